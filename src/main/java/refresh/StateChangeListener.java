/*
 * Callback contract for reacting when a refresh layout moves from one refresh state to another.
 */
package refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Use is restricted to the library, its group and subclasses; the layout and both states are
 * marked non-null.
 */
public interface StateChangeListener {
    /**
     * 在此处理状态改变
     *
     * @param refreshLayout RefreshLayout
     * @param oldState      旧的状态
     * @param newState      新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}

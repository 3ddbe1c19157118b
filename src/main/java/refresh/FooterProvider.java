/*
 * Supplies a non-null footer for a smart refresh layout.
 */
package refresh;

import androidx.annotation.NonNull;

public interface FooterProvider {
    /**
     * 获取尾
     *
     * @return RefreshFooter
     */
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshFooter getFooter();
}

/*
 * Supplies a non-null header for a smart refresh layout.
 */
package refresh;

import androidx.annotation.NonNull;

public interface HeaderProvider {
    /**
     * 获取头
     *
     * @return RefreshHeader
     */
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshHeader getHeader();
}

package app.data;

import java.util.List;

/**
 * 数据源
 */

public interface ListSource {

    /**
     * 初始化数据源
     */
    void initialize();

    /**
     * 获取数据源查询结果
     */
    List getItems();
}

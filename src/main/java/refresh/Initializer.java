/*
 * A single setup hook that takes no arguments and returns nothing.
 */
package refresh;

public interface Initializer {
    /**
     * 初始化
     */
    void initialize();
}

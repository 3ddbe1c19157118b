package widgets

/**
 * 此框架需要实现的一些基础动作。
 */
interface Action<IT, SL> {
    /**
     * 执行动作。
     */
    fun execute()
}

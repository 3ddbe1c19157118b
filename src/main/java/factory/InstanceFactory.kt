/*
 * Declares one method that returns Any, so each caller must cast the result.
 */
package factory

/** 实例工厂：每次调用创建一个新实例。 */
interface InstanceFactory {
    fun create(): Any
}

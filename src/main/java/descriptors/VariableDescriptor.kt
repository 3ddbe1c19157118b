/*
 * Describes a callable yielding V, with const and lateinit flags and a base accessor type.
 */
package descriptors

interface VariableDescriptor<V> : CallableDescriptor<V> {

    val isConst: Boolean

    val isLateinit: Boolean

    /**
     * 字段方法基类
     */
    interface PropertyAccessor<V> : FunctionDescriptor<V>
}

/*
 * Adds to a delegated property a setter that can be invoked as a function of receiver and new
 * value.
 */
package descriptors

interface PropertyDescriptor<T, V> : DelegatedPropertyDescriptor<T, V>, VariableDescriptor<V> {

    /**
     * 字段 setter 方法
     */
    val setter: PropertySetter<T, V>

    interface PropertySetter<T, V> : Function2<T, V, Unit>, SimpleFunctionDescriptor<V>
}

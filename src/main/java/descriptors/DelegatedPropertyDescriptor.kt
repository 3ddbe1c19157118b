/*
 * Describes a property read from a receiver of type T: invoking it yields V, and getDelegate
 * exposes the receiver's delegate object.
 */
package descriptors

interface DelegatedPropertyDescriptor<T, V> : Function1<T, V>, VariableDescriptor<V> {

    fun getDelegate(receiver: T): Any?

    val getter: PropertyGetter<T, V>

    interface PropertyGetter<T, V> : Function1<T, V>, VariableDescriptor.PropertyAccessor<V>
}

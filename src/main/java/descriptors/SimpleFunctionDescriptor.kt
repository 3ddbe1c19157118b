/*
 * Function descriptor whose return type is fixed to Unit, whatever V is.
 */
package descriptors

interface SimpleFunctionDescriptor<V> : FunctionDescriptor<Unit>

/*
 * Describes a callable returning R, with flags for the operator, infix, inline, external and
 * suspend modifiers.
 */
package descriptors

interface FunctionDescriptor<R> : CallableDescriptor<R>, Function<R> {

    val isOperator: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isExternal: Boolean

    override val isSuspend: Boolean
}

/*
 * Marks a member, typed by T, as both a declaration container and an annotated element.
 */
package descriptors

interface MemberDescriptor<T> : DeclarationContainer, AnnotatedElement

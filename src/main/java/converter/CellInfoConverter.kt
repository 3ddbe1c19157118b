package converter

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Copies a match row between the several bean classes that describe one: convert reads the fields
 * of one bean by name, fill writes them into the fields of the same name and a fitting type of another.
 */
object CellInfoConverter {
    fun convert(source: Any): Map<String, Any?> =
        fields(source.javaClass).associate { it.name to it.get(source) }

    fun fill(target: Any, values: Map<String, Any?>) {
        for (field in fields(target.javaClass)) {
            if (!values.containsKey(field.name)) continue
            val value = values[field.name]
            if (value == null && field.type.isPrimitive) continue
            if (value == null || field.type.kotlin.javaObjectType.isInstance(value)) field.set(target, value)
        }
    }

    private fun fields(type: Class<*>): List<Field> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) }
            .onEach { it.isAccessible = true }
            .toList()
}

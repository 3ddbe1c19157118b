package factory

/** Makes a new, empty object on each call. */
interface ObjectFactory {
    fun create(): Any
}

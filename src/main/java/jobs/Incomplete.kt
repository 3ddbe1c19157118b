package jobs

/** A state that is not final yet and holds the state it wraps. */
interface Incomplete {
    val state: Any?
}

package app.function

/** A function that takes 2 arguments. */
public interface Function2<in PI1, in PI2, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public operator fun invoke(p1: PI1, p2: PI2): R
}

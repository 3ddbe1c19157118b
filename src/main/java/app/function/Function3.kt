package app.function

/** A function that takes 3 arguments. */
public interface Function3<in PI1, in PI2, in PI3, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public operator fun invoke(p1: PI1, p2: PI2, p3: PI3): R
}

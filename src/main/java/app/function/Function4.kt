package app.function

/** A function that takes 4 arguments. */
public interface Function4<in PI1, in PI2, in PI3, in PI4, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public operator fun invoke(p1: PI1, p2: PI2, p3: PI3, p4: PI4): R
}

package app.function

/** A function that takes 1 argument. */
public interface Function1<in PI, out R> : Function<R> {
    /** Invokes the function with the specified argument. */
    public operator fun invoke(p1: PI): R
}

package app.function

import jd.a_2

/** A function that takes 1 argument. */
public interface Function1<in PI, out R> : a_2<R> {
    /** Invokes the function with the specified argument. */
    public operator fun invoke(p1: PI): R
}

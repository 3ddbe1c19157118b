package app.function

import jd.a_2

/** A function that takes no arguments. */
public interface Function0<out R> : a_2<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}

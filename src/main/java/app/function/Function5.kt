package app.function

/** A function that takes 5 arguments. */
public interface Function5<in PI1, in PI2, in PI3, in PI4, in PI5, out R> : Function<R>

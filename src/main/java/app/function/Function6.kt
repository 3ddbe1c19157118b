package app.function

/** A function that takes 6 arguments. */
public interface Function6<in PI1, in PI2, in PI3, in PI4, in PI5, in PI6, out R> : Function<R>

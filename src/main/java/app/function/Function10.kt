package app.function

/** A function that takes 10 arguments. */
public interface Function10<in PI1, in PI2, in PI3, in PI4, in PI5, in PI6, in PI7, in PI8, in PI9, in PI10, out R> : Function<R>

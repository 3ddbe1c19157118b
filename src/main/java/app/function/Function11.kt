package app.function

/** A function that takes 11 arguments. */
public interface Function11<in PI1, in PI2, in PI3, in PI4, in PI5, in PI6, in PI7, in PI8, in PI9, in PI10, in PI11, out R> : Function<R>

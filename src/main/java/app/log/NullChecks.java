package app.log;

import kotlin.jvm.internal.Intrinsics;

/** Parameter null checks of the app.log helpers; a null throws as Kotlin's own checks do. */
final class NullChecks {
    static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

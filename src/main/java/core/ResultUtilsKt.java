package core;

import kotlin.Result;

/** The stdlib's Result.exceptionOrNull under the name the Java code calls. */
public final class ResultUtilsKt {
    private ResultUtilsKt() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}

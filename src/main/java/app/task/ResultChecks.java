package app.task;

/** The stdlib's kotlin.ResultKt under the name the Java code calls. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** The boxed failure that kotlin.Result keeps for a thrown exception. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

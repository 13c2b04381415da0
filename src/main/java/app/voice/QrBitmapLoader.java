/*
 * A suspending function in Java form: Kotlin callers await it through the Continuation argument,
 * and withContext returns either the task's result or the coroutine suspension marker.
 */
package app.voice;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs a QrBitmapTask on the I/O dispatcher.
 */
public final class QrBitmapLoader {

    public static final Object loadQrBitmap(String text, int size, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new QrBitmapTask(text, size, -15853013, -1, null), continuation);
    }

}

package app.voice;

import dispatch.CoroutineBuildersKt;
import dispatch.DispatcherSource;
import kotlin.coroutines.Continuation;

/**
 * Runs a QrBitmapTask on the I/O dispatcher.
 */
public final class QrBitmapLoader {

    public static final Object loadQrBitmap(String text, int size, Continuation continuation) {
        // The two colour-like arguments and null go straight to QrBitmapTask unchanged.
        return CoroutineBuildersKt.execute(DispatcherSource.ioDispatcher, new QrBitmapTask(text, size, -15853013, -1, null), continuation);
    }

}

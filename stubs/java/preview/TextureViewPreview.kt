package preview

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for CameraX's camera-view TextureViewImplementation: the next-frame completer (CameraX is not served here). */
class TextureViewPreview {
    val frameCompleter = AtomicReference<completion.Completer?>()
}

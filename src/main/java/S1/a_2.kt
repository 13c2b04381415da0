package S1

import android.text.Editable

/** emoji2-views-helper's EmojiEditableFactory (restricted there): [a] the lock, [b] the shared factory, [c] the DynamicLayout watcher class. */
class a_2 : Editable.Factory() {
    companion object {
        val a = Any()
        @Volatile
        var b: a_2? = null
        var c: Class<*>? = null
    }
}

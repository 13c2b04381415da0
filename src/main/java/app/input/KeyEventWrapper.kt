/*
 * Wraps an Android KeyEvent so that equality, hashing and toString all delegate to the wrapped
 * event, which lets two wrappers of one event compare equal.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        if (other is KeyEventWrapper) return this.nativeKeyEvent == other.nativeKeyEvent
        return false
    }

    override fun hashCode(): Int {
        return this.nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}

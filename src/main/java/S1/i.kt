package S1

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** emoji2-views-helper's EmojiTextWatcher (restricted there): the watcher the emoji edit-text helper adds; the kiosk edits no emoji text, so it leaves the text as typed. */
class i(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

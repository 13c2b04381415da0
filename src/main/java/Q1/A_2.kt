package Q1

import android.text.Spannable

/** emoji2's UnprecomputeTextOnModificationSpannable (restricted there): the text that takes the emoji spans. */
class A_2(val text: Spannable) : Spannable by text

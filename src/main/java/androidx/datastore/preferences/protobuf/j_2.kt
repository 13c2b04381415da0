@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.text.TextLayoutResultProxy

/** foundation's TextLayoutResultProxy, which R8 left in this package; e is its text layout result. */
internal typealias j_2 = TextLayoutResultProxy

internal val TextLayoutResultProxy.e get() = value

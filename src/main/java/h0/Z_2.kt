package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** material3's ColorScheme; its fields under the letters of the constructor order. */
typealias Z_2 = ColorScheme

/** primary */
val ColorScheme.a: Color get() = primary

/** background */
val ColorScheme.n: Color get() = background

/** onBackground */
val ColorScheme.o: Color get() = onBackground

/** onSurface */
val ColorScheme.q: Color get() = onSurface

/** onSurfaceVariant */
val ColorScheme.s: Color get() = onSurfaceVariant

/** error */
val ColorScheme.w: Color get() = error

/** onError */
val ColorScheme.x: Color get() = onError

package j0

import androidx.compose.runtime.Composer

/** The runtime's Composer.Companion: a = Composer.Empty. */
object l_2 {
    val a: Any = Composer.Empty
}

package R

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** animation's EnterExitTransitionKt: a = fadeIn(), b = fadeOut() (mask 3: both parameters defaulted). */
object B_2 {
    fun a(animationSpec: Any?, mask: Int): EnterTransition = fadeIn()
    fun b(animationSpec: Any?, mask: Int): ExitTransition = fadeOut()
}

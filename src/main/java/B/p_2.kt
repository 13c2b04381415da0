/*
 * Wraps dagger's builder-requirement check and a BoxWithConstraints call whose mask bits choose
 * library defaults before the boxed content lambda gets a scope built from the constraints and
 * current density.
 */
package B
import j0.invokeComposable

/** dagger's Preconditions. */
object p_2 {
    fun <T> i(requirement: T?, clazz: Class<T>) = dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz)

    /** foundation-layout's BoxWithConstraints(modifier, content); mask 6 = contentAlignment and propagateMinConstraints defaulted */
    fun b(modifier: androidx.compose.ui.Modifier, contentAlignment: androidx.compose.ui.Alignment?, propagateMinConstraints: Boolean, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        composer.invokeComposable {
            // Mask 6 sets bits 2 and 4, so TopStart and false replace both arguments; a null
            // alignment also yields TopStart.
            androidx.compose.foundation.layout.BoxWithConstraints(
                modifier,
                if (mask and 2 != 0 || contentAlignment == null) androidx.compose.ui.Alignment.TopStart else contentAlignment,
                if (mask and 4 != 0) false else propagateMinConstraints
            ) {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(
                    androidx.compose.foundation.layout.c_2(constraints, androidx.compose.ui.platform.LocalDensity.current), androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

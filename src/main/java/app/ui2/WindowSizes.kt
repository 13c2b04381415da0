package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable

/** The provided sizes under the names the screens ask for them by. */
object WindowSizes {
    @Composable @ReadOnlyComposable
    fun current(): WindowSizeClass = AppWindowSizes.current

    /** current() as compiled code calls it, with the composer */
    fun current(composer: Composer): WindowSizeClass = calculate(composer)

    @Composable @ReadOnlyComposable
    fun sizeClass(): WindowSizeClass = AppWindowSizes.current

    /** The same, read in compiled form. */
    @OptIn(InternalComposeApi::class)
    fun calculate(composer: Composer): WindowSizeClass = composer.consume(AppWindowSizes.local)
}

@Composable
fun rememberWindowSizes(): WindowSizeClass = AppWindowSizes.current

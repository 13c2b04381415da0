package dimens

import androidx.compose.runtime.Composer
import app.ui2.WindowSizes

/** The provided window sizes, read in compiled form. */
object DimensProvider {
    fun current(composer: Composer) = WindowSizes.calculate(composer)
}

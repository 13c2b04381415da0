/*
 * Reads the current MaterialTheme colour scheme and typography through a passed composer, and
 * names four typography styles by single letters.
 */
package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import j0.invokeComposable

/** material3's MaterialTheme: b = colorScheme, c = typography (its styles' letters below). */
object x0_2 {
    /**
     * Both reads run through the given composer, so they return the theme in effect where that
     * composer is composing.
     */
    fun b(composer: Composer): ColorScheme = composer.invokeComposable { MaterialTheme.colorScheme }

    fun c(composer: Composer): Typography = composer.invokeComposable { MaterialTheme.typography }
}

/** Typography.headlineMedium */
val Typography.e: TextStyle get() = headlineMedium

/** Typography.titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** Typography.bodyLarge */
val Typography.j: TextStyle get() = bodyLarge

/** Typography.labelLarge */
val Typography.m: TextStyle get() = labelLarge

package app.ui2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The kiosk's colours beyond material3's scheme. */
data class ExtendedColors(
    val surface: Color = Color(0xFFFFFFFF),
    val backgroundBrush: Brush = Brush.verticalGradient(listOf(Color(0xFFF3F7F7), Color(0xFFDDEEEE))),
    val textPrimary: Color = Color(0xFF0E1A2B),
    val textSecondary: Color = Color(0xFF4A5668),
    val imageBackground: Color = Color(0xFFE6ECEC),
    val cardColor: Color = Color(0xFFFFFFFF),
    val cardBackground: Color = Color(0xFFFFFFFF),
    val cardBorder: Color = Color(0xFFCFDADA),
    val previewBackground: Color = Color(0xFF101417),
)

package app.action

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The content of the button that HomeLambda kind 1 draws (a merged library lambda; no app code shows that button). */
val ActionButtonContent: @Composable RowScope.() -> Unit = {}

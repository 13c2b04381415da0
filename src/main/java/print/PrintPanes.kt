/*
 * Lays out the print page's two panes: a rounded box showing the order's picture, and a centred
 * column of controls driven by a PrintUiState read from a MutableState. The control pane picks a
 * print button, a spinner or a reprint button by print phase. It always ends with the back and
 * done buttons. Both panes take their corner radius and spacing from the WindowSizeClass.
 */
package print

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.image.RemoteImage
import app.kiosk.print.PrintStatus
import app.kiosk.ui.ActionRunner
import app.ui2.AppTheme
import app.ui2.WindowSizeClass
import app.widgets.PrimaryButton
import app.widgets.SecondaryButton

/** The print page's picture: the image of [imageKey] (the order's final picture). */
@Composable
internal fun PrintPreviewPane(sizeClass: WindowSizeClass, imageKey: String?, modifier: Modifier) {
    // Clipping before the background keeps the background colour inside the rounded corners.
    Box(
        modifier.clip(RoundedCornerShape(sizeClass.cornerRadius)).background(AppTheme.colors.imageBackground),
        contentAlignment = Alignment.Center,
    ) {
        // With a null key the box stays empty and shows only its background.
        if (imageKey != null) RemoteImage(imageKey, "打印预览", Modifier.fillMaxSize(), ContentScale.Fit)
    }
}

/**
 * The print page's controls: the print phase and its message, "开始打印" (or "再次打印" once it
 * printed or failed: ActionRunner kind 1 resets to Idle and prints), "返回" ([onBackHome]) and
 * "完成" ([onSecondary]).
 */
@Composable
internal fun PrintControlPane(
    sizeClass: WindowSizeClass,
    onBackHome: () -> Unit,
    onSecondary: () -> Unit,
    printState: MutableState<*>,
    printViewModel: PrintViewModel,
    modifier: Modifier,
) {
    // The cast throws if the state holds anything but a PrintUiState. Reading value subscribes
    // this pane to the state's changes.
    val state = printState.value as PrintUiState
    Column(modifier, Arrangement.spacedBy(sizeClass.spacing, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text("打印照片", color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.headlineMedium)
        if (state.message.isNotEmpty()) Text(state.message, color = AppTheme.colors.textSecondary)
        // Idle offers a first print, and Printing shows a spinner with no print button. Any other
        // phase offers a reprint.
        when (state.phase) {
            PrintStatus.Idle -> PrimaryButton("开始打印", printViewModel::startPrint)
            PrintStatus.Printing -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            else -> PrimaryButton("再次打印", { ActionRunner(0, printViewModel, PrintViewModel::class.java, "startPrint", "startPrint()V", 0, 1)() })
        }
        SecondaryButton("返回", onBackHome)
        SecondaryButton("完成", onSecondary)
    }
}

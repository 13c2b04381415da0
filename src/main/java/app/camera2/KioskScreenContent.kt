/*
 * Lays out the camera screen: a full-size colour layer and gradient, then either a side-by-side
 * Row when isLarge or a stacked Column, then a black layer while visibilityState is true. It
 * builds callback objects over the passed MutableState holders and hands them to
 * CameraComposables, so the parts share data only through those states. A DisposableEffect keyed
 * on Unit sets up a StateEffect over controllerState and the locally remembered boundCamera once,
 * when the content enters composition.
 */
package app.camera2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import app.effects.StateEffect
import app.ui2.rememberWindowSizes

@Composable
fun KioskScreenContent(
    previewViewState: MutableState<Any?>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    controllerState: MutableState<Any?>,
    messageState: MutableState<String?>,
    cameraNameState: MutableState<String>,
    showOrientation: Boolean,
    previewRotation: Int,
    isLarge: Boolean,
    onBack: () -> Unit,
    countdownState: MutableState<Int?>,
    degreeState: State<Int>,
    screenModel: CameraScreenModel,
    visibilityState: MutableState<Boolean>,
    alphaState: State<Float>
) {
    val sizes = rememberWindowSizes()

    // Remembered so one setter instance survives recomposition. It is cast to p3.c_2 wherever
    // optionCard takes it.
    val onPreviewSelect = remember { StateSetter(previewViewState, 0) }
    // Local to this composable, so it starts as null again if the content leaves composition and
    // comes back.
    val boundCamera = remember { mutableStateOf<Any?>(null) }
    // Unlike the remembered callbacks, the binder is created anew on every recomposition with the
    // current parameters.
    val cameraBinder = CameraBinder(
        context,
        lifecycleOwner,
        controllerState,
        boundCamera,
        messageState,
        cameraNameState,
        0
    )

    // Because the key is Unit, the effect starts once and is disposed only when the content leaves
    // composition. The cast presents the StateEffect as the effect lambda type.
    DisposableEffect(Unit, remember { StateEffect(controllerState, 4, boundCamera) } as DisposableEffectScope.() -> DisposableEffectResult)

    // A negative degree means automatic mode
    val label =
        if (degreeState.value < 0) "\u81ea\u52a8"
        else "${previewRotation}°"

    // The stored overlay colour number is converted with toULong into a packed Color and drawn
    // beneath every other layer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(CameraComposables.overlayColor.toULong()))
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
                    )
                )
        )

        // In the Row, the option card gets weight 1.3 and the preview panel a fixed 26% of the
        // window width. For example, a width of 1000 gives the panel 260. The Column instead
        // stacks the control bar, the option card and the shutter row.
        if (isLarge) {

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(sizes.padding),
                horizontalArrangement = Arrangement.spacedBy(sizes.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {

                CameraComposables.optionCard(
                    Modifier.weight(1.3f).fillMaxHeight(),
                    previewRotation,
                    countdownState.value,
                    messageState.value,
                    onPreviewSelect as p3.c_2,
                    cameraBinder, currentComposer, 0
                )

                // DegreeAction is rebuilt on every recomposition with the current degree value,
                // using kind 0 here and kind 1 in the Column.
                CameraComposables.previewPanel(
                    Modifier.width(sizes.width * 0.26f).fillMaxHeight(),
                    cameraNameState.value,
                    label,
                    showOrientation,
                    DegreeAction(degreeState.value, 0, screenModel),
                    onBack,
                    remember { StateAction(controllerState, 0) },
                    remember { StateAction(countdownState, 1) }, currentComposer, 0
                )
            }

        } else {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(sizes.padding),
                verticalArrangement = Arrangement.spacedBy(sizes.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CameraComposables.controlBar(
                    label,
                    showOrientation,
                    DegreeAction(degreeState.value, 1, screenModel),
                    onBack,
                    remember { StateAction(controllerState, 2) }, currentComposer, 0
                )

                CameraComposables.optionCard(
                    Modifier.weight(1f).fillMaxWidth(),
                    previewRotation,
                    countdownState.value,
                    messageState.value,
                    onPreviewSelect as p3.c_2,
                    cameraBinder, currentComposer, 0
                )

                // Each StateAction is remembered with its own kind number from 0 to 3.
                // countdownState is wrapped by kinds 1 and 3 and controllerState by kinds 0 and 2.
                CameraComposables.shutterRow(remember { StateAction(countdownState, 3) }, currentComposer, 0)
            }
        }

        // Dimming overlay shown on top of everything
        if (visibilityState.value) {
            // Drawn last so it covers either layout. alphaState is read only while visibilityState
            // is true, so alpha changes matter only then.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = alphaState.value))
            )
        }
    }
}

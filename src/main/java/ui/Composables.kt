package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.kiosk.ui.CollapseAction
import app.kiosk.ui.FilterSelectLambda
import app.kiosk.ui.HomeUiState
import j0.invokeComposable

/** Compiled-form calls under the names the device-check page uses. */
object Composables {
    /** painterResource(id). */
    fun vectorPainter(id: Int, composer: Composer): Painter = composer.invokeComposable { painterResource(id) }

    /** The filter drawer's panel, PaymentComposables.m, fed with the view model's functions. */
    @Suppress("UNCHECKED_CAST")
    fun filterPanel(
        state: HomeUiState,
        onCategory: Function1<Nothing, Any?>,
        onGender: Function1<Nothing, Any?>,
        onTopic: Function1<Nothing, Any?>,
        onTag: Function1<Nothing, Any?>,
        onReset: () -> Any?,
        onCollapse: CollapseAction,
        composer: Composer,
        changed: Int,
    ) = PaymentComposables.m(
        state, onCategory as FilterSelectLambda, onGender as FilterSelectLambda, onTopic as FilterSelectLambda,
        onTag as FilterSelectLambda, onReset, onCollapse, composer, changed,
    )
}

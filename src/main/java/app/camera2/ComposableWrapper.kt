/*
 * Bundles up to three values, a changed-flags number and an integer kind into one (Composer, Int)
 * -> Unit lambda. When it is invoked, it casts the values and calls the composable that the kind
 * selects, passing along the composer and the recomputed flags. The secondary constructors only
 * reorder their parameters into first, second and third, so a caller can put the action before or
 * after the other value. Each kind reads the three slots in its own order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.input.InputComposables
import app.inputmodel.InputViewModel
import app.payment.PaymentComposables
import app.payment.PaymentViewModel
import app.print.PrintComposables
import print.PrintViewModel
import app.review.ReviewComposables
import app.reviewmodel.ReviewViewModel
import app.settings.SettingsComposables
import app.settingsmodel.SettingsViewModel
import app.shared.SharedFunctions
import app.navigation.NavCallback
import app.navigation.RouteCallback
import r0.e
import s0.d
import com.oblevo.kiosk.data.model.TemplateItem

/**
 * The first, second and third values are held untyped; only the branch picked by type gives them
 * meaning, so the types must match what that branch casts to.
 */
class ComposableWrapper(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val type: Int
) : (Composer, Int) -> Unit {

    /**
     * Puts the text in third and the action in second, which is the layout kinds 1 and 2 read
     * back.
     */
    constructor(first: Any?, text: String, action: () -> Unit, changed: Int, type: Int) :
        this(first, action, text, changed, type)

    /**
     * Moves the action into second and keeps first and third in place. Kinds 3, 4 and 8 to 10 pass
     * second as the screen's first lambda.
     */
    constructor(action: () -> Unit, first: Any?, third: Any?, changed: Int, type: Int) :
        this(first, action, third, changed, type)

    /**
     * A value of the wrong class fails with ClassCastException only when its branch runs, and the
     * parameter types of lambda casts are not checked at that point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (this.type) {

            // ORing 1 into changed sets its lowest bit before updateChangedFlags recomputes it.
            // For example, changed 6 is passed in as 7.
            0 -> {
                CameraComposables.CameraScreen(
                    first as RouteCallback,
                    second as NavCallback,
                    third as CameraScreenModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // Text comes from third and the action from second, in contrast to kind 2, which takes
            // its first string from first.
            1 -> {
                CameraComposables.circleButton(
                    first as E0.b_2,
                    third as String,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            2 -> {
                InputComposables.Field(
                    first as String,
                    third as String,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // second is passed before first, so the value stored second becomes the screen's first
            // lambda argument. This holds in the same way for kinds 4 and 8 to 10.
            3 -> {
                ReviewComposables.ReviewScreen(
                    second as () -> Unit,
                    first as () -> Unit,
                    third as ReviewViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            4 -> {
                PaymentComposables.PaymentScreen(
                    second as () -> Unit,
                    first as () -> Unit,
                    third as PaymentViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            5 -> {
                O0.X_2.b(
                    first as O0.a0_2,
                    second as Modifier,
                    third as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // Only this kind takes a Modifier from third; kinds 5 and 16 take it from second, and
            // kind 14 from first.
            6 -> {
                SharedFunctions.TemplateCard(
                    first as TemplateItem,
                    second as () -> Unit,
                    third as Modifier,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            7 -> {
                R0.k0_2.a(
                    first as Q0.d0_2,
                    second as R0.a0_2,
                    third as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            8 -> {
                SettingsComposables.SettingsScreen(
                    second as () -> Unit,
                    first as () -> Unit,
                    third as SettingsViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            9 -> {
                PrintComposables.PrintScreen(
                    second as () -> Unit,
                    first as () -> Unit,
                    third as PrintViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            10 -> {
                InputComposables.InputScreen(
                    second as () -> Unit,
                    first as () -> Unit,
                    third as InputViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            11 -> {
                Q3.d_2.h(
                    first as Z3.b_2,
                    second as a0.p_2,
                    third as O0.a0_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // second is forwarded without a cast, so any value reaches d here.
            12 -> {
                (first as a0.K_2).d(
                    second,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            13 -> {
                Q3.d_2.i(
                    first as b2.h_2,
                    second as s0.c_2,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            14 -> {
                d0.O_2.d(
                    first as Modifier,
                    second as f0.H_2,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            15 -> {
                J0.c_2.f(
                    first as f0.j_2,
                    second as f0.i,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            16 -> {
                h0.M_2.b(
                    first as r0.a_2,
                    second as Modifier,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // Unlike the neighbouring kinds, second is passed before first.
            17 -> {
                Q3.d_2.c(
                    second as Function0<*>,
                    first as o1.q_2,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            // With changed 6, updateChangedFlags receives 6 and bit 0 is then set on its result.
            18 -> {
                // Here the flag is set after the update, unlike the other kinds
                (first as r0.a_2).e(
                    second,
                    third,
                    composer,
                    updateChangedFlags(changed) or 1
                )
            }

            else -> {
                (first as s0.g_2).d(
                    second,
                    third as r0.a_2,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias ScreenRestarter = ComposableWrapper

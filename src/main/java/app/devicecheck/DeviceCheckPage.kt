/*
 * Renders one of three screens, chosen by mode, from five untyped slots that invoke casts
 * differently per mode. Mode 0 reads value, state and action as strings and callback as a
 * no-argument click handler. Mode 1 reads value as a FilterViewModel and state as an M0_2 holding
 * a FilterState. Any other mode reads value as a Bitmap, state as a B_2, action as a
 * CaptureCallback and callback as a no-argument handler. Each branch either calls composer.Q() or
 * emits nested columns, boxes and rows, each opened by the same setup steps and closed by A.p_2.s.
 */
package app.devicecheck

import B0.E_2

import O0.X_2

import X.i
import X.s_2

import Y0.x_2

import app.voice.B_2

import android.graphics.Bitmap

import capture.CaptureCallback

import common.ClickAction

import components.Spacers
import components.Widgets

import d1.z_2

import dimens.DimensProvider

import filter.FilterState
import filter.FilterViewModel
import filter.SheetCallback

import h0.H1_2
import h0.O_2
import h0.d0_2
import h0.k0_2
import h0.p0_2
import h0.x0_2

import j0.M0_2
import j0.p_2
import j0.q_2
import j0.u0_2

import preview.BitmapContent

import r0.f

import theme.SurfaceStyle

import ui.Composables
import Y0.a
import h0.*
import j0.*

/**
 * Content of one of three screens, picked by [mode]:
 * 0 shows the offline page, 1 the filter panel, anything else the photo preview.
 */
class DeviceCheckPage : Function2<Any?, Any?, Any?> {
    // Only 0 and 1 are matched by name in invoke; every other value, including the 2 set by the
    // bitmap constructor, shows the photo preview.
    val mode: Int
    // Holds a title string in mode 0, a FilterViewModel in mode 1 and a Bitmap otherwise; a wrong
    // type fails with ClassCastException in invoke, not at construction.
    val value: Any?
    val callback: Any?
    val state: Any?
    val action: Any?

    constructor(bitmap: Bitmap, onNext: CaptureCallback, retakeState: B_2, onRetake: CaptureCallback) {
        // Mode 2 reaches the else branch of invoke, where callback drives the second button and
        // action the first.
        mode = 2
        value = bitmap
        callback = onNext
        state = retakeState
        action = onRetake
    }

    // Parameters come in the order value, state, action, callback, mode, which differs from the
    // field order, so callers must match this order and not the declarations.
    constructor(value: Any?, state: Any?, action: Any?, callback: Any?, mode: Int) {
        this.mode = mode
        this.value = value
        this.state = state
        this.action = action
        this.callback = callback
    }

    // Always returns Unit; composerArg must be a p_2 and changedArg a Number, or the casts at the
    // top of every branch throw.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val rectangle = E_2.a
        // Base modifier that sizes, padding and spacers are chained onto in all branches.
        val modifier = v0.l_2.b
        when (mode) {
            0 -> {
                val composer = composerArg as p_2
                // Only bits 1, 2 and 8 of changedArg are tested: changed 2 gives 2 and 11 = 2, so
                // composer.Q() runs if composer.C() is also true; changed 3 gives 3 and always
                // emits.
                if (((changedArg as Number).toInt() and 11) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val dimens = DimensProvider.current(composer)
                    // Box edge derived from 96 times dimens.scale with 64 and 96 as the further
                    // arguments; the icon inside is drawn at half of this value.
                    val iconBoxSize = r3.a_2.p(96 * dimens.scale, 64.0f, 96.0f)
                    val fillMax = androidx.compose.foundation.layout.d_2.c
                    // The page fills the screen and carries the n entry of x0_2.b(composer) with
                    // rectangle.
                    val pageModifier = androidx.compose.foundation.a_2.b(fillMax, x0_2.b(composer).n, rectangle)

                    /* Page column */
                    composer.V(-483455358)
                    // Every container below repeats this sequence: build a policy, read
                    // composer.P_3 and composer.q(), check the applier, then call p(nodeFactory)
                    // when composer.O is true or k0() otherwise, then apply policy, locals and
                    // hash.
                    val pagePolicy = X.r_2.a(i.c, v0.b_2.W, composer)
                    composer.V(-1323940314)
                    val pageHash = composer.P_3
                    val pageLocals = composer.q()
                    val nodeFactory = Q0.i.b
                    val pageContent = X_2.i(pageModifier)
                    // Computed once and reused by all three containers in this branch; if
                    // composer.a is not a j0.d_2, q_2.F() runs and a NullPointerException is
                    // thrown before anything is emitted.
                    val validApplier = composer.a is j0.d_2
                    if (!validApplier) {
                        q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = Q0.i.e
                    q_2.R(composer, pagePolicy, setPolicy)
                    val setLocals = Q0.i.d
                    q_2.R(composer, pageLocals, setLocals)
                    val setHash = Q0.i.f
                    // The hash setter runs only when composer.O is true or the stored L() differs
                    // from pageHash, so an unchanged hash is not written again.
                    if (composer.O || composer.L() != pageHash) {
                        A.p_2.n(pageHash, composer, pageHash, setHash)
                    }
                    A.p_2.p(0, pageContent, u0_2(composer), composer, 2058660585)
                    // The fixed banner text is drawn first, full width and padded by 16 and 14,
                    // directly in the page column above the padded content column.
                    H1_2.b("网络已断开，请检查网络连接",
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(modifier,
                            1.0f), x0_2.b(composer).w, rectangle), 16f, 14f), x0_2.b(composer).x, 0L, null, null, null, 0L, null,
                            j1.i(3), 0L, 0, false, 0, 0, null,
                            x_2.a(x0_2.c(composer).h, 0L, 0L, z_2.T, null, 0L, 0L, null, null, 16777211), composer, 6, 0, 65016)

                    /* Scrollable content column */
                    val contentModifier = androidx.compose.foundation.layout.a_2.h(y.c_2.M(fillMax, y.c_2.H(composer)), dimens.screenPadding)
                    val centerHorizontally = v0.b_2.X
                    val centerVertically = i.d
                    composer.V(-483455358)
                    val contentPolicy = X.r_2.a(centerVertically, centerHorizontally, composer)
                    composer.V(-1323940314)
                    val contentHash = composer.P_3
                    val contentLocals = composer.q()
                    val columnContent = X_2.i(contentModifier)
                    if (!validApplier) {
                        q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    q_2.R(composer, contentPolicy, setPolicy)
                    q_2.R(composer, contentLocals, setLocals)
                    if (composer.O || composer.L() != contentHash) {
                        A.p_2.n(contentHash, composer, contentHash, setHash)
                    }
                    A.p_2.p(0, columnContent, u0_2(composer), composer, 2058660585)

                    /* Icon box */
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(y0.e_2.a(androidx.compose.foundation.layout.d_2.h(modifier,
                            iconBoxSize), c0.e_2.a), x0_2.b(composer).w, rectangle)
                    val center = v0.b_2.H
                    composer.V(733328855)
                    val boxPolicy = X.n_2.c(center, false, composer)
                    composer.V(-1323940314)
                    val boxHash = composer.P_3
                    val boxLocals = composer.q()
                    val boxContent = X_2.i(iconBoxModifier)
                    if (!validApplier) {
                        q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    q_2.R(composer, boxPolicy, setPolicy)
                    q_2.R(composer, boxLocals, setLocals)
                    if (composer.O || composer.L() != boxHash) {
                        A.p_2.n(boxHash, composer, boxHash, setHash)
                    }
                    A.p_2.p(0, boxContent, u0_2(composer), composer, 2058660585)
                    // Painter loaded by resource id through Composables.vectorPainter.
                    val icon = Composables.vectorPainter(2131165283, composer)
                    val iconTint = x0_2.b(composer).x
                    // Icon edge is half the box: for an iconBoxSize of 96 the icon is 48.
                    p0_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(modifier, iconBoxSize * 0.5f), iconTint, composer, 56, 0)
                    // Closes only the icon box; the content column and the page column remain
                    // open.
                    A.p_2.s(composer, false, true, false, false)

                    // The same sectionSpacing value separates the icon, the title, the message,
                    // the code block and the button.
                    val gap = dimens.sectionSpacing
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap))
                    val titleStyle = x0_2.c(composer).e
                    val titleColor = x0_2.b(composer).o
                    // Title text comes from value, which must be a String in this mode.
                    H1_2.b(value as String, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 12f))
                    val messageStyle = x0_2.c(composer).j
                    val messageColor = x0_2.b(composer).s
                    val messageAlign = j1.i(3)
                    // Message text comes from state, another string slot in mode 0.
                    H1_2.b(state as String, null, messageColor, 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, messageStyle,
                            composer, 0, 0, 65018)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap))
                    val labelStyle = x0_2.c(composer).m
                    // Fixed label placed 4 above the device code taken from action.
                    H1_2.b("设备码", null, x0_2.b(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 6, 0, 65530)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
                    val codeStyle = x0_2.c(composer).h
                    val codeColor = x0_2.b(composer).a
                    val codeAlign = j1.i(3)
                    H1_2.b(action as String, null, codeColor, 0L, null, null, null, 0L, null, codeAlign, 0L, 0, false, 0, 0, null, codeStyle,
                            composer, 0, 0, 65018)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap))
                    // Button colors start from the a entry of x0_2.b, the same entry used for the
                    // code text.
                    val buttonColors = O_2.a(x0_2.b(composer).a, 0L, 0L, 0L, composer, 14)
                    val buttonContent = DeviceCheckSingletons.retestContent
                    // Clicking invokes callback; the button label is drawn by
                    // DeviceCheckSingletons.retestContent.
                    d0_2.a(callback as () -> Unit, null, false, null, buttonColors, null, null, null, null, buttonContent, composer, 805306368, 494)
                    // One close per open column: the content column first, then the page column.
                    A.p_2.s(composer, false, true, false, false)
                    A.p_2.s(composer, false, true, false, false)
                }
            }
            // Mode 1 emits no layout of its own and passes everything to Composables.filterPanel.
            1 -> {
                val composer = composerArg as p_2
                if (((changedArg as Number).toInt() and 11) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Reads the current FilterState out of the M0_2 each time the branch runs, so
                    // the panel sees the latest value.
                    val filterState = (state as M0_2).value as FilterState
                    val viewModel = value as FilterViewModel
                    // Category, gender, topic and tag selection plus reset are wired straight to
                    // the view model; action and callback are wrapped together in a SheetCallback
                    // with 0.
                    Composables.filterPanel(filterState, viewModel::selectCategory, viewModel::selectGender, viewModel::selectTopic,
                            viewModel::selectTag, viewModel::resetFilters, SheetCallback(action as E3.d_2, callback as k0_2, 0), composer, 8)
                }
            }
            else -> {
                val composer = composerArg as p_2
                if (((changedArg as Number).toInt() and 11) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val dimens = DimensProvider.current(composer)
                    // Unlike mode 0, screenPadding is applied to the whole page column, so the
                    // title, card and buttons share one inset.
                    val pageModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                            x0_2.b(composer).n, rectangle), dimens.screenPadding)
                    val centerHorizontally = v0.b_2.X

                    /* Page column */
                    composer.V(-483455358)
                    val pagePolicy = X.r_2.a(i.c, centerHorizontally, composer)
                    composer.V(-1323940314)
                    val pageHash = composer.P_3
                    val pageLocals = composer.q()
                    val nodeFactory = Q0.i.b
                    val pageContent = X_2.i(pageModifier)
                    val validApplier = composer.a is j0.d_2
                    if (!validApplier) {
                        q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = Q0.i.e
                    q_2.R(composer, pagePolicy, setPolicy)
                    val setLocals = Q0.i.d
                    q_2.R(composer, pageLocals, setLocals)
                    val setHash = Q0.i.f
                    if (composer.O || composer.L() != pageHash) {
                        A.p_2.n(pageHash, composer, pageHash, setHash)
                    }
                    A.p_2.p(0, pageContent, u0_2(composer), composer, 2058660585)
                    val titleStyle = x0_2.c(composer).e
                    // Fixed prompt title above the preview card, separated from it by
                    // sectionSpacing.
                    H1_2.b("看看效果，满意吗？", null, x0_2.b(composer).q, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 6, 3120, 55290)
                    val gap = dimens.sectionSpacing
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap))

                    /* Preview card */
                    val cardModifier = s_2.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
                    val cardShape = c0.e_2.b(dimens.cornerRadius)
                    val cardStyle = SurfaceStyle.Sunken
                    val bitmap = value as Bitmap
                    // The bitmap from value is drawn inside the card through BitmapContent,
                    // wrapped by f.b with its own key.
                    Widgets.card(cardModifier, cardShape, cardStyle, null, f.b(composer, 1249955718, BitmapContent(bitmap, 0)), composer, 24960, 8)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap))

                    /* Button row */
                    val rowArrangement = i.g(24f)
                    composer.V(693286680)
                    val rowPolicy = X.X_2.a(rowArrangement, v0.b_2.T, composer)
                    composer.V(-1323940314)
                    val rowHash = composer.P_3
                    val rowLocals = composer.q()
                    val rowContent = X_2.i(modifier)
                    if (!validApplier) {
                        q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    q_2.R(composer, rowPolicy, setPolicy)
                    q_2.R(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowHash) {
                        A.p_2.n(rowHash, composer, rowHash, setHash)
                    }
                    // The row content is invoked directly and composer.V(2058660585) follows as a
                    // separate call, unlike the columns, which pass both to A.p_2.p.
                    rowContent.invoke(u0_2(composer), composer, 0)
                    composer.V(2058660585)
                    val onRetake = action as CaptureCallback
                    val retakeState = state as B_2
                    // The first button wraps the B_2 state and the capture callback from action in
                    // a ClickAction tagged 19.
                    Widgets.secondaryButton("重拍", ClickAction(retakeState, 19, onRetake), null, false, null, composer, 6, 28)
                    val nextModifier = androidx.compose.foundation.layout.d_2.d(modifier, dimens.buttonHeight)
                    // The second button is sized by dimens.buttonHeight and runs callback on
                    // click.
                    Widgets.primaryButton("下一步", callback as () -> Unit, nextModifier, false, null, composer, 6, 24)
                    // Closes the button row, then the page column.
                    A.p_2.s(composer, false, true, false, false)
                    A.p_2.s(composer, false, true, false, false)
                }
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}

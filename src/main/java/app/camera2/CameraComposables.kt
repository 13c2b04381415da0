/*
 * Builds the camera screen and its controls. Most functions use the same steps: fold each
 * argument's check result into a dirty bitmask, skip the body when every group holds its lower
 * code, otherwise emit layout nodes, and finally store a restarter holding the original arguments.
 * CameraScreen resolves a CameraViewModel, keeps camera, capture, countdown, flash, status and
 * name holders in composer slots, derives a preview rotation from width, orientation and display
 * rotation, and hands all of it to CameraScreenContent inside AppTheme. Two effects are attached,
 * one to the status message and one to the countdown value. previewPanel and controlBar arrange
 * the smaller buttons and pass each child its argument's bits shifted into the child's own group.
 */
package app.camera2

import B0.E_2
import B0.P_2
import O0.H_2
import O0.X_2
import R.G_2
import R.M_2
import R.Q_2
import R0.K_2
import S.F_2
import S.S_2
import android.content.Context
import android.content.res.Configuration
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.Y_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.g0_2
import h0.H1_2
import h0.I1_2
import h0.J1_2
import h0.Z_2
import h0.d0_2
import h0.p0_2
import h0.x0_2
import j0.M0_2
import j0.N0_2
import j0.O_2
import j0.T_2
import j0.e0_2
import j0.i0_2
import j0.u0_2
import h0.*
import j0.*
import X.a
import R.a
import androidx.lifecycle.a
import app.common.MessageContent
import app.common.SharedRestarter
import app.navigation.NavCallback
import app.navigation.RouteCallback
import app.ui2.AppTheme
import app.ui2.Dimensions
import app.ui2.WindowSizes

/**
 * Stateless holder: its only fields are the two color vals, and every function takes a composer
 * and a changed mask.
 */
object CameraComposables {
@JvmField
val overlayColor: Long = E_2.c(4278651407L)

/**
 * buttonBackground is the fill laid under labelButton, flipButton and circleButton, so changing it
 * restyles all three at once.
 */
@JvmField
val buttonBackground: Long = E_2.c(2316310047L)

/**
 * onPhotoTaken reaches only CaptureEffect and onBack only CameraScreenContent. viewModel is kept
 * only when the body is skipped, or when bit 1 of changed is set and composer.B() returns false;
 * otherwise a CameraViewModel is obtained from the owner and factory instead.
 */
fun CameraScreen(
    onPhotoTaken: RouteCallback,
    onBack: NavCallback,
    viewModel: CameraViewModel?,
    composer: j0.p_2,
    changed: Int
) {
    composer.W(1611155805)
    // The 0xe group belongs to onPhotoTaken. If the caller left it zero, 4 is set when
    // composer.j(onPhotoTaken) returns true and 2 when it returns false; a nonzero group from the
    // caller is kept as given.
    val dirty = if ((changed and 0xe) == 0) {
        changed or (if (composer.j(onPhotoTaken)) 4 else 2)
    } else {
        changed
    }
    val resolvedViewModel: CameraViewModel?
    if ((((if ((changed and 0x70) == 0) dirty or (if (composer.j(onBack)) 32 else 16) else dirty) or 0x80) and 0x2db) == 146 && composer.C()) {
        composer.Q()
        resolvedViewModel = viewModel
    } else {
        composer.S()
        // A set bit 1 in changed, with composer.B() returning false, keeps the caller's viewModel.
        // In every other case the viewModel argument is ignored and one is looked up.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            resolvedViewModel = viewModel
        } else {
            composer.V(1890788296)
            // With no owner from Z1.b_2.a this throws IllegalStateException, so the screen can
            // only be built where an owner is provided.
            val owner: g0_2 = Z1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: b0_2 = r3.a_2.v(owner, composer)
            composer.V(1729797275)
            // Owners that are androidx.lifecycle.j_2 supply their own extras through a(); any
            // other owner gets the fixed Y1.a_2.b value.
            val extras: Y1.c_2 = if (owner is androidx.lifecycle.j_2) owner.a() else Y1.a_2.b
            // CameraViewModel::class.java fixes the class that is asked for. The result is cast
            // back with as, which throws ClassCastException if C.g_2.G returns another type.
            val created: Y_2 = C.g_2.G(CameraViewModel::class.java, owner, factory, extras, composer)
            composer.u(false)
            composer.u(false)
            resolvedViewModel = created as CameraViewModel
        }
        composer.v()
        val context = composer.n(AndroidCompositionLocals_androidKt.b) as Context
        // resolvedViewModel must be non-null here. A null viewModel kept through the bit-1 path
        // throws NullPointerException at this !!.
        val voicePlayer: app.voice.VoicePlayer = resolvedViewModel!!.voicePlayer
        val lifecycleOwner = composer.n(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.t_2
        val configuration = composer.n(AndroidCompositionLocals_androidKt.a) as Configuration
        // Configuration.ORIENTATION_PORTRAIT is 1, so landscape (2) and undefined (0) both count
        // as not portrait.
        val isPortrait = configuration.orientation == 1
        composer.V(-932736807)
        // Slot pattern used throughout: the value read from composer.L() is compared by identity
        // with empty. Only then is a new holder made by j0.q_2.K with the shared policy and
        // written back with composer.h0; otherwise the object already in the slot is cast and
        // used. cameraState starts as null.
        var cameraSlot = composer.L()
        val empty: Any = j0.l_2.a
        val policy = O_2.L
        if (cameraSlot === empty) {
            cameraSlot = j0.q_2.K(null, policy)
            composer.h0(cameraSlot)
        }
        val cameraState = cameraSlot as T_2<Any?>
        // The later slots are read through A.p_2.f with false and a distinct key each, and go
        // through the same empty test. captureState and countdown also start as null.
        var captureSlot = A.p_2.f(composer, false, -932734694)
        if (captureSlot === empty) {
            captureSlot = j0.q_2.K(null, policy)
            composer.h0(captureSlot)
        }
        val captureState = captureSlot as T_2<Any?>
        var countdownSlot = A.p_2.f(composer, false, -932732463)
        if (countdownSlot === empty) {
            countdownSlot = j0.q_2.K(null, policy)
            composer.h0(countdownSlot)
        }
        val countdown = countdownSlot as T_2<Any?>
        var flashSlot = A.p_2.f(composer, false, -932730068)
        if (flashSlot === empty) {
            // flashVisible starts as Boolean FALSE rather than null, because flashAlpha casts its
            // value straight to Boolean and a null would throw there.
            flashSlot = j0.q_2.K(java.lang.Boolean.FALSE, policy)
            composer.h0(flashSlot)
        }
        val flashVisible = flashSlot as T_2<Any?>
        composer.u(false)
        // The target handed to S.h_2.a is 0.92 while flashVisible holds true and 0 otherwise, so
        // the value in that holder decides this target each time this code runs. CaptureEffect
        // receives the same holder, and flashAlpha goes to CameraScreenContent.
        val flashAlpha: M0_2 = S.h_2.a(
            if (flashVisible.value as Boolean) 0.92f else 0.0f,
            S.e_2.o(200, 0, null, 6),
            "flash",
            composer,
            3120
        )
        // A second group opened with V(-932721196) holds statusMessage, which starts null, and
        // cameraName. Like the first group, it is followed by u(false) after its last slot.
        composer.V(-932721196)
        var messageSlot = composer.L()
        if (messageSlot === empty) {
            messageSlot = j0.q_2.K(null, policy)
            composer.h0(messageSlot)
        }
        val statusMessage = messageSlot as T_2<Any?>
        var nameSlot = A.p_2.f(composer, false, -932719090)
        if (nameSlot === empty) {
            // cameraName starts from a fixed string literal rather than null, and is handed to
            // CameraScreenContent as a holder.
            nameSlot = j0.q_2.K("\u5185\u7f6e\u6444\u50cf\u5934", policy)
            composer.h0(nameSlot)
        }
        val cameraName = nameSlot as T_2<Any?>
        composer.u(false)
        // Widths under 600 dp count as compact: 599 is compact and 600 is not. showOrientation
        // needs landscape and a non-compact width, so an 800 dp landscape screen gets true and an
        // 800 dp portrait screen gets false.
        val isCompact = configuration.screenWidthDp < 600
        val showOrientation = !isPortrait && !isCompact
        // rotationOverride is read from the view model through y.c_2.n. Its value is cast to
        // Number and compared with 0 below, so it has to hold a number.
        val rotationOverride = y.c_2.n(resolvedViewModel!!.rotationOverride, composer)
        composer.V(-932707276)
        // Display rotation is read again only when composer.i(isPortrait) returns true or the slot
        // is still empty; otherwise the stored number is reused. If the window service is not a
        // WindowManager or has no display, 0 is stored.
        val portraitChanged = composer.i(isPortrait)
        var displayRotationSlot = composer.L()
        if (portraitChanged || displayRotationSlot === empty) {
            val systemService = context.getSystemService("window")
            val windowManager = systemService as? WindowManager
            val display: Display? = windowManager?.defaultDisplay
            val rotation = display?.rotation ?: 0
            displayRotationSlot = rotation
            composer.h0(displayRotationSlot)
        }
        val displayRotation = (displayRotationSlot as Number).toInt()
        composer.u(false)
        composer.V(-932704165)
        // Kotlin's Boolean or evaluates both sides, so all three checks on composer run on every
        // pass. With ||, the chain could stop after the first true.
        val rotationInputsChanged = composer.i(isCompact) or composer.i(isPortrait) or composer.f(displayRotation)
        var uiRotationSlot = composer.L()
        if (rotationInputsChanged || uiRotationSlot === empty) {
            // Only wide screens get a computed preview rotation
            val uiRotation = if (!isCompact) {
                // For rotation 0 or 2, sideways is true only in landscape; for 1 or 3, only in
                // portrait. Any other number gives false.
                val sideways = when (displayRotation) {
                    0, 2 -> !isPortrait
                    1, 3 -> isPortrait
                    else -> false
                }
                // Only the portrait half of sideways yields 90. A wide portrait screen with
                // rotation 1 or 3 gets 90, while a wide landscape screen with rotation 0 is
                // sideways but still gets 0.
                if (sideways && isPortrait) 90 else 0
            } else {
                0
            }
            uiRotationSlot = uiRotation
            composer.h0(uiRotationSlot)
        }
        val uiRotation = (uiRotationSlot as Number).toInt()
        composer.u(false)
        // A non-negative override from the view model wins over the computed rotation
        val previewRotation = if ((rotationOverride.value as Number).toInt() >= 0) {
            (rotationOverride.value as Number).toInt()
        } else {
            // For example, an override of -1 falls back to uiRotation, while 0 or 180 are used
            // exactly as given.
            uiRotation
        }
        // AppTheme receives false, true and content built by r0.f.b around CameraScreenContent.
        // That content gets both showOrientation and !isCompact, which differ on a wide portrait
        // screen: false and true.
        AppTheme.appTheme(
            false,
            true,
            r0.f.b(
                composer,
                -485496024,
                CameraScreenContent(
                    cameraState, context, lifecycleOwner, captureState, statusMessage, cameraName,
                    showOrientation, previewRotation, !isCompact, onBack, countdown, rotationOverride,
                    resolvedViewModel, flashVisible, flashAlpha
                )
            ),
            composer,
            432,
            1
        )
        // StatusMessageEffect is handed to j0.q_2.d with the current status message as the value
        // beside it, along with voicePlayer and the statusMessage holder itself.
        j0.q_2.d(composer, statusMessage.value as String?, StatusMessageEffect(voicePlayer, statusMessage, null))
        // CaptureEffect is paired with the current countdown value. It receives previewRotation as
        // computed on this pass, plus flashVisible, captureState and onPhotoTaken; this is the
        // only place onPhotoTaken is used.
        j0.q_2.d(
            composer,
            countdown.value as Int?,
            CaptureEffect(countdown, voicePlayer, previewRotation, flashVisible, captureState, onPhotoTaken, null)
        )
    }
    // The restarter stored in d gets resolvedViewModel, so the skipped path and the lookup path
    // both hand their model to ScreenRestarter with tag 0; circleButton uses the same class with
    // tag 1.
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        recomposeScope.d = ScreenRestarter(onPhotoTaken, onBack, resolvedViewModel, changed, 0)
    }
}

/**
 * label goes in the 0xe group via composer.h and onClick in 0x70 via composer.j. Mask 0x5b covers
 * bits 0, 1, 3, 4 and 6, so the result 18 means 2 for label and 16 for onClick with the other bits
 * clear; the body is skipped only then and when composer.C() is true.
 */
fun labelButton(label: String, onClick: p3.a_2, composer: j0.p_2, changed: Int) {
    composer.W(-1665562901)
    val dirtyLabel = if ((changed and 0xe) == 0) {
        (if (composer.h(label)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) dirtyLabel or (if (composer.j(onClick)) 32 else 16) else dirtyLabel
    if ((dirty and 0x5b) == 18 && composer.C()) {
        composer.Q()
    } else {
        val white = B0.s_2.c
        val textStyle: Y0.x_2 = (composer.n(J1_2.a) as I1_2).m
        // The shape from c0.e_2.a() is used twice, once for the clip and once for the J0.c_2.r
        // step with 1f and white at 0.18, so both follow the same shape.
        val clipped: v0.o_2 = y0.e_2.a(v0.l_2.b, c0.e_2.a())
        val rectangle: A.l_2 = E_2.a
        // (dirty and 0xe) passes label's group on unchanged to H1_2.b, with 0x180 added for the
        // other arguments.
        H1_2.b(
            label,
            androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.e(
                    J0.c_2.r(
                        androidx.compose.foundation.a_2.b(clipped, buttonBackground, rectangle),
                        1f,
                        B0.s_2.b(0.18f, white),
                        c0.e_2.a()
                    ),
                    onClick
                ),
                18f,
                10f
            ),
            white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
            (dirty and 0xe) or 0x180, 0, 65528
        )
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // SharedRestarter is built here from changed, label and onClick; animatedSection builds
        // the same class from changed, 2, boxScope and message.
        recomposeScope.d = SharedRestarter(changed, label, onClick)
    }
}

/**
 * Only text is checked: 4 or 2 goes in the 0xe group, and the 0xb mask must leave 2 (bit 1 set,
 * bits 0 and 3 clear) before the body is skipped.
 */
fun caption(text: String, composer: j0.p_2, changed: Int) {
    composer.W(-501528120)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composer.C()) {
        composer.Q()
    } else {
        val white = B0.s_2.c
        val textStyle: Y0.x_2 = (composer.n(J1_2.a) as I1_2).m
        val clipped: v0.o_2 = y0.e_2.a(v0.l_2.b, c0.e_2.a())
        // The fill and the J0.c_2.r step both take the a field of the Z_2 read through h0.b0_2.a,
        // at 0.32 and 0.55, so the caption's box follows that value while the text stays white.
        val localColors: N0_2 = h0.b0_2.a
        H1_2.b(
            text,
            androidx.compose.foundation.layout.a_2.i(
                J0.c_2.r(
                    androidx.compose.foundation.a_2.b(
                        clipped,
                        B0.s_2.b(0.32f, (composer.n(localColors) as Z_2).a),
                        E_2.a
                    ),
                    1f,
                    B0.s_2.b(0.55f, (composer.n(localColors) as Z_2).a),
                    c0.e_2.a()
                ),
                16f,
                8f
            ),
            white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer,
            (dirty and 0xe) or 0x180, 3072, 57336
        )
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // LabelRestarter is tagged 0 here and keeps text; alignmentHint tags it 1 and keeps the
        // box scope.
        recomposeScope.d = LabelRestarter(changed, 0, text)
    }
}

/**
 * The first group is filled from composer.h on the fixed string literal, since there is no text
 * parameter. onClick sits in 0x70, and the skip test is the same 0x5b == 18 as in labelButton.
 */
fun flipButton(onClick: p3.a_2, composer: j0.p_2, changed: Int) {
    composer.W(64085637)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h("\u7ffb\u8f6c")) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.C()) {
        composer.Q()
    } else {
        // The size comes from r3.a_2.p with 64 times the window scale and the bounds 48 and 72; at
        // scale 1 the first argument is 64.
        val size = r3.a_2.p(64 * WindowSizes.current(composer).scale, 48.0f, 72.0f)
        val sized: v0.o_2 = androidx.compose.foundation.layout.d_2.h(v0.l_2.b, size)
        val circle: c0.d_2 = c0.e_2.a
        val clipped: v0.o_2 = y0.e_2.a(sized, circle)
        val rectangle: A.l_2 = E_2.a
        // shr 3 moves onClick's bits from 0x70 down to 0xe for d0_2.f, and 0x30000 is added. The
        // circle shape both clips and feeds the J0.c_2.r step, and FlipIconContent(0) supplies the
        // content.
        d0_2.f(
            onClick,
            J0.c_2.r(
                androidx.compose.foundation.a_2.b(clipped, buttonBackground, rectangle),
                1f,
                B0.s_2.b(0.18f, B0.s_2.c),
                circle
            ),
            false,
            null,
            null,
            r0.f.b(composer, -1717910366, FlipIconContent(0)),
            composer,
            ((dirty shr 3) and 0xe) or 0x30000
        )
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // ButtonRestarter tags: 0 here, 1 in shutterButton and 2 in shutterRow, all keeping
        // onClick and changed.
        recomposeScope.d = ButtonRestarter(onClick, changed, 0)
    }
}

/**
 * There is no dirty mask and no skip branch, so the body runs every time the function is called.
 * onClick is expected in the 0x380 group of changed, and shr 6 moves it to 0xe for d0_2.f.
 */
fun circleButton(icon: E0.b_2, label: String, onClick: p3.a_2, composer: j0.p_2, changed: Int) {
    composer.W(1359758557)
    // 56 times the scale is passed with the bounds 44 and 64. The resulting size is also passed
    // into IconButtonContent, together with icon and label.
    val size = r3.a_2.p(56 * WindowSizes.current(composer).scale, 44.0f, 64.0f)
    val sized: v0.o_2 = androidx.compose.foundation.layout.d_2.h(v0.l_2.b, size)
    val circle: c0.d_2 = c0.e_2.a
    val clipped: v0.o_2 = y0.e_2.a(sized, circle)
    val rectangle: A.l_2 = E_2.a
    d0_2.f(
        onClick,
        J0.c_2.r(
            androidx.compose.foundation.a_2.b(clipped, buttonBackground, rectangle),
            1f,
            B0.s_2.b(0.18f, B0.s_2.c),
            circle
        ),
        false,
        null,
        null,
        r0.f.b(composer, 931391354, IconButtonContent(size, icon, label)),
        composer,
        ((changed shr 6) and 0xe) or 0x30000
    )
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // ScreenRestarter tagged 1 keeps icon, label and onClick; CameraScreen uses tag 0.
        recomposeScope.d = ScreenRestarter(icon, label, onClick, changed, 1)
    }
}

fun shutterButton(onClick: p3.a_2, composer: j0.p_2, changed: Int) {
    composer.W(1945395531)
    // Only onClick is checked, in 0xe, with the same 0xb == 2 skip test as caption.
    if (((if ((changed and 0xe) == 0) (if (composer.j(onClick)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.C()) {
        composer.Q()
    } else {
        val dimensions: Dimensions = WindowSizes.current(composer)
        val primary = x0_2.b(composer).a
        // pulse comes from S.e_2.d with 0.4 and 0.85 and the label "pulse". Its H value times 0.22
        // is what B0.s_2.b gets for the glow, so 0.4 gives 0.088 and 0.85 gives 0.187.
        val pulse: F_2 = S.e_2.d(
            S.e_2.m("shutter", composer, 0),
            0.4f,
            0.85f,
            S.e_2.l(S.e_2.o(1500, 0, S.z_2.c, 2), 2, 4),
            "pulse",
            composer,
            29112,
            0
        )
        // One size drives every layer: for a size of 118, the glow gets 148, the white ring 136,
        // the face 118 and the icon 59.
        val size = r3.a_2.p(118 * dimensions.scale, 98.0f, 148.0f)
        val centerHorizontally: v0.e_2 = v0.b_2.X
        val arrangement: X.c_2 = X.i.d
        composer.V(-483455358)
        val base: v0.o_2 = v0.l_2.b
        val columnPolicy: H_2 = X.r_2.a(arrangement, centerHorizontally, composer)
        composer.V(-1323940314)
        val columnHash = composer.P_3
        val columnLocals: e0_2 = composer.q()
        val nodeFactory: Q0.n_2 = Q0.i.b
        val columnContent: r0.a_2 = X_2.i(base)
        // hasApplier is computed once and reused before the column and both boxes; j0.q_2.F() runs
        // before each node when composer.a is not a j0.d_2.
        val hasApplier = composer.a is j0.d_2
        if (!hasApplier) {
            j0.q_2.F()
        }
        composer.Y()
        // composer.O chooses between p(nodeFactory) and k0() for each node. Policy and locals are
        // then set with the setters from Q0.i, and the hash setter runs only when O is true or the
        // slot read differs from the hash.
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        val setMeasurePolicy: Q0.h_2 = Q0.i.e
        j0.q_2.R(composer, columnPolicy, setMeasurePolicy)
        val setLocals: Q0.h_2 = Q0.i.d
        j0.q_2.R(composer, columnLocals, setLocals)
        val setHash: Q0.h_2 = Q0.i.f
        if (composer.O || composer.L() != columnHash) {
            A.p_2.n(columnHash, composer, columnHash, setHash)
        }
        // The column's only child is the outer box. That box contains the glow, the ring and an
        // inner box that holds the shutter face.
        A.p_2.p(0, columnContent, u0_2(composer), composer, 2058660585)
        val center: v0.g_2 = v0.b_2.H
        composer.V(733328855)
        val outerPolicy: H_2 = X.n_2.c(center, false, composer)
        composer.V(-1323940314)
        val outerHash = composer.P_3
        val outerLocals: e0_2 = composer.q()
        val outerContent: r0.a_2 = X_2.i(base)
        if (!hasApplier) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, outerPolicy, setMeasurePolicy)
        j0.q_2.R(composer, outerLocals, setLocals)
        if (composer.O || composer.L() != outerHash) {
            A.p_2.n(outerHash, composer, outerHash, setHash)
        }
        A.p_2.p(0, outerContent, u0_2(composer), composer, 2058660585)
        val glowSized: v0.o_2 = androidx.compose.foundation.layout.d_2.h(base, 30 + size)
        val circle: c0.d_2 = c0.e_2.a
        val glowClipped: v0.o_2 = y0.e_2.a(glowSized, circle)
        val glowColor = B0.s_2.b((pulse.H.value as Number).toFloat() * 0.22f, primary)
        val rectangle: A.l_2 = E_2.a
        // The glow is emitted before the ring, and both come before the inner box that carries the
        // face.
        X.n_2.a(androidx.compose.foundation.a_2.b(glowClipped, glowColor, rectangle), composer, 0)
        val ringClipped: v0.o_2 = y0.e_2.a(androidx.compose.foundation.layout.d_2.h(base, 18 + size), circle)
        val white = B0.s_2.c
        X.n_2.a(androidx.compose.foundation.a_2.b(ringClipped, white, rectangle), composer, 0)
        val buttonSized: v0.o_2 = androidx.compose.foundation.layout.d_2.h(base, size)
        val shadowElevation = 14f
        val shadowColor = B0.x_2.a
        // shadowElevation is 14, so the compare is positive and the y0.l_2 modifier built with the
        // circle is applied. The buttonSized-only branch is reached only for an elevation of 0 or
        // less.
        val shadowed: v0.o_2 = y0.e_2.a(
            if (java.lang.Float.compare(shadowElevation, 0f) > 0) {
                K_2.q(
                    buttonSized,
                    androidx.compose.ui.graphics.a_2.a(base, y0.l_2(shadowElevation, circle, false, shadowColor, shadowColor))
                )
            } else {
                buttonSized
            },
            circle
        )
        // The gradient runs from primary at 0.98 at stop 0 to primary at 0.62 at stop 1.
        val gradientStops = arrayOf(
            c3.k_2(0.0f, B0.s_2(B0.s_2.b(0.98f, primary))),
            c3.k_2(1.0f, B0.s_2(B0.s_2.b(0.62f, primary)))
        )
        // onClick is attached to shutterFace only; the glow and ring modifiers are built without
        // it.
        val shutterFace: v0.o_2 = androidx.compose.foundation.a_2.e(
            J0.c_2.r(
                androidx.compose.foundation.a_2.a(shadowed, B0.s_2.J(gradientStops)),
                4f,
                B0.s_2.b(0.9f, white),
                circle
            ),
            onClick
        )
        composer.V(733328855)
        val innerPolicy: H_2 = X.n_2.c(center, false, composer)
        composer.V(-1323940314)
        val innerHash = composer.P_3
        val innerLocals: e0_2 = composer.q()
        val innerContent: r0.a_2 = X_2.i(shutterFace)
        if (!hasApplier) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, innerPolicy, setMeasurePolicy)
        j0.q_2.R(composer, innerLocals, setLocals)
        if (composer.O || composer.L() != innerHash) {
            A.p_2.n(innerHash, composer, innerHash, setHash)
        }
        A.p_2.p(0, innerContent, u0_2(composer), composer, 2058660585)
        // The icon from a.a_2.U(2131165281) gets a fixed string, half the button size and white.
        p0_2.a(
            a.a_2.U(2131165281, composer),
            "\u62cd\u7167",
            androidx.compose.foundation.layout.d_2.h(base, 0.5f * size),
            white,
            composer,
            3128,
            0
        )
        // There is one A.p_2.s call for each of the three nodes emitted above: column, outer box
        // and inner box.
        A.p_2.s(composer, false, true, false, false)
        A.p_2.s(composer, false, true, false, false)
        A.p_2.s(composer, false, true, false, false)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        recomposeScope.d = ButtonRestarter(onClick, changed, 1)
    }
}

/**
 * Eight parameters fill eight three-bit groups, from 0xe up to 0x1c00000. Each group gets its
 * higher code when the check returns true and its lower code otherwise.
 */
fun previewPanel(
    modifier: v0.o_2,
    title: String,
    orientationLabel: String,
    showOrientation: Boolean,
    onToggleOrientation: OrientationCallback,
    onBack: p3.a_2,
    onFlip: p3.a_2,
    onShutter: p3.a_2,
    composer: j0.p_2,
    changed: Int
) {
    composer.W(2135293158)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(title)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(orientationLabel)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(showOrientation)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onToggleOrientation)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onBack)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onFlip)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onShutter)) 8388608 else 4194304)
    }
    // 4793490 is 0x492492, the lower code in all eight groups (2 + 16 + 128 + ... + 4194304). The
    // body is skipped only when every group holds that code and composer.C() is true.
    if ((0x16db6db and dirty) == 4793490 && composer.C()) {
        composer.Q()
    } else {
        // Column spacing comes from WindowSizes.current(composer).spacing, and v0.b_2.W is passed
        // beside it.
        val spaced: X.f = X.i.g(WindowSizes.current(composer).spacing)
        composer.V(-483455358)
        val columnPolicy: H_2 = X.r_2.a(spaced, v0.b_2.W, composer)
        composer.V(-1323940314)
        val columnHash = composer.P_3
        val columnLocals: e0_2 = composer.q()
        val nodeFactory: Q0.n_2 = Q0.i.b
        val columnContent: r0.a_2 = X_2.i(modifier)
        val hasApplier = composer.a is j0.d_2
        if (!hasApplier) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        val setMeasurePolicy: Q0.h_2 = Q0.i.e
        j0.q_2.R(composer, columnPolicy, setMeasurePolicy)
        val setLocals: Q0.h_2 = Q0.i.d
        j0.q_2.R(composer, columnLocals, setLocals)
        val setHash: Q0.h_2 = Q0.i.f
        if (composer.O || composer.L() != columnHash) {
            A.p_2.n(columnHash, composer, columnHash, setHash)
        }
        A.p_2.p(0, columnContent, u0_2(composer), composer, 2058660585)
        // onBack's bits sit at 0x70000; shr 12 moves them to 0x70, which is labelButton's onClick
        // group. The 6 fills the label group, because the label is a fixed literal.
        labelButton("\u8fd4\u56de", onBack, composer, ((dirty shr 12) and 0x70) or 6)
        // shr 3 moves title from 0x70 to 0xe, caption's only group.
        caption(title, composer, (dirty shr 3) and 0xe)
        composer.V(-1448546710)
        // V(-1448546710) and the u(false) after it run on both branches; only labelButton is
        // conditional. shr 9 moves onToggleOrientation from 0xe000 to 0x70.
        if (showOrientation) {
            labelButton("\u753b\u9762\u65b9\u5411 " + orientationLabel, onToggleOrientation, composer, (dirty shr 9) and 0x70)
        }
        composer.u(false)
        val base: v0.o_2 = v0.l_2.b
        // Q3.l_2.h with X.s_2.a(base) is emitted between the upper controls and the bottom row.
        Q3.l_2.h(composer, X.s_2.a(base))
        val fullWidth: v0.o_2 = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
        val arrangement: X.c_2 = X.i.e
        val centerVertically: v0.f = v0.b_2.U
        composer.V(693286680)
        val rowPolicy: H_2 = X.X_2.a(arrangement, centerVertically, composer)
        composer.V(-1323940314)
        val rowHash = composer.P_3
        val rowLocals: e0_2 = composer.q()
        val rowContent: r0.a_2 = X_2.i(fullWidth)
        if (!hasApplier) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, rowPolicy, setMeasurePolicy)
        j0.q_2.R(composer, rowLocals, setLocals)
        if (composer.O || composer.L() != rowHash) {
            A.p_2.n(rowHash, composer, rowHash, setHash)
        }
        A.p_2.p(0, rowContent, u0_2(composer), composer, 2058660585)
        // shr 15 moves onFlip from 0x380000 to 0x70, and the 6 fills flipButton's first group.
        // Below, shr 21 moves onShutter from 0x1c00000 to 0xe.
        flipButton(onFlip, composer, ((dirty shr 15) and 0x70) or 6)
        shutterButton(onShutter, composer, (dirty shr 21) and 0xe)
        composer.u(false)
        composer.u(true)
        A.p_2.s(composer, false, false, false, true)
        composer.u(false)
        composer.u(false)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // SideControlsRestarter keeps all eight arguments and changed.
        recomposeScope.d = SideControlsRestarter(
            modifier, title, orientationLabel, showOrientation, onToggleOrientation, onBack, onFlip, onShutter, changed
        )
    }
}

/**
 * seconds is checked with composer.f in 0xe, and the body is skipped on 0xb == 2, as in caption.
 */
fun countdownIndicator(seconds: Int, composer: j0.p_2, changed: Int) {
    composer.W(273264985)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(seconds)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composer.C()) {
        composer.Q()
    } else {
        // The target given to S.h_2.a is the constant 1.08 with the label "cd". ScaleLayerBlock
        // reads scale and is rebuilt only when composer.h(scale) returns true or the slot is
        // empty.
        val scale: M0_2 = S.h_2.a(1.08f, S.e_2.o(220, 0, null, 6), "cd", composer, 3126)
        val primary = x0_2.b(composer).a
        // 150 times the scale is passed with the bounds 110 and 200; at scale 1 the first argument
        // is 150.
        val size = r3.a_2.p(150 * WindowSizes.current(composer).scale, 110.0f, 200.0f)
        val sized: v0.o_2 = androidx.compose.foundation.layout.d_2.h(v0.l_2.b, size)
        composer.V(1380349507)
        val scaleChanged = composer.h(scale)
        var layerSlot = composer.L()
        val empty: Any = j0.l_2.a
        if (scaleChanged || layerSlot === empty) {
            layerSlot = ScaleLayerBlock(scale, 0)
            composer.h0(layerSlot)
        }
        val layerBlock = layerSlot as p3.c_2
        composer.u(false)
        val scaled: v0.o_2 = androidx.compose.ui.graphics.a_2.a(sized, layerBlock)
        val center: v0.g_2 = v0.b_2.H
        composer.V(733328855)
        val boxPolicy: H_2 = X.n_2.c(center, false, composer)
        composer.V(-1323940314)
        val boxHash = composer.P_3
        val boxLocals: e0_2 = composer.q()
        val nodeFactory: Q0.n_2 = Q0.i.b
        val boxContent: r0.a_2 = X_2.i(scaled)
        if (composer.a !is j0.d_2) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, boxPolicy, Q0.i.e)
        j0.q_2.R(composer, boxLocals, Q0.i.d)
        val setHash: Q0.h_2 = Q0.i.f
        if (composer.O || composer.L() != boxHash) {
            A.p_2.n(boxHash, composer, boxHash, setHash)
        }
        A.p_2.p(0, boxContent, u0_2(composer), composer, 2058660585)
        val fillMaxSize: v0.o_2 = androidx.compose.foundation.layout.d_2.c
        composer.V(1226842145)
        // The ring drawer is rebuilt when the seconds group equals 4, when composer.g(primary)
        // returns true, or when the slot is empty. Otherwise the stored CountdownRingDrawer is
        // reused with the seconds it was built from.
        val ringInputsChanged = ((dirty and 0xe) == 4) or composer.g(primary)
        var ringSlot = composer.L()
        if (ringInputsChanged || ringSlot === empty) {
            ringSlot = CountdownRingDrawer(primary, seconds)
            composer.h0(ringSlot)
        }
        val drawRing = ringSlot as p3.c_2
        composer.u(false)
        Q3.d_2.b(fillMaxSize, drawRing, composer, 6)
        // The number is shown as plain seconds.toString(), so 3 shows as "3". It is emitted after
        // the ring inside the same box.
        val secondsText = seconds.toString()
        val textStyle: Y0.x_2 = x0_2.c(composer).a
        H1_2.b(
            secondsText, null, B0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, 384, 0, 65530
        )
        A.p_2.s(composer, false, true, false, false)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        recomposeScope.d = CountdownRestarter(seconds, changed)
    }
}

fun alignmentHint(boxScope: X.q_2, composer: j0.p_2, changed: Int) {
    composer.W(387587509)
    // Only boxScope is checked. The hint is placed through boxScope.a with v0.b_2.B, so the caller
    // must supply a box scope.
    if (((if ((changed and 0xe) == 0) (if (composer.h(boxScope)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.C()) {
        composer.Q()
    } else {
        val accent = (composer.n(h0.b0_2.a) as Z_2).a
        val aligned: v0.o_2 = boxScope.a(v0.l_2.b, v0.b_2.B)
        // 16 serves both as the second argument of the k call on aligned and as the first of the i
        // call, with 8 beside it; 0 and 13 go to k as given.
        val padding = 16f
        val hintModifier: v0.o_2 = androidx.compose.foundation.layout.a_2.i(
            J0.c_2.r(
                androidx.compose.foundation.a_2.b(
                    y0.e_2.a(
                        androidx.compose.foundation.layout.a_2.k(aligned, 0.0f, padding, 0.0f, 13),
                        c0.e_2.a()
                    ),
                    B0.s_2.b(0.22f, accent),
                    E_2.a
                ),
                1f,
                B0.s_2.b(0.45f, accent),
                c0.e_2.a()
            ),
            padding,
            8f
        )
        composer.V(733328855)
        val boxPolicy: H_2 = X.n_2.c(v0.b_2.A, false, composer)
        composer.V(-1323940314)
        val boxHash = composer.P_3
        val boxLocals: e0_2 = composer.q()
        val nodeFactory: Q0.n_2 = Q0.i.b
        val boxContent: r0.a_2 = X_2.i(hintModifier)
        if (composer.a !is j0.d_2) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, boxPolicy, Q0.i.e)
        j0.q_2.R(composer, boxLocals, Q0.i.d)
        val setHash: Q0.h_2 = Q0.i.f
        if (composer.O || composer.L() != boxHash) {
            A.p_2.n(boxHash, composer, boxHash, setHash)
        }
        A.p_2.p(0, boxContent, u0_2(composer), composer, 2058660585)
        // The hint text is a fixed literal in white, styled from the m field read through J1_2.a,
        // as in labelButton and caption.
        H1_2.b(
            "\u5bf9\u51c6\u955c\u5934 \u00b7 \u4fdd\u6301\u5149\u7ebf\u5145\u8db3", null, B0.s_2.c, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.n(J1_2.a) as I1_2).m, composer, 390, 0, 65530
        )
        A.p_2.s(composer, false, true, false, false)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        recomposeScope.d = LabelRestarter(changed, 1, boxScope)
    }
}

/**
 * Parameters come as (changed, composer), the reverse of the other functions, and there is no
 * argument to check. The body is skipped only when changed is 0 and composer.C() is true.
 */
fun scanLine(changed: Int, composer: j0.p_2) {
    composer.W(-588492445)
    if (changed == 0 && composer.C()) {
        composer.Q()
    } else {
        val accent = (composer.n(h0.b0_2.a) as Z_2).a
        // scanY comes from S.e_2.d with 0.14 and 0.86 and the label "scanY". ScanLineDrawer holds
        // both scanY and accent, and is rebuilt when either check below returns true or the slot
        // is empty.
        val scanY: F_2 = S.e_2.d(
            S.e_2.m("scan", composer, 0),
            0.14f,
            0.86f,
            S.e_2.l(S.e_2.o(2600, 0, S.z_2.c, 2), 2, 4),
            "scanY",
            composer,
            29112,
            0
        )
        val fillMaxSize: v0.o_2 = androidx.compose.foundation.layout.d_2.c
        composer.V(1293991997)
        val inputsChanged = composer.h(scanY) or composer.g(accent)
        var drawSlot = composer.L()
        if (inputsChanged || drawSlot === j0.l_2.a) {
            drawSlot = ScanLineDrawer(0, accent, scanY)
            composer.h0(drawSlot)
        }
        val onDraw = drawSlot as p3.c_2
        composer.u(false)
        Q3.d_2.b(fillMaxSize, onDraw, composer, 6)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        recomposeScope.d = ScanLineRestarter(changed, 0)
    }
}

fun shutterRow(onShutter: p3.a_2, composer: j0.p_2, changed: Int) {
    composer.W(510194474)
    // onShutter is checked in 0xe and handed on to shutterButton as dirty and 0xe, since both
    // functions keep the callback in the same group.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.j(onShutter)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composer.C()) {
        composer.Q()
    } else {
        val fullWidth: v0.o_2 = androidx.compose.foundation.layout.d_2.c(v0.l_2.b, 1.0f)
        // The row uses arrangement X.i.d, the same value shutterButton uses for its column, and
        // spans full width through the 1.0 argument.
        val arrangement: X.c_2 = X.i.d
        val centerVertically: v0.f = v0.b_2.U
        composer.V(693286680)
        val rowPolicy: H_2 = X.X_2.a(arrangement, centerVertically, composer)
        composer.V(-1323940314)
        val rowHash = composer.P_3
        val rowLocals: e0_2 = composer.q()
        val nodeFactory: Q0.n_2 = Q0.i.b
        val rowContent: r0.a_2 = X_2.i(fullWidth)
        if (composer.a !is j0.d_2) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, rowPolicy, Q0.i.e)
        j0.q_2.R(composer, rowLocals, Q0.i.d)
        val setHash: Q0.h_2 = Q0.i.f
        if (composer.O || composer.L() != rowHash) {
            A.p_2.n(rowHash, composer, rowHash, setHash)
        }
        A.p_2.p(0, rowContent, u0_2(composer), composer, 2058660585)
        shutterButton(onShutter, composer, dirty and 0xe)
        composer.u(false)
        composer.u(true)
        composer.u(false)
        composer.u(false)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        recomposeScope.d = ButtonRestarter(onShutter, changed, 2)
    }
}

fun optionCard(
    modifier: v0.o_2,
    rotation: Int,
    countdown: Int?,
    message: String?,
    factory: p3.c_2,
    update: CardAction,
    composer: j0.p_2,
    changed: Int
) {
    composer.W(-1476155829)
    // There are six groups: modifier, rotation (checked with composer.f), countdown, message,
    // factory and update.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(rotation)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(countdown)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(message)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.j(factory)) 16384 else 8192)
    }
    // Mask 0x5b6db must leave 74898, the lower code in all six groups (2 + 16 + 128 + 1024 + 8192
    // + 65536), before the body is skipped.
    if (((if ((0x70000 and changed) == 0) dirty or (if (composer.j(update)) 131072 else 65536) else dirty) and 0x5b6db) == 74898 && composer.C()) {
        composer.Q()
    } else {
        val primary = x0_2.b(composer).a
        val cornerRadius = WindowSizes.current(composer).cornerRadius
        // The corner radius from WindowSizes shapes both the clip and the J0.c_2.r step, the fill
        // is AppTheme.extraColors(composer).cardColor, and primary at 0.28 goes to that step.
        // OptionCardContent holds rotation, factory, update, primary, countdown and message as
        // they are on this pass.
        B.p_2.b(
            J0.c_2.r(
                androidx.compose.foundation.a_2.b(
                    y0.e_2.a(modifier, c0.e_2.b(cornerRadius)),
                    AppTheme.extraColors(composer).cardColor,
                    E_2.a
                ),
                1f,
                B0.s_2.b(0.28f, primary),
                c0.e_2.b(cornerRadius)
            ),
            null,
            false,
            r0.f.b(composer, -1361403871, OptionCardContent(rotation, factory, update, primary, countdown, message)),
            composer,
            3072,
            6
        )
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // OptionCardRestarter keeps all six arguments and changed.
        recomposeScope.d = OptionCardRestarter(modifier, rotation, countdown, message, factory, update, changed)
    }
}

fun controlBar(
    orientationLabel: String,
    showOrientation: Boolean,
    onToggleOrientation: OrientationCallback,
    onBack: p3.a_2,
    onFlip: p3.a_2,
    composer: j0.p_2,
    changed: Int
) {
    composer.W(-1624084545)
    // There are five groups: orientationLabel, showOrientation, onToggleOrientation, onBack and
    // onFlip. 9362 below is the lower code in all five.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(orientationLabel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(showOrientation)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.j(onToggleOrientation)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.j(onBack)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onFlip)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && composer.C()) {
        composer.Q()
    } else {
        val fullWidth: v0.o_2 = androidx.compose.foundation.layout.d_2.c(v0.l_2.b, 1.0f)
        val centerVertically: v0.f = v0.b_2.U
        composer.V(693286680)
        val rowPolicy: H_2 = X.X_2.a(X.i.a, centerVertically, composer)
        composer.V(-1323940314)
        val rowHash = composer.P_3
        val rowLocals: e0_2 = composer.q()
        val nodeFactory: Q0.n_2 = Q0.i.b
        val rowContent: r0.a_2 = X_2.i(fullWidth)
        if (composer.a !is j0.d_2) {
            j0.q_2.F()
        }
        composer.Y()
        if (composer.O) {
            composer.p(nodeFactory)
        } else {
            composer.k0()
        }
        j0.q_2.R(composer, rowPolicy, Q0.i.e)
        j0.q_2.R(composer, rowLocals, Q0.i.d)
        val setHash: Q0.h_2 = Q0.i.f
        if (composer.O || composer.L() != rowHash) {
            A.p_2.n(rowHash, composer, rowHash, setHash)
        }
        A.p_2.p(0, rowContent, u0_2(composer), composer, 2058660585)
        val backIcon: E0.b_2 = a.a_2.U(2131165273, composer)
        // shifted is dirty shr 3, so onBack's 0x1c00 lands in 0x380, circleButton's onClick group,
        // and 0x38 is ORed in. onFlip's 0xe000 needs shr 6 to land in that same 0x380.
        val shifted = dirty shr 3
        circleButton(backIcon, "\u8fd4\u56de", onBack, composer, (shifted and 0x380) or 0x38)
        // Q3.l_2.h with X.Y_2.a(1.0f) is emitted between the back button and the flip button.
        Q3.l_2.h(composer, X.Y_2.a(1.0f))
        circleButton(a.a_2.U(2131165288, composer), "\u7ffb\u8f6c", onFlip, composer, ((dirty shr 6) and 0x380) or 0x38)
        composer.V(-962491879)
        // V(-962491879) and the A.p_2.s closing run either way. Only the 12 spacer and the
        // orientation labelButton depend on showOrientation, and onToggleOrientation's 0x380
        // reaches 0x70 through shifted.
        if (showOrientation) {
            Q3.l_2.h(composer, androidx.compose.foundation.layout.d_2.k(12f))
            labelButton("\u65b9\u5411 " + orientationLabel, onToggleOrientation, composer, shifted and 0x70)
        }
        A.p_2.s(composer, false, false, true, false)
        composer.u(false)
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // ControlBarRestarter keeps the five arguments and changed.
        recomposeScope.d = ControlBarRestarter(orientationLabel, showOrientation, onToggleOrientation, onBack, onFlip, changed)
    }
}

fun animatedSection(boxScope: X.q_2, message: String?, composer: j0.p_2, changed: Int) {
    composer.W(2027868399)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(boxScope)) 4 else 2) or changed
    } else {
        changed
    }
    // boxScope goes in 0xe and message in 0x70, both through composer.h. The body is skipped on
    // 0x5b == 18, as in labelButton.
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.h(message)) 32 else 16) else dirty) and 0x5b) == 18 && composer.C()) {
        composer.Q()
    } else {
        // Visibility rests on message alone: any non-null message makes the content visible.
        val visible = message != null
        val fadeIn: G_2 = R.B_2.a(null, 3)
        val spring: S_2 = S.e_2.n(400.0f, 5, null)
        val origin = P_2.b
        val scaleSpec = M_2(0.0f, origin, spring)
        val transition = Q_2(null, null, scaleSpec, false, null, 55)
        // scaleSpec is built from 0, origin and spring and goes into Q_2. enter is fadeIn combined
        // with that transition through a(), and exit comes from R.B_2.b.
        val enter: G_2 = fadeIn.a(G_2(transition))
        val exit: R.H_2 = R.B_2.b(null, 3)
        // The content is placed with the same v0.b_2.H value the other functions call center.
        // MessageContent(message, 1) receives message as it is, including null when visible is
        // false.
        androidx.compose.animation.a_2.c(
            visible,
            boxScope.a(v0.l_2.b, v0.b_2.H),
            enter,
            exit,
            null,
            r0.f.b(composer, -1111868649, MessageContent(message, 1)),
            composer,
            200064,
            16
        )
    }
    val recomposeScope: i0_2? = composer.w()
    if (recomposeScope != null) {
        // Here SharedRestarter is built with 2, boxScope and message, unlike the changed, label
        // and onClick form in labelButton.
        recomposeScope.d = SharedRestarter(changed, 2, boxScope, message)
    }
}
}

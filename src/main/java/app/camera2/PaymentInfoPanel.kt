/*
 * Renders one of two shapes, fixed by the constructor used: an icon with a description drawn at
 * half the given size, or a payment panel for a PaymentOrder. The panel lays out a column
 * containing the amount text, a square box, a fixed hint and the order's optional upgraded
 * description. The box shows the QR bitmap held in a state holder, or an indicator while that
 * bitmap is null. Both shapes check the changed argument against mask 0xb and composer.C() first,
 * and call composer.Q() instead of rendering when that test holds.
 */
package app.camera2

import O0.H_2
import O0.X_2
import android.graphics.Bitmap
import c3.E_2
import h0.H1_2
import h0.I1_2
import h0.J1_2
import h0.Z_2
import h0.b0_2
import h0.i1_2
import h0.p0_2
import j0.T_2
import j0.u0_2
import kotlin.jvm.internal.Lambda
import orders.PaymentOrder
import h0.a
import h0.g
import h0.k
import h0.s
import h0.w
import j0.C
import j0.L
import j0.a
import j0.O
import j0.P_3
import j0.Q
import j0.V
import j0.Y
import j0.k0
import j0.n
import j0.p
import j0.q
import j0.u
import k1.A
import orders.amount
import orders.upgradedDescription

class PaymentInfoPanel : Lambda<Any?>, p3.e_2 {
    /**
     * Set to 0 by the icon constructor and 1 by the order constructor. Any value other than 0
     * takes the panel branch.
     */
    @JvmField val selector: Int
    /**
     * The icon branch uses half of this as the icon size. The panel branch caps the QR box at this
     * value or 260, whichever is smaller.
     */
    @JvmField val dimension: Float
    /**
     * Holds the icon or the order, while payload holds the description or the QR state. The casts
     * in invoke rely on selector matching the constructor that filled these fields.
     */
    @JvmField val content: Any?
    @JvmField val payload: Any?

    constructor(dimension: Float, icon: E0.b_2, description: String) : super(2) {
        selector = 0
        this.dimension = dimension
        content = icon
        payload = description
    }

    constructor(order: PaymentOrder, dimension: Float, qrCode: T_2<*>) : super(2) {
        selector = 1
        content = order
        this.dimension = dimension
        payload = qrCode
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val extra = payload
        val size = dimension
        val main = content
        val modifierCompanion = v0.l_2.b
        val unit = E_2.a
        when (selector) {
            0 -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val tint = B0.s_2.c
                    // With a dimension of 80, the icon modifier receives 40.
                    val modifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, size * 0.5f)
                    p0_2.a(main as E0.b_2, extra as String?, modifier, tint, composer, 3080, 0)
                }
                return unit
            }
            else -> {
                val composer = composerArg as j0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val horizontalAlignment = v0.b_2.X
                    val arrangement = X.i.g(12f)
                    // The V, node, R and A.p_2 calls below run in a fixed order for the column and
                    // then for the box. Column children must be emitted between the A.p_2.p call
                    // and the final A.p_2.s call.
                    composer.V(-483455358)
                    val columnPolicy: H_2 = X.r_2.a(arrangement, horizontalAlignment, composer)
                    composer.V(-1323940314)
                    val columnHash = composer.P_3
                    val columnLocals = composer.q()
                    val nodeFactory = Q0.i.b
                    val columnMaterializer = X_2.i(columnModifier)
                    // Computed once and reused for the box. When composer.a is not a j0.d_2,
                    // j0.q_2.F() runs and a NullPointerException is thrown.
                    val hasApplier = composer.a is j0.d_2
                    var qrShown: Unit? = null
                    if (!hasApplier) {
                        j0.q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    // When composer.O is true, composer.p receives nodeFactory. Otherwise
                    // composer.k0() is called.
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = Q0.i.e
                    j0.q_2.R(composer, columnPolicy, setPolicy)
                    val setLocals = Q0.i.d
                    j0.q_2.R(composer, columnLocals, setLocals)
                    val setHash = Q0.i.f
                    // The hash setter runs when composer.O is true or when composer.L() differs
                    // from the composite hash.
                    if (composer.O || composer.L() != columnHash) {
                        A.p_2.n(columnHash, composer, columnHash, setHash)
                    }
                    A.p_2.p(0, columnMaterializer, u0_2(composer), composer, 2058660585)
                    val order = main as PaymentOrder
                    // The amount follows a fixed prefix through string concatenation, so it shows
                    // exactly as order.amount converts to text.
                    val amountText = "补差金额 ¥" + order.amount
                    val typographyLocal = J1_2.a
                    val amountStyle = (composer.n(typographyLocal) as I1_2).g
                    val colorsLocal = b0_2.a
                    H1_2.b(amountText, null, (composer.n(colorsLocal) as Z_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, amountStyle, composer, 0, 0, 65530)
                    // QR box: at most 260, otherwise the available size.
                    val maxSize = k1.e_2(260f)
                    val availableSize = k1.e_2(size)
                    // compareTo keeps the smaller value, so size 300 gives a 260 box and size 200
                    // gives 200. When the two are equal, maxSize is used.
                    val boxModifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion,
                        (if (maxSize.compareTo(availableSize) > 0) availableSize else maxSize).A)
                    val boxAlignment = v0.b_2.H
                    composer.V(733328855)
                    val boxPolicy: H_2 = X.n_2.c(boxAlignment, false, composer)
                    composer.V(-1323940314)
                    val boxHash = composer.P_3
                    val boxLocals = composer.q()
                    val boxMaterializer = X_2.i(boxModifier)
                    if (!hasApplier) {
                        j0.q_2.F()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.p(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    j0.q_2.R(composer, boxPolicy, setPolicy)
                    j0.q_2.R(composer, boxLocals, setLocals)
                    if (composer.O || composer.L() != boxHash) {
                        A.p_2.n(boxHash, composer, boxHash, setHash)
                    }
                    A.p_2.p(0, boxMaterializer, u0_2(composer), composer, 2058660585)
                    // The state value is read here during composition. A null bitmap leaves
                    // qrShown null.
                    val value = (extra as T_2<*>).value as Bitmap?
                    composer.V(-432311009)
                    if (value != null) {
                        r3.a_2.d(B0.f(value), "补差支付码", null, null, composer, 56, 252)
                        // qrShown records that the image branch ran, and that decides whether the
                        // indicator below is drawn.
                        qrShown = unit
                    }
                    composer.u(false)
                    composer.V(-432311350)
                    // Shows a loading indicator until the QR code bitmap is available.
                    if (qrShown == null) {
                        i1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    }
                    // The hint and description come after this A.p_2.s call and the u(false), so
                    // they are emitted after the box rather than inside it.
                    A.p_2.s(composer, false, false, true, false)
                    composer.u(false)
                    val hintStyle = (composer.n(typographyLocal) as I1_2).k
                    H1_2.b("扫码支付后自动升级为打印版并出片",
                        null, (composer.n(colorsLocal) as Z_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, hintStyle, composer, 6, 0, 65530)
                    composer.V(524515396)
                    // A null upgradedDescription adds nothing, which leaves the hint as the last
                    // text.
                    val upgradedDescription = order.upgradedDescription
                    if (upgradedDescription != null) {
                        H1_2.b(upgradedDescription, null, (composer.n(colorsLocal) as Z_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, (composer.n(typographyLocal) as I1_2).k, composer, 0, 0, 65530)
                    }
                    A.p_2.s(composer, false, false, true, false)
                    composer.u(false)
                }
                return unit
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias IconButtonContent = PaymentInfoPanel

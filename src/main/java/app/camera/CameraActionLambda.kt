/*
 * Bundles many small deferred actions into one no-argument function object. The constructor stores
 * a receiver, a case number and an argument, and invoke switches on the case number to cast both
 * and run one action. Most cases return Unit. Case 6 returns a File, case 16 the Boolean result of
 * opening a payment link, case 27 true, and cases 22, 23 and 28 computed values. The casts are
 * only checked when invoke runs, so a receiver or argument of the wrong type for its case fails
 * then, not at construction. Any state that must persist between calls lives in the receiver, such
 * as the last scroll positions in case 15.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera

import B0.K_2

import L0.w

import O0.O_2

import Q0.J_2
import Q0.L_2
import Q0.j0_2

import R0.L0_2
import R0.M0_2
import R0.v_2

import Z.y_2

import Q0.E0
import Q0.T
import Q0.V
import Q0.W
import Q0.Z
import O1.a
import Q0.a
import Q0.a0
import Q0.d
import Q0.e
import Q0.i0
import R0.A
import R0.C
import R0.H
import R0.L
import R0.M
import R0.`getAndroidViewsHandler$ui_release`
import R0.a
import R0.c
import W0.B
import W0.C
import b0.y
import b2.d
import c2.e
import e1.b
import e1.c
import l0.b
import B3.i
import v0.C_3
import v0.H
import v0.L
import v0.M

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.viewModelScope

import app.voice.VoicePlayer
import app.callbacks.CaptureResultLambda
import app.remote3.RemoteViewModel
import app.home2.EditViewModel
import app.home2.submitFrame
import app.navigation.OrderHolder
import app.payment.OrderStatus
import app.payment.OrderViewModel
import app.payment.PaymentUiState
import app.ui.sticker.StickerViewModel
import app.util.ApiResultUtils

import b2.h_2
import b2.j_2

import com.oblevo.kiosk.data.model.FrameItem
import com.oblevo.kiosk.data.model.StickerItem
import com.oblevo.kiosk.data.model.TemplateCategoryItem
import com.oblevo.kiosk.data.model.TemplateItem
import com.oblevo.kiosk.data.model.TemplateTopicItem

import d0.q0_2

import f0.H_2

import h0.C_2

import j0.T_2

import java.io.File

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import v0.n_2

/**
 * Extends Lambda with arity 0 and implements () -> Any?, so an instance can be passed wherever a
 * no-argument callback is expected.
 */
class CameraActionLambda(
    val receiver: Any?,
    val caseIndex: Int,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes the case at 24, so invoke calls d on target with entry.
     */
    constructor(target: j_2, entry: h_2, flag: Boolean) : this(target, 24, entry)

    /**
     * Copies the properties into locals once, then each branch casts them to the types its case
     * expects.
     */
    override fun invoke(): Any? {
        val unit = Unit
        val receiver = receiver
        val argument = argument
        return when (caseIndex) {
            0 -> {
                (receiver as (Bitmap?) -> Any?).invoke(argument as Bitmap?)
                unit
            }
            1 -> {
                // Clears the receiver's flag through ApiResultUtils, then sets the argument's flag
                // directly, so the two states switch over together.
                ApiResultUtils.setState(receiver as T_2<Boolean>, false)
                (argument as T_2<Boolean>).value = true
                unit
            }
            2 -> {
                val id = (argument as FrameItem).id
                // A frame without an id is selected as frame 0.
                val frameId = id ?: 0
                (receiver as EditViewModel).selectFrame(frameId, false)
                unit
            }
            3 -> {
                val vm = receiver as EditViewModel
                val imagePath = OrderHolder.imgKey
                // Without a stored image path no frame is submitted, but the callback below still
                // runs.
                if (imagePath != null) {
                    val s = vm._uiState
                    val selected = s.value.selectedFrameId
                    val frameId = selected ?: 0
                    // composing is set before the coroutine is launched, so the UI state shows it
                    // before submitFrame runs. A missing selection is sent as frame 0.
                    s.value = s.value.copy(composing = true)
                    vm.viewModelScope.launch { vm.submitFrame(imagePath, frameId) }
                }
                (argument as () -> Any?)()
                unit
            }
            4 -> {
                val id = (argument as StickerItem).id
                val stickerId = id ?: 0
                val s = (receiver as StickerViewModel).uiState
                val m = s.value.selectedStickerIds.toMutableList()
                // Toggles membership. For selected [3, 5], tapping 5 leaves [3] and tapping 7
                // gives [3, 5, 7]. A sticker with no id toggles 0.
                if (m.contains(stickerId)) {
                    m.remove(stickerId)
                } else {
                    m.add(stickerId)
                }
                s.value = s.value.copy(selectedStickerIds = m)
                // The same list goes into both the UI state and OrderHolder, so the order's
                // sticker choice stays in step with the screen.
                OrderHolder.selectedStickerIds = m
                unit
            }
            5 -> {
                (receiver as StickerViewModel).selectFrame((argument as FrameItem).id)
                unit
            }
            6 -> {
                val context = receiver as Context
                // Example: an a value of settings gives datastore/settings.preferences_pb under
                // the app's files directory. This case returns that File rather than Unit.
                val fileName = (argument as O1.b_2).a + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            7 -> {
                (receiver as (Any?) -> Any?).invoke((argument as TemplateCategoryItem).category)
                unit
            }
            8 -> {
                (receiver as (Any?) -> Any?).invoke((argument as TemplateTopicItem).id.toString())
                unit
            }
            9 -> {
                (receiver as (Any?) -> Any?).invoke(argument as String?)
                unit
            }
            10 -> {
                (receiver as (Any?) -> Any?).invoke(argument as TemplateItem?)
                unit
            }
            11 -> {
                // Visits the semantics modifier nodes of this layout node and collects their configuration.
                val nodes = (receiver as LayoutNode).i0
                // If bit 8 of nodes.e.H is clear, the whole walk is skipped. Otherwise each node
                // in the chain is tested against the same bit before it is visited.
                if ((nodes.e.H and 8) != 0) {
                    var node: n_2? = nodes.d
                    while (node != null) {
                        if ((node.C_3 and 8) != 0) {
                            var current: n_2? = node
                            var stack: l0.f<n_2?>? = null
                            while (current != null) {
                                // For a matching node, W() true starts a fresh configuration with
                                // C set and puts it in ref. Z() true then sets B on whatever
                                // configuration ref holds, and V receives that configuration.
                                if (current is j0_2) {
                                    val ref = argument as Ref.ObjectRef<W0.i>
                                    if (current.W()) {
                                        val config = W0.i()
                                        ref.element = config
                                        config.C = true
                                    }
                                    if (current.Z()) {
                                        ref.element.B = true
                                    }
                                    current.V(ref.element)
                                } else if ((current.C_3 and 8) != 0 && current is Q0.m_2) {
                                    var child: n_2? = current.a0
                                    var count = 0
                                    while (child != null) {
                                        if ((child.C_3 and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = l0.f(arrayOfNulls<n_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.M
                                    }
                                    // With exactly one matching child, the loop continues on it
                                    // without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the walk continues with the node Q0.f.f returns for
                                // the stack. A null result ends the inner loop, and the outer loop
                                // moves on to node.L.
                                current = Q0.f.f(stack)
                            }
                        }
                        node = node.L
                    }
                }
                unit
            }
            12 -> {
                val passDelegate = receiver as L_2
                val node = passDelegate.a().W
                val placementScope = node?.T ?: (Q0.f.A(passDelegate.a) as v_2).placementScope
                val callback = argument as J_2
                val layer = callback.m0
                // Without a layer, O_2.e is called with n0 and o0. With one, O_2.l is called with
                // the layer as well.
                if (layer == null) {
                    O_2.e(passDelegate.a(), callback.n0, callback.o0)
                } else {
                    O_2.l(passDelegate.a(), callback.n0, callback.o0, layer)
                }
                unit
            }
            13 -> {
                (receiver as Q0.Y_2).E0(argument as B0.q_2)
                unit
            }
            14 -> {
                val ownerView = receiver as v_2
                val holder = argument as n1.h_2
                // The holder is dropped from holderToLayoutNode first, because the layout node
                // that call returns is the key needed to remove the reverse entry from
                // layoutNodeToHolder.
                ownerView.`getAndroidViewsHandler$ui_release`().removeViewInLayout(holder)
                val layoutNodeToHolder = ownerView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = ownerView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                (layoutNodeToHolder as MutableMap<Any?, Any?>).remove(layoutNode)
                // Accessibility importance is reset to AUTO once the holder is detached.
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                unit
            }
            15 -> {
                val draggable = receiver as L0_2
                val horizontal = draggable.L
                val vertical = draggable.M
                val oldX = draggable.C
                val oldY = draggable.H
                // dx is the change since the last recorded value. With oldX 10 and a current
                // horizontal value of 25, dx is 15. A missing axis or a missing previous value
                // gives 0.
                val dx = if (horizontal != null && oldX != null) (horizontal.a.invoke() as Number).toFloat() - oldX else 0f
                val dy = if (vertical != null && oldY != null) (vertical.a.invoke() as Number).toFloat() - oldY else 0f
                // The accessibility updates below run only when at least one axis moved.
                if (dx != 0f || dy != 0f) {
                    val delegate = argument as R0.J_2
                    val virtualId = delegate.A(draggable.A)
                    val focused = delegate.n().get(delegate.Y) as M0_2?
                    if (focused != null) {
                        // An IllegalStateException while setting the focused node's screen bounds
                        // is caught, so the invalidate and the later steps still run.
                        try {
                            val info = delegate.Z
                            if (info != null) {
                                info.setBoundsInScreen(delegate.f(focused))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    delegate.H.invalidate()
                    val scrolled = delegate.n().get(virtualId) as M0_2?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                // Axis objects are recorded under the virtual id, and w is called,
                                // only when the scrolled node, its semantics node and its layout
                                // node are all found.
                                if (horizontal != null) {
                                    delegate.b0.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.c0.put(virtualId, vertical)
                                }
                                delegate.w(layoutNode)
                            }
                        }
                    }
                }
                // Current values are recorded on every call, even when nothing moved, so the next
                // call measures from here.
                if (horizontal != null) {
                    draggable.C = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    draggable.H = vertical.a.invoke() as Float?
                }
                unit
            }
            16 -> {
                val url = ((argument as j0.M0_2).value as PaymentUiState).payQrContent
                val context = receiver as Context
                // A null link becomes an empty string, which matches none of the prefixes and so
                // returns false.
                val safeUrl = url?.trim() ?: ""
                val fixed = safeUrl.trim()
                var opened = true
                if (!fixed.startsWith("data:") && (fixed.startsWith("weixin://")
                            || fixed.startsWith("alipays://") || fixed.startsWith("http://")
                            || fixed.startsWith("https://"))
                ) {
                    var launched = false
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // launched becomes true only after startActivity returns without throwing.
                        // Every outcome calls b4.a_2.a.L with Pay, followed by a different Z3.b_2
                        // method for success, a missing activity or any other exception.
                        context.startActivity(intent)
                        b4.a_2.a.L("Pay")
                        Z3.b_2.C()
                        launched = true
                    } catch (e: ActivityNotFoundException) {
                        b4.a_2.a.L("Pay")
                        Z3.b_2.N()
                    } catch (e: Exception) {
                        b4.a_2.a.L("Pay")
                        Z3.b_2.x()
                    }
                    if (!launched) {
                        // Fall back to launching the wallet app directly.
                        val packageName = if (safeUrl.startsWith("weixin://") || safeUrl.contains("wxpay")) {
                            "com.tencent.mm"
                        } else if (safeUrl.startsWith("alipays://")) {
                            "com.eg.android.AlipayGphone"
                        } else {
                            null
                        }
                        // Other failed links, such as a plain https one, return false, and so does
                        // a wallet package that has no launch intent.
                        if (packageName == null) {
                            opened = false
                        } else {
                            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                            if (launchIntent != null) {
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(launchIntent)
                            } else {
                                opened = false
                            }
                        }
                    }
                } else {
                    opened = false
                }
                // true means an activity was started, either for the link itself or for the wallet
                // app.
                opened
            }
            17 -> {
                (receiver as VoicePlayer).speak("sandbox_skip")
                val state = (argument as OrderViewModel).uiState
                state.value = state.value.copy(phase = OrderStatus.Paid)
                unit
            }
            18 -> {
                (receiver as B3.g_2).i(argument)
                unit
            }
            19 -> {
                (receiver as VoicePlayer).speak("repick")
                (argument as () -> Any?)()
                unit
            }
            20 -> {
                val compositionLocal = O0.N_2.a
                // Reads composition local O0.N_2.a at the argument and stores the result in the
                // receiver's ref for the caller to pick up.
                val value = Q0.f.p(argument as T.J_2, compositionLocal)
                (receiver as Ref.ObjectRef<Any?>).element = value
                unit
            }
            21 -> {
                val controller = (receiver as T_2<*>).value
                // Nothing happens unless the state holds a CameraController. The capture uses
                // rotation 0, and its result goes to CaptureResultLambda case 22 with the view
                // model.
                if (controller is CameraController) {
                    controller.takePicture(0, CaptureResultLambda(22, argument as RemoteViewModel))
                }
                unit
            }
            22 -> {
                val rowSize = (receiver as j0.M0_2).value as Z.i
                val model = argument as y_2
                val size = model.a.f.value as u3.d_2
                val layoutHelper = w(size, rowSize)
                // Returns the result of Z.k_2 rather than Unit.
                Z.k_2(model, rowSize, layoutHelper)
            }
            23 -> {
                (receiver as A0.d_2?)
                    ?: (argument as b0.g_2).F0()?.let { Q3.l_2.f(A0.c_2.b, a.a_2.e0(it.y())) }
            }
            24 -> {
                val entry = argument as h_2
                (receiver as j_2).d(entry)
                unit
            }
            25 -> {
                (receiver as c2.m_2).e(argument as h_2, false)
                unit
            }
            26 -> {
                val receiver = receiver as e1.v_2
                val second = receiver.b
                val state = argument as T_2<e1.v_2>
                // The state is left untouched when both b and c equal those of the current value,
                // so a repeat of the same value is not written.
                if (Y0.w.a(second, state.value.b)) {
                    val current = state.value.c
                    if (receiver.c == current) {
                        return unit
                    }
                }
                state.value = receiver
                unit
            }
            27 -> {
                val callback = (receiver as q0_2).u
                callback.invoke(e1.m_2((argument as e1.n_2).e))
                // Returns true after forwarding, unlike most cases.
                true
            }
            28 -> {
                val magnifierSize = ((argument as T_2<*>).value as k1.k_2).a
                val manager = receiver as H_2
                val dragPosition = manager.i()
                val center: Long
                // Every path lacking a drag position, text, handle or layout result falls back to
                // A0.c_2.d.
                if (dragPosition != null) {
                    val text = manager.d?.a?.a
                    if (text != null && text.a.length != 0) {
                        val handle = manager.o.value as d0.E_2?
                        val mapping = if (handle == null) -1 else f0.K_2.`$SwitchMap$d0$E_2`[handle.ordinal]
                        if (mapping != -1) {
                            val selection = if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    throw E3.A_2()
                                }
                                manager.k().b and 0xffffffffL
                            } else {
                                manager.k().b shr 32
                            }
                            val rawOffset = selection.toInt()
                            val layoutResult = manager.d?.d()
                            if (layoutResult != null) {
                                val annotated = manager.d?.a?.a
                                if (annotated != null) {
                                    // The offset comes from manager.b.c and is clamped into 0 to
                                    // the text length.
                                    val offset = r3.a_2.q(manager.b.c(rawOffset), 0, annotated.a.length)
                                    val dragX = A0.c_2.d(layoutResult.d(dragPosition.a))
                                    val layout = layoutResult.a
                                    val line = layout.f(offset)
                                    val lineStart = layout.h(line)
                                    val lineEnd = layout.i(line)
                                    // centerX is dragX clamped between the line's two horizontal
                                    // bounds. If dragX lies more than half of the size's high 32
                                    // bits away, for example 80 away with 100, the fallback
                                    // A0.c_2.d is used.
                                    val centerX = r3.a_2.p(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                    if (Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2) {
                                        center = A0.c_2.d
                                    } else {
                                        val top = layout.k(line)
                                        // y is the midpoint between the two vertical values. With
                                        // top 100 and d(line) 140 it is 120.
                                        center = Q3.d_2.j(centerX, (layout.d(line) - top) / 2 + top)
                                    }
                                } else {
                                    center = A0.c_2.d
                                }
                            } else {
                                center = A0.c_2.d
                            }
                        } else {
                            center = A0.c_2.d
                        }
                    } else {
                        center = A0.c_2.d
                    }
                } else {
                    center = A0.c_2.d
                }
                // The chosen Long is wrapped in A0.c_2 and returned.
                A0.c_2(center)
            }
            else -> {
                val receiver = receiver as C_2
                val state = receiver.l
                val delta = receiver.d().c(argument)
                // A NaN delta skips state.a and h(null), but g(argument) is still called.
                if (!delta.isNaN()) {
                    state.a(delta, 0f)
                    receiver.h(null)
                }
                receiver.g(argument)
                unit
            }
        }
    }
}

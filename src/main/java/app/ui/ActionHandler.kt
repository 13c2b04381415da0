/*
 * ActionHandler packs many unrelated one-argument callbacks into one Function1 class. The
 * constructor stores a target, a kind code and a payload, and invoke casts its argument, target
 * and payload to the types that kind expects, then runs the matching branch. The branches fall
 * into a few groups. Some are placement blocks for layout. Some are disposable-effect setups that
 * register something and return a DisposeHandle built from the same objects plus their own code.
 * Some are cancellation callbacks that take a Throwable and remove a pending callback. Others
 * build navigation graphs and options. Each kind must be given the exact types its branch casts
 * to, or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import B0.DrawHolder
import B0.DrawNode
import L0.TouchHandler
import L0.TouchSource
import L0.TouchState
import O0.placeLayered
import O0.placeRelative
import O0.placeRelativeLayered
import O0.placeZ
import Q3.NavDsl
import R.ScrollInfo
import R.SnapshotMap
import R.SpecHolder
import R0.ChoreographerHolder
import R0.ConfigListener
import R0.DelayedInvoke
import R0.FrameDispatcher
import R0.LifecycleProvider
import R0.RecomposerHolder
import S.AnimationDefaults
import S.Connector
import S.HandlerEntry
import S.ListenerHolder
import S.Mapper
import S.MapperHolder
import S.Observer
import S.StateEvent
import S.TransitionKey
import S.ValueListener
import U.ScrollConnection
import U.ScrollDelta
import U.ScrollListener
import U.OverscrollState
import X.InsetsHolder
import Z.ItemScopeInfo
import Z.LazyGridScope
import Z.LazyItem
import Z.LazyItemTypes
import Z.LazyMeasured
import Z.LazyProvider
import Z.SpanSize
import M.MeasureFn
import a0.ResultTracker
import b2.NavDestination
import b2.NavGraph
import b2.NavGraphBuilder
import b2.NavHostController
import b2.NavOptionsBuilder
import b2.animBuilder
import b2.destinationId
import b2.owner
import c2.NavHostDisposable
import c2.NavSlot
import D0.PainterDrawer
import k1.PackedSize
import P.ParentDataLookup
import A0.Offset
import j0.MutableState
import j0.State
import app.camera2.DisposeHandle
import app.home.ItemContentLambda
import app.home.ItemLambda
import app.navigation.ComposableRouteBuilder
import app.navigation.NavCallback
import app.payment.LifecycleDispatcher
import app.payment.OrderViewModel
import app.ui2.WindowSizeClass
import app.view.ViewCompat
import app.view.ViewCompatImpl
import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlin.jvm.internal.Lambda

// One function object shared by several call sites; [kind] selects the behaviour that runs.
class ActionHandler(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Wraps a two-argument callback as kind 15 with MapperHolder.defaultMapper as the payload, so
     * each StateEvent reaches the callback as (current value, converted velocity).
     */
    constructor(callback: Function2<Any?, Any?, Any?>) : this(callback, 15, MapperHolder.defaultMapper)

    /**
     * Kinds 0 to 28 have explicit branches; any other value falls into the else branch, which
     * expects a DisposableEffectScope, a State target and a NavSlot payload.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The Throwable is ignored; the branch only removes the payload Runnable from the holder's
        // handler, so a cancelled post never runs.
        0 -> { val e = arg as Throwable; (target as HandlerHolder).handler.removeCallbacks(payload as Runnable) }
        // Kinds 1 and 2 differ only in which payload type supplies the layer block; both place the
        // target at the origin.
        1 -> { val scope = arg as Placeable.PlacementScope; scope.placeLayered(target as Placeable, 0, 0, (payload as DrawNode).layerBlock) }
        2 -> { val scope = arg as Placeable.PlacementScope; scope.placeLayered(target as Placeable, 0, 0, (payload as DrawHolder).layerBlock) }
        // Kind 3 adds one interval whose item count is the current size of the list state, so a
        // list of 5 yields 5 items; the key and content lambdas read that same list, and the
        // content also receives the window size class.
        3 -> { val grid = arg as LazyGridScope
            val items = (target as State<List<Any?>>).value
            val size = items.size
            val key = ItemLambda(items, 0)
            val content = ItemContentLambda(items, 0, payload as WindowSizeClass)
            val slot = composableLambdaInstance(699646206, true, content)
            val gridItem = LazyItem(LazyItemTypes.DEFAULT, key, slot)
            grid.intervals.item(size, gridItem) }
        4 -> DisposeHandle(target as MutableState<*>, 0, payload as MutableState<*>)
        // Every MotionEvent is forwarded to the handler, but only the down event (masked action 0)
        // records a result: phase 2 when the handler consumed it, 3 otherwise.
        5 -> { val event = arg as MotionEvent
            if (event.actionMasked == 0) {
                (target as TouchState).phase = if ((payload as TouchHandler).onTouchEvent(event)) 2 else 3
            } else { (payload as TouchHandler).onTouchEvent(event) }
            Unit
        }
        // Kind 6 registers fifteen routes; "home" gets the NavCallback payload along with the
        // controller, while every other route gets only the controller and its own builder code.
        6 -> { val b = arg as NavGraphBuilder
            val nc = target as NavHostController
            NavDsl.composable(b, "splash", composableLambdaInstance(-1353475219, true, ComposableRouteBuilder(nc, 6)))
            NavDsl.composable(b, "home", composableLambdaInstance(-1825361642, true, ItemContentLambda(payload as NavCallback, 1, nc)))
            NavDsl.composable(b, "camera", composableLambdaInstance(596392117, true, ComposableRouteBuilder(nc, 7)))
            NavDsl.composable(b, "preview", composableLambdaInstance(-1276821420, true, ComposableRouteBuilder(nc, 8)))
            NavDsl.composable(b, "frame", composableLambdaInstance(1144932339, true, ComposableRouteBuilder(nc, 9)))
            NavDsl.composable(b, "payment", composableLambdaInstance(-728281198, true, ComposableRouteBuilder(nc, 10)))
            NavDsl.composable(b, "generating", composableLambdaInstance(1693472561, true, ComposableRouteBuilder(nc, 11)))
            NavDsl.composable(b, "print", composableLambdaInstance(-179740976, true, ComposableRouteBuilder(nc, 12)))
            NavDsl.composable(b, "result", composableLambdaInstance(-2052954513, true, ComposableRouteBuilder(nc, 13)))
            NavDsl.composable(b, "album", composableLambdaInstance(368799246, true, ComposableRouteBuilder(nc, 0)))
            NavDsl.composable(b, "screensaver", composableLambdaInstance(-1817938560, true, ComposableRouteBuilder(nc, 1)))
            NavDsl.composable(b, "error", composableLambdaInstance(603815199, true, ComposableRouteBuilder(nc, 2)))
            NavDsl.composable(b, "edit", composableLambdaInstance(-1269398338, true, ComposableRouteBuilder(nc, 3)))
            NavDsl.composable(b, "view", composableLambdaInstance(1152355421, true, ComposableRouteBuilder(nc, 4)))
            NavDsl.composable(b, "remote", composableLambdaInstance(-720858116, true, ComposableRouteBuilder(nc, 5))) }
        // The z-index is read from the ScrollInfo each time placement runs, not captured when the
        // handler is built.
        7 -> { val b = arg as Placeable.PlacementScope
            b.placeZ(target as Placeable, 0, 0, (payload as ScrollInfo).zIndex.floatValue) }
        // Kind 8 looks up the recorded sizes of the transition's from and to states, using packed
        // 0 when either is missing, and asks the spec factory for an animation; with no transform
        // or factory it uses the default animation.
        8 -> { val key = arg as TransitionKey; val sm = target as SnapshotMap
            val from = (sm.states[key.from()] as State<PackedSize>?)?.value?.packedValue ?: 0L
            val to = (sm.states[key.to()] as State<PackedSize>?)?.value?.packedValue ?: 0L
            (payload as SpecHolder).transform.value?.specFactory?.invoke(PackedSize(from), PackedSize(to))
                ?: AnimationDefaults.defaultAnimation() }
        // The listener is registered on the application context rather than the given context, and
        // the handle with code 1 keeps both.
        9 ->
            run { val e = arg as DisposableEffectScope; val ctx = target as Context
                val cb = payload as ConfigListener
                ctx.applicationContext.registerComponentCallbacks(cb)
                DisposeHandle(ctx, 1, cb) }
        // The removal runs under the dispatcher's lock, so it is serialised with any other code
        // that touches frameCallbacks under that lock.
        10 -> { val e = arg as Throwable
            val dispatcher = target as FrameDispatcher
            val callback = payload as Choreographer.FrameCallback
            synchronized(dispatcher.lock) {
                dispatcher.frameCallbacks.remove(callback)
            }
            Unit }
        // Unlike kind 10, this cancels directly at the Choreographer instead of in the
        // dispatcher's list.
        11 -> { val e = arg as Throwable; ((target as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(payload as Choreographer.FrameCallback) }
        // Once the holder is disposed, nothing happens; otherwise the latest content is stored
        // first, so whichever later step sets content uses the newest lambda.
        12 -> { val e = arg as LifecycleProvider
            val rh = target as RecomposerHolder
            if (rh.disposed) Unit
            else {
                val lf = e.lifecycleOwner.lifecycle
                val content = payload as Function2<Any?, Any?, Any?>
                rh.lastContent = content
                when {
                    // The first call only records the lifecycle and adds the holder as its
                    // observer, without setting content. Below CREATED nothing is set either, so
                    // content is applied here only when the holder is already attached and the
                    // state is at least CREATED.
                    rh.addedToLifecycle == null -> { rh.addedToLifecycle = lf; lf.addObserver(rh) }
                    lf.currentState.compareTo(Lifecycle.State.CREATED) < 0 -> Unit
                    else -> rh.composition.setContent(composableLambdaInstance(-2000640158, true, DelayedInvoke(rh, content, 1)) as @Composable () -> Unit)
                }
            }
            Unit
        }
        // A new dispatcher is created on every call and added as an observer; the handle with code
        // 2 keeps the owner and that same dispatcher.
        13 -> { val dispatcher = LifecycleDispatcher(0, payload as OrderViewModel)
            val owner = target as LifecycleOwner
            owner.lifecycle.addObserver(dispatcher)
            DisposeHandle(
                owner, 2,
                dispatcher,
            ) }
        // Each call adds the observer and sets the flag to true, then returns a handle with code 3
        // for the observer.
        14 -> { val e = arg as DisposableEffectScope
            val lh = target as ListenerHolder
            lh.registry.add(payload as Observer)
            lh.flag.value = true
            DisposeHandle(
                lh,
                3,
                payload,
            )
        }
        // The mapper converts the velocity before the callback sees it; the callback's result is
        // discarded.
        15 -> { val event = arg as StateEvent
            (target as Function2<Any?, Any?, Any?>).invoke(
                event.valueState.value, (payload as Mapper<Any?, Any?>).convert.invoke(event.velocity),
            )
            Unit }
        // The payload connector joins the target's observers; the handle with code 4 keeps both.
        16 -> { val e = arg as DisposableEffectScope
            val conn = target as Connector
            conn.observers.add(payload as Connector)
            DisposeHandle(
                conn,
                4,
                payload,
            ) }
        // Nothing is registered here; the branch only returns a handle with code 5 for the
        // listener.
        17 ->
            run { val e = arg as DisposableEffectScope
                DisposeHandle(target as Connector, 5, payload as ValueListener<Any?>) }
        // The entry is added to the connector's handlers, and the handle with code 6 receives the
        // same entry.
        18 -> { val e = arg as DisposableEffectScope
            val conn = target as Connector
            val entry = payload as HandlerEntry
            conn.handlers.add(entry)
            DisposeHandle(
                conn,
                6,
                entry,
            ) }
        // The node's own content is drawn first, so the painter drawn with the shape afterwards
        // appears on top of it.
        19 -> { val scope = arg as ContentDrawScope
            scope.drawContent()
            PainterDrawer.draw(
                scope,
                target as Painter,
                payload as Shape,
            )
            Unit }
        // On cancellation the scroll listener is removed from the touch source's handler.
        20 -> { val e = arg as Throwable
            (target as TouchSource).handler.remove(payload as ScrollListener)
            Unit }
        // When the connection is reversed, both offset components are negated before the fling and
        // the result is negated back. For example, (0, 30) is sent as (0, -30), so ScrollDelta
        // always works in the unreversed direction.
        21 -> { val p = (arg as Offset).packed
            val c = target as ScrollConnection
            val y = if (c.reverse) Offset.scale(-1.0f, p) else p
            val f = c.fling(payload as ScrollDelta, y, 2)
            val packed = if (c.reverse) Offset.scale(-1.0f, f) else f
            Offset(packed) }
        // The frame time is ignored. The accumulated offset is read and reset to 0 before the
        // callback runs, so each amount is delivered once; for example, 12f is passed on and the
        // offset is already 0 during the call.
        22 -> { (arg as Number).toLong()
            val os = target as OverscrollState
            val doff = os.offset
            os.offset = 0f
            (payload as Function1<Any?, Any?>).invoke(doff)
            Unit }
        // The holder is reference-counted. Only the first attach (count 0) installs the insets
        // listener, requests insets if the view is already attached, and adds the attach-state and
        // owner hooks; later attaches only increase the count.
        23 -> { val e = arg as DisposableEffectScope
            val holder = target as InsetsHolder
            val vx = payload as View
            if (holder.attachCount == 0) { ViewCompatImpl.setOnApplyInsets(vx, holder.listener)
                if (vx.isAttachedToWindow) vx.requestApplyInsets()
                vx.addOnAttachStateChangeListener(holder.listener)
                ViewCompat.setInsetsOwner(vx, holder.listener)
            }
            holder.attachCount++
            DisposeHandle(
                holder,
                7,
                vx,
            ) }
        // Kind 24 turns a line index into (flat item index, constraints) pairs. Items are numbered
        // from span.start, and each item's constraints come from its starting column and its span
        // width, accumulated along the line. For example, start 6 with spans [1, 2] gives (6,
        // childConstraints(0, 1)) and (7, childConstraints(1, 2)).
        24 -> { val index = (arg as Number).toInt()
            val lp = target as LazyProvider
            val span = lp.get(index)
            val sizes = span.sizes
            val measureFn = payload as MeasureFn
            val items = ArrayList<Pair<Int, Constraints>>(sizes.size)
            val total = sizes.size
            var flat = span.start
            var ax = 0
            for (b in 0 until total) {
                (sizes[b] as SpanSize).packedValue.toInt().let { it2 ->
                items.add(Pair(flat, Constraints(measureFn.childConstraints(ax, it2))))
                flat++
                ax += it2 } }
            items }
        // Every placeable of every measured item is placed, and position must already be set (not
        // Int.MIN_VALUE) before this block runs.
        25 -> { val scope = arg as Placeable.PlacementScope
            val mxs = target as List<LazyMeasured>
            var n = 0
            val len = mxs.size
            while (n < len) {
                val m = mxs[n]
                if (m.position == Int.MIN_VALUE) {
                    throw IllegalArgumentException("position() should be called first")
                }
                val plcs = m.placeables
                var r = 0
                val rlen = plcs.size
                while (r < rlen) {
                    val placeable = plcs[r] as Placeable
                    val mainAxisSize = if (m.reverse) placeable.height else placeable.width
                    var off = m.offset
                    val lookup = m.lookupHolder.lookup as ParentDataLookup
                    if (lookup.size != 0) {
                        lookup.itemScopeInfo(m.item) as ItemScopeInfo?
                    }
                    if (m.needsAdjust) {
                        // Mirror the offset along the main axis.
                        val offX = (off shr 32).toInt()
                        val offY = (off and 0xffffffffL).toInt()
                        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                        // In reverse, y is mirrored against position minus the height; for
                        // example, position 100, y 10 and height 20 give y 70. Otherwise x is
                        // mirrored against the width.
                        val x2 =
                            if (m.reverse) {
                                NavDsl.packOffset(
                                    x = offX,
                                    y = m.position - offY - mainAxisSize,
                                )
                            } else {
                                NavDsl.packOffset(x = m.position - offX - mainAxisSize, y = offY)
                            }
                        off = x2
                    }
                    // The span's packed x and y are added to the offset component by component.
                    off = NavDsl.packOffset(
                        x = (off shr 32).toInt() + (m.span shr 32).toInt(),
                        y = (off and 0xffffffffL).toInt() + (m.span and 0xffffffffL).toInt(),
                    )
                    // Reversed items use layered placement; the others use plain relative
                    // placement.
                    if (m.reverse) {
                        scope.placeRelativeLayered(placeable, off)
                    } else {
                        scope.placeRelative(placeable, off)
                    }
                    r++
                }
                n++
            }
            (payload as MutableState<*>).value
            Unit }
        26 -> { val e = arg as DisposableEffectScope
            val tracker = target as ResultTracker
            tracker.entries.remove(payload as Any?)
            DisposeHandle(tracker, 8, payload) }
        // Enter and exit animations are set to 0 and pop animations to -1. When the target is a
        // graph, its descendants are searched for the current destination. Only if none matches
        // does the branch send navigation to the graph's start destination with launchSingleTop
        // set and restoreState cleared; this throws if no graph has been set.
        27 -> { val b = arg as NavOptionsBuilder
            b.animBuilder.enter = 0
            b.animBuilder.exit = 0
            b.animBuilder.popEnter = -1
            b.animBuilder.popExit = -1
            val dest = target as NavDestination
            if (dest is NavGraph) {
                val di = NavDsl.descendants(dest).iterator()
                while (true) {
                    val hc = payload as NavHostController
                    if (!di.hasNext()) {
                        val graph = hc.graph
                            ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                        b.destinationId = graph.findStartDestination().id
                        b.restoreState = false
                        b.launchSingleTop = true
                        break
                    }
                    val y = di.next()
                    if (y == hc.currentBackStackEntry?.destination) break
                }
            }
            Unit }
        // The controller's lifecycle observer moves from the old owner to the new one only when
        // the owner changes, so repeated calls with the same owner never add it twice.
        28 -> { val e = arg as DisposableEffectScope
            val hc = target as NavHostController
            val owner = payload as LifecycleOwner
            if (owner != hc.owner) {
                hc.owner?.lifecycle?.removeObserver(hc.lifecycleObserver)
                hc.owner = owner
                owner.lifecycle.addObserver(hc.lifecycleObserver)
            }
            NavHostDisposable() }
        else -> { val e = arg as DisposableEffectScope
            DisposeHandle(target as State<*>, 10, payload as NavSlot) }
    }
}

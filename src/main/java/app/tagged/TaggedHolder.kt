/*
 * Keeps two untyped slots, primary and secondary, whose contents are fixed by the integer kind
 * chosen at construction. Each secondary constructor picks a kind and fills the slots, and every
 * later method casts the slots back to the types that kind stored, so calling a method meant for
 * another kind fails at its first cast. The roles include a camera map guarded by a lock object,
 * per-use-case attach state, pointer hit-path building and dispatch over an L0.h_2 tracker,
 * forwarding of results or errors to a p1.i completer, and HTTP callbacks relayed to a Y3.h_2
 * handler. The static updateNodeTree walks a node tree recursively.
 */
package app.tagged

import A.S_2
import A.b0_2
import A.l_2
import A.s0_2
import A.s_2
import A.t0_2
import A.y0_2
import A.z0_2
import B.p_2
import Q0.X
import Q0.a0
import l0.A
import l0.C
import l0.b
import o.e_3
import p1.a
import p1.b
import v0.C_3
import v0.H
import v0.M
import android.graphics.SurfaceTexture
import android.text.Spannable
import android.text.SpannableString
import android.widget.EditText
import camera.CameraStateListener
import camera.CameraType
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import di.ActivityRetainedComponentImpl
import di.SingletonComponentImpl
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat

/** Multi-purpose holder whose behaviour is selected by [kind]. */
class TaggedHolder(
    var primary: Any?,
    val kind: Int,
    var secondary: Any?
) : ActivityRetainedComponentBuilder, C3.f, D.c_2, CameraStateListener, Q1.q_2, Y3.g_2, Y3.h_2, I3.e_2,
    Y3.n_2, O0.d0_2 {

    /**
     * Reorders the arguments into the primary constructor and ignores flag.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean) : this(primary, kind, secondary)
    constructor(node: androidx.compose.ui.node.a_2) : this(node, 17, j0.q_2.K(null, j0.O_2.L))
    /**
     * Kind 13 puts the root in primary and a fresh L0.h_2 tracker in secondary, which
     * dispatchEvent and dispatchPointerEvents then read.
     */
    constructor(root: O0.r_2) : this(root, 13, L0.h_2(0))
    /**
     * Fills the slots with empty containers for the given kind; kinds without their own branch
     * fall through to the last branch.
     */
    constructor(kind: Int) : this(null, kind, null) {
        when (kind) {
            // Kind 16 gets two S_2 sets, which addNode fills and hasPending inspects.
            16 -> {
                primary = S_2(2)
                secondary = S_2(2)
            }
            19 -> {
                primary = l0.f(arrayOfNulls<androidx.compose.ui.node.a_2>(16))
            }
            9 -> {
                primary = ArrayList<Any>()
                secondary = ArrayList<Any>()
            }
            21 -> {
                primary = l0.f(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            1 -> {
                primary = androidx.lifecycle.A_2()
                secondary = HashMap<Any, Any>()
            }
            else -> {
                // This branch stores a lock object and an empty map, the layout addCameras and
                // getValueSet expect: they synchronize on primary and use secondary as the
                // id-to-camera map.
                primary = Any()
                secondary = LinkedHashMap<Any, Any>()
                HashSet<Any>()
            }
        }
    }
    constructor(component: SingletonComponentImpl) : this(component, 3, null)
    constructor(completer: p1.i) : this(completer, 7, D.g_2.a_3)
    /**
     * Kind 2 stores the camera id in primary, which createAttachState logs, and the use-case map
     * in secondary.
     */
    constructor(cameraId: String) : this(cameraId, 2, LinkedHashMap<Any?, Any?>())
    constructor(keyFactory: a0.p_2) : this(keyFactory, 28, LinkedHashMap<Any?, Any?>())
    /**
     * Kind 8 assigns primary in the body, after construction, so that s_2 can receive this
     * instance; the timestamp and clock accessors read the owner in secondary.
     */
    constructor(owner: D0.b_2) : this(null, 8, owner) {
        primary = s_2(10, this)
    }
    constructor(serializer: KSerializer<*>, format: Z3.b_2) : this(serializer, 27, format)
    /**
     * Kind 22 registers an S1.i watcher on the text and gives it an editable factory shared by
     * every instance.
     */
    constructor(text: EditText) : this(text, 22, null) {
        val instance = S1.i(text)
        this.secondary = instance
        text.addTextChangedListener(instance)
        // Double-checked creation: the outer check avoids the lock once the factory exists, and
        // the inner one stops two threads that both saw null from each creating one.
        if (S1.a_2.b == null) {
            synchronized(S1.a_2.a) {
                if (S1.a_2.b == null) {
                    val factory = S1.a_2()
                    try {
                        // Passing false loads the class without running its static initializers;
                        // if the lookup throws, c keeps its previous value.
                        S1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            S1.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional; the factory works without it
                    }
                    // b is assigned last, so the factory is published only after its class lookup
                    // has been attempted.
                    S1.a_2.b = factory
                }
            }
        }
        // By this point b is non-null, whichever thread created it.
        text.setEditableFactory(S1.a_2.b)
    }

    // Counts slots per key and drops any slot beyond the seventh of the same key.
    override fun e(slotIds: O0.c0_2) {
        // The map is cleared first so counts from an earlier call do not carry over.
        val counts = secondary as LinkedHashMap<Any?, Any?>
        counts.clear()
        val iterator = slotIds.A.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Counts are kept per key derived by the factory, so different ids that map to an
            // equal key share one count.
            val b = (primary as a0.p_2).b(next)
            val num = counts[b] as Int?
            val n = num ?: 0
            // A key's count stops at 7 and is never raised further, so every later slot with that
            // key is removed; for example, ten ids with one key leave seven. Removing through the
            // iterator avoids a ConcurrentModificationException.
            if (n == 7) {
                iterator.remove()
            } else {
                counts[b] = n + 1
            }
        }
    }

    /**
     * Treats two keys as equal when the factory maps them to equal keys, the same grouping that e
     * counts by.
     */
    override fun i(key1: Any?, key2: Any?): Boolean {
        val factory = primary as a0.p_2
        return factory.b(key1) == factory.b(key2)
    }

    companion object {
        @JvmStatic
        fun updateNodeTree(root: androidx.compose.ui.node.a_2) {
            val state = root.j0_3
            // Only a root whose state c is 5, with both e and d false, with r0 false and for which
            // C() holds, has its chain visited; q0 is cleared either way.
            if (state.c == 5 && !state.e && !state.d && !root.r0 && root.C()) {
                var focusedChild: v0.n_2? = root.i0.e
                // If the first node's H lacks bit 256, none of the chain is visited.
                if ((focusedChild!!.H and 256) != 0) {
                    while (focusedChild != null) {
                        if ((focusedChild.C_3 and 256) != 0) {
                            // Iterative search from this node: a Q0.p_2 has X applied. A Q0.m_2
                            // carrying bit 256 is descended into; when more than one of its
                            // children match, they are queued in an l0.f, and Q0.f.f supplies the
                            // next node to visit from that queue.
                            var node: v0.n_2? = focusedChild
                            var scrollableContainerNode: l0.f<v0.n_2?>? = null
                            while (node != null) {
                                if (node is Q0.p_2) {
                                    node.X(Q0.f.x(node, 256))
                                } else if ((node.C_3 and 256) != 0 && node is Q0.m_2) {
                                    var child = node.a0
                                    var searchIndex = 0
                                    while (child != null) {
                                        if ((child.C_3 and 256) != 0) {
                                            searchIndex++
                                            if (searchIndex == 1) {
                                                node = child
                                            } else {
                                                if (scrollableContainerNode == null) {
                                                    scrollableContainerNode = l0.f(arrayOfNulls<v0.n_2>(16))
                                                }
                                                // On the second match, the first match still held in
                                                // node is moved into the queue as well, so every
                                                // match waits there.
                                                if (node != null) {
                                                    scrollableContainerNode.b(node)
                                                    node = null
                                                }
                                                scrollableContainerNode.b(child)
                                            }
                                        }
                                        child = child.M
                                    }
                                    // When exactly one child matched, node already points to it,
                                    // so the loop visits it directly without consulting the queue.
                                    if (searchIndex == 1) {
                                        continue
                                    }
                                }
                                node = Q0.f.f(scrollableContainerNode)
                            }
                        }
                        // The walk along M stops at the first node whose H lacks bit 256.
                        if ((focusedChild.H and 256) == 0) {
                            break
                        }
                        focusedChild = focusedChild.M
                    }
                }
            }
            // q0 is cleared on this node and then, through the recursion, on every descendant, so
            // the recursion is as deep as the tree.
            root.q0 = false
            val children = root.t()
            val size = children.C
            if (size > 0) {
                val items = children.A
                var i = 0
                do {
                    updateNodeTree(items[i] as androidx.compose.ui.node.a_2)
                    i++
                } while (i < size)
            }
        }
    }

    /**
     * Copying factory.b into a LinkedHashSet drops duplicate ids and keeps their order; an id
     * already in the map is overwritten. A y.n_2 from factory.a is rethrown as y.B_2, and cameras
     * added before the failure stay in the map.
     */
    @Throws(y.B_2::class)
    fun addCameras(factory: Y.k_2) {
        synchronized(primary!!) {
            try {
                for (id in LinkedHashSet(factory.b)) {
                    y.C_2.a("CameraRepository", "Added camera: $id")
                    (secondary as LinkedHashMap<Any?, Any?>)[id] = factory.a(id)
                }
            } catch (e: y.n_2) {
                throw y.B_2(e)
            }
        }
    }

    /**
     * Returns a copy made under the same lock as addCameras, so the caller can iterate it while
     * cameras are being added.
     */
    fun getValueSet(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            return LinkedHashSet((secondary as LinkedHashMap<*, *>).values)
        }
    }

    fun addNode(node: androidx.compose.ui.node.a_2, toPrimary: Boolean) {
        val primarySet = primary as S_2
        if (toPrimary) {
            // With toPrimary false, the node goes into secondary only when primarySet.i(node)
            // returns false.
            primarySet.f(node)
        } else if (!primarySet.i(node)) {
            (secondary as S_2).f(node)
        }
    }

    /**
     * Clears the value in primary and shows one of two fixed labels in secondary, depending on
     * whether the type is BuiltIn.
     */
    override fun showCameraType(faceType: CameraType) {
        J2.A_2.c
        (primary as j0.T_2<Any?>).value = null
        val label = if (faceType == CameraType.BuiltIn) "\u5185\u7f6e\u6444\u50cf\u5934" else "\u5916\u63a5\u6444\u50cf\u5934"
        (secondary as j0.T_2<Any?>).value = label
    }

    override fun showError(message: Throwable) {
        val msg = message.message
        // A throwable without a message is shown with a fixed fallback text.
        val safeMsg = msg ?: "\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25"
        J2.A_2.c
        (primary as j0.T_2<Any?>).value = safeMsg
    }

    /**
     * Returns this so calls can be chained; build later passes the stored holder to p_2.i before
     * creating the component from primary.
     */
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.secondary = holder
        return this
    }

    override fun b(): Any? {
        return primary as Q1.A_2?
    }

    override fun build(): ActivityRetainedComponent {
        p_2.i(secondary as SavedStateHandleHolder?, SavedStateHandleHolder::class.java)
        return ActivityRetainedComponentImpl(primary as SingletonComponentImpl)
    }

    override fun c(): Type {
        return primary as Type
    }

    /**
     * Wraps the callback so it runs through the executor in secondary when one is set; otherwise
     * the callback is returned unchanged.
     */
    override fun f(callback: Y3.A_2): Any {
        val executor = secondary as Executor?
        return if (executor != null) Y3.o_2(executor, callback) else callback
    }

    /**
     * Kind 4 wraps the collector with mode 0 and a B2.d_2, and every other kind uses mode 1 and a
     * B2.h_2. Any result other than the suspension marker is replaced by c3.E_2.a.
     */
    override fun q(collector: C3.g_2, continuation: g3.d_2): Any? {
        return when (kind) {
            4 -> {
                val interceptor = B2.c_2(collector, 0, secondary as B2.d_2)
                val result = (primary as C3.f).q(interceptor, continuation)
                if (result != h3.a_2.COROUTINE_SUSPENDED) c3.E_2.a else result
            }
            else -> {
                val interceptor2 = B2.c_2(collector, 1, secondary as B2.h_2)
                val result2 = (primary as C3.f).q(interceptor2, continuation)
                if (result2 != h3.a_2.COROUTINE_SUSPENDED) c3.E_2.a else result2
            }
        }
    }

    override fun G(result: Any?) {
        when (kind) {
            // Kind 7 maps the result through the stored function before completing; an exception
            // thrown while mapping or completing is passed to completer.b.
            7 -> {
                val completer = primary as p1.i
                try {
                    val function = secondary as o.a_2
                    val mapped = function.e_3(result)
                    completer.a(mapped)
                } catch (e: Throwable) {
                    completer.b(e)
                }
            }
            // Kind 12 ignores the incoming result and completes with the value stored at
            // construction.
            12 -> {
                val completer = primary as p1.i
                val value = secondary as y.o_2
                completer.a(value)
            }
            else -> {
                val surfaceResult = result as y.h_2
                a.a_2.G("Unexpected result from SurfaceRequest. Surface was provided twice.", surfaceResult.a != 3)
                y.C_2.a("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                // Other kinds treat the result as a surface outcome: they release the texture and
                // then clear target.j.
                val texture = primary as SurfaceTexture
                texture.release()
                val target = (secondary as M.u_2).a
                if (target.j != null) {
                    target.j = null
                }
            }
        }
    }

    /**
     * Kinds 7 and 12 pass the failure to their completer; every other kind rethrows it wrapped in
     * an IllegalStateException.
     */
    override fun B(throwable: Throwable) {
        when (kind) {
            7, 12 -> {
                val completer = primary as p1.i
                completer.b(throwable)
            }
            else -> {
                throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable)
            }
        }
    }

    /**
     * Always returns true. When request.c has bit 4 set, nothing is recorded.
     */
    override fun h(text: CharSequence, start: Int, flags: Int, request: Q1.x_2): Boolean {
        if ((request.c and 4) > 0) {
            return true
        }
        if (primary == null) {
            // The text is wrapped once, lazily: Spannable text is used as is and other text is
            // copied into a SpannableString. b() returns this wrapper.
            primary = Q1.A_2(if (text is Spannable) text else SpannableString(text))
        }
        (secondary as l_2).javaClass
        val span = Q1.y_2(request)
        (primary as Q1.A_2).setSpan(span, start, flags, 33)
        return true
    }

    override fun x(response: Any?): Any? {
        val bodyResponse = response as I3.F_2
        val kx = secondary as Z3.b_2
        val serializer = primary as DeserializationStrategy<*>
        val body = bodyResponse.q()
        // use closes the body even if reading it throws; the charset comes from the media type,
        // with x3.b_2.a as the fallback.
        val string = body.use {
            val mediaType = bodyResponse.d()
            val charset: Charset = mediaType?.a(x3.b_2.a) ?: x3.b_2.a
            body.M(J3.b_2.s(body, charset))
        }
        // The decoded text is parsed with the format held by the Z3.b_2 in secondary, using the
        // strategy in primary.
        return (kx.A as StringFormat).decodeFromString(serializer, string)
    }

    fun setTimestamp(t: Long) {
        (secondary as D0.b_2).A.d = t
    }

    fun getTimestamp(): Long {
        return (secondary as D0.b_2).A.d
    }

    fun getClock(): B0.q_2 {
        return (secondary as D0.b_2).A.c
    }

    /**
     * Adds each entry whose c flag is set to the result, in the map's insertion order, and logs
     * their names together with the camera id.
     */
    fun createAttachState(): s0_2 {
        val result = s0_2()
        val attached = ArrayList<String>()
        val iterator = (secondary as LinkedHashMap<String, y0_2>).entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.c) {
                result.a(entry.value.a)
                attached.add(entry.key)
            }
        }
        y.C_2.a("UseCaseAttachState", "All use case: $attached for camera: " + (primary as String))
        return result
    }

    /**
     * An unknown name returns false instead of failing at the cast.
     */
    fun isAttached(useCaseName: String): Boolean {
        val map = secondary as LinkedHashMap<*, *>
        if (!map.containsKey(useCaseName)) {
            return false
        }
        return (map[useCaseName] as y0_2).c
    }

    /**
     * Returns an unmodifiable snapshot in a new list, so later changes to the map do not show in
     * it.
     */
    fun getActiveUseCases(): Collection<*> {
        val result = ArrayList<Any?>()
        val iterator = (secondary as LinkedHashMap<*, y0_2>).entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.c) {
                result.add(entry.value.a)
            }
        }
        return Collections.unmodifiableCollection(result)
    }

    /**
     * Uses the same filter as getActiveUseCases but collects each state's b value.
     */
    fun getActiveUseCaseConfigs(): Collection<*> {
        val result = ArrayList<Any?>()
        val iterator = (secondary as LinkedHashMap<*, y0_2>).entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.c) {
                result.add(entry.value.b)
            }
        }
        return Collections.unmodifiableCollection(result)
    }

    /**
     * Unknown names are ignored. The new state inherits the old c and d flags, so updating the
     * configuration keeps the use case's attach status.
     */
    fun updateUseCase(useCaseName: String, sessionConfig: t0_2, useCaseConfig: z0_2) {
        val map = secondary as LinkedHashMap<String, y0_2>
        if (!map.containsKey(useCaseName)) {
            return
        }
        val newState = y0_2(sessionConfig, useCaseConfig)
        val oldState = map[useCaseName]!!
        newState.c = oldState.c
        newState.d = oldState.d
        map[useCaseName] = newState
    }

    /**
     * If call.d throws, the error goes to handler.d and handler.a is never called. Exceptions
     * thrown by the handler are passed to Y3.Z_2.r and printed, never propagated.
     */
    override fun j(response: I3.D_2) {
        val handler = primary as Y3.h_2
        val call = secondary as Y3.A_2
        val parsed = try {
            call.d(response)
        } catch (e: Throwable) {
            Y3.Z_2.r(e)
            try {
                handler.d(call, e)
            } catch (e2: Throwable) {
                Y3.Z_2.r(e2)
                e2.printStackTrace()
            }
            return
        }
        try {
            handler.a(call, parsed)
        } catch (e: Throwable) {
            Y3.Z_2.r(e)
            e.printStackTrace()
        }
    }

    /**
     * Moves the error onto the executor held in secondary, posting a b0_2 with code 6; a posts
     * code 5 for a response.
     */
    override fun d(task: Y3.e_2, error: Throwable) {
        (secondary as Y3.o_2).A.execute(b0_2(6, this, primary as Y3.h_2, error))
    }

    override fun a(task: Y3.e_2, response: Y3.S_2) {
        (secondary as Y3.o_2).A.execute(b0_2(5, this, primary as Y3.h_2, response))
    }

    /**
     * The error is reported with the call stored in secondary, not with the call passed in.
     */
    override fun g(call: M3.j_2, error: IOException) {
        try {
            (primary as Y3.h_2).d(secondary as Y3.A_2, error)
        } catch (e: Throwable) {
            Y3.Z_2.r(e)
            e.printStackTrace()
        }
    }

    fun getIntrinsicSize(): O0.H_2 {
        // Throws when no value is set yet, so callers get no null size.
        return (secondary as j0.b0_2).value as O0.H_2?
            ?: throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
    }

    fun hasPending(): Boolean {
        // True when either set's H collection is non-empty.
        return !(((secondary as S_2).H as Q0.n0_2).isEmpty() && ((primary as S_2).H as Q0.n0_2).isEmpty())
    }

    fun dispatchEvent(event: S_2, usePass: Boolean): Boolean {
        val hitPathTracker = secondary as L0.h_2
        val rootNode = primary as O0.r_2
        val pointerInputChanges = event.C
        // If the tracker rejects the changes, nothing is dispatched and the result is false.
        val first = hitPathTracker.a(pointerInputChanges as P.k_2, rootNode, event, usePass)
        if (!first) {
            return false
        }
        val nodes = hitPathTracker.a
        val size = nodes.C
        var pass = false
        if (size > 0) {
            val array = nodes.A
            var i = 0
            do {
                // Every node's h runs, even after one of them returns true; pass records whether
                // any of them did.
                val result = (array[i] as L0.g_2).h(event, usePass)
                pass = if (!result) {
                    pass
                } else {
                    true
                }
                i++
            } while (i < size)
        }
        // The size is read again, so children added during the first pass also receive g.
        val size2 = nodes.C
        var done = false
        if (size2 > 0) {
            val array2 = nodes.A
            var i2 = 0
            do {
                val result2 = (array2[i2] as L0.g_2).g(event)
                done = if (!result2) {
                    done
                } else {
                    true
                }
                i2++
            } while (i2 < size2)
        }
        // The tracker is told the event is done only after both passes; the result is true if any
        // h or g returned true.
        hitPathTracker.c(event)
        return if (!done && !pass) {
            false
        } else {
            true
        }
    }

    /**
     * Extends the hit path from the tracker downward. While isFirst holds, each input reuses the
     * existing child whose b matches it, sets its h flag and records the timestamp. After the
     * first miss, every remaining input gets a new node under the previous one; for example, with
     * an existing path A→B, inputs [A, X, B] reuse A and then create X and a new B under it.
     */
    fun dispatchPointerEvents(timestamp: Long, newEvents: List<*>) {
        var parent = secondary as L0.h_2
        val count = newEvents.size
        var isFirst = true
        for (x in 0 until count) {
            val pointerInput = newEvents[x] as v0.n_2
            if (isFirst) {
                var node: L0.g_2? = null
                val nodes = parent.a
                val size = nodes.C
                if (size > 0) {
                    val array = nodes.A
                    var i2 = 0
                    do {
                        val candidate = array[i2] as L0.g_2
                        if (candidate.b == pointerInput) {
                            node = candidate
                            break
                        }
                        i2++
                    } while (i2 < size)
                }
                if (node != null) {
                    node.h = true
                    node.c.a(timestamp)
                    parent = node
                    continue
                }
                isFirst = false
            }
            val created = L0.g_2(pointerInput)
            created.c.a(timestamp)
            parent.a.b(created)
            parent = created
        }
    }

    override fun toString(): String {
        // Kind 6 holds a lower and an upper bound and prints them as a pair.
        if (kind == 6) {
            return "Bounds{lower=" + primary + " upper=" + secondary + "}"
        }
        return super.toString()
    }
}

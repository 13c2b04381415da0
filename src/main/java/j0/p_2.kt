package j0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/** The runtime's Composer (ComposerImpl) under its minified name; its minified members below. */
typealias p_2 = Composer

/** skipping */
fun p_2.C(): Boolean = skipping

/** skipToGroupEnd() */
fun p_2.Q() = skipToGroupEnd()

/** startReplaceableGroup(key) */
@Suppress("DEPRECATION")
fun p_2.V(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.end(isNode): false = endReplaceableGroup(), true = endNode(). */
@Suppress("DEPRECATION")
fun p_2.u(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** changed(value) */
fun p_2.h(value: Any?): Boolean = changed(value)

/** rememberedValue() */
fun p_2.L(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun p_2.h0(value: Any?) = updateRememberedValue(value)

/** consume(local), i.e. local.current */
fun <T> p_2.n(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap */
fun p_2.q(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun p_2.Y() = startReusableNode()

/** inserting */
val p_2.O: Boolean get() = inserting

/** createNode(factory) */
fun <T> p_2.p(factory: () -> T) = createNode(factory)

/** useNode() */
fun p_2.k0() = useNode()

/** applier */
val p_2.a: Applier<*> get() = applier

/** compoundKeyHash */
val p_2.P_3: Int get() = compoundKeyHash

/**
 * Not a library member: runs a composable [block] with this composer, the way compiled code calls a
 * composable (the joins of compiled-form composables go through it).
 */
@Suppress("UNCHECKED_CAST")
fun <T> p_2.invokeComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** startRestartGroup(key) */
fun p_2.W(key: Int): p_2 = startRestartGroup(key)

/** endRestartGroup(), the scope to hand the restart block to */
fun p_2.w(): i0_2? = endRestartGroup()

/** changedInstance(value) */
fun p_2.j(value: Any?): Boolean = changedInstance(value)

/** changed(value) for a Float */
fun p_2.e(value: Float): Boolean = changed(value)

/** changed(value) for an Int */
fun p_2.f(value: Int): Boolean = changed(value)

/** changed(value) for a Long */
fun p_2.g(value: Long): Boolean = changed(value)

/** changed(value) for a Boolean */
fun p_2.i(value: Boolean): Boolean = changed(value)

/** startDefaults() */
fun p_2.S() = startDefaults()

/** endDefaults() */
fun p_2.v() = endDefaults()

/** defaultsInvalid */
fun p_2.B(): Boolean = defaultsInvalid

/** changed(value) for a Color (a Long in compiled form) */
fun p_2.g(value: androidx.compose.ui.graphics.Color): Boolean = changed(value.value.toLong())

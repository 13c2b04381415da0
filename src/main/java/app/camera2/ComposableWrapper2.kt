/*
 * Holds captured call arguments and replays them through one of two calls when invoked with a
 * composer. The secondary constructor that takes a ViewUpdate sets kind 0 and leads to
 * CameraComposables.optionCard; the one that takes a J_2 graphic sets kind 1 and leads to
 * Q3.d_2.q. The fields are shared slots whose types depend on kind, so the casts in invoke hold
 * only because each constructor fixes kind together with what it stores.
 */
package app.camera2

import B0.J_2

/**
 * The private primary constructor keeps kind and the slot types matched, since only the two
 * secondary constructors can call it.
 */
class ComposableWrapper2 private constructor(
    val kind: Int,
    val modifier: v0.o_2,
    val flags: Int,
    val extraFlags: Int,
    val icon: Any?,
    val label: Any?,
    val onClick: Any?,
    val content: Function<*>,
) : (Any?, Any?) -> Any {
    constructor(
        modifier: v0.o_2,
        flags: Int,
        icon: Int?,
        label: String?,
        onClick: (Any?) -> Any?,
        content: ViewUpdate,
        extraFlags: Int,
    ) : this(0, modifier, flags, extraFlags, icon, label, onClick, content)

    constructor(
        modifier: v0.o_2,
        graphic: J_2,
        model: K2.w,
        alignment: v0.g_2,
        slot: r0.a_2,
        flags: Int,
        extraFlags: Int,
    ) : this(1, modifier, flags, extraFlags, graphic, model, alignment, slot)

    override fun invoke(o1: Any?, o2: Any?): Any {
        val composer = o1 as j0.p_2
        when (kind) {
            0 -> {
                // For kind 0, extraFlags is combined with 1 and flags is passed through as a plain
                // argument; kind 1 reverses these roles.
                val changed = j0.q_2.T(extraFlags or 1)
                val text = label as String?
                val update = content as ViewUpdate
                CameraComposables.optionCard(
                    modifier,
                    flags,
                    icon as Int?,
                    text,
                    onClick as (Any?) -> Any?,
                    update,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                // Here flags is combined with 1, extraFlags goes in as the final defaults
                // argument, and the second invoke argument is ignored.
                val changed = j0.q_2.T(flags or 1)
                val defaults = extraFlags
                val slot = content as r0.a_2
                Q3.d_2.q(modifier, icon as J_2, label as K2.w, onClick as v0.g_2, slot, composer, changed, defaults)
                return Unit
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias OptionCardRestarter = ComposableWrapper2

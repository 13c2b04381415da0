/*
 * Provides a zero-argument action whose opcode picks what happens to the captured rotation.
 * Opcodes 0 and 1 compute the next rotation in a fixed cycle, ask CameraViewModel to save it and
 * return Unit. Any other opcode passes the rotation to f on a value reached through textSource and
 * returns its result.
 */
package app.camera2

import Y0.f
import androidx.datastore.preferences.protobuf.e

/**
 * opcode picks the action on currentRotation. The type of viewModel must match
 * that action.
 */
class RotateLambda(currentRotation: Int, opcode: Int, viewModel: Any) : Function0<Any?> {
    private val opcode: Int
    private val textSource: Any
    private val currentRotation: Int

    init {
        this.opcode = opcode
        this.textSource = viewModel
        this.currentRotation = currentRotation
    }

    override fun invoke(): Any? {
        val kind = opcode
        var rotation = currentRotation
        when (kind) {
            0, 1 -> {
                // Cycles -1 -> 0 -> 90 -> 180 -> 270 -> -1
                val n = when (rotation) {
                    0 -> 90
                    90 -> 180
                    180 -> 270
                    270 -> -1
                    else -> 0
                }
                (textSource as CameraViewModel).rotateTo(n)
                return Unit
            }
            else -> {
                return ((textSource as androidx.datastore.preferences.protobuf.j_2).e as Y0.v_2).f(rotation)
            }
        }
    }
}

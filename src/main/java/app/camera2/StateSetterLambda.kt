/*
 * Provides parameterless callbacks that each act on one captured MutableState, with opcode
 * choosing both the action and the state's element type. Opcodes 0 and 2 ask the stored
 * CameraController, if any, to switch camera, and 6 clears the controller. Opcodes 4 and 5 pass
 * true and false to ComposeStateHelpers.setFlag. The rest write fixed values: 3 for 1 and 3, 1 for
 * 9 and 11, 2 for 10 and 12, true for 13, and false for 7, 8 and any unlisted opcode.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import app.camera.CameraController
import app.ui.ComposeStateHelpers

internal class StateSetterLambda(private val owner: MutableState<*>, private val opcode: Int) : Function0<Unit> {

    override fun invoke() {
        when (opcode) {
            0, 2 -> {
                // A null controller, such as after opcode 6 has run, makes this branch do nothing.
                val controller = owner.value as CameraController?
                controller?.switchCamera()
            }
            1, 3 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Int>
                // The owner must really hold an Int. The cast is unchecked, so a wrong type would
                // only fail where the value is later read.
                state.value = 3
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Boolean>
                ComposeStateHelpers.setFlag(state, true)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Boolean>
                ComposeStateHelpers.setFlag(state, false)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<CameraController?>
                // Drops the reference without unbinding it. Opcodes 0 and 2 switch the lens.
                state.value = null
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Boolean>
                state.value = false
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Boolean>
                state.value = false
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Int>
                state.value = 1
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Int>
                state.value = 2
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Int>
                state.value = 1
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Int>
                state.value = 2
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Boolean>
                state.value = true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<Boolean>
                state.value = false
            }
        }
    }}

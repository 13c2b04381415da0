/*
 * Runs a no-argument action on the bound receiver, chosen by kind: reset the home filters, restart
 * printing, start or clear a remote upload, submit an order lookup, or refresh a ModelRepository.
 * Each branch reads and writes the receiver's state flow value through copy. Asynchronous work is
 * launched in the view model's viewModelScope, so it is cancelled when the view model is cleared.
 * invoke returns Unit for every kind.
 */
package app.kiosk.ui

import androidx.lifecycle.viewModelScope
import app.kiosk.data.ModelRepository
import app.order.ui.OrderFetcher
import app.order.ui.OrderViewModel
import app.kiosk.print.PrintStatus
import print.PrintUiState
import print.PrintViewModel
import app.remote3.RemoteViewModel
import app.remote3.UploadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference

class ActionRunner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = receiver as HomeViewModel
                // Clears all four filters in one update and then reloads, so templates load with
                // no filter set.
                vm.uiState.value = vm.uiState.value.copy(
                    selectedCategory = null,
                    selectedTopicId = null,
                    selectedGender = null,
                    selectedTag = null,
                )
                vm.loadTemplates()
            }
            1 -> {
                val vm = receiver as PrintViewModel
                // State goes back to Idle before startPrint, so the result of an earlier print is
                // replaced at once.
                vm.printState.value = PrintUiState(PrintStatus.Idle)
                vm.startPrint()
            }
            2 -> {
                val vm = receiver as RemoteViewModel
                val bitmap = vm.uploadStateFlow.value.bitmap
                // With no bitmap the call does nothing. Otherwise uploading is set and any old
                // error is cleared before the task starts.
                if (bitmap != null) {
                    vm.uploadStateFlow.value = vm.uploadStateFlow.value.copy(uploading = true, error = null)
                    vm.viewModelScope.launch { UploadTask(vm, bitmap).run() }
                }
            }
            3 -> {
                val vm = receiver as RemoteViewModel
                vm.uploadStateFlow.value = vm.uploadStateFlow.value.copy(bitmap = null, uploadedKey = null, error = null)
            }
            4 -> {
                val vm = receiver as OrderViewModel
                // The input is trimmed first, so input made only of whitespace sets the error
                // message and launches nothing.
                val input = vm.mutableState.value.input.trim()
                if (input.isBlank()) {
                    vm.mutableState.value = vm.mutableState.value.copy(error = "请输入订单号")
                } else {
                    vm.mutableState.value = vm.mutableState.value.copy(loading = true, data = null, error = null)
                    vm.viewModelScope.launch { OrderFetcher(vm, input) }
                }
            }
            5 -> (receiver as ModelRepository).refresh()
            else -> (receiver as ModelRepository).refresh()
        }
        return Unit
    }
}

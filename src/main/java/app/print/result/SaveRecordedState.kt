/*
 * Edits the recorded DataStore through the album store's context, then flips recorded in
 * uiStateFlow.
 */
package app.print.result

import androidx.datastore.preferences.core.edit
import store.SaveRecordedLambda
import store.recordedDataStore

// 用 SaveRecordedLambda 更新 recorded DataStore，完成后标记 recorded。
suspend fun saveRecordedState(viewModel: UpgradeViewModel, imageKey: String?) {
    viewModel.albumStore.context.recordedDataStore.edit(SaveRecordedLambda(viewModel.albumStore, imageKey))
    // This is only set after edit returns, so a failing edit leaves recorded unchanged.
    viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(recorded = true)
}

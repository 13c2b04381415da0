/*
 * Supplies one FlowCollector whose emit does a different job per kind, from storing a value and
 * aborting collection to speaking a route guide or tracking live interactions; target is cast to
 * the type the branch needs, so kind and target must be paired at construction.
 */
package coroutines

import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import datasync.FinalState
import datasync.SyncSession
import flowinternal.AbortFlowException
import kotlinx.coroutines.channels.ProducerScope
import ui.FloatTarget
import app.voice.VoicePlayer
import app.voice.TtsQueueTask

class ActionCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Store the value and abort the collection
                (target as kotlin.jvm.internal.B_2).A = value
                // The abort carries this collector as owner, so code catching it can check where
                // it came from, as SuspendChain's last mode does for its own catcher.
                throw AbortFlowException(this)
            }
            1 -> {
                (target as ProducerScope<Any?>).channel.send(value)
            }
            2 -> {
                val session = target as SyncSession
                val current = session.stateFlow.currentState()
                // Once the session reaches FinalState, emissions no longer trigger a refresh.
                if (current is FinalState) return
                SyncSession.refresh(session, true)
            }
            3 -> {
                val entry = value as NavBackStackEntry
                val voicePlayer = target as VoicePlayer
                // The queue task is posted for every entry, so an unlisted route still posts it
                // but speaks nothing.
                voicePlayer.handler.post(TtsQueueTask(voicePlayer, 0))
                when (entry.destination.route) {
                    "home" -> voicePlayer.speak("welcome")
                    "camera" -> voicePlayer.speak("camera_guide")
                    "edit" -> voicePlayer.speak("edit")
                    "album" -> voicePlayer.speak("album")
                    "remote" -> voicePlayer.speak("remote_upload")
                }
            }
            4 -> {
                val amount = (value as Number).toFloat()
                (target as FloatTarget).state.update(amount)
            }
            else -> {
                val update = value as Interaction
                val adapter = target as SnapshotStateList<Interaction>
                // Starts add the interaction and ends remove their matching start, so the list
                // holds only interactions still in progress; other types leave it unchanged.
                when (update) {
                    is HoverInteraction.Enter -> adapter.add(update)
                    is HoverInteraction.Exit -> adapter.remove(update.enter)
                    is FocusInteraction.Focus -> adapter.add(update)
                    is FocusInteraction.Unfocus -> adapter.remove(update.focus)
                    is PressInteraction.Press -> adapter.add(update)
                    is PressInteraction.Release -> adapter.remove(update.press)
                    is PressInteraction.Cancel -> adapter.remove(update.press)
                }
            }
        }
    }
}

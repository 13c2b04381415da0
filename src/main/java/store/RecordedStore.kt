package store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.album.AlbumStore
import app.store.ContextLambda
import app.store.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The album's DataStore, files/datastore/recorded.preferences_pb. */
val Context.recordedDataStore: DataStore<Preferences> by DataStoreDelegate("recorded", ContextLambda, CoroutineScope(Dispatchers.IO + SupervisorJob()))

/** The edit that records the shot [key] in the album; a null key records nothing. */
class SaveRecordedLambda(private val albumStore: AlbumStore, private val key: String?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (key != null) preferences[albumStore.recordedKey] = preferences[albumStore.recordedKey].orEmpty() + key
    }
}

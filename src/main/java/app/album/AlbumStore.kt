package app.album

import android.content.Context
import androidx.datastore.preferences.core.stringSetPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import store.recordedDataStore

/** The recorded shots (image keys) the album shows. */
@Singleton
class AlbumStore @Inject constructor(@ApplicationContext val context: Context) {
    val shots: Flow<List<String>> = context.recordedDataStore.data.map { it[shotsKey].orEmpty().toList() }

    companion object {
        val shotsKey = stringSetPreferencesKey("recorded")
    }
}

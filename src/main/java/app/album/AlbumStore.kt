package app.album

import android.content.Context
import androidx.datastore.preferences.core.stringSetPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import store.recordedDataStore

/** The album of the shots this kiosk made: the picture keys in the "recorded" DataStore (store.recordedDataStore). */
@Singleton
class AlbumStore @Inject constructor(@ApplicationContext val context: Context) {
    /** The set of recorded picture keys. */
    val recordedKey = stringSetPreferencesKey("recorded")

    /** The recorded shots the album shows. */
    val shots: Flow<List<String>> = context.recordedDataStore.data.map { it[recordedKey].orEmpty().toList() }
}

package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.store.ContextLambda
import app.store.DataStoreDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.cameraStore by DataStoreDelegate("camera", ContextLambda, CoroutineScope(Dispatchers.IO + SupervisorJob()))

private val rotationKey = intPreferencesKey("preview_rotation")

/** The camera's kept settings: the preview rotation override, -1 (or none kept) for automatic. */
@Singleton
class CameraPrefs @Inject constructor(@ApplicationContext private val context: Context) {
    val rotationFlow: Flow<Int> = context.cameraStore.data.map { it[rotationKey] ?: -1 }

    suspend fun saveRotation(rotation: Int) {
        context.cameraStore.edit { it[rotationKey] = rotation }
    }
}

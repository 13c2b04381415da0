/*
 * Provides a preferences DataStore through property delegation on a Context. It creates the store
 * on first read and returns that same instance on every later read through this delegate, using
 * fileName, migrationsProvider and scope.
 */
package app.store

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KProperty

/**
 * DataStore 单例 delegate：首次访问时用 applicationContext 创建，之后一直复用同一个实例。
 */
class DataStoreDelegate(
    internal val fileName: String,
    private val migrationsProvider: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) {
    /**
     * Volatile makes a store written inside the lock visible to the lock-free fast path on other
     * threads.
     */
    @Volatile
    private var store: DataStore<Preferences>? = null
    private val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // fast path
        store?.let { return it }
        return synchronized(lock) {
            // Checking again under the lock stops two threads that both missed the fast path from
            // creating two stores for one file.
            if (store == null) {
                // The application context keeps the long-lived store from holding the Context it
                // was read through, such as an Activity.
                val appCtx = thisRef.applicationContext
                store = PreferenceDataStoreFactory.create(
                    migrations = migrationsProvider(appCtx),
                    scope = scope,
                ) {
                    appCtx.preferencesDataStoreFile(fileName)
                }
            }
            store!!
        }
    }
}

/*
 * Supplies the migration list for a preferences DataStore: an empty one, for any context.
 */
package app.store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object ContextLambda : Function1<Context, List<DataMigration<Preferences>>> {
    override fun invoke(it: Context): List<DataMigration<Preferences>> = emptyList()
}

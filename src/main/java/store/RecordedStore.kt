package store

import android.content.Context
import app.store.ContextLambda
import app.store.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The album's store: the shots recorded after payment (AlbumStore.shotsKey). */
val Context.recordedDataStore by DataStoreDelegate("recorded", ContextLambda, CoroutineScope(Dispatchers.IO + SupervisorJob()))

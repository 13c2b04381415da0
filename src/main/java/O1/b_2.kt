package O1

/** datastore-preferences' PreferenceDataStoreSingletonDelegate: its copy in the app. */
typealias b_2 = app.store.DataStoreDelegate

/** the store's file name */
val b_2.a: String get() = fileName

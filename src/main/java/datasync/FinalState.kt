package datasync

/** datastore-core's final state of a data store (internal there): closed or failed for good. */
interface FinalState

package datasync

/** A data store's suspend step on one value, as the onStart action of its flow. */
typealias SuspendedResult = suspend (Any?) -> Any?

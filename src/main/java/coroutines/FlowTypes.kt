package coroutines

// kotlinx-coroutines' Flow and FlowCollector, which this package's files use unimported.
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

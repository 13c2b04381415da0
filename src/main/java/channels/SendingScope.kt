package channels

/** kotlinx-coroutines' ProducerScope. */
interface SendingScope

package channels

import kotlinx.coroutines.channels.SendChannel

/** kotlinx-coroutines' ProducerCoroutine (internal there): the channel a producer sends to. */
class SendingCoroutine(val channel: SendChannel<Any?>) : SendingScope

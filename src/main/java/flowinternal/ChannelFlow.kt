package flowinternal

import kotlinx.coroutines.flow.Flow

/** kotlinx-coroutines' ChannelFlow (an internal coroutines API there): the upstream flow of an operator. */
abstract class ChannelFlow<T> : Flow<T>

package app.kiosk.data.net

/** kotlinx's SendChannel, whose close(cause) the merged ActionDispatcher calls. */
typealias ChannelOwner = kotlinx.coroutines.channels.SendChannel<Any?>

package app.task

/** The device serial that the backend accepted; sent as X-Device-SN once it is set. */
object DeviceState {
    @Volatile var serialNumber: String = ""
}

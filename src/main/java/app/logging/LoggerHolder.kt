package app.logging

/** Holds the app's one [Logger]. */
object LoggerHolder {
    @JvmField val logger = Logger
}

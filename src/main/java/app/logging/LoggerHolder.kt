package app.logging

import timber.log.Timber

/** Timber's Forest: `logger.tag(t)` tags the next log call made through [Logger]. */
object LoggerHolder {
    val logger: Timber.Forest = Timber.Forest
}

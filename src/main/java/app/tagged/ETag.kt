package app.tagged

import app.logging.Logger

/** Logs an error tagged with the class name of [T]. */
inline fun <reified T> eTag(message: String) = Logger.tag(T::class.java.simpleName).e(message)

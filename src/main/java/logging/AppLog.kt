package logging

/** The app's one logger (app.logging.LoggerHolder) under the screensaver's name. */
typealias AppLog = app.logging.LoggerHolder

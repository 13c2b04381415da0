package app.log

typealias LoggerHolder = app.logging.LoggerHolder

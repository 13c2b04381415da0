package app.kiosk.print

/** The print screen's phase; print.IdleStatus is this enum. */
enum class PrintStatus { Idle, Printing, Printed, Failed }

package app.kiosk.print

/** The print screen's phase. */
enum class PrintStatus { Idle, Printing, Printed, Failed }

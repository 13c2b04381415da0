package print

typealias IdleStatus = app.kiosk.print.PrintStatus

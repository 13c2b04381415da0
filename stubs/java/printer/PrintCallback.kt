package printer

/**
 * Stand-in for the vendor printer SDK's print callback (no SDK can be had here; see
 * app.printer.PrintService): told when a print job ends.
 */
open class PrintCallback {
    open fun onFinish(path: String, success: Boolean) {}
}

package app.printer

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import printer.PrintCallback

/**
 * Stand-in for the kiosk's printer (a device, behind a vendor SDK that no registry here serves):
 * only the members the app calls. It keeps each reported job in [jobs] and each printed file in
 * [printed], and reports every print done through its callback, unless a test has set [failure].
 */
@Singleton
class PrintService @Inject constructor(@ApplicationContext val context: Context) {
    /** The printer's queue: order number and print code of each reported job. */
    val jobs = mutableListOf<Pair<String, Int?>>()
    /** The files printed, once per copy. */
    val printed = mutableListOf<String>()
    /** Set by a test: each print then fails with it (the printer out of paper, say). */
    var failure: Exception? = null

    private val queue = Jobs()
    private val printer = Printer()

    fun job() = queue
    fun print() = printer

    inner class Jobs {
        suspend fun job(orderNo: String, printCode: Int?) {
            jobs += orderNo to printCode
        }
    }

    inner class Printer {
        fun print(path: String, copies: Int, callback: PrintCallback) {
            failure?.let { throw it }
            repeat(copies) { printed += path }
            callback.onFinish(path, true)
        }

        /** Takes the order's jobs off the queue. */
        suspend fun delete(orderNo: String) {
            jobs.removeAll { it.first == orderNo }
        }
    }
}

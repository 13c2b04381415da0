package app.voice

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.LoggerHolder

/** 二维码位图生成任务（位矩阵 -> ARGB），支持自定义前 / 背景色，边距固定为 2。 */
class QrBitmapTask(
    private val text: String,
    private val size: Int,
    private val foreground: Int,
    private val background: Int
) : suspend (CoroutineScope) -> Bitmap? {

    /** The compiled form's constructor: the last argument is the completion a suspend lambda is made with (none here). */
    @Suppress("UNUSED_PARAMETER")
    constructor(text: String, size: Int, foreground: Int, background: Int, completion: Continuation<*>?) :
        this(text, size, foreground, background)

    /** As a coroutine builder's block (QrBitmapLoader runs it on the I/O dispatcher). */
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = run()

    /**
     * Returns null on any encoding failure, such as empty text.
     */
    fun run(): Bitmap? {
        return try {
            val hints = mapOf(EncodeHintType.MARGIN to 2)
            val matrix = QRCodeWriter()
                .encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            // Only the requested size is drawn, even if the matrix is larger.
            val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // Set matrix bits are dark modules and take the foreground colour.
                    bmp.setPixel(x, y, if (matrix[x, y]) foreground else background)
                }
            }
            bmp
        } catch (e: Exception) {
            LoggerHolder.logger.logError()
            null
        }
    }
}

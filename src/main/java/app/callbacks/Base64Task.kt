/*
 * Encodes a bitmap as full-quality PNG bytes and then as a Base64 string, meant to run on a worker
 * thread as a Runnable. The encode is tried up to three times, with half-second pauses and a
 * garbage collection between failed tries. Whatever happens, the finally block posts the result to
 * the listener's onNext on the main looper; the result is null if every try failed or the thread
 * was interrupted.
 */
package app.callbacks

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

class Base64Task(val bitmap: Bitmap, val listener: Base64Callback<String>) : Runnable {
    override fun run() {
        var base64Output: String? = null
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byte: ByteArray = byteArrayOutputStream.toByteArray()
        try {
            listener.onComplete()
            if (Thread.interrupted()) return
            // Three tries, with i = 0, 1 and 2; onProgress fires only for the retries, so it
            // reports 1 and then 2 at most.
            for (i in 0..2) {
                if (i != 0) {
                    listener.onProgress(i)
                }
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    return
                }
                try {
                    base64Output = Base64.encodeToString(byte, Base64.DEFAULT)
                    break
                } catch (t: Throwable) {
                    // Encoding failed; collect garbage and retry
                }
                System.gc()
                if (Thread.interrupted()) return
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    return
                }
            }
        } finally {
            try {
                byteArrayOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Handler(Looper.getMainLooper()).post {
                listener.onNext(base64Output)
            }
            // Clears any pending interrupt flag so the thread does not start its next task already
            // interrupted.
            Thread.interrupted()
        }
    }
}

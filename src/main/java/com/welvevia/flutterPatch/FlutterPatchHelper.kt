/*
 * Handles the files used to patch a bundled native library: fixed paths in the app's private files
 * directory for the patched output result.so and for an extracted copy of the old.so asset.
 * deleteResult clears a previous output before a new patch run, and copyOldSo writes the asset out
 * to disk so it can be read by path. copyStream does the byte copy for it.
 */
package com.welvevia.flutterPatch

import android.app.Activity
import com.welvevia.MainApplication
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FlutterPatchHelper {
    companion object{
        private const val TAG = "PatchUnitTest"
        fun getTag(): String {
            return TAG
        }
        fun getResultPath():String{
            // Built from the application context's files directory, which is the same directory
            // copyOldSo reaches through the activity.
            return File(MainApplication.instance.filesDir.absoluteFile.toString() + "/result.so").absolutePath
        }

        /**
         * A failure to delete is logged as a warning and not rethrown, and the boolean returned by
         * delete is ignored.
         */
        fun deleteResult(){
            try {
                val resultFile = File(getResultPath())
                if (resultFile.exists()){
                    resultFile.delete()
                }
            }catch (e:Exception){
                SDLog.w(getTag(),e.toString())
            }
        }

        /**
         * The copy runs inside the suspendCancellableCoroutine block on the caller's thread, and
         * the coroutine is resumed from the finally block before the block returns.
         */
        suspend fun copyOldSo(activity:Activity): String = suspendCancellableCoroutine { continuation ->
            val oldFile = File(activity.filesDir.absoluteFile.toString() + "/old.so")
            var inFile: InputStream? = null
            try {
                // Removing any earlier copy first means that if opening the asset fails, no stale
                // old.so is left at the path, and the caller's existence check fails.
                if(oldFile.exists()){
                    oldFile.delete()
                }
                inFile = activity.assets.open("old.so")
                // The output stream is closed in its own finally even when copyStream throws,
                // while the input stream is closed in the outer finally.
                val out: OutputStream = FileOutputStream(oldFile)
                try {
                    copyStream(inFile, out)
                } finally {
                    out.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inFile?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The path is handed back even when the copy failed
                if (continuation.isActive) {
                    continuation.resume(oldFile.absolutePath)
                }
            }
        }

        /**
         * 将输入流中的数据copy到输出流中
         */
        @Throws(IOException::class)
        fun copyStream(inStream: InputStream, out: OutputStream): Int {
            val buffer_size = 1024
            val buffer = ByteArray(buffer_size)
            var count = 0
            while (true) {
                count = inStream.read(buffer, 0, buffer_size)
                if (count == -1) {
                    break
                }
                out.write(buffer, 0, count)
                out.flush()
            }
            return 0
        }
    }
}

package com.welvevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class RootCardHelper {

    companion object {

        private var tag = "RootCardHelper"

        fun getTag(): String {
            return tag
        }

        fun logInfo() {
            SDLog.i(getTag(),
                    "rootCardBaseDir:${getRootCardBaseDir()}" +
                            "\nrootCardSize:${getRootCardSize()}" +
                            "\nrootCardFreeSize:${getRootCardFreeSize()}" +
                            "\nrootCardAvailableSize:${getRootCardAvailableSize()}"
            )

        }

        /**
         * This is the internal data partition. The size queries below report it in MiB, rounded
         * down.
         */
        fun getRootCardBaseDir(): String {
            return Environment.getDataDirectory().absolutePath
        }

        //RootCard的容量大小
        fun getRootCardSize(): Long {

            val sf = StatFs(getRootCardBaseDir())
            return sf.blockCountLong * sf.blockSizeLong / 1024 / 1024
        }

        //RootCard预留空间（剩余空间）
        fun getRootCardFreeSize(): Long {

            val sf = StatFs(getRootCardBaseDir())
            return sf.freeBlocksLong * sf.blockSizeLong / 1024 / 1024
        }

        //RootCard可用的空间
        fun getRootCardAvailableSize(): Long {

            val sf = StatFs(getRootCardBaseDir())

            return sf.availableBlocksLong * sf.blockSizeLong / 1024 / 1024
        }


        //保存bitmap为文件
        fun saveBitmap(bitmap: Bitmap, fileDir: String, fileName: String, context: Context): String? {
            var bos: BufferedOutputStream? = null
            // Files go into the fileDir subfolder of the app's external cache directory.
            val pictureDir = File(context.externalCacheDir, fileDir)
            if (!pictureDir.exists()) {
                pictureDir.mkdirs()
            }
            try {
                bos = BufferedOutputStream(FileOutputStream(File(pictureDir, fileName)))

                // The format is picked by a substring anywhere in the name, all lower or all upper
                // case only. Any other name is written as JPEG.
                if (fileName.contains(".png") || fileName.contains(".PNG")) {

                    // PNG is lossless, so the quality value has no effect on it.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)

                } else if (fileName.contains(".webp") || fileName.contains(".WEBP")) {

                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, bos)

                } else {

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                }

                bos.flush()

            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            // This is the same file the stream wrote to.
            return pictureDir.absolutePath + File.separator + fileName
        }

        /**
         * Reads the whole file into memory. Returns null if opening or reading fails.
         */
        fun readFile(filePath: String): ByteArray? {
            var bytes: ByteArray? = null
            var baos: ByteArrayOutputStream? = null
            var bis: BufferedInputStream? = null

            try {
                baos = ByteArrayOutputStream()
                bis = BufferedInputStream(FileInputStream(File(filePath)))

                var len: Int = 0
                var buffer = ByteArray(8 * 1024)
                // The lambda stores the read count in len and yields it, so the loop stops at end
                // of stream (-1).
                while ({ len = bis.read(buffer); len }() != -1) {
                    baos.write(buffer, 0, len)
                    baos.flush()
                }
                bytes = baos.toByteArray()

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {

                    baos?.close()
                    bis?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            return bytes
        }
    }

}

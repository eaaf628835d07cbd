/*
 * Reports whether external storage is mounted, its root path, and its total, free and available
 * space in whole megabytes read through StatFs on that path. Each size method returns 0 when
 * storage is not mounted. logInfo gathers all values into one log message.
 */
package com.welvevia.utils

import android.os.Environment
import android.os.StatFs
import com.rennonix.happy.hclibrary.common.SDLog

class SdCardHelper {

    companion object {

        private var tag = "SDCardHelper"

        fun getTag(): String {
            return tag
        }

        fun logInfo() {
            SDLog.i(getTag(),
                    "sdCardBaseDir:${getSdCardBaseDir()}" +
                            "\nsdCardSize:${getSdCardSize()}" +
                            "\nsdCardFreeSize:${getSdCardFreeSize()}" +
                            "\nsdCardAvailableSize:${getSdCardAvailableSize()}"
            )

        }

        fun isSdCardMounted(): Boolean {
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        fun getSdCardBaseDir(): String? {
            return if (isSdCardMounted()) Environment.getExternalStorageDirectory().absolutePath else null
        }

        //SD卡的容量大小
        fun getSdCardSize(): Long {

            try {
                if (isSdCardMounted() && getSdCardBaseDir() != null) {
                    val sf = StatFs(getSdCardBaseDir())
                    // Block count times block size gives bytes, then two integer divisions floor
                    // to MB: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, giving 3906.
                    return sf.blockCountLong * sf.blockSizeLong / 1024 / 1024
                }
            } catch (e: Exception) {
                SDLog.e(getTag(), e);
            }

            return 0;
        }

        //SD卡的剩余空间
        fun getSdCardFreeSize(): Long {
            if (isSdCardMounted() && getSdCardBaseDir() != null) {
                val sf = StatFs(getSdCardBaseDir())

                // Free blocks include reserved ones that the available count in
                // getSdCardAvailableSize leaves out.
                return sf.freeBlocksLong * sf.blockSizeLong / 1024 / 1024
            }
            return 0
        }

        //SD卡可用的空间
        fun getSdCardAvailableSize(): Long {
            if (isSdCardMounted() && getSdCardBaseDir() != null) {
                val sf = StatFs(getSdCardBaseDir())
                return sf.availableBlocksLong * sf.blockSizeLong / 1024 / 1024
            }
            return 0
        }

        //SD卡空间是否比较低
        fun isSdCardLowSpace(): Boolean {
            // The threshold is in MB, so unmounted storage, reporting 0, counts as low.
            return getSdCardAvailableSize() <= 300
        }
    }

}

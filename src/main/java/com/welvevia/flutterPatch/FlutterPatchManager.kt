/*
 * Fetches a JSON list of Flutter patches for the running app version, downloads the matching patch
 * file and merges it with a native library through PatchUtils into result.so in the app's files
 * directory. A caller goes through loadPatchInfo to choose an entry, then downloadPatch to get the
 * patch file into a cache directory, then applyPatch to build or reuse the merged library.
 * downloadPatch runs under a shared mutex, so only one download touches the cache tree at a time.
 * The companion keeps the detected CPU type, an enabled flag and that mutex for the whole process.
 */
package com.welvevia.flutterPatch

import com.welvevia.config.AppConfigManager
import com.google.gson.Gson
import com.raldatra.flutterpatch.PatchUtils
import com.welvevia.MainApplication
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.coroutines.resume

/**
 * Has no instance state; every member lives in the companion object.
 */
class FlutterPatchManager {

    /**
     * These are the CPU classes detectCpuType can settle on. UnKnown covers both "not yet
     * detected" and x86, which is never mapped.
     */
    public enum class CPUTYPE {
        UnKnown, V7a, V8a
    }

    companion object {

        /**
         * Once set to anything but UnKnown, this caches the result, and detectCpuType returns it
         * without probing again.
         */
        private var cpuType = CPUTYPE.UnKnown

        private var patchEnabled = false

        private const val LOG_TAG = "FlutterPatchManager"
        /**
         * Starts unlocked. It serializes downloadPatch, whose delete-then-download steps would
         * clash if two callers ran them at once.
         */
        private val mutex = Mutex(false)

        fun getTag(): String {
            return LOG_TAG
        }

        fun setPatchEnabled(enable:Boolean) {
            patchEnabled = enable
        }

        fun isPatchEnabled():Boolean{
            return patchEnabled
        }

        private fun buildPackageJsonUrl(): String {
            // Each branch compares the literal 2 with a different HcConstants status field, and
            // the first match wins. For example, with version code 120 and the second branch
            // matching, the URL ends in /app/flutterPatch/gray/120/package.json?<millis>. The time
            // query makes each request URL distinct. The last two branches build the same addHost
            // path.
            return if (2 == HcConstants.statusIdle) {
                AppConfigManager.innerStaticHost() + "/app/flutterPatch/inner/" + "${AppVersion.getVersionCode()}/package.json?${System.currentTimeMillis()}"
            } else if (2 == HcConstants.statusActive) {
                AppConfigManager.innerStaticHost() + "/app/flutterPatch/gray/" + "${AppVersion.getVersionCode()}/package.json?${System.currentTimeMillis()}"
            } else if (2 == HcConstants.statusBusy) {
                addHost("app_static/app_android/product/flutter_hotfix/${AppVersion.getVersionCode()}/package.json")
            } else {
                addHost("app_static/app_android/product/flutter_hotfix/${AppVersion.getVersionCode()}/package.json")
            }
        }

        /**
         * Exposes the same lock, so other code can serialize its work with downloads.
         */
        fun getMutex():Mutex{
            return mutex
        }

        /**
         * Resumes with the first version-matched entry whose canLoadPatch is true, or with null.
         * It also writes a SharedPreferences flag saying whether such an entry was found. The work
         * runs inside launchMain, and each resume is guarded by cont.isActive so a cancelled
         * caller is not resumed.
         */
        suspend fun loadPatchInfo(): FlutterPatchBean? = suspendCancellableCoroutine { cont ->
            launchMain {
                // the patch entry's url and md5 are picked by the CPU type
                detectCpuType()
                val url = buildPackageJsonUrl()
                if (url.isNullOrEmpty()) {
                    SharedPreferencesUtils.sharedPreferencesUtils.setFlutterPatch(false)
                    if (cont.isActive) cont.resume(null)
                    return@launchMain
                }
                // A null or empty response clears the flag and resumes with null.
                val packageJson = OkHttpUtils.getString(url)
                SDLog.i(getTag(), "getPackageJson packageJson:${packageJson}")
                if (packageJson.isNullOrEmpty()) {
                    SharedPreferencesUtils.sharedPreferencesUtils.setFlutterPatch(false)
                    if (cont.isActive) cont.resume(null)
                    return@launchMain
                }
                val gson = Gson()
                // Malformed JSON and any exception from filtering both become an empty list. The
                // caller then sees no patch instead of an error.
                val patchInfo = try {
                    val packageRootBean =
                        gson.fromJson(packageJson, FlutterPatchPackageBean::class.java)
                    filterPatchesByVersion(packageRootBean)
                } catch (e: Exception) {
                    SDLog.w(getTag(), e.toString())
                    emptyList<FlutterPatchBean>()
                }
                SDLog.i(getTag(), "patchInfo:${patchInfo.size}")
                var hasPatchInfoLoaded = false
                // Manifest order matters: the first entry that passes is returned, and later
                // entries are never checked.
                for (patchBean in patchInfo) {
                    SDLog.i(getTag(), "canLoadPatch:${patchBean.canLoadPatch()}")
                    if (patchBean.canLoadPatch()) {
                        hasPatchInfoLoaded = true
                        SharedPreferencesUtils.sharedPreferencesUtils.setFlutterPatch(true)
                        if (cont.isActive) cont.resume(patchBean)
                        return@launchMain
                    }
                }
                if (!hasPatchInfoLoaded) {
                    SharedPreferencesUtils.sharedPreferencesUtils.setFlutterPatch(false)
                }
                if (cont.isActive) cont.resume(null)
            }

        }

        /**
         * Keeps entries whose versionCode exactly equals the app's. For example, entries for 119
         * and 120 in a 120 build leave only the 120 entry. A null patchInfoList yields an empty
         * list.
         */
        fun filterPatchesByVersion(packageBean: FlutterPatchPackageBean): List<FlutterPatchBean> {

            val loadList = mutableListOf<FlutterPatchBean>()
            packageBean.patchInfoList?.forEach {
                if (it.versionCode == AppVersion.getVersionCode()) {
                    loadList.add(it)
                }

            }
            return loadList
        }

        /**
         * Resumes with the path of libapp.patch or null. A blank URL resolves null at once,
         * without taking the lock.
         */
        suspend fun downloadPatch(bean: FlutterPatchBean): String? =
            suspendCancellableCoroutine { cont ->
                if (bean.getPatchUrl().isNullOrBlank()) {
                    if (cont.isActive) cont.resume(null)
                    return@suspendCancellableCoroutine
                }
                launchMain {
                    getMutex().withLock {
                        SDLog.i(getTag(), "prepareLoadPatch:${bean}")
                        // getPatchDir also creates this directory if it is missing.
                        val dir = getPatchDir(bean.getPatchUrl()!!)
                        val targetPath =
                            dir + File.separator + "libapp.patch"
                        //通过本地库的md5和配置文件中的md5对比，判断是否需要重新下载
                        val fileMd5 = Md5Utils.getFileMd5(File(targetPath))?.toLowerCase()
                        SDLog.i(getTag(), "flutter local fileMd5:${fileMd5}")
                        // The cached file is reused only when the directory is non-empty, the file
                        // exists, and either the bean gives no md5 or it equals the local md5
                        // ignoring case.
                        if (File(dir).exists() && File(dir).list()
                                .isNotEmpty() && File(targetPath).exists()
                            && (bean.getMd5().isNullOrEmpty() || (!bean.getMd5().isNullOrEmpty() && bean.getMd5()?.toLowerCase() == fileMd5))
                        ) {
                            if (cont.isActive) {
                                SDLog.i(getTag(), "local targetPath:${targetPath}")
                                cont.resume(targetPath)
                            }
                            return@launchMain
                        }
                        // This wipes the whole appFlutterPatch tree, including patches for other
                        // versions and URLs and the directory getPatchDir just made, which is why
                        // createDir follows.
                        FileUtils.deleteRecursively(File(getCacheDirPath()))
                        createDir(dir)
                        // The resumed path is the one OkHttpUtils returns, but the md5 below is
                        // read from targetPath.
                        val localPath = OkHttpUtils.downloadFile(bean.getPatchUrl(), dir,
                            "libapp.patch")
                        // If the caller was cancelled during the download, nothing is resumed,
                        // though the file stays on disk.
                        if (cont.isActive) {
                            val fileMd5 = Md5Utils.getFileMd5(File(targetPath))?.toLowerCase()
                            SDLog.i(getTag(), "fileMd5:${fileMd5}")
                            // With no expected md5, any downloaded file is accepted.
                            val md5Result = if (bean.getMd5().isNullOrEmpty()) {
                                true
                            } else {
                                bean.getMd5()?.toLowerCase() == fileMd5
                            }
                            SDLog.i(
                                getTag(),
                                "download success local targetPath:${localPath} , md5CheckResult:${md5Result}"
                            )
                            if (md5Result) {
                                cont.resume(localPath)
                            } else {
                                cont.resume(null)
                            }
                        }
                    }
                }
            }

        /**
         * For example, version 120 maps to <cache>/appFlutterPatch/120/<md5 of url>. Different
         * patch URLs for one version therefore get separate directories.
         */
        private fun getPatchDir(bundleUrl: String): String {
            var cacheDir: File? = AppHelper.getCacheDirectory()
            val versionCode = AppVersion.getVersionCode()
            val path = cacheDir!!.absolutePath + File.separator + "appFlutterPatch" +
                    File.separator + versionCode + File.separator + Md5Utils2.md5(bundleUrl)
            cacheDir = File(path)
            if (!cacheDir.exists()) {
                SDLog.d(getTag(), "path:$cacheDir")
                cacheDir.mkdirs()
            }
            return path
        }

        /**
         * This is the parent of every patch directory; downloadPatch deletes it before each fresh
         * download.
         */
        public fun getCacheDirPath(): String {
            var cacheDir: File? = AppHelper.getCacheDirectory()
            val path = cacheDir!!.absolutePath + File.separator + "appFlutterPatch"
            return path
        }

        public fun createDir(targetPathDir: String) {
            val cacheDir = File(targetPathDir)
            if (!cacheDir.exists()) {
                SDLog.d(getTag(), "path:$cacheDir")
                cacheDir.mkdirs()
            }
        }

        /**
         * Runs synchronously on the calling thread. It merges the base library at soPath with
         * patchFile into getResultSoPath. It resumes with that path only when the output's md5
         * matches patchInfo's result md5, and otherwise with null.
         */
        suspend fun applyPatch(
            patchInfo: FlutterPatchBean, soPath: String, patchFile: String
        ): String? = suspendCancellableCoroutine { cont ->
            if (hasValidCache(patchInfo)) {
                SDLog.i(getTag(), "mergePatchToSo use cache file")
                val resultSoPath = getResultSoPath()
                if (cont.isActive) cont.resume(resultSoPath)
            } else {
                // The old output is removed first, so PatchUtils writes a fresh file instead of
                // over a previous merge.
                deleteResultSo()
                SDLog.i(getTag(), "PatchUtils.patch")
                PatchUtils.patch(soPath, getResultSoPath(), patchFile)
                // The md5 is checked again after patching, so a merge that yields different bytes
                // resolves null.
                if (hasValidCache(patchInfo)) {
                    val resultSoPath = getResultSoPath()
                    if (cont.isActive) cont.resume(resultSoPath)
                } else if (cont.isActive) {
                    cont.resume(null)
                }
            }

        }

        /**
         * This is one fixed path shared by all patches, so only one merged library exists at a
         * time.
         */
        public fun getResultSoPath(): String {
            val filesDir = MainApplication.instance.filesDir
            val resultPath = filesDir.absoluteFile.toString() + "/result.so"
            return resultPath
        }

        public fun deleteResultSo() {
            try {
                val resultSo = File(getResultSoPath())
                if (resultSo.exists()) {
                    resultSo.delete()
                }
            } catch (e: Exception) {
                SDLog.w(getTag(), e.toString())
            }
        }

        /**
         * Compares the file md5 with the expected result md5, ignoring case. Any exception, such
         * as an unreadable file, counts as no valid cache.
         */
        public fun hasValidCache(patchInfo: FlutterPatchBean): Boolean {
            try {
                val resultSo = File(getResultSoPath())
                if (resultSo.exists() && Md5Utils.getFileMd5(resultSo)
                        .equals(patchInfo.getResultMd5(), true)
                ) {
                    return true
                }
            } catch (e: Exception) {
                SDLog.w(getTag(), e.toString())
            }
            return false
        }

        public fun setCpuType(type: CPUTYPE) {
            cpuType = type
        }

        public fun getCpuType():CPUTYPE{
            return cpuType
        }

        public fun detectCpuType(): CPUTYPE {
            if (getCpuType() != CPUTYPE.UnKnown) return getCpuType()
            try {
                //获取某个属性
                val process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
                val `is` = process.inputStream
                val `in` = InputStreamReader(`is`)
                val br = BufferedReader(`in`)
                val abi = try {
                    br.readLine()
                } finally {
                    br.close()
                    process.destroy()
                }
                // "arm64-v8a" maps to V8a and "armeabi-v7a" to V7a. x86 leaves UnKnown, so every
                // later call runs getprop again. Any other string falls back to V7a.
                if (abi.contains("x86")) {
                    SDLog.i(getTag(), "getCPUABI: x86")
                } else if (abi.contains("armeabi-v7a")) {
                    setCpuType(CPUTYPE.V7a)
                    SDLog.i(getTag(), "getCPUABI: armeabi-v7a")
                } else if (abi.contains("arm64-v8a")) {
                    setCpuType(CPUTYPE.V8a)
                    SDLog.i(getTag(), "getCPUABI: arm64-v8a")
                } else {
                    setCpuType(CPUTYPE.V7a)
                    SDLog.i(getTag(), "getCPUABI: armeabi")
                }
            } catch (e: Exception) {
                // Runs only if the type is still unset. It reads the installed native library
                // directory and leaves UnKnown if neither substring matches. Errors here are
                // swallowed.
                if (getCpuType() == CPUTYPE.UnKnown) {
                    try {
                        val cpuFolder =
                            MainApplication.instance.applicationInfo.nativeLibraryDir
                        // "armeabi" is tested before "arm64", so a path containing both maps to
                        // V7a.
                        if (cpuFolder.contains("armeabi")) {
                            setCpuType(CPUTYPE.V7a)
                        } else if (cpuFolder.contains("arm64")) {
                            setCpuType(CPUTYPE.V8a)
                        }
                    } catch (e2: Exception) {
                    }
                }
            }
            return getCpuType()
        }

    }
}

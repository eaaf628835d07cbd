/*
 * Fetches a package.json manifest of hot-fix patches, keeps the entries for the running version
 * code, and picks one whose rules allow loading. It then gets a local patch.jar, reusing a cached
 * copy when its MD5 matches or else downloading a jar or a zip to unpack. Its path goes to the
 * Robust PatchEngine after an optional delay counted from app start. Callers go getPatchPackages,
 * then findLoadablePatch or findLoadablePatchForGuild, then prepareLoadPatch, which calls
 * getLocalPatchPath itself. Network and disk work runs in asyncIO blocks bridged to suspend
 * functions through suspendCancellableCoroutine, and each resume happens only while the
 * continuation is still active.
 */
package com.welvevia.robust

import android.content.Context
import com.google.gson.Gson
import com.meituan.robust.PatchEngine
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.MainApplication
import com.welvevia.PrefKeys
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.MetaDataController
import com.welvevia.robust.bean.PatchJsonBean
import com.welvevia.robust.bean.PatchPackageBean
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 热修复补丁管理
 */
class PatchManager {
    val tag = "PatchManager"

    /**
     * 补丁根目录：cacheDir/welveviaPatch
     */
    val patchRootDir: String
        get() {
            val cacheDir = AppHelper.getCacheDirectory()
            // getPatchDir builds on the same prefix, so clearing this directory in
            // getLocalPatchPath removes cached patches of every version code.
            return cacheDir.absolutePath + File.separator + "welveviaPatch"
        }

    /**
     * 获取当前 patch 存储 路径
     */
    private fun getPatchDir(patchUrl: String): String {
        val cacheDir = AppHelper.getCacheDirectory()
        // The MD5 of the URL names the leaf directory, so a changed patch URL lands in a fresh
        // directory while the same URL under the same version code finds its earlier files.
        val targetPathDir = cacheDir.absolutePath + File.separator + "welveviaPatch" + File.separator + AppVersion.getVersionCode() + File.separator + Md5Utils2.md5(patchUrl)//保证versionCode和补丁路径唯一

        val file = File(targetPathDir)
        // Creating the directory here means callers get a path that exists; the result of mkdirs
        // is not checked.
        if (!file.exists()) {
            SDLog.d(tag, "path:$file")
            file.mkdirs()
        }
        return targetPathDir
    }

    /**
     * 组建 package.json 路径
     */
    private val packageJsonUrl: String
        get() {
            // 本地调试模式，url中有个防重复处理参数
            if (2 == HcConstants.statusIdle) {
                return AppConfigManager.innerStaticHost() + "/patch/" + AppVersion.getVersionCode() + "/package.json?" + System.currentTimeMillis()
            }

            // 生产补丁线上测试地址
            if (2 == HcConstants.statusActive) {
                return AppConfigManager.innerStaticHost() + "/patch/gray/" + AppVersion.getVersionCode() + "/package.json"
            }

            // The flags are checked in order and the first equal to 2 wins; statusBusy yields the
            // same URL as falling through, so only statusIdle and statusActive change the address.
            if (2 == HcConstants.statusBusy) {
                return productPackageJsonUrl
            }
        return productPackageJsonUrl
    }

    /**
     * 产品线上 package.json 地址
     */
    private val productPackageJsonUrl: String
        get() {
            val packageJsonNewUrl =
                "yl_static/welvevia_android/product/hotfix/" + AppVersion
                    .getVersionCode() + "/package.json"
            return packageJsonNewUrl.addHost()
        }

    /**
     * 拿到各个 patch 的详细信息，PatchJsonBean
     */
    suspend fun getPatchPackages(isInnerDeveloper: Boolean = false): List<PatchJsonBean> =
        suspendCancellableCoroutine { cont ->
            asyncIO {
                // The getter runs here on the IO side, so the flag checks use their values at call
                // time.
                var patchPakcageUrl = packageJsonUrl

                // 开发人员手动申请热更新，单独配置
                if (isInnerDeveloper) {
                    // The developer override ignores the status flags and always uses the inner
                    // static host's non-gray path.
                    patchPakcageUrl =
                        AppConfigManager.innerStaticHost() + "/patch/" + AppVersion
                            .getVersionCode() + "/package.json"

                }

                // An empty URL resumes with an empty list without any request.
                if (patchPakcageUrl.isNullOrEmpty()) {
                    if (cont.isActive) {
                        cont.resume(ArrayList<PatchJsonBean>())
                    }
                    return@asyncIO
                }

                // A millisecond timestamp is appended as a query string so each fetch bypasses
                // caches for developer, tagged or listed CDN URLs.
                if (isInnerDeveloper || patchPakcageUrl.contains(AppConfigManager.getTag()) ||
                    patchPakcageUrl.contains("https://cdn.example")
                ) {
                    patchPakcageUrl += "?${System.currentTimeMillis()}"
                }

                // json bean
                try {
                    // Any exception from the fetch or the Gson parse is caught below and becomes
                    // an empty list, so callers see failure only as no patches.
                    val packageJson = OkHttpUtils.getString(patchPakcageUrl)
                    SDLog.i(tag, "getPackageJson packageJson:$packageJson")

                    if (packageJson.isNullOrEmpty()) {
                        if (cont.isActive) {
                            cont.resume(ArrayList<PatchJsonBean>())
                        }
                    } else {
                        // 解析出来 PatchPackageBean
                        val patchPackageBean = Gson().fromJson(packageJson, PatchPackageBean::class.java)
                        // Only manifest entries whose versionCode equals the running version code
                        // survive.
                        val allPatchList = getPatchesForVersion(patchPackageBean)// list of patch json beans
                        if (cont.isActive) {
                            cont.resume(allPatchList)
                        }
                    }
                } catch (e: Exception) {
                    SDLog.i(tag, "getPackageJson error:$e")
                    if (cont.isActive) {
                        cont.resume(ArrayList<PatchJsonBean>())
                    }
                }
            }

        }

    /**
     * 含有过滤公会的参数
     */
    fun containsFilterGuild(listInfo: List<PatchJsonBean>): Boolean {
        // True as soon as any entry has isFilterGuild set; the loop still visits every entry.
        var result = false
        listInfo.forEach {
            if (it?.isFilterGuild == true) {
                result = true
            }
        }
        return result
    }

    /**
     * 拿到 PatchJsonBean list 里面匹配的，可加载的
     */
    fun findLoadablePatch(listInfo: List<PatchJsonBean>): PatchJsonBean? {
        // Returns the first entry in list order that has a jar or zip URL and passes
        // canLoadPatch(), or null when none does.
        return listInfo.find {
            (it.patchUrl.isNotNullOrEmpty() || it.patchZipUrl.isNotNullOrEmpty()) && it.canLoadPatch()
        }
    }

    /**
     * 在过滤公会中，寻找可加载的补丁
     */
    fun findLoadablePatchForGuild(listInfo: List<PatchJsonBean>, guild: UuCommon.UU_GuildInfo?): PatchJsonBean? {
        // Same selection as findLoadablePatch, but the guild, possibly null, is handed to
        // canLoadPatch for the filter-guild rules.
        return listInfo.find {
            (it.patchUrl.isNotNullOrEmpty() || it.patchZipUrl.isNotNullOrEmpty()) && it.canLoadPatch(guild)
        }
    }

    /**
     * 准备加载 补丁： 拿到本地补丁路径，按配置的延迟时间延后加载
     */
    suspend fun prepareLoadPatch(patchJsonBean: PatchJsonBean?) {
        // When no local patch can be produced, nothing is loaded and the function returns quietly.
        val targetPath = getLocalPatchPath(patchJsonBean) ?: return

        SDLog.i(tag, "prepareLoadPatch:${targetPath}")

        var delayTime = patchJsonBean?.delayLoadTime ?: 0L
        // Milliseconds the app has already been running.
        val apptime = System.currentTimeMillis() - MainApplication.getAppStartTime()

        // The configured delay is measured from app start: with delayLoadTime 5000 and 3000 ms of
        // uptime the wait is 2000 ms; with 6000 ms of uptime it becomes -1000 and loading starts
        // at once.
        if (delayTime > 0) {
            delayTime -= apptime
        }
        if (delayTime > 0) {
            SDLog.i(tag, "tryLoadPatch delayTime:$delayTime")
            delay(delayTime)
        }

        SDLog.i(tag, "real prepareLoadPatch:${targetPath}")
        // PatchEngine gets the resolved path through PatchManipulateImpl and the manifest entry
        // through RobustPatchCallback, then run() performs the load.
        PatchEngine(MainApplication.getContext(),
            PatchManipulateImpl().apply { patchPath = targetPath },
            RobustPatchCallback().apply { patchJsonBean?.let { setPatchJson(it) } }).run()
    }

    /**
     * 本地无法读取真实的补丁时，去网络下载
     */
    suspend fun getLocalPatchPath(patchInfo: PatchJsonBean?) =
        suspendCancellableCoroutine<String?> { cont ->
            if (patchInfo == null || !patchInfo.canLoadPatch()) {
                // A null entry or one refused by canLoadPatch resumes null on the caller's thread
                // before any IO starts.
                if (cont.isActive) {
                    cont.resume(null)
                }
                return@suspendCancellableCoroutine
            }

            if (patchInfo.patchUrl.isNullOrEmpty() && patchInfo.patchZipUrl.isNullOrEmpty()) {
                if (cont.isActive) {
                    cont.resume(null)
                }
                return@suspendCancellableCoroutine
            }

            asyncIO {
                SDLog.i(tag, "prepareLoadPatch:${patchInfo}")

                // 有 zip 地址时按 zip 地址确定目录
                val patchDirPath = if (patchInfo.patchZipUrl.isNullOrEmpty()) {
                    getPatchDir(patchInfo.patchUrl)
                } else {
                    getPatchDir(patchInfo.patchZipUrl)
                }
                // Both routes end at this file name, and the MD5 checks always read this path, so
                // the zip is expected to unpack a top-level patch.jar.
                val targetPath = patchDirPath + File.separator + "patch.jar"
                val md5 = Md5Utils.getFileMd5(File(targetPath))?.toLowerCase()
                SDLog.i(tag, "local fileMd5:${md5}")
                // A cached jar is reused when the directory is non-empty, the jar exists, and the
                // manifest MD5 is empty or equals the file's MD5 compared in lower case.
                if (File(patchDirPath).exists() && File(patchDirPath).list().isNotEmpty() && File(
                        targetPath
                    ).exists()
                ) {
                    //文件已存在
                    if (patchInfo.md5.isNullOrEmpty() || patchInfo.md5?.toLowerCase() == md5) {
                        if (cont.isActive) {
                            SDLog.i(tag, "local targetPath:$targetPath")
                            cont.resume(targetPath)
                        }
                        return@asyncIO
                    }
                }

                // Before any download the whole patch root is wiped, so at most one patch
                // directory remains on disk afterwards.
                val clearDir = patchRootDir
                FileUtils.clearDirectory(File(clearDir))

                // Clearing the root removed the directory getPatchDir made, so it is recreated
                // before downloading into it.
                ensureDir(patchDirPath)
                // The jar route yields whatever downloadFile returns; the zip route yields
                // targetPath only when the zip was saved and unZip returned true, otherwise null.
                val downloadTargetPath = if (patchInfo.patchZipUrl.isNullOrEmpty()) {
                    OkHttpUtils.downloadFile(patchInfo.patchUrl, patchDirPath, "patch.jar")
                } else {
                    val zipPath = OkHttpUtils.downloadFile(patchInfo.patchZipUrl, patchDirPath, "patch.zip")

                    //unzip patch.zip
                    SDLog.i(tag, "zipPath $zipPath")
                    if (zipPath != null) {
                        val zipFile = File(zipPath)
                        if (zipFile.exists()) {
                            val unzipResult = FileManager(AppHelper.getContext()).unZip(zipFile, patchDirPath)
                            SDLog.i(tag, "unZip $unzipResult")
                            if (unzipResult) {
                                targetPath
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                if (cont.isActive) {
                    // The MD5 is read from patch.jar whichever route ran; with an empty manifest
                    // MD5 the check passes and downloadTargetPath is resumed even if it is null
                    // after a failed download.
                    val targetPathMd5 = Md5Utils.getFileMd5(File(targetPath))?.toLowerCase()
                    SDLog.i(tag, "fileMd5:${targetPathMd5}")
                    val md5CheckResult =
                        patchInfo.md5.isNullOrEmpty() || patchInfo.md5?.toLowerCase() == targetPathMd5
                    SDLog.i(
                        tag,
                        "download success local targetPath:$downloadTargetPath , md5CheckResult:$md5CheckResult"
                    )
                    if (md5CheckResult) {
                        cont.resume(downloadTargetPath)
                    } else {
                        cont.resume(null)
                    }
                }
            }
        }

    /**
     * Creates the directory and any parents when absent; an existing directory is left untouched.
     */
    fun ensureDir(targetPathDir: String) {
        val file = File(targetPathDir);
        if (!file.exists()) {
            SDLog.d(tag, "path:$file")
            file.mkdirs()
        }

    }

    /**
     * 找到当前 补丁版本号 的，所有补丁
     */
    fun getPatchesForVersion(packageBean: PatchPackageBean): List<PatchJsonBean> {
        // A manifest with a null patchInfoList yields an empty list.
        val allPatchList = ArrayList<PatchJsonBean>()
        packageBean.patchInfoList?.forEach {
            if (it.versionCode == AppVersion.getVersionCode()) {
                allPatchList.add(it)
            }
        }
        return allPatchList
    }

    companion object {
        /**
         * 测试名单
         */
        fun isInWhiteList(): Boolean {
            // Reads the stored user id as an Int and reports membership in the game whitelist from
            // metadata; a null whitelist counts as not listed.
            val userId = SpUtils.getDefault().getInt(PrefKeys.userImId)
            return MetaDataController.getInstance().gameWhiteImidList?.contains(userId) == true
        }
    }


}

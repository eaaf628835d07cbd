/*
 * Fetches a JSON upgrade package list, keeps the entries that match the installed version code,
 * and answers questions about that list. getPackageJson turns a launched block into a suspend
 * function. It picks an address by environment status, downloads the text, parses it with Gson and
 * filters it by version. An empty address, an empty body or a parse failure each give an empty
 * list instead of an exception. The other instance methods scan the filtered list, while the
 * companion object checks upgrade info reported by Beta, caching it in MetaDataController or
 * falling back to the cached copy.
 */
package com.welvevia.upgrade

import com.welvevia.config.AppConfigManager
import com.google.gson.Gson
import com.tencent.bugly.beta.Beta
import com.welvevia.controller.MetaDataController
import com.welvevia.upgrade.bean.UpgradeJsonBean
import com.welvevia.upgrade.bean.UpgradePackageBean
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.rennonix.happy.hclibrary.base.view.launchMain

class UpgradeManager {
    private val TAG = "UpgradeManager"

    fun getTag(): String {
        return TAG
    }

    /**
     * The launched block resumes the continuation once, along one of three paths, and each resume
     * is skipped if the caller was cancelled meanwhile.
     */
    suspend fun getPackageJson(): List<UpgradeJsonBean> = suspendCancellableCoroutine { continuation ->
        SDLog.i(getTag(), "getPackageJson")
        launchMain {
            val url = getPackageUrl()
            if (url.isEmpty()) {
                if (continuation.isActive) {
                    continuation.resume(arrayListOf())
                }
                return@launchMain
            }
            // Appending the current milliseconds, for example "?12345", makes each request URL
            // differ, so a response cached under an earlier URL is not reused.
            val packageJson = OkHttpUtils.getString(url + "?" + System.currentTimeMillis())
            SDLog.i(getTag(), "getPackageJson packageJson:$packageJson")
            if (packageJson.isNullOrEmpty()) {
                if (continuation.isActive) {
                    continuation.resume(arrayListOf())
                }
            } else {
                // A Gson exception from malformed JSON is logged and becomes an empty list, so a
                // bad file looks the same to callers as having no upgrades.
                val list: List<UpgradeJsonBean> = try {
                    val packageInfo = Gson().fromJson(packageJson, UpgradePackageBean::class.java)
                    filterUpgradesByVersion(packageInfo)
                } catch (e: Exception) {
                    SDLog.i(getTag(), "getPackageJson parse failed:$e")
                    arrayListOf()
                }
                if (continuation.isActive) {
                    continuation.resume(list)
                }
            }
        }
    }

    /**
     * Keeps only entries whose versionCode equals the installed one, in their original order, and
     * a null upgradeInfoList gives an empty list. For example, with installed code 5 and entries
     * coded 4, 5 and 5, two entries remain.
     */
    fun filterUpgradesByVersion(upgradePackageBean: UpgradePackageBean): List<UpgradeJsonBean> {
        val filterList = arrayListOf<UpgradeJsonBean>()
        upgradePackageBean.upgradeInfoList?.apply {
            forEach {
                if (it.versionCode == AppVersion.getVersionCode()) {
                    filterList.add(it)
                }
            }
        }
        return filterList
    }

    /**
     * Visits every entry without stopping early and returns true if any entry is after-login; an
     * empty list gives false.
     */
    fun hasAfterLoginItem(listInfo: List<UpgradeJsonBean>): Boolean {
        var hasAfterLoginItem = false
        listInfo.forEach {
            if (it.isAfterLogin()) {
                hasAfterLoginItem = true
            }
        }
        return hasAfterLoginItem
    }

    fun hasFilterGuildItem(listInfo: List<UpgradeJsonBean>): Boolean {
        var hasFilterGuildItem = false
        listInfo.forEach {
            if (it.isFilterGuild()) {
                hasFilterGuildItem = true
            }
        }
        return hasFilterGuildItem
    }

    /**
     * Returns the first entry in list order whose canCheckUpgrade() is true, or null if there is
     * none; later matches are ignored.
     */
    fun findCheckableUpgrade(listInfo: List<UpgradeJsonBean>) : UpgradeJsonBean? {
        listInfo.forEach {
            if (it.canCheckUpgrade()) {
                return it
            }
        }
        return null
    }

    /**
     * Follows the same first-match rule, but each entry decides using the given guild info, which
     * may be null.
     */
    fun findCheckableUpgradeForGuild(listInfo: List<UpgradeJsonBean>, guildInfo : UuCommon.UU_GuildInfo?): UpgradeJsonBean? {
        listInfo.forEach {
            if (it.canCheckUpgrade(guildInfo)) {
                return it
            }
        }
        return null
    }

    companion object {
        private var debugMode = false

        /**
         * When Beta reports info, that info is cached even if it is not newer, and the cached copy
         * is read only when Beta returns null. The result is true only when versionCode exceeds
         * 196, so 197 gives true and 196 gives false.
         */
        fun hasNewVersion(): Boolean {
            var hasNewVersion = false
            Beta.getUpgradeInfo()?.let {
                if (196 < it.versionCode) {
                    hasNewVersion = true
                }
                MetaDataController.getInstance().upgradeInfo = it
            } ?: run {
                // Fall back to the cached upgrade info
                MetaDataController.getInstance().upgradeInfo?.let {
                    if (196 < it.versionCode) {
                        hasNewVersion = true
                    }
                }
            }
            return hasNewVersion
        }

        fun setDebugMode(enable: Boolean){
            debugMode = enable
        }

    }

    // Chooses the package.json address for the current build environment
    private fun getPackageUrl(): String {
        // The statuses are checked in this order, and the first one equal to 2 decides the
        // address; if none match, the release address is used.
        if (2 == HcConstants.statusIdle) {
            return AppConfigManager.innerStaticHost() + "/app/upgrade/inner/package.json"
        }

        if (2 == HcConstants.statusActive) {
            return AppConfigManager.innerStaticHost() + "/app/upgrade/gray/package.json"
        }

        if (2 == HcConstants.statusBusy) {
            return getReleasePackageUrl()
        }

        return getReleasePackageUrl()
    }

    private fun getReleasePackageUrl(): String {
        // The installed version code forms a path segment, so each build reads its own
        // package.json.
        return "https://cdn.example/app_static/android/product/upgrade/" + AppVersion.getVersionCode() + "/" + "package.json"
    }

}

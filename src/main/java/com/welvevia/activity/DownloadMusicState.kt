/*
 * Loads the background music chosen for a slog draft and records it in the draft. A non-local
 * track has its URL resolved and its audio file taken from cache or downloaded, while a local song
 * supplies its stored path. Either path goes to the activity's getLocalAudioPath, and a usable
 * result fills the draft's music fields, starts playback and refreshes drafts. Failures show a
 * toast, and every exit after the proxy check hides the loading indicator on the main thread.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.controller.MediaController
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.welvevia.utils.hideLoading
import java.io.File

class DownloadMusicState(private val activity: NewSlogCreateActivity) {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * If PatchProxy reports the call as supported, its result is returned and nothing below runs,
     * so loading is not hidden here. Otherwise the result is always Unit.
     */
    suspend fun invokeSuspend(`$result`: Any?): Any? {
        val proxy = PatchProxy.proxy(
            arrayOf(`$result`), this, changeQuickRedirect, false, 1982,
            arrayOf<Class<*>>(Any::class.java), Any::class.java
        )
        if (proxy.isSupported) return proxy.result
        // A null bgmInfo or a null islocal also takes this remote branch, because only an explicit
        // true counts as local.
        if (activity.bgmInfo?.islocal != true) {
            val bgmUrl = VoiceCardTextParser.fetchMusicBaseInfo(activity.bgmInfo?.randomMusicInfo?.baseInfo).music
            SDLog.i(activity.tagName, "bgmUrl ${bgmUrl.addHost()}")
            // An empty URL stops here and leaves the draft unchanged.
            if (bgmUrl.isEmpty()) {
                ToastUtils.showToast(R.string.slog_comic_fail)
                withMain {
                    activity.hideLoading()
                }
                return Unit
            }
            // The cache file is looked up by the MD5 hash of the host-prefixed URL, so the same
            // URL maps to the same file.
            val audioPath = MediaController.getFile(Md5Utils2.md5(bgmUrl.addHost()))
            // Use the cached file when present, otherwise download it; a failed download yields null
            val resultDownloadFile: File? = if (audioPath.exists()) {
                audioPath
            } else {
                // Any exception thrown by the download becomes null and is handled by the check
                // below.
                runCatching {
                    BgmCacheUtils.downloadFile(bgmUrl.addHost(), true)
                }.getOrNull()
            }
            SDLog.i(activity.tagName, "resultDownloadFile $resultDownloadFile")
            // A failed download is handled like an empty URL: toast, hide loading, return.
            if (resultDownloadFile == null) {
                ToastUtils.showToast(R.string.slog_comic_fail)
                withMain {
                    activity.hideLoading()
                }
                return Unit
            }
            val bgmPath = resultDownloadFile.absolutePath
            val bgmPcmPath = activity.getLocalAudioPath(bgmPath)
            // Only a result accepted by isNotNullOrEmpty updates the draft. Otherwise only a toast
            // is shown.
            if (bgmPcmPath.isNotNullOrEmpty()) {
                activity.draftsInfo?.bgmPath = bgmPath
                // The display name falls back to an empty string, and the same text is then stored
                // as bgmName.
                activity.userInfoText = activity.bgmInfo?.randomMusicInfo?.baseInfo?.showName.orEmpty()
                activity.draftsInfo?.bgmName = activity.userInfoText
                // A missing musicId is stored as 0, the same value the local branch uses.
                activity.draftsInfo?.bgmId = activity.bgmInfo?.randomMusicInfo?.baseInfo?.musicId ?: 0
                var bgmTagIdList = ""
                // Builds a comma-joined list. For example, tags [3, 7] give "3,7," and the
                // trailing comma is then cut to "3,7". No tags leave "".
                activity.bgmInfo?.randomMusicInfo?.baseInfo?.tagIdList?.forEach {
                    bgmTagIdList += "$it,"
                }
                if (bgmTagIdList.isNotNullOrEmpty()) {
                    bgmTagIdList = bgmTagIdList.substring(0, bgmTagIdList.length - 1)
                }
                activity.draftsInfo?.bgmTagIdList = bgmTagIdList
                activity.draftsInfo?.bgmPcmPath = bgmPcmPath
                activity.initPlayBgm(resultDownloadFile.absolutePath)
                // Drafts are refreshed only after every music field has been set.
                activity.fetchVideoViewModel().refreshDrafts()
            } else {
                ToastUtils.showToast(R.string.slog_comic_fail)
            }
        } else {
            // A missing local path becomes an empty string, which is still passed to
            // getLocalAudioPath.
            val bgmPath = activity.bgmInfo?.song?.path ?: ""
            val bgmPcmPath = activity.getLocalAudioPath(bgmPath)
            if (bgmPcmPath.isNotNullOrEmpty()) {
                activity.draftsInfo?.bgmPath = bgmPath
                activity.userInfoText = activity.bgmInfo?.song?.song.orEmpty()
                activity.draftsInfo?.bgmName = activity.userInfoText
                activity.draftsInfo?.bgmPcmPath = bgmPcmPath
                // Local songs carry no music id or tags here, so both fields are reset.
                activity.draftsInfo?.bgmId = 0
                activity.draftsInfo?.bgmTagIdList = ""
                activity.initPlayBgm(bgmPath)
                activity.fetchVideoViewModel().refreshDrafts()
            } else {
                ToastUtils.showToast(R.string.slog_comic_fail)
            }
        }
        // This runs after both success and a rejected local audio path, so loading is hidden in
        // both cases.
        withMain {
            activity.hideLoading()
        }
        return Unit
    }

}

/*
 * Suspend extension that fills a VoiceAcceptActivity's history. It first appends the batch-fetched
 * voice cards for voiceIdList to voiceInfoList. It then searches the guide resource of the current
 * voiceInfo as music or as dialogue, depending on voiceType, and passes a non-empty result to the
 * matching update method. Finally it calls updateHistoryInfo(null). All three update calls run
 * inside withIO, after the network requests have returned.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.happy.hclibrary.base.view.withIO

/**
 * File-level patch slot shared by every function in this file. It is null unless a Robust patch
 * installs one.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

suspend fun VoiceAcceptActivity.loadHistoryData() {
    // The receiver is passed as the only argument and the target is null, because this is a
    // top-level extension rather than an instance method.
    if (PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, false, 4270, arrayOf<Class<*>>(VoiceAcceptActivity::class.java), Void.TYPE).isSupported) {
        return
    }
    // Without a current voiceInfo nothing is fetched, and updateHistoryInfo is not reached.
    val info = voiceInfo ?: return
    // A null result adds nothing. Entries already in voiceInfoList are kept, because each result
    // is appended.
    val list = VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(voiceIdList)
    if (list != null) {
        for (it in list) {
            voiceInfoList.add(VoiceInfo(it))
        }
    }
    // guideResId is sent as a one-element string array to whichever search runs below.
    val passRes = info.guideResId.toString()
    // Voice type 1 is guided by music, every other type by dialogues.
    if (1 != info.voiceType) {
        val guideDialogueReq = UuVoiceCardServer.searchGuideDialogueReq(3, arrayOf(passRes), 0, 1)
        // A null or empty dialogue list skips updateDialogueHistory, but the final
        // updateHistoryInfo still runs.
        if (guideDialogueReq.dialogueList != null && guideDialogueReq.dialogueList.isNotEmpty()) {
            withIO {
                updateDialogueHistory(info, guideDialogueReq)
            }
        }
    } else {
        val musicInfoReq = UuVoiceCardServer.searchGuideMusicReq(1, 3, arrayOf(passRes), 0, 1)
        if (musicInfoReq.musicList != null && musicInfoReq.musicList.isNotEmpty()) {
            withIO {
                updateMusicHistory(info, musicInfoReq)
            }
        }
    }
    // Runs after either branch, whether or not a guide result was found.
    withIO {
        updateHistoryInfo(null)
    }
}

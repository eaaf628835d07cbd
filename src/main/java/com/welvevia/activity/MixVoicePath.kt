/*
 * Picks the background track, its volume and the mix mode for a recorded voice, mixes them to AAC
 * and stores the output path on the wrapper. True means mixVoicePath was set; false leaves it
 * unchanged.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.MediaController
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.rennonix.happy.hclibrary.base.view.withMain

suspend fun SlogPublishActivity.getMixVoicePath(slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper): Boolean {
        val begin = System.currentTimeMillis()
        val filterBgm = slogVoiceWrappper._filterBgm
        var bgmVolume = 0
        // Mix mode starts true unless the voice is a normal song with vcType 1; e.g. isNormalSong
        // true with vcType 2 still gives true.
        var mixMode = !slogVoiceWrappper.isNormalSong || slogVoiceWrappper.vcType != 1
        var bgmFile = ""
        if (filterBgm) {
            bgmFile = MediaController.getRandomPcmTempPath().absolutePath
            bgmVolume = 1
            mixMode = false
        } else {
            bgmFile = slogVoiceWrappper.pcmBgm
            bgmVolume = slogVoiceWrappper.mbgmVolume
        }
        // For vcType 2 or 3 with no chosen music, this replaces the wrapper's own bgm even when
        // filterBgm is false.
        if ((slogVoiceWrappper.vcType == 2 || slogVoiceWrappper.vcType == 3) && !slogVoiceWrappper.hasSelectMusic) {
            bgmFile = MediaController.getRandomPcmTempPath().absolutePath
            bgmVolume = 1
            mixMode = false
        }
        SDLog.i(tagName, "filterBgm:" + filterBgm + ",bgmFile:" + bgmFile + ",bgmVolume:" + bgmVolume + ",mixMode:" + mixMode)
        var result: Pair<String?, Any?>? = null
        withMain {  result = AudioTaskCreator.mixToAac(bgmFile, slogVoiceWrappper.pcmVoicePath, bgmVolume, slogVoiceWrappper.mvoiceVolume, mixMode) }
        SDLog.i(tagName, "mixRawNative duration:" + (System.currentTimeMillis() - begin))
        // Only the pair's first element is used; a null pair or a null path both end in false.
        val mixVoicePath = result?.first
        if (mixVoicePath != null) {
            slogVoiceWrappper.mixVoicePath = mixVoicePath
            return true
        }
        SDLog.w(tagName, "getBgmPcm error")
        return false
    }

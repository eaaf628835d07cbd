/*
 * Forwards events from the pre-publish dialog to the owning preview activity. Music selection
 * updates the activity's music info and refreshes its preview, while volume, progress and enabled
 * changes go to the activity's audio track manager. Every handler first calls PatchProxy.proxy
 * with its arguments, its parameter types, a distinct number and the shared changeQuickRedirect
 * field. When the result reports isSupported, the handler returns without running its own body.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.view.PrePublishDlg
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class PreviewPublishListener internal constructor(private val activity: PreviewPublishBaseActivity) :
    PrePublishDlg.PrePublishDlgListener {
    override fun onMusicSelected(musicInfo: UuVoiceCard.UU_GuideMusicInfo) {
        // If PatchProxy reports the call as supported, the body below is skipped entirely, so
        // neither the music info nor the preview changes.
        if (PatchProxy.proxy(
                arrayOf<Any>(musicInfo),
                this,
                PreviewPublishListener.Companion.changeQuickRedirect,
                false,
                2477,
                arrayOf<Class<*>>(UuVoiceCard.UU_GuideMusicInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The new music info is stored before the refresh so that the preview is rebuilt from it.
        activity.setRandomMusicInfo2(musicInfo)
        activity.refreshMusicPreview()
    }

    override fun onFinish() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                PreviewPublishListener.Companion.changeQuickRedirect,
                false,
                2478,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // showVolumeProcess is handed to runWhenFinished as a callback rather than called here
        // directly.
        activity.getAudioTrackManager().runWhenFinished({ activity.showVolumeProcess() })
    }

    override fun onVolumeChanged(i: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(i),
                this,
                PreviewPublishListener.Companion.changeQuickRedirect,
                false,
                2479,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        activity.getAudioTrackManager().setVolume(i)
    }

    override fun onMusicProgressChanged(i: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(i),
                this,
                PreviewPublishListener.Companion.changeQuickRedirect,
                false,
                2480,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        activity.getAudioTrackManager().setMusicProgress(i)
    }

    override fun onMusicEnabledChanged(z: Boolean) {
        if (PatchProxy.proxy(
                // The flag is passed boxed as a byte
                arrayOf<Any>(if (z) 1.toByte() else 0.toByte()),
                this,
                PreviewPublishListener.Companion.changeQuickRedirect,
                false,
                2481,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        activity.getAudioTrackManager().setMusicEnabled(z)
    }

    companion object {
        /**
         * Shared by every handler in this class and passed to PatchProxy on each call. It starts
         * as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

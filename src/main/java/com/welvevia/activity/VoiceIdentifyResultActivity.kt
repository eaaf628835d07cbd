package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.google.protobuf.nano.MessageNano
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.engine.VoicePublisher
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.NewCardLayout
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.view.RoundedImageView

class VoiceIdentifyResultActivity : BaseActivity() {

    companion object {
        /** Only the report is shown, without the entries for recording again. */
        const val justShowReportKey = "KEY_JUST_SHOW_REPORT"
        /** The voice card type the identification started from, forwarded unchanged. */
        const val vcTypeKey = "KEY_VC_TYPE_FROM"
        const val fromTypeKey = "KEY_FROM_TYPE"
        const val fromVoiceIdentifyMain = 1
        const val fromOther = 2
        /** The user's voice tag result, as UU_GetUserVoiceTagInfoRsp bytes. */
        const val voiceTagInfoKey = "KEY_VOICE_TAG_INFO"

        fun start(
            context: Context,
            rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp,
            justShowReport: Boolean,
            fromType: Int = fromOther
        ) {
            val intent = Intent(context, VoiceIdentifyResultActivity::class.java)
            intent.putExtra(voiceTagInfoKey, MessageNano.toByteArray(rsp))
            intent.putExtra(justShowReportKey, justShowReport)
            intent.putExtra(fromTypeKey, fromType)
            context.startActivity(intent)
        }

        /** Shows a stored result (someone's voice tag) as a report. */
        fun showResult(context: Context, rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp, justShowReport: Boolean) {
            start(context, rsp, justShowReport)
        }
    }

    /** Publishes the recorded card of this result (set in [initPlayerEngine]). */
    private var voicePublisher: VoicePublisher? = null

    fun getVoicePublisher(): VoicePublisher? = voicePublisher

    fun setVoicePublisher(publisher: VoicePublisher?) {
        voicePublisher = publisher
    }

    /** The kind of card the identification recorded (1 song, 2 dialogue), forwarded by the loading page. */
    fun getSourceType(): Int = intent.getIntExtra(vcTypeKey, 0)

    fun getLogTag(): String = tagName

    private fun initPlayerEngine() {
        doLaunch(this) {
            // The publisher is set before the main-thread block so that the getVoicePublisher()
            // calls inside it can use it.
            setVoicePublisher(VoicePublisher(this@VoiceIdentifyResultActivity))
            // coverInfo can be null, and then the cover image is loaded with a null URL.
            val coverInfo: UuVoiceCard.UU_GuidePictureInfo? = withMain {
                getVoicePublisher()?.loadFromIntent(getSourceType(), intent)
                getVoicePublisher()?.fetchRandomPicture()
            }

            val newVoiceCardLayout = findViewById<NewCardLayout>(R.id.newVoiceCardLayout)
            ImageLoaderUtils.loadImage(
                newVoiceCardLayout.findViewById<RoundedImageView>(R.id.ivCover),
                coverInfo?.picUrl?.addHost()
            )
            newVoiceCardLayout.findViewById<TextView>(R.id.txtCardTitle).text =
                getVoicePublisher()?.getDisplayName() ?: ""
            // Music, track and preview settings are read when the card is clicked, but the cover
            // is fixed once this launch finishes.
            newVoiceCardLayout.setPreventClickListener {
                openResult(
                    coverInfo,
                    getVoicePublisher()?.getMusicInfo(),
                    getVoicePublisher()?.getAudioTrackConfig(),
                    getVoicePublisher()?.getPreviewConfig()
                )
            }
        }
    }
    private inner class UserTagToggle : ()->Unit{
        override fun invoke() {
            val uid = UserController.getInstance().getUserInfo()?.uid
            // Without a logged-in uid, no request is sent and nothing toggles.
            uid?.let {uiUd->
                VoiceCardController.getInstance().reqSetUserShowVoiceTagReq(findViewById<LinearLayout>(R.id.llAllView).isSelected){ res->
                    if (res){
                        doLaunch(this@VoiceIdentifyResultActivity){
                            // flip the selection only after the server accepted the change
                            findViewById<LinearLayout>(R.id.llAllView).isSelected = !findViewById<LinearLayout>(R.id.llAllView).isSelected
                        }
                    }
                }
            }
        }
    }
}

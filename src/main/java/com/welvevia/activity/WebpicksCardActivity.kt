package com.welvevia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.base.BaseActivity
import com.welvevia.view.webpicks.WebpicksPage

/**
 * One culled topic of the Webpicks feature on its own screen: its header and voice cards, the
 * same page the Webpicks pager shows (see [WebpicksPage]).
 */
class WebpicksCardActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TOPIC = "topic"
        private const val EXTRA_IS_CURRENT = "isCurrentTopic"

        /** [isCurrentTopic]: the topic is the one running now (its cards can still be joined). */
        fun start(context: Context, topic: UuVoiceCard.UU_CulledTopicInfo, isCurrentTopic: Boolean) {
            val intent = Intent(context, WebpicksCardActivity::class.java)
                .putExtra(EXTRA_TOPIC, MessageNano.toByteArray(topic))
                .putExtra(EXTRA_IS_CURRENT, isCurrentTopic)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bytes = intent.getByteArrayExtra(EXTRA_TOPIC)
        if (bytes == null) {
            finish()
            return
        }
        val page = WebpicksPage(this)
        setContentView(page)
        page.bind(UuVoiceCard.UU_CulledTopicInfo.parseFrom(bytes), intent.getBooleanExtra(EXTRA_IS_CURRENT, false))
    }
}

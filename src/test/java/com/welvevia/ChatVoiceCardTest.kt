package com.welvevia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.im.ImAudioManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** A voice card sent into a chat. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatVoiceCardTest : RoomStandInJobs() {

    /** The other's answer to a dialogue's line comes into our chat; its bubble shows it and Join in answers the next line. */
    @Test
    fun aVoiceCardInTheChatShowsItsTitleAndIsAnswered() {
        val other = member("13900007901")
        backend.publish("/VoiceCard/Mixed/say.m4a", ByteArray(2048))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // the other's answer screen submits its take of line 1 (line 2 next), its voice without host as the app submits it, and sends it to us
        val cardId = other.ask(UuVoiceCard.UU_SubmitVoiceReq().apply {
            voiceInfo = UuCommon.UU_VoiceInfo().apply {
                voiceType = 2; guideResType = 2; guideResId = 1; guideGroupId = 1; guideBlockId = 1; guideNextBlockId = 2
                title = "Say it back"; textContent = "{\"title\":\"Say it back\",\"content\":\"Line one, said back\"}"
                userVoiceUrl = "VoiceCard/Mixed/say.m4a"; totalTime = 5000
            }
        }, UuVoiceCard.UU_SubmitVoiceRsp()).voiceInfo.voiceId
        other.ask(UuVoiceCard.UU_SendVoiceToImReq().apply { targetUid = myUid; voiceId = cardId }, UuVoiceCard.UU_SendVoiceToImRsp())

        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        NewChatActivity.start(host, other.uid, "User7901")
        val chat = openStarted(NewChatActivity::class.java)
        val bubble = { chat.findViewById<View>(R.id.chatListView).findViewById<View?>(R.id.accept)?.parent as View? }
        AppWiring.waitFor { bubble()?.findViewById<View>(R.id.accept)?.isShown == true }
        assertEquals("Dialogue 《Say it back》", bubble()!!.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("5s", bubble()!!.findViewById<TextView>(R.id.state).text.toString())
        // a tap on it fetches its voice (served below) and plays it
        click(bubble()!!.findViewById(R.id.content))
        AppWiring.waitFor { ImAudioManager.getDuration() == 5000 }
        val shot = Bitmap.createBitmap(bubble()!!.width, bubble()!!.height, Bitmap.Config.ARGB_8888)
        bubble()!!.draw(Canvas(shot).apply { drawColor(Color.WHITE) })
        File("target/chat_card.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        click(bubble()!!.findViewById(R.id.accept))
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(VoiceAcceptActivity::class.java.name to cardId,
            answer?.component?.className to answer?.getParcelableExtra<VoiceInfo>("voiceInfo")?.voiceId)
    }
}

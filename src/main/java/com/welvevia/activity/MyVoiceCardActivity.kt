package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.adapter.MyVoiceListAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.setPreventClickListener

/**
 * The user's voices, the current voice card first. A voice can be deleted or set as the card from
 * its card view; either reloads the list.
 */
class MyVoiceCardActivity : BaseActivity() {

    companion object {
        private const val KEY_CARD_INFO = "KEY_CARD_INFO"

        /** [cardInfo] is the current voice card, shown first while the list loads. */
        fun start(activity: Activity, cardInfo: UuCommon.UU_VoiceInfo?) {
            val intent = Intent(activity, MyVoiceCardActivity::class.java)
            cardInfo?.let { intent.putExtra(KEY_CARD_INFO, MessageNano.toByteArray(it)) }
            activity.startActivity(intent)
        }
    }

    private val voices = mutableListOf<UuCommon.UU_VoiceInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_voice_card_list)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { finish() }
        intent.getByteArrayExtra(KEY_CARD_INFO)?.let { voices.add(UuCommon.UU_VoiceInfo.parseFrom(it)) }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MyVoiceCardActivity)
            adapter = voiceAdapter()
        }
        showVoices()
        loadVoices()
    }

    private fun loadVoices() {
        val uid = UserController.instance.userInfo?.uid ?: return
        doLaunch(this) {
            val ids = VoiceCardController.getInstance().reqGetVoiceIdListReq(uid)?.voiceIdList ?: return@doLaunch
            val list = if (ids.isEmpty()) mutableListOf() else VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(ids.toList()) ?: return@doLaunch
            // the cards offer their owner's settings once they know whose they are: my info, fetched if not cached
            UserInfoStashController.instance.suppendBatchGetUserInfoByUid(listOf(uid))
            voices.clear()
            // The voice card comes first, then the other voices newest first.
            voices.addAll(list.sortedWith(compareByDescending<UuCommon.UU_VoiceInfo> { it.isCard }.thenByDescending { it.pubTime }))
            findViewById<RecyclerView>(R.id.recyclerView).adapter = voiceAdapter()
            showVoices()
        }
    }

    private fun voiceAdapter() =
        MyVoiceListAdapter(voices, UserInfoStashController.instance.queryCachedUserLiteInfo(UserController.instance.userInfo?.uid ?: 0)) { _, _ ->
            // 1: deleted, 2: set as the voice card — the order and the card changed.
            loadVoices()
        }

    private fun showVoices() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvEmpty).visibility = if (voices.isEmpty()) View.VISIBLE else View.GONE
    }
}

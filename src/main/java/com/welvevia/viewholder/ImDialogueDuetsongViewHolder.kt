package com.welvevia.viewholder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDynamic
import com.welvevia.data.SlogShareVo
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlin.jvm.internal.Ref

/**
 * A duet (dialogue / sing-along) message: the cover and title of the voice, the progress of mixing
 * the voices into a video, and, once the video stands, play / share / join actions. Before the video
 * stands the actions do nothing.
 */
class ImDialogueDuetsongViewHolder(view: View) : ImUserViewHolder(view) {

    private var currentMsg: ImMsg? = null

    private val cover: RoundedImageView? = itemView.findViewById(R.id.duetCover)
    private val title: TextView? = itemView.findViewById(R.id.duetTitle)
    private val progressBar: ProgressBar? = itemView.findViewById(R.id.duetMixProgress)
    private val playView: View? = itemView.findViewById(R.id.duetPlay)
    private val shareView: View? = itemView.findViewById(R.id.duetShare)
    private val joinView: View? = itemView.findViewById(R.id.duetJoin)

    /** The message the row shows now. */
    fun msgOf(): ImMsg? = currentMsg

    override fun onBind(item: ImMsg) {
        super.onBind(item)
        currentMsg = item
        val info = item.voiceInfo ?: return
        itemView.doLaunch { onBindInfoLambda(info, item) }
    }

    /** Fills the row from the voice of the message and wires the actions. */
    fun bindInfoOf(info: VoiceInfo, bean: ImMsg) {
        val dynamic = bean.content as? ImMsgDynamic
        val name = dynamic?.title?.takeIf { it.isNotEmpty() } ?: info.themeName ?: ""
        title?.text = name
        cover?.let { ImageLoader2.loadImage(info.bgpUrl.addHost(), it) }
        val videoUrl = dynamic?.video_url?.takeIf { it.isNotEmpty() } ?: info.videoUrl
        val voiceType = Ref.IntRef()
        voiceType.element = info.voiceType
        val vo = SlogShareVo().apply {
            id = info.voiceId
            uidFirst = bean.fromUid
            uidSecond = bean.toUid
            this.title = name
            this.cover = info.bgpUrl ?: ""
        }
        val urlPart = info.bgpUrl ?: ""
        if (videoUrl.isNullOrEmpty()) {
            // Still mixing: the row shows the progress and the actions stay inert.
            progressBar?.show()
            cover?.setPreventClickListener(block = ImDialogueDuetsongViewHolderUpdateState1)
            playView?.setPreventClickListener(block = ImDialogueDuetsongViewHolderUpdateState4)
            shareView?.setOnClickListener(DuetsongEmptyClickA)
            joinView?.setOnClickListener(DuetsongEmptyClickB)
            joinView?.gone()
        } else {
            progressBar?.gone()
            cover?.setPreventClickListener(block = PlayVideoClickA(videoUrl, voiceType, this, bean, vo, urlPart, info))
            playView?.setPreventClickListener(block = PlayVideoClickB(videoUrl, voiceType, this, bean, vo, urlPart, info))
            shareView?.setPreventClickListener(block = ShareVideoClick(videoUrl, voiceType, this, bean, vo, urlPart, info))
            joinView?.setPreventClickListener(block = JoinVoiceClick(videoUrl, this, bean, vo, urlPart, info))
            if (dynamic?.join_voice_list.isNullOrEmpty()) joinView?.gone() else joinView?.show()
        }
    }

    /** Progress (0-100) of mixing the duet into a video. */
    fun updateProgress(progress: Int) {
        progressBar?.apply {
            this.progress = progress
            if (progress >= 100) gone() else show()
        }
    }
}

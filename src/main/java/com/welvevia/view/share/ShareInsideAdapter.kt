/*
 * Lists chat targets in which every row shows the same pending share content beside a different
 * ChatInfo. bindShareContent stores the text and the optional payloads once, and setChatInfos
 * supplies the rows. onBindViewHolder then hands one ChatInfo plus all the stored content to
 * ShareItemCell.bind, and the row count comes only from chatInfos.
 */
package com.welvevia.view.share

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.data.ChatInfo
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.widget.ViewHolder

class ShareInsideAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This has to be assigned before the first onCreateViewHolder call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private var slogShare: ImMsgSlogShare? = null
    private var h5Share: ImMsgH5Share? = null
    private var shareCircle: ImMsgShareCircle? = null
    private var shareTopic: ImMsgShareTopic? = null
    private var shareImg: ImMsgImg? = null
    /**
     * Starts empty, so getItemCount returns 0 until setChatInfos is called.
     */
    private var chatInfos: MutableList<ChatInfo> = ArrayList()
    private var msgContent: String = ""

    /**
     * Keeps the caller's list reference and sends no change notification, so the caller must
     * refresh the view for new rows to appear.
     */
    fun setChatInfos(chatInfos: MutableList<ChatInfo>) {
        this.chatInfos = chatInfos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ShareItemCell(this.mContext))
    }

    override fun getItemCount(): Int {
        return this.chatInfos.size
    }

    /**
     * Null payloads reach every row as null, and since nothing is notified here, rows that are
     * already bound keep their old content until they are bound again.
     */
    fun bindShareContent(msgContent: String,
                         slogShare: ImMsgSlogShare?,
                         h5Share: ImMsgH5Share?,
                         shareCircle: ImMsgShareCircle?,
                         shareTopic: ImMsgShareTopic?,
                         imgShare: ImMsgImg?) {
        this.msgContent = msgContent
        this.slogShare = slogShare
        this.h5Share=h5Share
        this.shareCircle=shareCircle
        this.shareTopic=shareTopic
        this.shareImg = imgShare
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? ShareItemCell)?.run {
            this.bind(
                    this@ShareInsideAdapter.chatInfos[position],
                    this@ShareInsideAdapter.msgContent,
                    this@ShareInsideAdapter.slogShare,
                    this@ShareInsideAdapter.h5Share,
                    this@ShareInsideAdapter.shareCircle,
                    this@ShareInsideAdapter.shareTopic,
                    this@ShareInsideAdapter.shareImg
            )
        }
    }
}

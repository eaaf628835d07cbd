/*
 * Shows an instant-message item for a relationship-binding request and keeps its accept and refuse
 * state current. On each bind, onBind stores the message's uids and ImMsgBindRelation content, and
 * bindRelation fills the views from it. bindRelation then asks UuRelationStarServer for the
 * request's audit status and sets the buttons and status text to match. The Yes and No buttons
 * send an audit request with code 2 or 3. While the holder is registered with EventBusHelper,
 * audit pushes for the same apply_id update the status text. Registration is undone in onRecycle
 * and restored on the next bind.
 */
package com.welvevia.viewholder

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgBindRelation
import com.welvevia.media.muxer.audio.AudioLogger
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.Subscribe

/**
 * isFrom decides which text goes in tvTip (recv_show when true, send_show otherwise). It also
 * decides whether a pending request makes the Yes and No buttons visible.
 */
class ImBindRelationViewHolder(view: View, val isFrom:Boolean) : ImUserViewHolder(view),LayoutContainer {
    override val containerView: View?
        get() = itemView
    /**
     * This is the content bound most recently. Coroutine callbacks compare it by identity with the
     * relation they started with, and drop their result if the holder has been rebound since.
     */
    private var relation: ImMsgBindRelation? = null

    private val imgBg = itemView.findViewById<ImageView>(R.id.img_bg)
    private val tvRelation = itemView.findViewById<TextView>(R.id.tv_relation)
    private val tvUserName = itemView.findViewById<TextView>(R.id.tv_userName)
    private val tvTip = itemView.findViewById<TextView>(com.shengdao.R.id.tv_tip)
    private val btnYes = itemView.findViewById<Button>(R.id.btn_yes)
    private val btnNo = itemView.findViewById<Button>(R.id.btn_no)
    private val tvBindStatus = itemView.findViewById<TextView>(R.id.tv_bind_status)
    /**
     * The original colours are captured once so each bind can undo the white colour set for a
     * refused request.
     */
    private val defaultStatusColors = tvBindStatus.textColors
    /**
     * This flag keeps register and unregister calls paired, so a holder that is already subscribed
     * is never registered a second time.
     */
    private var registered = false
    private var toUid = 0
    private var fromUid = 0

    /**
     * The holder is registered when it is created, unregistered in onRecycle and registered again
     * on the next bind. While registered,
     * the push handler below updates it.
     */
    init {
        EventBusHelper.register(this)
        registered = true
    }


    /**
     * A recycled holder stops receiving pushes, because it could otherwise update a row it no
     * longer shows.
     */
    override fun onRecycle() {
        super.onRecycle()
        EventBusHelper.unregister(this)
        registered = false

    }

    override fun onBind(msg: ImMsg) {
        super.onBind(msg)
        // The first bind skips this because init has already registered. Only binds that follow
        // onRecycle register again.
        if (!registered) {
            EventBusHelper.register(this)
            registered = true
        }
        AudioLogger.log( "ImMsg:$msg")
        toUid = msg.toUid
        fromUid = msg.fromUid
        // When the content is of another type, relation keeps its earlier value and none of the
        // relation views are changed.
        if (msg.content is ImMsgBindRelation) {
            relation = msg.content as ImMsgBindRelation
            bindRelation()
        }
    }


    private fun bindRelation() {
        relation?.let { relation ->
            val type = relation.relation_type
            val sourceType = relation.source
            tvBindStatus.setTextColor(defaultStatusColors)
            if (isFrom) {
                tvTip.text = relation.recv_show
            } else {
                tvTip.text = relation.send_show
            }
            // If the message came from the current user, toUid's nickname is loaded asynchronously
            // through the callback. Otherwise the current user's own nickname is shown.
            val remoteUid = fromUid
            if(remoteUid == UserController.instance.userInfo?.uid){
                UserInfoStashController.instance.getUserInfobyUid(toUid){
                    tvUserName.text =it?.nickName
                }
            }else{
                tvUserName.text = UserController.instance.userInfo?.nickName
            }
            // A type outside 11 to 15 leaves the image and label from the previous bind. Types 14
            // and 15 share one background.
            when (type) {
                11 -> {
                    imgBg.setImageResource(R.drawable.gxq_imbg_zhiyou)
                    tvRelation.text = "【挚友】"
                }
                12 -> {
                    imgBg.setImageResource(R.drawable.gxq_imbg_guimi)
                    tvRelation.text = "【闺蜜】"
                }
                13 -> {
                    imgBg.setImageResource(R.drawable.gxq_imbg_sidang)
                    tvRelation.text = "【死党】"
                }
                14 -> {
                    imgBg.setImageResource(R.drawable.gxq_imbg_shitu)
                    tvRelation.text = "【师父】"

                }
                15 -> {
                    imgBg.setImageResource(R.drawable.gxq_imbg_shitu)
                    tvRelation.text = "【徒弟】"
                }
            }
            ImIndexPageViewModel.instance.applyGradientText(type, tvRelation)

            // The status is queried for this one apply_id. An empty or null result returns early
            // and leaves the buttons and status text as the previous bind set them.
            launchMain {
                val status =
                    UuRelationStarServer.checkAuditStatusReq(intArrayOf(relation.apply_id))
                val results = status.results
                if (results.isNullOrEmpty()) return@launchMain

                if (!status.results.first().isValid) {
                    onMainThread {
                        // Suppose the holder is rebound to another message while the request is in
                        // flight. this.relation then refers to a different object, so the stale
                        // result is dropped.
                        if (this@ImBindRelationViewHolder.relation !== relation) return@onMainThread
                        btnYes.visibility = View.GONE
                        btnNo.visibility = View.GONE
                        tvBindStatus.text = "已失效"
                        tvBindStatus.visibility = View.VISIBLE
                    }
                } else {
                    onMainThread {
                        if (this@ImBindRelationViewHolder.relation !== relation) return@onMainThread
                        // 1: pending, 2: agreed, 3: refused
                        when(status.results.first().status){
                            1 -> {
                                // Buttons are made visible only on the isFrom side. On the other
                                // side their visibility is left as it was, and the status text is
                                // hidden either way.
                                if(isFrom){
                                    btnYes.visibility = View.VISIBLE
                                    btnNo.visibility = View.VISIBLE
                                }
                                tvBindStatus.visibility = View.GONE
                            }
                            2 -> {
                                btnYes.visibility = View.GONE
                                btnNo.visibility = View.GONE
                                tvBindStatus.text = "已同意"
                                tvBindStatus.visibility = View.VISIBLE
                            }
                            3 -> {
                                btnYes.visibility = View.GONE
                                btnNo.visibility = View.GONE
                                tvBindStatus.text = "已拒绝"
                                tvBindStatus.setTextColor(Color.WHITE)
                                tvBindStatus.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // Both listeners are replaced on each bind. They read this.relation when clicked, not
            // when bound. Code 2 agrees and code 3 refuses, matching the status codes above. The
            // views change only when baseRsp.ret is 0, so a failed reply leaves the buttons
            // visible.
            btnYes.setDebounceClickListener {
                this.relation?.let { msg ->
                    launchMain {
                        var rsp =
                            UuRelationStarServer.relationStarApplyAuditReq(msg.apply_id, 2)
                        if (rsp.baseRsp.ret == 0) {
                            onMainThread {
                                btnYes.visibility = View.GONE
                                btnNo.visibility = View.GONE
                                tvBindStatus.text = "已同意"
                                tvBindStatus.visibility = View.VISIBLE
                            }
                        }

                    }
                }
            }
            btnNo.setDebounceClickListener {
                this.relation?.let { msg ->
                    launchMain {
                        var rsp =
                            UuRelationStarServer.relationStarApplyAuditReq(msg.apply_id, 3)
                        if (rsp.baseRsp.ret == 0) {
                            onMainThread {
                                btnYes.visibility = View.GONE
                                btnNo.visibility = View.GONE
                                tvBindStatus.text = "已拒绝"
                                tvBindStatus.setTextColor(Color.WHITE)
                                tvBindStatus.visibility = View.VISIBLE
                            }
                        }

                    }
                }
            }

        }
    }



    /**
     * This runs for each audit push while the holder is registered, and only a push whose applyId
     * equals the bound apply_id has any effect. For a status other than 2 or 3, the status view is
     * made visible with whatever text it already held. The buttons are not hidden here.
     */
    @Subscribe
    public fun on(msg: UuPush.UU_RelationStarApplyAuditPush) {
        AudioLogger.log(" ViewHolder: UU_RelationStarApplyAuditPush|msg:$msg")
        var id = msg.applyId
        relation?.let {binmsg->
            if (id == binmsg.apply_id) {
                AudioLogger.log(" ViewHolder: match")
                tvBindStatus.visibility = View.VISIBLE
                when(msg.status){
                    2-> tvBindStatus.text = "已同意"
                    3->tvBindStatus.text = "已拒绝"
                }
            }

        }

    }
}

/*
 * Binds group join applications to list rows and lets the viewer accept or reject pending ones.
 * For each row, convert stores the item on the holder and fetches the applicant's profile
 * asynchronously to fill the name, ID and avatar. It then shows either the two action buttons or
 * the final outcome with the handling user. A successful accept or reject request updates the item
 * in place and redraws the whole list, so the row switches to the outcome branch. A remark
 * observer registered per holder re-fetches the applicant's profile and refreshes the name and ID.
 */
package com.welvevia.im.group

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show

class ImGroupInviteInfoAdapter() :
    BaseQuickAdapter<UuGroup.UU_ApplyJoinGroupMsg, BaseViewHolderEx<UuGroup.UU_ApplyJoinGroupMsg>>(R.layout.item_group_inivite_info),
    LoadMoreModule {

    /**
     * Registers the remark observer once per holder rather than in convert, so rebinding does not
     * add observers; the uid supplier reads viewHolder.data at each check, so the observer follows
     * whichever item the holder currently shows.
     */
    public override fun onItemViewHolderCreated(viewHolder: BaseViewHolderEx<UuGroup.UU_ApplyJoinGroupMsg>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Refresh the shown name whenever the remark of the applicant changes
        UserRemarkInfoController.observeStatusCommit(context, {
            viewHolder.data?.applyUid
        }) {
            // Nothing happens if the holder has not been bound yet, since data is null until
            // convert runs.
            viewHolder.data?.let {
                VoiceCardController.instance.getUserInfobyUid(it.applyUid) {
                    context.doLaunch {
                        // Here it is the fetched user info, so the remark lookup uses its uid; if
                        // the fetch yields null, the name falls back to an empty nickname and the
                        // ID text becomes "ID: null".
                        viewHolder.setText(com.shengdao.R.id.name, UserRemarkInfoController.getShouldUseName(it?.uid, it?.nickName ?: "", 1, null))
                        viewHolder.setText(R.id.userId, "ID: ${it?.imId}")
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public override fun convert(
        viewHolder: BaseViewHolderEx<UuGroup.UU_ApplyJoinGroupMsg>,
        item: UuGroup.UU_ApplyJoinGroupMsg
    ) {
        // Storing the item gives the later callbacks something to compare against, and gives the
        // remark observer its uid.
        viewHolder.data = item
        VoiceCardController.instance.getUserInfobyUid(item.applyUid) {
            context.doLaunch {
                // Holders are recycled, so a reply that arrives after the holder was rebound to
                // another item is dropped instead of overwriting that row.
                if (viewHolder.data !== item) return@doLaunch
                viewHolder.setText(com.shengdao.R.id.name, UserRemarkInfoController.getShouldUseName(item.applyUid, it?.nickName ?: "", 1, null))
                viewHolder.setText(R.id.userId, "ID: ${it?.imId}")
                (viewHolder.getView<ImageView>(com.shengdao.R.id.faceImage)).run {
                    it?.urlImg?.let { url -> ImageLoader.with(this).loadDrawable(url).into(this) }
                }
            }
        }
        // The listener is replaced on every bind, so it opens the page of the item currently
        // bound.
        viewHolder.getView<View>(com.shengdao.R.id.faceImage).setPreventClickListener {
            PersonalHomePageActivity.start(context, item.applyUid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
        }
        // result 0: not handled yet, 1: agreed, 2: rejected, 4: expired
        if (item.result == 0) {
            viewHolder.getView<View>(R.id.tv_deal_result).isGone()
            viewHolder.getView<View>(R.id.tv_deal_user).isGone()
            viewHolder.getView<View>(R.id.tv_agree_apply).show()
            viewHolder.getView<View>(R.id.tv_agree_reject).show()
            viewHolder.getView<View>(R.id.tv_agree_apply).setPreventClickListener {
                it.doLaunch {
                    // option 1 accepts the application
                    val rsp = UuGroupServer.dealApplyGroupMsgReq(
                        item.applyId,
                        1
                    )
                    // Only a return code of 0 changes local state; otherwise the item keeps result
                    // 0 and the buttons stay visible for another try. The handler is recorded as
                    // the current user, or 0 if no user info is available.
                    if (rsp.baseRsp.ret == 0) {
                        item.result = 1
                        item.operUid = UserController.instance.getUserInfo()?.uid ?: 0
                        // This rebinds every row, which moves this one into the outcome branch.
                        notifyDataSetChanged()
                    }
                }
            }
            viewHolder.getView<View>(R.id.tv_agree_reject).setPreventClickListener {
                it.doLaunch {
                    // option 2 rejects the application
                    val rsp = UuGroupServer.dealApplyGroupMsgReq(
                        item.applyId,
                        2
                    )
                    if (rsp.baseRsp.ret == 0) {
                        item.result = 2
                        item.operUid = UserController.instance.getUserInfo()?.uid ?: 0
                        notifyDataSetChanged()
                    }
                }
            }
        } else {
            // Empty listeners replace any left from an earlier pending item bound to this recycled
            // holder, so the hidden buttons cannot send requests for it.
            viewHolder.getView<View>(R.id.tv_agree_apply).setPreventClickListener { }
            viewHolder.getView<View>(R.id.tv_agree_reject).setPreventClickListener { }
            viewHolder.getView<View>(R.id.tv_deal_result).show()
            viewHolder.getView<View>(R.id.tv_deal_user).show()
            viewHolder.getView<View>(R.id.tv_agree_apply).isGone()
            viewHolder.getView<View>(R.id.tv_agree_reject).isGone()
            // Result 4 hides the handler line; results 1 and 2 set matching text and colours; any
            // other non-zero value keeps the recycled views' previous text and colour but still
            // looks up the handler.
            when {
                item.result == 4 -> {
                    viewHolder.setText(R.id.tv_deal_result, "已失效")
                    viewHolder.setTextColor(R.id.tv_deal_result, Color.parseColor("#A8A2B3"))
                    viewHolder.getView<View>(R.id.tv_deal_user).isGone()
                }
                else -> {
                    if (item.result == 1) {
                        viewHolder.setText(R.id.tv_deal_result, "已同意")
                        viewHolder.setTextColor(
                            R.id.tv_deal_result,
                            Color.parseColor("#FF65B2")
                        )
                        viewHolder.setTextColor(R.id.tv_deal_user, Color.parseColor("#FF65B2"))
                    } else if (item.result == 2) {
                        viewHolder.setText(R.id.tv_deal_result, "已拒绝")
                        viewHolder.setTextColor(
                            R.id.tv_deal_result,
                            Color.parseColor("#A8A2B3")
                        )
                        viewHolder.setTextColor(R.id.tv_deal_user, Color.parseColor("#A8A2B3"))
                    }
                    // Looks up the handler by operUid; after a local accept or reject this is the
                    // current user's uid, or 0 when it was unknown. The callback moves to the main
                    // thread and repeats the stale-holder check.
                    UserInfoStashController.instance.getUserInfobyUid(item.operUid) {
                        onMainThread {
                            if (viewHolder.data !== item) return@onMainThread
                            // A null lookup result shows the no-handler text.
                            if (it == null) {
                                viewHolder.setText(R.id.tv_deal_user, "处理人：无")
                            } else {
                                viewHolder.setText(R.id.tv_deal_user, "处理人：${it.nickName}")
                            }
                        }
                    }
                }
            }
        }

        // applyTime is a string; a value that does not parse as a number is formatted as 0.
        viewHolder.setText(R.id.tv_apply_time, TimeUtils.formatTimeOrDate(item.applyTime.toLongOrNull() ?: 0L))
    }

}

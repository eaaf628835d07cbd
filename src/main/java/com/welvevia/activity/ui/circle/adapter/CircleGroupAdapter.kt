/*
 * Binds group cards in a list: each bind fills the name, image, member count and admin label at
 * once, then starts a coroutine that finishes the card from network and cache data. The coroutine
 * checks the user's created and joined groups to choose the join or chat button and its click
 * target. It then fetches members to draw up to five avatars, and reads role and level data from
 * the shared CircleViewModel. Each holder keeps its job, which detach and recycle cancel and
 * reattach restarts. Views are cached per holder by id, and avatar views are reused by index.
 */
package com.welvevia.activity.ui.circle.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.CircleViewModel
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuGroupServer
import java.lang.ref.WeakReference
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Job

//文件路径：com.welvevia.activity.ui.circle.adapter
//类名：CircleGroupAdapter
class CircleGroupAdapter : BaseQuickAdapter<UuGroup.UU_GroupInfo, CircleGroupAdapter.ViewHolder>(R.layout.layout_circle_group) {


    /**
     * Resolved on first use against the hosting activity, so selectedUids, uidRoles and levelNames
     * are shared with anything else using that activity's CircleViewModel; a context that is not a
     * BaseActivity throws ClassCastException here.
     */
    private val circleViewModel by lazy {
            this.context.let {
                ViewModelProvider(it as BaseActivity)
                    .get(CircleViewModel::class.java)
            }
        }


    /**
     * Stops a pending bind so network results are not written into a holder that has left the
     * screen; onViewAttachedToWindow restarts it.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.bindJob?.cancel()
    }


    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Cancelling a job that has already completed leaves isCancelled false, so only a bind
        // interrupted mid-flight is rerun from boundInfo; finished cards are not fetched again.
        if (holder.bindJob?.isCancelled == true) {
            holder.boundInfo?.let { holder.bindInfo(it) }
        }
    }


    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.bindJob?.cancel()
    }


    override fun convert(holder: ViewHolder, item: UuGroup.UU_GroupInfo) {
        holder.bindInfo(item)
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view), LayoutContainer {
        override val containerView: View?
            get() = itemView
        /**
         * Created lazily on the first lookup and kept for the holder's lifetime, since item views
         * keep their ids across rebinds.
         */
        private var viewCache: SparseArray<View?>? = null

        // Looks up views by id, caching the results per holder
        fun findCachedView(id: Int): View? {
            if (viewCache == null) {
                viewCache = SparseArray()
            }
            var view = viewCache!!.get(id)
            // A missing id is stored as null, which reads back the same as absent, so such ids are
            // looked up again on every call.
            if (view == null) {
                val container = containerView ?: return null
                view = container.findViewById(id)
                viewCache!!.put(id, view)
            }

            return view
        }

        var bindJob: Job? = null
        var boundInfo: UuGroup.UU_GroupInfo? = null
        /**
         * Weak references let an avatar removed from layoutHead be collected; getHeadImage then
         * builds a fresh one for that index.
         */
        private val headImageRefs: MutableList<WeakReference<RoundedImageView>> = mutableListOf()

        // Reuses the member avatar view kept for this position, creating it when gone
        fun getHeadImage(position: Int): RoundedImageView {
            if (position < headImageRefs.size) {
                val ref = headImageRefs.get(position)
                if (ref!!.get() != null) {
                    return ref!!.get()!!
                }

            }
            val im = RoundedImageView(context)
            im.setOval(true)
            im.scaleType = ImageView.ScaleType.CENTER_CROP
            // A slot is appended when the list is shorter than the position, and overwritten when
            // its earlier view was collected.
            if (headImageRefs.size <= position) {
                headImageRefs.add(WeakReference(im))
            } else {
                headImageRefs[position] = WeakReference(im)
            }
            return im
        }

        fun bindInfo(info: UuGroup.UU_GroupInfo) {
            // Cancelling first keeps a coroutine started for an earlier item from overwriting
            // views that now show this item.
            bindJob?.cancel()
            // Saved so onViewAttachedToWindow can rerun the bind after a cancellation.
            boundInfo = info
            (findCachedView(R.id.msgContent) as TextView).text = ""
            (findCachedView(R.id.txtName) as TextView).text = info.groupName
            (findCachedView(R.id.msgHead) as RoundedImageView).isGone()
            ImageLoader2.loadImage(context, findCachedView(R.id.imgHead) as RoundedImageView,
                addHost(info.groupImg), 56.dpToPxInt(), 56.dpToPxInt(), R.drawable.default_all_user)
            (findCachedView(R.id.txtNumber) as TextView).text = "${info.memberNum}人"
            // The admin label shows when the current user owns the group or when the group's
            // groupId is in selectedUids.
            if (info.ownerUid == UserController.instance.userInfo?.uid ||
                circleViewModel.selectedUids.contains(info.groupId)
            ) {
                (findCachedView(R.id.txtAdmin) as TextView).show()
            } else {
                (findCachedView(R.id.txtAdmin) as TextView).isGone()
            }
            // The returned job is kept so detach, recycle and the next bindInfo can cancel it; the
            // requests below run one after another.
            bindJob = context.doLaunch {
                val groups = UuGroupServer.getMyGroupReq()
                var isGroupChatId = false
                // When the request fails, isGroupChatId stays false, so the card falls back to the
                // join state.
                if (groups.baseRsp.ret == 0) {

                    groups.createdGroupList?.forEach {
                        if (info.groupId == it.groupId) {
                            isGroupChatId = true
                        }
                    }
                    groups.joinedGroupList?.forEach {
                        if (info.groupId == it.groupId) {
                            isGroupChatId = true
                        }
                    }
                }
                // Not in either list gives a join button that opens the group info screen;
                // membership gives a chat button that opens the group chat with the circle-page
                // event source.
                if (!isGroupChatId) {
                    (findCachedView(R.id.txtChat) as TextView).let {
                        it.text = "加入"
                        it.setBackgroundResource(R.drawable.shape_1affffff_13dp)
                        it.setDrawableLeft(R.drawable.slog_quanzi_add_whtie)
                    }
                    (findCachedView(R.id.layoutCircleGroup) as ConstraintLayout).
                    setPreventClickListener {
                        ImGroupInfoActivity.launch(context, info.groupId, true)
                    }

                } else {
                    (findCachedView(R.id.txtChat) as TextView).let {
                        it.text = "聊天"
                        it.setBackgroundResource(R.drawable.shape_round_rect_r12_ff7e7eff)
                        it.setDrawableLeft(R.drawable.quanzi_icon_chat)
                    }
                    (findCachedView(R.id.layoutCircleGroup) as ConstraintLayout).
                    setPreventClickListener {
                        GroupChatActivity.start(context, info.groupId, info.groupName,
                            eventSource = DorratroAnalyticsConstant.GroupEventSource.Circel_page.ordinal)
                    }


                }


                val groupMembers = UuGroupServer.getGroupMemberReq(info.groupId, 1, 0)

                if (groupMembers.baseRsp.ret == 0) {
                    val groupHeads = groupMembers.memberInfoList
                    if (groupHeads != null && groupHeads.size != 0) {
                        // memberCount is taken before the role uid is appended, so that user is
                        // fetched in the same batch but not drawn. For example, 5 members plus a
                        // role uid outside them fetch 6 users and draw 5 avatars.
                        val userUids = groupHeads.take(5).mapTo(mutableListOf()) {
                            it.memberUid
                        }
                        val memberCount = userUids.size
                        val uid = circleViewModel.uidRoles.get(info.groupId)
                        if (uid != null && !userUids.contains(uid)) {
                            userUids.add(uid)
                        }
                        // Fills the cache read by queryCachedUserLiteInfo; a member still missing
                        // from the cache gets no avatar at its index.
                        UserInfoStashController.instance.suppendBatchGetUserInfoByUid(userUids.toList())
                        // One params object is shared by every avatar added in this pass, giving
                        // 25dp views with a 5dp gap.
                        val layoutParams = LinearLayout.LayoutParams(25.dpToPxInt(), 25.dpToPxInt())
                        layoutParams.marginEnd = 5.dpToPxInt()
                        userUids.take(memberCount).forEachIndexed { index, uid ->
                            UserInfoStashController.instance.queryCachedUserLiteInfo(uid)?.let { user ->

                                val head = getHeadImage(index)

                                head.cornerRadius = 13.dpToPx().toFloat()
                                // A reused avatar is usually already a child of layoutHead, and
                                // adding a view that already has a parent throws, so it is only
                                // added when absent.
                                if ((findCachedView(R.id.layoutHead) as LinearLayout).indexOfChild(head) == -1)
                                    (findCachedView(R.id.layoutHead) as LinearLayout).addView(head, layoutParams)

                                ImageLoader2.loadImage(context, head, addHost(user.urlImg),
                                    25.dpToPxInt(), 25.dpToPxInt(), R.drawable.default_all_user)
                            }
                        }
                        // Trims trailing avatars left from an earlier bind. For example, 6
                        // children and 4 members remove the last 2; when childCount is at most
                        // memberCount the range is empty and nothing is removed.
                        for (i in 0 until (findCachedView(R.id.layoutHead) as LinearLayout).childCount - memberCount) {
                            (findCachedView(R.id.layoutHead) as LinearLayout).removeViewAt((findCachedView
                                (R.id.layoutHead) as LinearLayout).childCount - 1)

                        }
                    }
                }
                // A failed request or an empty member list clears every avatar, including those
                // from an earlier bind.
                if (groupMembers.baseRsp.ret != 0 || groupMembers.memberInfoList.isNullOrEmpty()) {
                    (findCachedView(R.id.layoutHead) as LinearLayout).removeAllViews()
                }
                // The role avatar depends on the batch fetch above; if the member request failed,
                // the user may be missing from the cache and msgHead stays hidden.
                val uid = circleViewModel.uidRoles.get(info.groupId)
                if (uid != null) {
                    UserInfoStashController.instance.queryCachedUserLiteInfo(uid)?.let { user ->
                        (findCachedView(R.id.msgHead) as RoundedImageView).let {
                            it.show()
                            ImageLoader2.loadImage(
                                context, it, addHost(user.urlImg),
                                20.dpToPxInt(), 20.dpToPxInt(), R.drawable.default_all_user
                            )
                        }
                    }
                }
                // A key mapped to null sets nothing, so msgContent keeps the empty text from the
                // start of the bind; without the key the group brief is shown.
                if (circleViewModel.levelNames.containsKey(info.groupId)) {
                    circleViewModel.levelNames.get(info.groupId)?.let {
                        (findCachedView(R.id.msgContent) as TextView).text = it
                    }
                } else {
                    (findCachedView(R.id.msgContent) as TextView).text = info.groupBrief
                }
            }
        }
    }

}

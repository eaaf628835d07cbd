/*
 * A share overlay that lists the user's chats as share targets and passes the chosen target, with
 * the stored share payload, to a ShareConfirmDialog. sendShare must run first: it stores the
 * payload, gives it to the adapter, fills the list from ImIndexPageViewModel without system
 * accounts, makes the view visible and registers it with ChannelRegistryHolder. Targets then
 * arrive through EventBus (UidWithGroupFlag) into trySendShare, which only acts while the view is
 * visible. An EmptyMarkerSix event hides the view and calls dismissCallback after 500 ms, and
 * EventBus registration follows window attach and detach.
 */
package com.welvevia.view.share

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelRegistryHolder
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.data.ChatInfo
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.widget.Readiness
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

class ShareListView(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), Readiness {
    var adapter: ShareInsideAdapter = ShareInsideAdapter()
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager
    var circleInfo: ImMsgShareCircle? = null
    var topicInfo: ImMsgShareTopic? = null
    var imageShareInfo: ImMsgImg? = null
    var h5ShareInfo: ImMsgH5Share? = null
    var shareMsgContent: String = ""
    var dismissCallback: (() -> Unit)? = null
    var slogShareInfo: ImMsgSlogShare? = null
    /**
     * Created on first lookup and maps a view id to its found view; an id that findViewById cannot
     * find is stored as null, so it is looked up again on every call.
     */
    private var viewCache: SparseArray<View>? = null
    var TAG = javaClass.simpleName

    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!!.put(id, cachedView)
        }

        return cachedView
    }

    /**
     * Reports readiness only when the panel is showing, and hides it in the same call, so a second
     * call right after returns false.
     */
    override fun isReady(): Boolean {
        if (visibility != View.VISIBLE) {
            return false
        }
        visibility = View.GONE
        return true
    }

    init {
        inflate2(this, R.layout.share_list_view)
        adapter.mContext = mContext

        // The cancel background does not hide the view itself; closing is left to whatever
        // dismissCallback the last sendShare call supplied, and nothing happens if none was given.
        val emptyTextView = findViewCached(R.id.cancelBg) as TextView
        emptyTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissCallback?.invoke()
            }


        })

        val pannel = findViewCached(R.id.shareListPannel) as RelativeLayout
        // An empty listener still makes the panel clickable, so taps inside it are consumed
        // instead of reaching the cancel background beneath.
        pannel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }

        })

    }


    /**
     * Every payload field is overwritten on each call, so a later call with fewer arguments clears
     * the earlier ones to null or an empty string.
     */
    fun sendShare(
        shareMsgContent: String = "",
        slogInfo: ImMsgSlogShare? = null,
        h5Info: ImMsgH5Share? = null,
        circle: ImMsgShareCircle? = null,
        topic: ImMsgShareTopic? = null,
        imageInfo: ImMsgImg? = null,
        dCallback: (() -> Unit)? = null
    ) {
        this.shareMsgContent = shareMsgContent
        slogShareInfo = slogInfo
        dismissCallback = dCallback
        h5ShareInfo = h5Info
        circleInfo = circle

        topicInfo = topic
        imageShareInfo = imageInfo
        adapter.bindShareContent(shareMsgContent, slogInfo, h5Info, circle ,topic, imageInfo)
        val info = ImIndexPageViewModel.instance
        val items = info.itemsLiveData.value
        // When the view model has no list yet, the view's visibility and list are left as they
        // were, but the contacts button below is still wired.
        if (items != null) {
            val infos = items.map { it.chatInfo }
            // With no chats at all the method returns here, before the view becomes visible,
            // before registration and before the contacts button gets its listener.
            if(infos.isEmpty()){
                val emptyTextView = findViewCached(R.id.emptyText) as TextView
                emptyTextView.visibility = View.VISIBLE
                return
            }
            val chatInfoList = infos.toMutableList()

            // Visibility is set before system accounts are filtered out, so a list made only of
            // system chats still shows the panel, with the empty text.
            visibility = View.VISIBLE
            ChannelRegistryHolder.instance.register(this)
            linearLayoutManager = WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            val recyclerV = findViewCached(R.id.recyclerView) as RecyclerView
            recyclerV.layoutManager = linearLayoutManager

            //去除系统推送
            var infoToRemove = mutableListOf<ChatInfo>()
            chatInfoList.forEach {
                if(ImController.instance.isSysUid(it.uid)){
                    infoToRemove.add(it)
                }
            }
            infoToRemove.forEach { chatInfoList.remove(it) }
            val emptyTextView = findViewCached(R.id.emptyText) as TextView
            if(chatInfoList.isNotEmpty()){
                emptyTextView.visibility = View.GONE
            }else{
                emptyTextView.visibility = View.VISIBLE
            }
            adapter.setChatInfos(chatInfoList)
            val recyclerV2 = findViewCached(R.id.recyclerView) as RecyclerView
            recyclerV2.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        // The listener is set again on each sendShare call and replaces the previous one; it opens
        // the Flutter contacts page in choose-user mode on tab 0 with request code 1020.
        val imgFans = findViewCached(R.id.imgFans) as ImageView
        imgFans.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val params = mutableMapOf<String, Any>()
                params["isChooseUser"] = 1
                params["defaultTab"] = 0
                FlutterBoostHelper.openPage(
                    context,
                    FlutterPage.ContactsPage,
                    params,
                    1020
                )
            }

        })
    }

    /**
     * The visibility check drops target events that arrive while the panel is hidden, for example
     * after isReady or DismissTask has closed it.
     */
    fun trySendShare(uid: Int, isGroup: Boolean) {
        if (visibility != View.VISIBLE) {
            return
        }
        if (isGroup) {
            this.doLaunch {
                val list = mutableListOf<Int>()
                list.add(uid)
                // The group lookup goes through the batch request with a one-element id array; a
                // null response ends silently, and only an empty group list shows the toast.
                val infoRsp = ImController.instance.batchGetGroupInfoReq(list.toIntArray())
                if (infoRsp != null) {
                    if (infoRsp.groupInfoList.isNotEmpty()) {
                        val confirmDialog = ShareConfirmDialog(context)
                        confirmDialog.bindShareContent(
                            infoRsp.groupInfoList.first().groupName,
                            uid,
                            shareMsgContent, isGroup, slogShareInfo, h5ShareInfo, circleInfo, topicInfo, imageShareInfo
                        )
                    } else {
                        ToastUtils.showToast("分享的群组不存在")
                    }
                }
            }
        } else {
            this.doLaunch {
                // A null user response ends silently, with no dialog and no toast.
                val userInfo = UserController.instance.awaitReqGetUserInfoByUidReq(uid)
                userInfo?.let {
                    this@ShareListView.doLaunch {
                        val confirmDialog = ShareConfirmDialog(context)
                        // The remark name from UserRemarkInfoController is preferred, with the
                        // nickname used when it returns null.
                        var finalName = UserRemarkInfoController.getShouldUseName(it.uid,
                            it.nickName, 1, null)
                        if(finalName == null){
                            finalName = it.nickName
                        }
                        confirmDialog.bindShareContent(
                            finalName ?: it.nickName,
                            it.uid,
                            shareMsgContent, isGroup, slogShareInfo, h5ShareInfo, circleInfo, topicInfo, imageShareInfo
                        )
                    }
                }

            }
        }
    }


    @Subscribe
    fun onInsideShareSuccess(op: OP.EmptyMarkerSix) {
        // The delay lets the view stay on screen for 500 ms after a successful share before
        // DismissTask hides it.
        Task.create("onInsideShareSuccess")
            .schedule(500, DismissTask(this))

    }

    @Subscribe
    fun onShareChooseUser(op: OP.UidWithGroupFlag) {
        trySendShare(uid = op.uid, isGroup = op.isGroup)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events reach this view only while it is attached to a window; each attach registers it
        // and each detach unregisters it.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    /**
     * Holds a strong reference to the view until the scheduled task runs.
     */
    private class DismissTask(private val shareListView: ShareListView) : Task.Action {
        override fun exec(): Task.Result {
            // The work is posted to the main thread because the view's visibility is changed here;
            // dismissCallback runs even when the view was already hidden.
            onMainThread(this) {
                if (shareListView.visibility == View.VISIBLE) {
                    shareListView.visibility =
                        View.GONE
                }
                shareListView.dismissCallback?.invoke()
            }
            return Task.Result.Stop
        }

    }
}

/*
 * Bottom-sheet dialog that shows a room's drama library as a list and, after an item is tapped, a
 * detail page rendered in an embedded web view. Tapping a row stores the drama in
 * ChannelController.previewDramaInfo, and the detail page, the delete and choose buttons and the
 * loaded web page are all derived from that shared value. The list is refetched on every onStart,
 * while the web view is built once per view hierarchy and torn down in onDestroyView. Dismissing
 * clears the preview drama and the loaded id, so the next opening starts from the list with no
 * selection.
 */
package com.welvevia.view.roomPage.piatemplate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvevia.FlutterPageLauncher
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.CommonConfirmDialog
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hcservice.server.UuPiaGameServer
import com.welvevia.controller.reqRoomDramaStorageData

/**
 * Holds the context passed in at construction and uses it for the Flutter upload page and the
 * empty-list cell.
 */
class DramaStorageDialog(val mContext: Context) : BaseDialogFragment() {

    /**
     * Wrapper around the embedded detail page; a new instance is not created after destroyWebView,
     * only a new inner web view through createWebView.
     */
    private var webView = WebViewWrap()
    private var webViewLoaded = false // 防止重复加载
    /**
     * Backing list handed to the adapter; it is cleared at the start of each fetch and refilled
     * from the fetch callback.
     */
    private var dramaList = mutableListOf<UuPiaGame.UU_DramaInfo>()
    private var adapter: DramaListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature(Window.FEATURE_NO_TITLE, android.R.color.transparent)
        applyBottomAnimation()
        clearDimAmount()
        return inflater.inflate(R.layout.dialog_drama_storage, null)
    }

    /**
     * Drama id whose page is currently loaded in the web view, with 0 meaning none; it lets
     * loadDramaPage skip reloading the same drama.
     */
    private var currentDramaId: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values are read from the channel state at view creation, so param1 falls back to 0
        // when no drama is being previewed.
        extras.put("param1", ChannelController.instance.previewDramaInfo?.dramaId ?: 0)
        extras.put("chn_short_id", ChannelController.instance.channelId)
        extras.put("circle_id", ChannelController.instance.roomCircleId)

        (findView(R.id.iv_back) as ImageView).setPreventClickListener {
            closeDialog()
        }

        (findView(R.id.iv_delete) as ImageView).setPreventClickListener {
            // Deletion is allowed for the uploader of the previewed drama or for the room owner;
            // anyone else only gets a toast.
            val currentPreviewDrama = ChannelController.instance.previewDramaInfo
            if (currentPreviewDrama != null) {
                val dramaOwnerUid = currentPreviewDrama.uid
                val curUid = UserController.instance.userInfo?.uid
                if ((dramaOwnerUid == curUid) || ChannelController.instance.isRoomOwner()) {
                    CommonConfirmDialog(ActivityLifecycleUtils.instance.getTopActivity())
                        .setMessage("是否确认删除该剧本？")
                        .setRightText("我手滑了")
                        .setLeftText("确认删除")
                        .setListener(object : CommonConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                            }

                            // The delete request is sent from this callback, while onConfirm does
                            // nothing; on a ret other than 0 the dialog stays open with no
                            // message.
                            override fun onCancel() {
                                launchMain {
                                    val rsp = UuPiaGameServer.delDramaReq(channelId = ChannelController.instance.channelId, dramaId = currentPreviewDrama.dramaId)
                                    if (rsp.baseRsp.ret == 0) {
                                        onMainThread {
                                            ToastUtils.show("删除成功")
                                            dismiss()
                                        }
                                    }
                                }
                            }
                        })
                        .show()
                } else {
                    ToastUtils.show("仅房主或上传者本人可删除剧本哦")
                }
            }
        }

        (findView(R.id.tv_upload) as TextView).setPreventClickListener {
            // Uploading needs channel manager rights; the dialog closes after opening the Flutter
            // upload page.
            if (ChannelController.instance.isChannelManager) {
                FlutterPageLauncher.openDramaSetUpload(mContext)
                dismiss()
            } else {
                ToastUtils.show("只有房主/管理才能上传剧本")
            }
        }

        findView(R.id.v_space)!!.setPreventClickListener {
            dismiss()
        }

        (findView(R.id.tv_choose) as TextView).setPreventClickListener {
            // Does nothing when no drama is previewed, which is the case until a list row has been
            // tapped.
            ChannelController.instance.previewDramaInfo?.let {
                startChooseDrama(it)
            }
        }

        // The dialog always opens on the list page; the detail page is only shown from the item
        // click handler.
        showDetailPage(false)
    }

    /**
     * Back works in two steps: from the detail page it returns to the list, and from the list (web
     * view container hidden) it dismisses the dialog.
     */
    override fun closeDialog() {
        val wvParent = findView(R.id.fl_webview) as FrameLayout
        if (wvParent.visibility == View.GONE) {
            dismiss()
        } else {
            showDetailPage(false)
            (findView(R.id.group_drama_list) as Group).visible()
            (findView(R.id.group_drama_detail) as Group).isGone()
        }
    }

    /**
     * Switches between the list and the detail page, and on the detail page sets which action
     * buttons are shown from the user's role.
     */
    private fun showDetailPage(isShow: Boolean) {
        if (isShow) {
            val previewDramaInfo = ChannelController.instance.previewDramaInfo
            AnalyticsReporter.trackClick("drama_detail_click",
                    previewDramaInfo?.dramaId?.toLong() ?: 0,
                    ChannelController.instance.roomCircleId.toLong(),
                    ChannelController.instance.channelId.toLong())

            (findView(R.id.group_drama_detail) as Group).visible()
            (findView(R.id.group_drama_list) as Group).isGone()
            (findView(R.id.tv_title) as TextView).text = "剧本详情"

            //验证是否房主，剧本当前上传者，从而进行控制按钮
            if (previewDramaInfo != null) {
                // Choose is shown only to a channel manager and only when the previewed drama
                // differs from the one in use. For example, a manager previewing drama 7 while
                // drama 7 is active sees no choose button, but previewing drama 9 shows it.
                if (ChannelController.instance.isChannelManager) { //管理身份
                    val curDrama = ChannelController.instance.dramaInfo
                    if (curDrama != null && curDrama.dramaId == previewDramaInfo.dramaId) {
                        (findView(R.id.tv_choose) as TextView).isGone() //当前正在使用的剧本，隐藏“使用”
                    } else { //非正在使用剧本，展示“使用”
                        (findView(R.id.tv_choose) as TextView).visible()
                    }
                } else {
                    (findView(R.id.tv_choose) as TextView).isGone()
                }

                // The room owner can always delete; other users see the delete button only on
                // dramas whose uid matches their own.
                if (!ChannelController.instance.isRoomOwner()) { //普通用户，进行删除控制
                    val previewOwnerUid = previewDramaInfo.uid
                    val curUid = UserController.instance.userInfo?.uid
                    if (previewOwnerUid == curUid) {
                        (findView(R.id.iv_delete) as ImageView).visible() //自己上传的剧本，有删除按钮
                    } else {
                        (findView(R.id.iv_delete) as ImageView).isGone() //非自己上传的剧本，无删除按钮
                    }
                } else { //房主权限无删除限制
                    (findView(R.id.iv_delete) as ImageView).visible()
                }
            }

            // Runs after the buttons are set, so the page loads even when the delete and choose
            // buttons stay hidden.
            loadDramaPage()
        } else {
            (findView(R.id.group_drama_detail) as Group).isGone()
            (findView(R.id.group_drama_list) as Group).visible()
            (findView(R.id.tv_title) as TextView).text = "剧本库"
        }
    }

    private fun loadDramaPage() {
        // The web view is created only on the first detail view in this view hierarchy;
        // onDestroyView resets the flag so a new hierarchy gets a new web view.
        if (!webViewLoaded) {
            val currentTopActivity = ActivityLifecycleUtils.instance.getTopActivity()
            webView.createWebView(
                    currentTopActivity,
                    findView(R.id.fl_webview) as FrameLayout,
                    urlInterceptor = UrlHandler())
            webView.onWebViewPause()
            webView.getWebView()?.run {
                // Clears the web view background so the dialog's transparent window shows through.
                this.setBackgroundColor(0)
                this.background?.alpha = 0
            }
            webViewLoaded = true
        }

        val drama = ChannelController.instance.previewDramaInfo
        // Reloads only when the previewed drama changes. Opening drama 7 twice loads once, and
        // then switching to drama 9 loads again.
        if (null != drama && currentDramaId != drama.dramaId) {
            val wvUrl = "shengdao_static/pia_drama/index.html".addHost()
            //补充下PIA通用参数
            val finalWvUrl = if (wvUrl.contains('?')) {
                "$wvUrl&appid=1"
            } else {
                "$wvUrl?appid=1"
            }
            currentDramaId = drama.dramaId
            webView.loadUrl2("$finalWvUrl&isShare=0")
        }
    }

    /**
     * Returns CONSUMED_LOAD_DIRECT for URLs that contain the hosted drama page address and IGNORE
     * for all others.
     */
    class UrlHandler : WebViewWrap.UrlInterceptor {
        override fun shouldOverrideUrlLoading(context: Context, url: String): WebViewWrap.HandleType {
            return if (url.contains("shengdao_static/pia_drama/index.html".addHost())) {
                WebViewWrap.HandleType.CONSUMED_LOAD_DIRECT
            } else {
                WebViewWrap.HandleType.IGNORE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full screen with a transparent background so the layout can
        // place the sheet itself.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Runs on every start, so returning to the dialog refetches the list; the adapter itself
        // is created only once.
        setupRecycler()
        loadDramaList()
    }

    private fun loadDramaList() {
        // Clearing before the async request can briefly leave the adapter's list empty until the
        // callback refills it.
        dramaList.clear()
        launchIO {
            ChannelController.instance.reqRoomDramaStorageData(this) {
                // Reads the result from the controller's per-channel map rather than from a
                // callback argument, so a missing or empty entry shows the empty view.
                val storages = ChannelController.instance.dramaListMap[ChannelController.instance.channelId]
                if (null != storages && storages.isNotEmpty()) {
                    dramaList.addAll(storages.toList())
                } else {
                    dramaList.clear()
                }
                adapter?.setList(dramaList)
            }
        }
    }

    private fun startChooseDrama(info: UuPiaGame.UU_DramaInfo) {
        // On a ret of 0 the dialog closes; on failure it stays open with no feedback.
        launchMain {
            val rsp = UuPiaGameServer.chooseDramaReq(channelId = ChannelController.instance.channelId, dramaId = info.dramaId)
            if (rsp.baseRsp.ret == 0) {
                onMainThread {
                    dismiss() //如果选择剧本，直接退出对话框
                }
            }
        }
    }

    private fun setupRecycler() {
        // The guard keeps a single adapter and listener set per dialog instance across repeated
        // onStart calls.
        if (adapter == null) {
            adapter = DramaListAdapter(object : DramaListAdapter.OnDramaSelectListener {
                override fun onDramaSelected(info: UuPiaGame.UU_DramaInfo) {
                    // Reports the selection with the drama id, a fixed 1 and the channel id before
                    // sending the choose request.
                    AnalyticsReporter.trackClick("select_drama", info.dramaId.toLong(), 1L,
                            ChannelController.instance.channelId.toLong(), null)
                    startChooseDrama(info)
                }
            })
            val frameLayout = CommonEmptyCell(mContext)
            frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
            adapter?.setEmptyView(frameLayout.apply {
                visible()
            })
            (findView(R.id.rcy_list) as RecyclerView).layoutManager = LinearLayoutManager(context)
            (findView(R.id.rcy_list) as RecyclerView).adapter = adapter
            adapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Setting the shared preview drama before showDetailPage matters, because the
                    // detail page, buttons and URL load all read it.
                    val dramaInfo = adapter.getItem(position) as UuPiaGame.UU_DramaInfo
                    ChannelController.instance.previewDramaInfo = dramaInfo
                    showDetailPage(true)
                }
            })
        }
        adapter?.setList(dramaList)
    }

    /**
     * Resetting after super.dismiss means a reopened dialog has neither a stale preview drama nor
     * a loaded-id match that would skip the page load.
     */
    override fun dismiss() {
        super.dismiss()
        currentDramaId = 0
        ChannelController.instance.previewDramaInfo = null
    }

    private var viewCache148: SparseArray<View?>? = null

    // 按 id 缓存已查找到的 View
    override fun findView(id: Int): View? {
        // The cache is created lazily on the first lookup.
        if (viewCache148 == null) {
            viewCache148 = SparseArray()
        }
        var result: View? = viewCache148?.get(id)
        // A lookup that returns null is looked up again next time, because get also returns null
        // for a stored null. Before the view exists the method returns null without caching.
        if (result == null) {
            val root = view ?: return null
            result = root.findViewById(id)
            viewCache148?.put(id, result)
        }
        return result
    }

    /**
     * Emptying the cache is needed when the view is destroyed, or lookups would return views from
     * the old hierarchy.
     */
    override fun clearViewCache() {
        viewCache148?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        // Together with the flag resets below, this makes the next onViewCreated build a new web
        // view and reload the current drama.
        webView.destroyWebView()
        webViewLoaded = false
        currentDramaId = 0
    }

}

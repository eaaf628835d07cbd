/*
 * A frame view that shows how many unexpired convene entries the user has, the avatar of the first
 * entry's sender and an unread marker. Entries come from UuTrafficServer.getConveneListReq and are
 * kept only if their expireTime is still ahead of the current time in seconds. They are held in
 * conveneInfos, which each handler rebuilds or trims before calling refreshCountView to redraw.
 * The first load runs from the constructor; later refreshes arrive as UIBus events, received only
 * between attach and detach, and network work runs through the activity-scoped BaseViewModel.
 */
package com.welvevia.view.roomPage.convene

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ConveneController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.UU.model.proto.nano.UuPush.UU_ConveneUserPush
import com.rennonix.UU.model.proto.nano.UuTraffic.UU_ConveneInfo
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuTrafficServer
import com.rennonix.network.TTResponseData
import org.greenrobot.eventbus.Subscribe

class ConveneTipView @JvmOverloads constructor(
    val mContext: Context
    , atr: AttributeSet?
) : FrameLayout(mContext, atr) {

    /**
     * Created on first use by getView; maps a view id to the child found for it, so repeated
     * lookups skip findViewById.
     */
    private var viewCache: SparseArray<View?>? = null

    /**
     * Unexpired entries in server order; the size drives the count text and index 0 supplies the
     * avatar.
     */
    private val conveneInfos = mutableListOf<UU_ConveneInfo>()
    /**
     * Filled only by loadConveneList with the seconds left per kept entry; being a set, two
     * entries with equal time left add one value.
     */
    private val expireTimes = mutableSetOf<Long>()

    private var viewModel: BaseViewModel? = null

    init {
        inflate2(R.layout.convene_tip_view)
        // The cast requires an AppCompatActivity as context; any other context throws
        // ClassCastException during construction.
        viewModel = ViewModelProviders.of(mContext as AppCompatActivity)[BaseViewModel::class.java]
        // Runs before the view is attached, so the clear button and first list are set up without
        // waiting for a bus event.
        loadConveneList()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
    }

    private inner class ClearClickListener : OnClickListener {
        override fun onClick(v: View?) {
            // The context must also be a BaseActivity here, a narrower requirement than init's
            // AppCompatActivity.
            OneMsgTwoBtnDialog(context as BaseActivity).setMessage("确定清空所有的召集信息吗？")
                .setOnOptionSelected {
                    // Only the yes option acts; any other choice leaves local and server state
                    // untouched.
                    if (it == "OPTION_YES") {
                        viewModel?.launch {
                            conveneInfos.clear()
                            ConveneController.getInstance().clearMyConveneInfo(-1)
                            ToastUtils.showToast("已清空")
                        }
                        this@ConveneTipView.isHidden()
                    }
                }.show()
        }
    }

    fun updateUnreadView() {
        getView(R.id.unread_view)?.isGone()
    }

    fun loadConveneList() {
        getView(R.id.iv_clear_convene)?.run{
            setOnClickListener(ClearClickListener())
        }
        viewModel?.launch {

            val res = UuTrafficServer.getConveneListReq()
            val infoList = res.infoList
            if (infoList.isNotEmpty()) {
                // Dividing milliseconds by 1000 makes the comparison below work in whole seconds.
                val currTime = System.currentTimeMillis() / 1000
                infoList.forEach {
                    // At currTime 1000, an entry expiring at 1060 is kept with 60 seconds left;
                    // one expiring at 1000 is dropped, since 0 is not greater than 0.
                    if (it.expireTime - currTime > 0) {
                        conveneInfos.add(it)
                        expireTimes.add(it.expireTime - currTime)
                    }
                }
                // The server may return only expired entries, leaving the list empty even though
                // infoList was not.
                if (conveneInfos.size == 0) {
                    this@ConveneTipView.isHidden()
                } else {
                    if (res.unreadNum > 0) {
                        // Besides the local dot, ShowFlag2(true) is posted so other UIBus
                        // subscribers learn of unread items.
                        UIBus.post(OP.ShowFlag2(true))
                        getView(R.id.unread_view)?.show()
                    } else {
                        getView(R.id.unread_view)?.isGone()
                    }
                    this@ConveneTipView.refreshCountView()
                }
            } else {
                this@ConveneTipView.isHidden()
            }
        }
    }

    /**
     * Caps the text at 99+: 150 entries show 99+, 42 show 42. With zero entries the view becomes
     * INVISIBLE rather than going through isHidden.
     */
    fun refreshCountView() {
        val count = conveneInfos.size
        if (count > 0) {
            this@ConveneTipView.show()
            if (count > 99) {
                (getView(R.id.tv_convene_count) as TextView).text = "99+人召唤你"
            } else {
                (getView(R.id.tv_convene_count) as TextView).text = "${count}人召唤你"
            }
            val conveneInfo = conveneInfos[0]
            val uids = mutableListOf<Int>()
            uids.add(conveneInfo.fromUid)
            viewModel?.launch {
                // Only one uid is requested, so only the first returned user is used; a null or
                // empty result leaves the current image.
                UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray())?.toList()?.let {
                    if (it.isNotEmpty()) {
                        ImageLoaderUtils.loadImageWithPlaceholder(getView(R.id.imgUser) as RoundedImageView, it[0].urlImg, R.drawable.default_img)
                    }
                }
            }
        } else {
            visibility = View.INVISIBLE
        }

    }

    @Subscribe
    fun on(msg: OP.RefreshConveneInfo) {
        Log.d("ConveneTipView", "refeshInfo")
        viewModel?.launch {
            val res = UuTrafficServer.getConveneListReq()
            val infoList = res.infoList
            if (infoList.isNotEmpty()) {
                val currTime = System.currentTimeMillis() / 1000
                conveneInfos.clear()
                infoList.forEach {
                    if (it.expireTime - currTime > 0) {
                        conveneInfos.add(it)
                    }
                }
            } else if (conveneInfos.size > 0) {
                conveneInfos.clear()
                ToastUtils.showToast("召集令已失效")
            }
            this@ConveneTipView.refreshCountView()
        }
    }

    @Subscribe
    internal fun on(msg: OP.ConveneDeleteState) {
        onMainThread {
            if (msg.deletedAll) {
                conveneInfos.clear()
                this@ConveneTipView.isHidden()
            } else {
                // Removes every entry from the deleted entry's sender, not just one; a null
                // conveneInfo matches no Int fromUid, so nothing is removed.
                conveneInfos.removeAll { it.fromUid == msg.conveneInfo?.fromUid }
                this@ConveneTipView.refreshCountView()
            }
        }
    }

    @Subscribe
    fun on(msg: UU_ConveneUserPush) {
        Log.d("ConveneTipView", StringUtils.toJson2(msg))
        viewModel?.launch {
            val res = UuTrafficServer.getConveneListReq()
            // The view and unread marker are shown before the rebuild; refreshCountView makes the
            // view INVISIBLE again if nothing unexpired remains.
            this@ConveneTipView.show()
            getView(R.id.unread_view)?.show()
            conveneInfos.clear()
            val infoList = res.infoList
            if (infoList.isNotEmpty()) {
                val currTime = System.currentTimeMillis() / 1000
                infoList.forEach {
                    if (it.expireTime - currTime > 0) {
                        conveneInfos.add(it)
                    }
                }
                UIBus.post(OP.ShowFlag2(true))
            }
            this@ConveneTipView.refreshCountView()
        }

    }

    // Looks up child views by id, caching each result
    fun getView(i: Int): View? {
        viewCache?:let {  viewCache = SparseArray() }

        // A cached null reads the same as a missing key, so an id without a matching child is
        // searched again on every call.
        return viewCache!![i] ?: findViewById<View?>(i).apply {
            viewCache!!.put(i, this)
        }
    }
}

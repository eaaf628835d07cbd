/*
 * Shows one user's interest card. bind fetches that user's interest info and chosen personal
 * labels, plus the full label list when the metadata cache is empty, then sets the background
 * image and caption on the main thread. A chosen label wins over interest info. With neither, the
 * viewer's own card shows a prompt image and another user's card calls isGone. Lifecycle callbacks
 * register and unregister the cell with EventBus, so interest-card update events can rebind it.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutPersonInterestItemBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuInterestServer
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeInterestCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr),
    LifecycleObserver {

    var mContext: Context = mContext

    init {
        mContext.addObserver(this)
        inflate2(R.layout.layout_person_interest_item)
    }

    private val viewBinding by viewGroupBinding(LayoutPersonInterestItemBinding::inflate)

    /**
     * Last uid passed to bind, kept so an update event can rebind the same user.
     */
    private var boundUid = 0

    fun bind(dstUid: Int) {
        boundUid = dstUid

        // All requests and the label lookup finish before any view is touched, so the UI branch
        // works from one complete set of responses.
        doLaunch {
            val dstUids = intArrayOf(dstUid)
            val rsp = UuInterestServer.batchGetUserInterestInfoReq(dstUids)
            val userselectLab = UuAccountServer.batchGetUserPersonalLabelReq(dstUids)
            // Cached label metadata is used first; only an empty cache triggers
            // getAllPersonalLabelReq, and a nonzero ret leaves the list empty so no caption is
            // matched below.
            var personalLabelList = MetaDataController.get().allPersonLabelMetaMap.values.toList()
            if (personalLabelList.isEmpty()) {
                val rep = UuAccountServer.getAllPersonalLabelReq()
                if (rep.baseRsp.ret == 0) {
                    personalLabelList = rep.labelList.toList()
                }
            }

            onMainThread {
                // A chosen personal label takes precedence over the interest card state
                if(userselectLab.userLabelIdList != null && userselectLab.userLabelIdList.isNotEmpty() && userselectLab.userLabelIdList.get(0).labelIdList.isNotEmpty()) {
                    val labelId = userselectLab.userLabelIdList.get(0).labelIdList.get(0)
                    var interestTitle = viewBinding.textDesc.text
                    viewBinding.bgImage.setImageResource(R.drawable.homepage_interest_aka)
                    // There is no break, so if several entries share labelId the last one sets the
                    // caption; with no match the existing text stays.
                    for (perLabel in personalLabelList) {
                        if(labelId == perLabel.labelId) {
                            interestTitle = perLabel.labelDesc
                            viewBinding.textDesc.text = interestTitle
                        }
                    }
                }
                else {
                    // Interest info exists but no personal label was chosen.
                    if (rsp.infoList.isNotEmpty()) {
                        viewBinding.bgImage.setImageResource(R.drawable.homepage_interest_aka)
                        viewBinding.textDesc.text = "暂未选择"
                    } else {
                        val uid = UserController.get().userInfo?.uid
                        if (uid == dstUid) {
                            viewBinding.textDesc.text = ""
                            viewBinding.bgImage.setImageResource(R.drawable.myinterestcard)
                        } else {
                            isGone()
                        }
                    }
                }

                // The listener is set on every branch, including the isGone one. type is 1 for the
                // viewer's own card and 2 otherwise; a null logged-in uid also gives 2.
                this@MeInterestCell.setPreventClickListener {
                    FlutterBoostHelper.openPage(mContext, FlutterPage.InterestCardPage,
                        mapOf("uid" to dstUid,
                            "type" to if (UserController.get()
                                    .userInfo?.uid != dstUid
                            ) 2 else 1
                            ,"eventSource" to 5
                        ))
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterestCardUpdated(op: OP.InterestCardUpdated) {
        /// 刷新页面
        val uid = UserController.get().userInfo?.uid
        // Only the viewer's own card refreshes; an event while another user's card is bound is
        // ignored.
        if (uid == boundUid) {
            bind(boundUid)
        }
    }
    /**
     * Paired with onDestroy so the subscriber is removed when the owning lifecycle ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }
}

/*
 * A FrameLayout that inflates the room title bar and wires its buttons. The more-menu and report
 * buttons are debounced and act only when the context is a RoomActivity that is not finishing,
 * while the collect button sends a like request whose success hides that button. While attached to
 * a window, the bar observes the room view model's pkAllowedLive to show or hide the lock icon,
 * and it removes that observer on detach. Child views are looked up through a lazily created cache
 * keyed by view id.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.utils.Log
import com.welvevia.R
import com.welvevia.FlutterBoostHelper
import com.welvevia.activity.RoomActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show

class RoomTitleBarCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String = javaClass.simpleName

    var rankUserInfo: List<UuRank.UU_RankLiteInfo> = ArrayList()
        set(value) {
            field = value
        }

    private val roomViewModel: RoomViewModel by lazy {
        // The context must be a BaseActivity, or the first access throws ClassCastException; being
        // lazy, that access happens in observeLockState on attach.
        ViewModelProvider(mContext as BaseActivity).get(RoomViewModel::class.java)
    }

    /**
     * Kept as one stored instance so that removeObserver on detach removes exactly the observer
     * registered on attach.
     */
    private val lockStateObserver = Observer<Boolean> {
        if (it) (findViewCached(R.id.lock_icon) as ImageView).show() else (findViewCached(R.id.lock_icon) as ImageView).isGone()
    }

    init {
        // Inflation must come before initClickListeners, because a missing view comes back null
        // and the cast to ImageView would throw.
        inflate2(this, R.layout.room_title_bar)
        initView()
        initClickListeners()
    }

    fun initClickListeners() {
        (findViewCached(R.id.btnMore) as ImageView).setDebounceClickListener {
            val activity = mContext as? RoomActivity
            if (activity != null && !activity.isFinishing) {
                activity.getRoomView()?.showMoreMenu()
            }
        }

        // 收藏
        (findViewCached(R.id.roomCollect) as ImageView).apply {
            setOnClickListener(LikeClickListener(this@RoomTitleBarCell))
        }
        //举报
        (findViewCached(R.id.imgReport) as ImageView).setDebounceClickListener {
            val activity = mContext as? RoomActivity
            if (activity != null && !activity.isFinishing) {
                FlutterBoostHelper.sendChargeByPriority(activity, 0, ChannelController.getInstance().channelId, 0)
            }
        }
    }

    private fun observeLockState() {
        // The activity is the lifecycle owner, so updates stop when it is destroyed, even without
        // a detach.
        roomViewModel.pkAllowedLive.observe(mContext as BaseActivity, lockStateObserver)
    }

    private fun unobserveLockState() {
        roomViewModel.pkAllowedLive.removeObserver(lockStateObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "onAttachedToWindow")
        observeLockState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "onDetachedFromWindow")

        unobserveLockState()
    }

    private var viewCache: SparseArray<View>? = null
    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // A null entry, whether never stored or stored as null, triggers a fresh findViewById, so
        // ids that are not found are looked up again on every call.
        var view = viewCache!!.get(viewId)
        if (view == null) {
            view = findViewById<View>(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }

    fun initView() {
    }

    class LikeClickListener(val cell: RoomTitleBarCell) : View.OnClickListener {
        override fun onClick(view: View) {
            // Each click sends a new request with a fresh callback, passing true, the current
            // channel id and 1704.
            ChannelController.getInstance().reqLikeChannelReq(true, ChannelController.getInstance().channelId, 1704, LikeResultCallback(this))
        }

        class LikeResultCallback(private val listener: LikeClickListener) : (Boolean?) -> Unit {
            override fun invoke(aBoolean: Boolean?) {
                // the result of the branch is not used
                if (aBoolean == true) {
                    // post queues the view changes on the cell's message queue, so they run on the
                    // main thread whichever thread invokes the callback.
                    listener.cell.post {
                        (listener.cell.findViewCached(R.id.roomCollect) as ImageView).visibility = View.GONE
                        (listener.cell.findViewCached(R.id.leftLayout) as RelativeLayout).setPadding(0, 0, (AppHelper.getDimension(R.dimen.hc_one_dp) * 12).toInt(), 0)
                        UIBus.post(OP.MarkerEventC())
                    }
                    ValueWrapper(Unit)
                } else {
                    CallbackDefaults
                }
            }
        }
    }
}

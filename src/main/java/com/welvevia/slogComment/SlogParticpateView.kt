/*
 * Shows the user's participation counts for comments and likes, and opens SlogNoticeActivity on
 * tab 0 or 1 when either row is tapped. Construction inflates the layout, gets an activity-scoped
 * BaseViewModel, wires the clicks and starts a count request. While the view is attached it is
 * registered on the event bus, so a RefreshParticipateCount event reloads both counts through
 * initData. Child views are looked up once and kept in a SparseArray.
 */
package com.welvevia.slogComment

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.BbsController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 我的参与
 */

class SlogParticpateView(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    private var viewCache: SparseArray<View>? = null
    private lateinit var viewModel: BaseViewModel

    /**
     * The layout must be inflated before initListeners and initData, because both look up its
     * child views.
     */
    init {
        inflate2(this, R.layout.slog_my_participate)
        // mContext must be an AppCompatActivity or the cast throws. The model is shared with
        // anything else that asks that activity for BaseViewModel.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(BaseViewModel::class.java)
        initListeners()
        initData()
    }

    fun initListeners() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21146, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.rl_my_comments) as RelativeLayout).setOnClickListener {
            // the list of my comments has no screen of its own yet: the comment notices stand in
            SlogNoticeActivity.start(context, 0)
        }
        (findCachedView(R.id.rl_my_likes) as RelativeLayout).setOnClickListener {
            SlogNoticeActivity.start(context, 1)
        }
    }

    fun initData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21147, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The request runs inside the view model's launch. Both text views are written only after
        // the response arrives, as plain numbers.
        viewModel.launch {
            val rsp = BbsController.getInstance().reqGetMyOprBbsMsgCountReq()
            (findCachedView(R.id.tv_comment_count) as TextView).text = rsp.commentNum.toString()
            (findCachedView(R.id.tv_like_count) as TextView).text = rsp.likeNum.toString()
        }
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21148, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // Paired with unregister in onDetachedFromWindow, so refreshCount only fires while the
        // view is in a window.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21149, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun refreshCount(op: OP.RefreshParticipateCount) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false, 21150, arrayOf(OP.RefreshParticipateCount::class.java), Void.TYPE).isSupported) {
            return
        }
        // The event's contents are not read, and both counts are fetched again.
        initData()
    }

    fun findCachedView(_id: Int): View? {
        val result = PatchProxy.proxy(arrayOf(_id), this, changeQuickRedirect, false, 21151, arrayOf(Int::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        val viewsCache = viewCache ?: SparseArray<View>().also { viewCache = it }
        var view = viewsCache.get(_id)
        // A missing id stores null, so the lookup runs again on the next call.
        if (view == null) {
            view = findViewById(_id)
            viewsCache.put(_id, view)
        }
        return view
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Loser list overlay: it inflates dialog_loserlist and binds a LoserInfoAdapter in a two-column
 * grid. It listens on UIBus only while attached to a window. On a ShowLoserListView event it asks
 * ChannelController for the losers' user info, sets the punish text and shows the container. The
 * user-info reply is moved to the main thread before it replaces the adapter's data. The close and
 * look-record buttons both hide the container and clear the adapter, and look-record also opens
 * NineGameNewestRecordDialog.
 */
package com.welvevia.view.game

import com.rennonix.happy.hclibrary.base.view.visible
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.adapter.LoserInfoAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown as showView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.MarqueeTextView
import com.rennonix.team.model.proto.nano.UuChannel
import org.greenrobot.eventbus.Subscribe

/**
 * mContext is later cast to FragmentActivity, so this view must be created with one as its
 * context.
 */
class LoserListView constructor(val mContext: Context, val attrs:AttributeSet) : FrameLayout(mContext, attrs) {
    val adapter = LoserInfoAdapter()
    var TAG: String = javaClass.getSimpleName()
    init {

        inflate2(this, R.layout.dialog_loserlist)
        // Two columns per row: five losers, for example, fill three rows, and the last row holds
        // one item.
        val linearLayoutManager = GridLayoutManager(mContext,2)
        findViewById<RecyclerView>(R.id.rview).layoutManager = linearLayoutManager
        // The adapter is attached once here, and later updates change only its data.
        findViewById<RecyclerView>(R.id.rview).adapter = adapter
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 28832, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Only the container is hidden. The view itself stays attached and keeps its UIBus
                // registration, so the next event can show it again.
                findViewById<RelativeLayout>(R.id.container).isGone()
                adapter.clear()
            }
        })
        // Does the same teardown as ivClose, then opens the newest record dialog.
        findViewById<TextView>(R.id.lookRecord).setPreventClickListener(object :
            Function1<View, kotlin.Unit> {
            override fun invoke(view: View): kotlin.Unit {
                if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 28833, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                findViewById<RelativeLayout>(R.id.container).isGone()
                adapter.clear()
                // This cast throws ClassCastException if the view was not created with a
                // FragmentActivity.
                val t = mContext as FragmentActivity
                NineGameNewestRecordDialog.show(t)
            }
        })
    }


    /**
     * 更新页面
     */
    @Subscribe
    fun on(event : OP.ShowLoserListView) {
        if (PatchProxy.proxy(arrayOf<Any>(event), this, changeQuickRedirect, false, 28828, arrayOf<Class<*>>(OP.ShowLoserListView::class.java), Void.TYPE).isSupported) {
            return
        }
        // @Subscribe without a threadMode delivers on the posting thread, so the UI work is posted
        // to the main thread.
        onMainThread(object : Function0<kotlin.Unit> {
            override fun invoke() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28834, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                showGameEndInfo(event.gridsGameEndInf)
            }
        })
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28826, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so events are received only while
        // this view is in a window.
        UIBus.register(this)

    }


    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28827, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        //从eventbus中移除当前view
        UIBus.unregister(this)
    }

    fun showGameEndInfo(inf:UuPush.UU_GridsGameEndInf?) {
        if (PatchProxy.proxy(arrayOf<Any?>(inf), this, changeQuickRedirect, false, 28829, arrayOf<Class<*>>(UuPush.UU_GridsGameEndInf::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null info skips both the request and the punish text. The container is still shown,
        // with whatever the adapter already holds.
        if (inf != null){
            // The reply is handled in this callback, and it touches the adapter only after being
            // posted to the main thread.
            ChannelController.instance.requesChannelUserInfoListReq(inf.loserUidList.toList(), object : Function1<UuChannel.UU_GetChannelUserInfoListRsp?, kotlin.Unit> {
                override fun invoke(rsp: UuChannel.UU_GetChannelUserInfoListRsp?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 28835, arrayOf<Class<*>>(UuChannel.UU_GetChannelUserInfoListRsp::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // A null reply leaves the adapter unchanged.
                    if (rsp != null){
                        this@LoserListView.onMainThread(object : Function0<kotlin.Unit> {
                            override fun invoke() {
                                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28836, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                    return
                                }
                                //输家列表展示
                                adapter.clear()
                                // Clearing first keeps losers from an earlier round out of the
                                // list, whatever setData does with existing items.
                                adapter.setData(rsp.userInfoList.toList())
                            }
                        })
                    }
                }
            })
            // The punish text is set right away, so the container can show the new text with an
            // empty or old list until the reply arrives.
            findViewById<MarqueeTextView>(R.id.tvPunish).text = inf.game.gameInfo.punishCustom

        }
        // The container is shown on every event, even when inf is null.
        findViewById<RelativeLayout>(R.id.container).visible()

    }

    /**
     * changeQuickRedirect is shared by every instance. While it is null, each PatchProxy check
     * falls through to the original body.
     */
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

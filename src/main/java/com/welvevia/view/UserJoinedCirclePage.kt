/*
 * Shows a profile's joined circles as a horizontal row of cards under a header with a count, with
 * data loaded from UuBbsServer. EventBus events, registered between the host lifecycle's ON_CREATE
 * and ON_DESTROY, reload the data only while canReceiver is set, and update(PageIndex2) or
 * setCanReceiver switches that flag. initCircleData fetches joined circles, hidden ids, active
 * flags and roles into circleInfoExs. It then updates the header on the main thread and calls
 * initCicleItem to rebuild the row. Header views are looked up through findCachedView, which keeps
 * each found view keyed by its id.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.elroro.FlutterPage
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuBbsServer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserJoinedCirclePage(var mContext: Context, attributeSet: AttributeSet) :
    FrameLayout(mContext, attributeSet),LifecycleObserver {

    /**
     * Uid of the profile being shown, 0 until assigned. Every own-page versus other-page choice
     * compares it with the logged-in user's uid.
     */
    var mUid = 0
    var attributeSet = attributeSet
    var circleInfoExs:MutableList<AboutMePage.JoinedCircleInfo> = ArrayList()
    /**
     * Gate for all event handlers: while false, no event reloads the circle data.
     */
    private var canReceiver = false
    var footer:JoinedCircleFooter? = null
    private var viewCache: SparseArray<View>? = null
    /**
     * Adding this view as an observer of the context's lifecycle is what makes onCreate and
     * onDestroy run. The layout is inflated only here, so views later kept by findCachedView
     * belong to this single inflation.
     */
    init {
        mContext.addObserver(this)
        inflate2(this, R.layout.joinedcircle)
    }

    /**
     * Click handler as a function object that opens the Flutter PersonCircle page for the given
     * uid.
     */
    class BindListener(private val page:UserJoinedCirclePage, private val uid:Int):(View)->Unit{
        override fun invoke(p1: View) {
            FlutterBoostHelper.openPage(page.context,
                FlutterPage.PersonCircle,mapOf<String,Any>(
                "userId" to uid,
                "isFromMePage" to if(page.mUid == UserController.getInstance().userInfo?.uid){
                    // isFromMePage is 0 when the page's mUid is the logged-in user and 1
                    // otherwise.
                    0
                }else 1
            ), 0)
        }
    }

    fun setCanReceiver(canReceiver: Boolean) {
        this.canReceiver = canReceiver
    }

    private fun initCircleData() {
        // Cleared first so that a footer from an earlier load is not appended again when the new
        // list has seven or fewer circles.
        footer = null
        doLaunch(this){
            var myJoinedCircles = UuBbsServer.getMyJoinedCircleReq(100,mUid)
            // Ids come from every joined circle, hidden ones included, so the active and role
            // requests below cover circles that are not displayed.
            var array = myJoinedCircles.circleList.map{it.circleId}
            var hidecircleIdRsp = UuBbsServer.getHomePageHideCircleListReq(mUid)
            onMainThread {
                circleInfoExs.clear()
            }
            // circles hidden from the home page are left out
            myJoinedCircles.circleList.forEach {info->
                if(!hidecircleIdRsp.circleIdList.contains(info.circleId)){
                    circleInfoExs.add(AboutMePage.JoinedCircleInfo().apply {
                        circleInfo = info
                        // Each entry's uid is the logged-in user's uid, not mUid, and it stays 0
                        // when no user info is present.
                        UserController.getInstance().userInfo?.let { uid = it.uid }
                    })
                }
            }
            if(array.isNotEmpty()){
                var userId = mUid
                var rspActive = UuBbsServer.batchGetUserCircleActiveReq(userId,array.toIntArray())
                circleInfoExs.forEach { circleInfoEx ->
                    rspActive.circleToActive?.forEach { active->
                        if(circleInfoEx.circleInfo?.circleId == active.circleId
                            && active.active){
                            circleInfoEx.active = true
                            // A circle flagged active gets the active-member label as its
                            // identity, and the role loop below may replace it.
                            circleInfoEx.identity = context.getString(R.string.active_member)
                        }
                    }
                }


                var userId2 = mUid
                var rspRole = UuBbsServer.batchGetUserCircleRoleReq(userId2,array.toIntArray(),0)
                circleInfoExs.forEach { circleInfoEx->
                    rspRole.circleToRole?.forEach { role->
                        if(circleInfoEx.circleInfo?.circleId ==  role.key){
                            circleInfoEx.role = role.value
                            // When a circle is in circleToRole, its identity is overwritten by
                            // identityMap, or by "" when no entry exists. An active circle with a
                            // role but no identity entry therefore ends with an empty identity.
                            circleInfoEx.identity = rspRole.identityMap?.get(role.key)?:""
                        }
                    }
                }
            }
            onMainThread {
                val uid = mUid
                // at most 7 circles are listed, with a footer below them
                if(circleInfoExs.size > 7){
                    // The footer gets 1 when viewing another user and 0 on the user's own page.
                    // For example, 9 visible circles keep the first 7 plus this footer.
                    footer = JoinedCircleFooter(mContext,mUid,if(uid != UserController.getInstance().userInfo?.uid){
                        1
                    }else 0)
                    circleInfoExs = circleInfoExs.subList(0,7)
                }

                // The empty state is decided by the unfiltered list, so a user whose circles are
                // all hidden still gets the arrow and enabled header, but no cards.
                if(myJoinedCircles.circleList.size == 0){
                    (findCachedView(R.id.meEnter) as ImageView).isGone()
                    (findCachedView(R.id.cntJoinedNum) as ConstraintLayout).setEnabled(false)
                    if (uid == UserController.getInstance().userInfo?.uid){
                        (findCachedView(R.id.temptyView) as JoinedCircleEmpty).show()
                    }else{
                        (findCachedView(R.id.cntJoinedNum) as ConstraintLayout).isGone()
                    }
                }else{
                    (findCachedView(R.id.meEnter) as ImageView).show()
                    (findCachedView(R.id.cntJoinedNum) as ConstraintLayout).setEnabled(true)
                    (findCachedView(R.id.temptyView) as JoinedCircleEmpty).isGone()
                    (findCachedView(R.id.cntJoinedNum) as ConstraintLayout).show()
                }


                // The count in the title is the size of the unfiltered list, so hidden circles are
                // counted even though they get no card.
                if (uid == UserController.getInstance().userInfo?.uid){
                    (findCachedView(R.id.joinedCircleNum) as TextView).text = "我的圈子" + " (${myJoinedCircles.circleList.size})"
                }else{
                    (findCachedView(R.id.joinedCircleNum) as TextView).text = "TA的圈子" + " (${myJoinedCircles.circleList.size})"
                }


                initCicleItem()
            }
        }

    }

    private fun initCicleItem() {
        (findCachedView(R.id.groupLayout) as LinearLayout).removeAllViews()
        var num = 0
        circleInfoExs.forEach { joined ->
            num += 1
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.joined_circle_item, this, false)
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // Margins: the first card gets 15dp on the left and the last gets 10dp left and 15dp
            // right, while the others get 10dp left. With one card, only the first-card branch
            // runs, so it has no right margin.
            if (num == 1) {
                lp.setMargins(DensityUtils.dpToPx(view.context, 15f), 0, 0, 0)
            } else {
                if (num == circleInfoExs.size)
                    lp.setMargins(DensityUtils.dpToPx(view.context, 10f), 0, DensityUtils.dpToPx(view.context, 15f), 0)
                else
                    lp.setMargins(DensityUtils.dpToPx(view.context, 10f), 0, 0, 0)
            }
            // The detail screen receives the circle id, or 0 if it is missing, and a MePage or
            // OtherPage source ordinal chosen by comparing mUid with the logged-in user.
            view.setPreventClickListener {
                if (mUid == UserController.getInstance().userInfo?.uid){
                    CircleDetailActivity.launch(context, joined.circleInfo?.circleId ?: 0,DorratroAnalyticsConstant.CircleFrom.MePage.ordinal)
                }else{
                    CircleDetailActivity.launch(context, joined.circleInfo?.circleId ?: 0,DorratroAnalyticsConstant.CircleFrom.OtherPage.ordinal)
                }

            }
            val circleImg = view.findViewById<RoundedImageView>(com.shengdao.R.id.circleImg)
            val bigImg = view.findViewById<RoundedImageView>(com.shengdao.R.id.bigImg)
            // The small and large images both load the same icon URL after addHost. When there is
            // no icon URL, neither image is loaded.
            joined.circleInfo?.iconUrl?.addHost()?.let {
                ImageLoader2.load(
                    circleImg.context,
                    circleImg,
                    it,
                    R.drawable.slog_quanzi_default_bg
                )
                ImageLoader2.load(bigImg.context, bigImg, it, R.drawable.slog_quanzi_default_bg)
            }
            var nameStr = ""
            val length = joined.circleInfo?.circleName?.length ?: 0
            Log.i(javaClass.simpleName, "length:$length:name:${joined.circleInfo?.circleName}")
            // Names longer than 6 characters keep their first 5 plus an ellipsis. For example, a
            // 7-character name shows 5 characters and "…", while a 6-character name is shown
            // whole.
            nameStr = if (length > 6) {
                ((joined.circleInfo?.circleName ?: "").substring(0,5)) + "…"
            } else {
                joined.circleInfo?.circleName ?: ""
            }
            view.findViewById<TextView>(com.shengdao.R.id.circleName).text = nameStr

            // The role label is the fixed owner text when the entry's uid equals 1 and the
            // identity string otherwise.
            val roleStr = (if (joined.uid ==1) "圈主" else joined.identity)

            var tvRole  = view.findViewById<TextView>(com.shengdao.R.id.roleTxt)
            tvRole.text = roleStr
            // The role view is only ever shown here, never hidden, so an empty role leaves it with
            // the visibility set in the item layout.
            if (roleStr.isNotEmpty()) tvRole.show()

            val  activeitem = view.findViewById<CircleUserActiveInfoItem>(com.shengdao.R.id.circleActiveItem)
            // The nameplate is reset asynchronously through the item's own doLaunch, using the
            // circle id (0 if missing) and the role.
            activeitem.doLaunch { activeitem.resetGradeNameplate(joined.circleInfo?.circleId ?: 0,joined.role) }
            (findCachedView(R.id.groupLayout) as LinearLayout).addView(view)
        }
        // The footer, if any, is added after all cards, so it appears at the end of the row.
        footer?.let {
            (findCachedView(R.id.groupLayout) as LinearLayout).addView(it)
        }
    }


    @OnLifecycleEvent((Lifecycle.Event.ON_CREATE))
    fun onCreate(){
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent((Lifecycle.Event.ON_DESTROY))
    fun onDestroy(){
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuit(op:OP.CircleIdValue){
        if(canReceiver){
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircle(op: OP.CircleJoinInfo){
        // Only join events reload the list, and leave events coming through this type are ignored.
        if(canReceiver && op.isJoin){
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun joinCircleSuccess(op: OP.CircleIdNullable){
        if(canReceiver){
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCircleHide(op: OP.CircleHideState){
        if(canReceiver){
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCircleHide(op: OP.CircleHideUpdated){
        if(canReceiver){
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCircleHide(op: OP.CircleHideChanged){
        if(canReceiver){
            initCircleData()
        }
    }

    /**
     * Without a threadMode this runs on the posting thread. It enables receiving only when the Me
     * page is selected and mUid is the logged-in user; any other page disables it.
     */
    @Subscribe
    fun update(op: OP.PageIndex2){
        canReceiver = if (op.page == HomePageIndex.MePage.index) {
            (mUid == UserController.getInstance().userInfo?.uid)
        } else {
            false
        }
        if(canReceiver){
            initCircleData()
        }
    }

    /**
     * Creates the cache lazily and stores each lookup by id. A null result is stored too, but
     * since get then returns null, the lookup is repeated on the next call.
     */
    fun findCachedView(@IdRes layout: Int):View?{
        if (viewCache == null) viewCache = SparseArray()
        var cur = viewCache?.get(layout)
        if (cur == null) {
            cur = findViewById<View>(layout)
            viewCache?.put(layout,cur)
        }
        return cur
    }
}

/*
 * Shows another user's profile section. On construction it inflates its layout, passes itself to
 * the context's addObserver, then starts several background loads whose results are applied to
 * views inside onMainThread blocks. Joined circles go through a pipeline: fetch the list, drop
 * hidden ones, add active and role data, then cap the list and hand it to JoinedCircleAdapter.
 * Voice lists go through a second pipeline: move the card entry to the front, keep the first six,
 * and copy them into mVoiceAdapter. EventBus registration follows the observed lifecycle's create
 * and destroy events.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.tencent.mars.xlog.Log
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserVoiceTagInfoRsp
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doAsync
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.layout_about_other.view.*
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * userId is the key for every server request and for the circle page opened on click. With the
 * default of 0, those requests are made for id 0.
 */
class AboutOther @JvmOverloads constructor(var mContext: Context, var userId :Int = 0 ,var isFromHome:Boolean=false,attributeSet: AttributeSet? = null) :
    FrameLayout(mContext, attributeSet), LifecycleObserver {
    /**
     * Used as the log tag and holds the runtime class's simple name.
     */
    var TAG: String = this.javaClass.simpleName
    private var userLiteInfo: UU_UserLiteInfo? = null
    /**
     * Filled only by HandleInfoListTask with non-deleted voices, sorted newest pubTime first.
     */
    private val voiceInfoList = mutableListOf<UU_VoiceInfo>()
    /**
     * Read only through safe calls here, so every voice list or tag update is skipped while this
     * is null.
     */
    var mVoiceAdapter: PersonVoiceAdapter? = null
    /**
     * Full ordered voice list. The card entry is kept at index 0, and only the first six entries
     * reach the adapter.
     */
    var relustList: MutableList<UU_VoiceInfo> = mutableListOf()
    /**
     * Set to the first entry's level from the influence response. It stays 0 if the response is
     * empty or circles are switched off.
     */
    var mLevel = 0
    /**
     * Joined circles minus hidden ones, with active, role and identity filled in. On the main
     * thread it is replaced by its first seven items when it is longer than that.
     */
    var circleInfoExs = mutableListOf<AboutMePage.JoinedCircleInfo>()
    var mAdapter: JoinedCircleAdapter? = null
    /**
     * The layout must be inflated before initViews, because the synthetic view accessors used
     * below resolve against it.
     */
    init {
        inflate2(R.layout.layout_about_other)
        mContext.addObserver(this)
        initViews()
    }

    /**
     * initCircleRv runs before initCircleData, so mAdapter exists by the time the async circle
     * results call updateCircleInfos.
     */
    fun initViews(){
        initData()
        setClick()
        getInfluence()
        initCircleRv()
        initCircleData()
    }
    /**
     * When the circle flag is off, the influence card is hidden and no request is made.
     */
    private fun getInfluence(){
        if (!MetaDataController.instance.isShowCircle){
            cntinfluence.isGone()
            return
        }
        doAsync {
            var rsp = UuAccountServer.getUserInfluenceReq(
                kotlin.intArrayOf(userId)
            )
            // Only the first entry of the response is used.
            if (!rsp.infoList.isNullOrEmpty()){
                mLevel = rsp.infoList[0].level
                var bgRes = 0
                var res = 0
                // Levels 1 to 3 each get their own icon and background. Any other level, including
                // 0, gets the fallback icon and the "no" background.
                when(rsp.infoList[0].level){
                    1->{res = R.drawable.influence1_icon200;bgRes = R.drawable.shape_influence_one}
                    2->{res = R.drawable.influence2_icon200;bgRes = R.drawable.shape_influence_two}
                    3->{res = R.drawable.influence3_icon200;bgRes = R.drawable.shape_influence_three}
                    else->{res = 0;res = R.drawable.influence01_icon200;bgRes = R.drawable.shape_influence_no }
                }
                onMainThread {
                    influenceIcon.setImageResource(res)
                    // Height is kept at a 105:345 ratio of the width left after 30dp margins. For
                    // example, a 1080px screen at density 3 gives (1080 - 90) * 105 / 345 = 301
                    // px, using integer division.
                    influencebg.layoutParams.height = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(30f)) * 105/345
                    influencepattern.layoutParams.height = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(30f)) * 105/345
                    influencebg.setImageResource(bgRes)
                    influencetext.text = rsp.infoList[0].score.toString()
                    // A score of 0 hides the card even though the icons were already set.
                    if (rsp.infoList[0].score == 0){
                        cntinfluence.isGone()
                    }
                }
            }else{
                cntinfluence.isGone()
            }

        }
    }

    /**
     * The circle flag only hides the entry row. The data is still loaded.
     */
    private fun initCircleData(){
        if (!MetaDataController.instance.isShowCircle){
            cntJoinedNum.isGone()
        }
        doAsync {

            var myJoinedCircles = UuBbsServer.getMyJoinedCircleReq(100, userId)

            // ids come from every joined circle, hidden ones included, so the batch active and
            // role requests cover all of them.
            var ids = myJoinedCircles.circleList.map {
                it.circleId
            }.toMutableList()
            var hidecircleIdRsp = UuBbsServer.getHomePageHideCircleListReq(userId)
            // Cleared before refilling so that a repeated run does not duplicate entries.
            circleInfoExs.clear()
            myJoinedCircles.circleList?.forEach { it ->
                if (!hidecircleIdRsp.circleIdList.contains(it.circleId)) {
                    var info = AboutMePage.JoinedCircleInfo()
                    info.circleInfo = it
                    info.uid = userId
                    circleInfoExs.add(info)
                }
            }
            if (ids != null) {
                if (ids.isNotEmpty()) {
                    var rspActiv = UuBbsServer.batchGetUserCircleActiveReq(
                        userId,
                        ids.toIntArray()
                    )
                    // Each circle is checked against every active entry. A match with active true
                    // marks it active and sets identity to the active-member string.
                    circleInfoExs.forEach { info ->

                        rspActiv.circleToActive?.forEach { toActive ->
                            if (info.circleInfo?.circleId == toActive.circleId && toActive.active) {
                                info.active = true
                                info.identity = mContext.getString(R.string.active_member)
                            }
                        }
                    }

                    // This step runs after the active step, so a role match overwrites identity.
                    // If identityMap has no entry for that circle, identity becomes an empty
                    // string. For example, circle 5 that is active and has a role but no identity
                    // ends up with identity "".
                    var roleRsp = UuBbsServer.batchGetUserCircleRoleReq(
                        userId,
                        ids.toIntArray(),
                        0
                    )
                    circleInfoExs.forEach { info ->
                        roleRsp.circleToRole?.forEach { role ->
                            if (info.circleInfo?.circleId == role.key) {
                                info.role = role.value
                                var identity = roleRsp.identityMap?.get(role.key)
                                if (identity == null) identity = ""
                                info.identity = identity
                            }

                        }
                    }

                }
            }
            // The list and count are hidden on an empty result, but the adapter is still updated
            // with the empty list.
            onMainThread {
                if (circleInfoExs.size == 0){
                    recyclerViewCircle.visibility = View.GONE
                    joinedCircleNum.visibility = View.GONE
                    meEnter.isGone()
                }
                // The count uses the full size before capping. For example, 9 circles shows "9)"
                // while only 7 items are passed with isMore true.
                joinedCircleNum.text = "${circleInfoExs.size})"
                var isMore = false
                if (circleInfoExs.size > 7) {
                    // subList returns a view over the previous list, which now becomes the field's
                    // value.
                    circleInfoExs = circleInfoExs.subList(0, 7)
                    isMore = true
                }
                mAdapter?.updateCircleInfos(circleInfoExs, isMore)
            }
        }
    }

    private fun initCircleRv(){
        // Horizontal list whose layout manager is the project's wrap-content variant.
        recyclerViewCircle.layoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
          mAdapter = JoinedCircleAdapter(mContext, userId, 1)
        recyclerViewCircle.adapter = mAdapter
        recyclerViewCircle.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets a 15dp left inset and the others get 10dp. The last item
                // also gets a 15dp right inset, so a single item gets 15dp on both sides.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtils.dip2px(view.context, 15f)
                } else {
                    outRect.left = DensityUtils.dip2px(view.context, 10f)
                }
                val itemCount: Int = parent.adapter?.itemCount ?: 0

                if (parent.getChildAdapterPosition(view) == itemCount - 1)
                    outRect.right = DensityUtils.dip2px(view.context, 15f)
            }
        })
    }
    private fun setClick() {
        // Opens the Flutter circle page for this userId with isFromMePage set to 1.
        cntJoinedNum.setPreventClickListener {
            FlutterBoostHelper.openPage(
                mContext,
                FlutterPage.PersonCircle,
                mapOf("userId" to userId, "isFromMePage" to 1),
                0
            )
        }
    }
    //初始化数据
    private fun initData() {
        // The callback may deliver null. In that case userLiteInfo is left unchanged, but
        // soundIdenty is still bound to userId.
        UserInfoStashController.instance.getUserInfobyUid(userId) {
            onMainThread {
                if (it != null ) {
                    userLiteInfo = it
                    mVoiceAdapter?.userLiteInfo = it
                }
                soundIdenty.bind(userId)
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Registration is paired with the ON_DESTROY unregister below, so subscriptions last only
        // while the observed lifecycle is alive.
        EventBusHelper.register(this)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }

    /**
     * A null voiceInfo does nothing. Otherwise the voice is appended if its voiceId is new, marked
     * as the only card, moved to the front, and the first six are shown. For example, [A,B,C] with
     * card C becomes [C,A,B], and a new D gives [D,A,B,C].
     */
    private fun handleVoiceCard(voiceInfo: UU_VoiceInfo?) {
        if (voiceInfo != null) {
            Log.i(TAG, "onVoiceCardChanged(), id:${voiceInfo?.voiceId}")
            val filter = relustList.find { it.voiceId == (voiceInfo?.voiceId ?: 0) }
            if (filter == null) {
                relustList.add(voiceInfo)
            }
            relustList.forEach {
                it.isCard = it.voiceId == (voiceInfo?.voiceId ?: 0)
            }
            val into = relustList.filter { it.isCard }
            if (!into.isNullOrEmpty()) {
                relustList.remove(into[0])
                Log.i(TAG, "========${relustList.size}")
                relustList.add(0, into[0])
                Log.i(TAG, "========${relustList.size}")
            }
            // A separate list, so trimming to six leaves relustList whole for later calls.
            var newList = mutableListOf<UU_VoiceInfo>()
            newList.addAll(relustList)
            if (newList.size > 6) {
                newList = newList.subList(0, 6)
            }
            mVoiceAdapter?.voiceList?.clear()
            mVoiceAdapter?.voiceList?.addAll(newList)
            mVoiceAdapter?.notifyDataSetChanged()
        }
    }
    @Subscribe
    fun on(updateIdentifyVC: OP.VoiceInfoHolder) {
    }
    @Subscribe
    fun on(onVoiceCardChanged: OP.OnMyVoiceCardChanged) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(onVoiceCardPublishSuccess: OP.OnVoiceCardPublishSuccess) {
    }

    @Subscribe
    fun on(onMyVoiceCardDeleted: OP.OnMyVoiceCardDeleted) {
    }

    /**
     * A function object that applies the tag info stashed on UserController before rebuilding the
     * list, then clears the stash so it is not applied again.
     */
    inner class HandlePosteVoiveTask(val voiceInfo: UU_VoiceInfo?) : () -> Unit {
        override fun invoke() {
            mVoiceAdapter?.voiceTagInfo = UserController.instance.voiceToneInfoRsp as? com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserVoiceTagInfoRsp
            handleVoiceCard(voiceInfo)
            UserController.instance.voiceToneInfoRsp = null
        }
    }

    /**
     * A callback variant that ignores a null response. Otherwise it applies the tag info and
     * rebuilds the list on the main thread.
     */
    inner class HandlePosteVoiveCallback(val voiceInfo: UU_VoiceInfo?) : (UU_GetUserVoiceTagInfoRsp?) -> Unit {
        override fun invoke(rsp: UU_GetUserVoiceTagInfoRsp?) {
            if (rsp != null) {
                this@AboutOther.onMainThread {
                    mVoiceAdapter?.voiceTagInfo = rsp
                    handleVoiceCard(voiceInfo)

                }
            }
        }
    }
    /**
     * Rebuilds the voice list from a fresh server list. A null or empty input keeps the previous
     * voiceInfoList instead of clearing it.
     */
    inner class HandleInfoListTask(private val infoList: MutableList<UU_VoiceInfo>?) :
        () -> Unit
    {
        override fun invoke() {
            if (!infoList.isNullOrEmpty()) {
                voiceInfoList.clear()
                voiceInfoList.addAll(infoList.filter {
                     !it.isDeleted
                })
                voiceInfoList.sortByDescending { it.pubTime }
            }
            // Only the first card-flagged entry is moved to index 0. Any others keep their pubTime
            // order.
            val into = voiceInfoList.filter { it.isCard }
            relustList.clear()
            relustList.addAll(voiceInfoList.filter { it != null }.toMutableList())
            if (!into.isNullOrEmpty()) {
                relustList.remove(into[0])
                Log.i(TAG, "========${relustList.size}")
                relustList.add(0, into[0])
                Log.i(TAG, "========${relustList.size}")
            }
            var newList = mutableListOf<UU_VoiceInfo>()
            newList.addAll(relustList)
            if (newList.size > 6) {
                newList = newList.subList(0, 6)
            }

            mVoiceAdapter?.voiceList?.clear()
            mVoiceAdapter?.voiceList?.addAll(newList)
            mVoiceAdapter?.notifyDataSetChanged()


        }
    }

    /**
     * Falls back to the full label catalogue when no labels are passed in and the request returns
     * ret 0. Otherwise personalLabels stays as given or null.
     */
    private suspend fun CoroutineScope.initTag(labels: MutableList<UuAccount.UU_PersonalLabel>?) {
        var personalLabels: MutableList<UuAccount.UU_PersonalLabel>? = labels
        var array :IntArray = intArrayOf()
        if ( personalLabels.isNullOrEmpty()) {
            val tagRsp = UuAccountServer.getAllPersonalLabelReq()
            if (tagRsp.baseRsp.ret == 0) {
                personalLabels = tagRsp.labelList.toMutableList()
            }
        }
        val result = LabelCache.loadLabels(array)
        onMainThread {
                // An empty cache result shows the description text instead of tags.
                if (result.isNullOrEmpty()) {
                    tagdesc.visibility = View.VISIBLE
                } else {
                    val show = ArrayList<Any>()
                    val my = result[0]
                    // Tag order follows the first cached entry's labelIdList. Each id that matches
                    // a label inflates one wrap-width TextView into taglayout, and ids with no
                    // matching label are skipped.
                    for (id in my.labelIdList) {
                        personalLabels?.forEach {
                            if (id == it.labelId) {
                                var tagTv = LayoutInflater.from(mContext)
                                    .inflate(R.layout.layout_me_tagselect, null, false) as TextView
                                tagTv.layoutParams = taglayout.layoutParams
                                tagTv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                tagTv.text = it.labelDesc
                                taglayout.addView(tagTv)
                            }
                        }

                    }
                }
            }

    }
}

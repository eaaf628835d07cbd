/*
 * Shows a user's voice section on a profile as a stack of child cells, rebuilt from scratch on
 * each refresh. bind sets the uid and fetches the user's lite info. From there updateMasterTone
 * loads the voice tag result into rsp, and getVoiceIndeity loads, sorts and groups the user's
 * voice cards into voiceCardList before calling refreshCells. On the signed-in user's own profile,
 * EventBus events for published, changed or deleted cards edit relustList and voiceCardList in
 * place and refresh again. The view registers with EventBus on the host's ON_CREATE and
 * unregisters on ON_DESTROY, through the lifecycle observer added in init.
 */
package com.welvevia.view

import com.rennonix.happy.hclibrary.base.view.show
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.activity.VoiceIdentifyResultActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.VoiceItemInfo
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.databinding.SoundIdentificationBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.FriendSlogViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserVoiceTagInfoRsp
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Uses the (Context, AttributeSet) constructor that layout inflation calls; mContext is also used
 * to start activities and to look up the ViewModel.
 */
class SoundIdentificationEnter constructor(
    var mContext: Context,
    attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet), LifecycleObserver {
    private val viewBindingDelegate = ViewBindingDelegate {
        SoundIdentificationBinding.inflate(LayoutInflaterProvider.from(it), this, true)
    }
    private val viewBinding: SoundIdentificationBinding get() = viewBindingDelegate.getValue(this, ::viewBinding)
    /**
     * Latest voice tag result; refreshCells reads tagId and isSelfVisible from it to choose the
     * identification cell.
     */
    var rsp: UU_GetUserVoiceTagInfoRsp? = null
    var mUid: Int = 0
    private var userLiteInfo: UU_UserLiteInfo? = null
    var TAG = javaClass.simpleName
    /**
     * Working list the event handlers edit; it is cast to MutableList, so every reassignment must
     * keep it mutable, as the handlers do with toMutableList and ArrayList copies.
     */
    var relustList: List<VoiceItemInfo> = ArrayList()
    /**
     * Raw list of the latest load; getVoiceIndeity gives it a fresh list on each call and compares
     * by identity to drop stale callbacks.
     */
    var myVoiceCardList: List<VoiceItemInfo> = ArrayList()
    var currentPage = 0
    var requesting: Boolean = false
    var PAGE_SIZE = 20
    /**
     * What refreshCells renders; it is always refilled with clear and addAll on the same ArrayList
     * rather than reassigned.
     */
    var voiceCardList: List<VoiceItemInfo> = ArrayList()
    /**
     * Bumped on every refreshCells; the delayed LikeMeReport add checks it so a report from an
     * older refresh never lands in a newer set of cells.
     */
    private var likeReportGeneration = 0
    init {
        // Reading the binding inflates sound_identification into this cell (once).
        viewBinding.root
        // Hooks this view to the host's lifecycle so onCreate and onDestroy below drive EventBus
        // registration.
        mContext.addObserver(this)
    }

    /**
     * Starts the whole load chain: updateMasterTone runs only once non-null lite info arrives, so
     * with no lite info nothing is fetched and no cells are built.
     */
    fun bind(uid: Int) {
        this.mUid = uid

        UserInfoStashController.getInstance().getUserInfobyUid(uid) {
            onMainThread {
                if (it != null) {
                    userLiteInfo = it
                    updateMasterTone()
                }
            }
        }
    }

    /**
     * Rebuilds every child from voiceCardList, rsp and mUid in fixed order: voice cell, interest
     * cell, identification cell, then on the own profile an optional like report added later from
     * a database query.
     */
    fun refreshCells() {
        viewBinding.viewGroupLayout.removeAllViews()
        val generation = ++likeReportGeneration

        if (voiceCardList.size == 0) {
            PersonNoVoiceICell(mContext).run {
                bind(userLiteInfo)
                viewBinding.viewGroupLayout.addView(this)
                setPreventClickListener(this) {
                    // Only the signed-in user's own empty cell opens recording; on other profiles
                    // the tap does nothing.
                    if (this@SoundIdentificationEnter.mUid == UserController.getInstance().userInfo?.uid) {
                        RecordCardActivity.start(this@SoundIdentificationEnter.mContext, 9, true, false)

                    }
                }
            }
        } else {
            MeVoiceCell(mContext).run {
                // Only the first item of voiceCardList is shown; the loader and the event handlers
                // decide which item sits at index 0.
                bindInfo(voiceCardList[0], 0)
                viewBinding.viewGroupLayout.addView(this)
            }
        }

        MeInterestCell(mContext).run {
            bind(mUid)
            viewBinding.viewGroupLayout.addView(this)
        }
        // A tagId above 0 means an identification result exists; another user's shows unless they
        // keep it to themselves (isSelfVisible). Otherwise own profiles get a prompt that leads to
        // recording, and other users get a passive cell.
        val own = mUid == UserController.getInstance().userInfo?.uid
        if ((rsp?.userVoiceTagInfo?.tagId ?: 0) > 0 && (own || rsp?.isSelfVisible == false)) {
            MeVoiceIdentifyCell(mContext).run {
                bind(rsp)
                viewBinding.viewGroupLayout.addView(this)
                // On the own profile a tap opens the result.
                if (own) {
                    setPreventClickListener(this) {
                        rsp?.let { tag -> VoiceIdentifyResultActivity.showResult(this@SoundIdentificationEnter.mContext, tag, false) }
                    }
                }
            }
        } else {
            // Same check as own above; reached when there is no result or another user's result is
            // hidden.
            if (mUid == UserController.getInstance().userInfo?.uid) {


                MeVoiceNoIdentifyCell(mContext).run {
                    show()
                    viewBinding.viewGroupLayout.addView(this)
                    setPreventClickListener(this) {
                        EventBusHelper.post(OP.ReservedEventNine())
                        VoiceIdentifyRecordActivity.launch(this@SoundIdentificationEnter.mContext, false, true, false, false, 1001)
                    }
                }
            } else {
                PersonVoiceNoIdentifyCell(mContext).run {
                    bind(mUid)
                    viewBinding.viewGroupLayout.addView(this)
                }
            }
        }

        if (mUid == UserController.getInstance().userInfo?.uid) {
            // The query runs off the main thread, and the cell is added only if no later
            // refreshCells has started. Example: refresh A captures 4, refresh B bumps it to 5
            // before A's query returns, so A's report is dropped and only B may add one.
            doIOLaunch {
                val list = AppDatabaseManager.getDatabase().getImUserMsgDao().getMsgByType(2, 10033)
                if (list != null && list.isNotEmpty()) {
                    onMainThread {
                        if (generation == likeReportGeneration) LikeMeReport(mContext).run {
                            show()
                            viewBinding.viewGroupLayout.addView(this)
                        }
                    }

                }
            }
        }
    }

    /**
     * getVoiceIndeity runs after the tag callback even when the result is null, so cards still
     * load without tag info. On the own profile it also fetches the shown tag and publishes info
     * to the host's FriendSlogViewModel.
     */
    fun updateMasterTone() {
        val uid = mUid

        VoiceCardController.getInstance().reqGetUserVoiceTagInfoReq(uid) {
            if (it != null) {
                onMainThread {
                    // rsp is only replaced by a non-null result, so a failed request keeps the
                    // previous one.
                    rsp = it
                }
            }
            getVoiceIndeity()
        }



        if (mUid == UserController.getInstance().userInfo?.uid) {
            UserController.getInstance().userInfo?.let {
                VoiceCardController.getInstance()
                    .reqGetUserShowVoiceTagReq(it.uid, false) { rsp, info ->
                        if (rsp != null) {
                            onMainThread {

                                if (TextUtils.isEmpty(rsp.masterTone)) {

                                    // The cast needs the host context to be a BaseActivity; the
                                    // ViewModel is scoped to that activity, so its other observers
                                    // see the same masterToneInfo.
                                    ViewModelProviders.of(mContext as BaseActivity).get(FriendSlogViewModel::class.java).getMasterToneInfo().value = info
                                } else {

                                    ViewModelProviders.of(mContext as BaseActivity).get(FriendSlogViewModel::class.java).getMasterToneInfo().value = info

                                }


                            }

                        }
                    }
            }
        }

    }

    /**
     * Fetches the user's voice id list and then the details for those ids. It sorts newest first,
     * groups by tag, moves the item flagged isCard to the front, and copies the result into
     * voiceCardList before refreshing. An empty id list or a null response refreshes with whatever
     * voiceCardList already holds.
     */
    fun getVoiceIndeity() {
        // A new list per call; it becomes myVoiceCardList and serves as the token for the stale
        // check below.
        val loadList = ArrayList<VoiceItemInfo>()
        myVoiceCardList = loadList
        currentPage = 0
        VoiceCardController.getInstance()
            .getUserVoiceActivityList(mUid) { response ->
                Log.i(javaClass.simpleName, "getNextPageData first:" + Gson().toJson(response?.voiceIdList))
                response?.let {
                    if (it.voiceIdList.isNotEmpty()) {
                        VoiceCardController.getInstance()
                            .reqBatchGetVoiceInfoReq(it.voiceIdList.toList()) { list ->
                                onMainThread {
                                    // A newer load has replaced this one, so these results are dropped.
                                    if (myVoiceCardList !== loadList) return@onMainThread
                                    if (list != null) {
                                        for (voiceCard in list)
                                            loadList.add(VoiceItemInfo(voiceCard))
                                    }
                                    // compareValues(o2, o1) sorts by pubTime descending with null
                                    // times last: 100, 300, null becomes 300, 100, null.
                                    if (myVoiceCardList.size > 1) {
                                        (myVoiceCardList as MutableList).sortWith(Comparator { o1, o2 -> compareValues(o2.voiceInfo?.pubTime, o1.voiceInfo?.pubTime) })
                                    }

                                    // groupVoiceCards also removes deleted and status-100 items
                                    // from myVoiceCardList itself, since it edits the list it is
                                    // given.
                                    val voiceCardGroupList = groupVoiceCards(myVoiceCardList)
                                    val card = voiceCardGroupList.firstOrNull { it.voiceInfo?.isCard == true }

                                    (relustList as MutableList<VoiceItemInfo>).clear()
                                    // Keeps only entries whose voiceInfo is non-null, so a header
                                    // item without voiceInfo does not reach relustList.
                                    val validList =
                                        voiceCardGroupList.mapNotNull { if (it.voiceInfo != null) it else null }

                                    (relustList as MutableList<VoiceItemInfo>).addAll(validList.toList())
                                    // Moving the card item from its group position to index 0
                                    // makes MeVoiceCell show it.
                                    if (card != null) {
                                        (relustList as MutableList<VoiceItemInfo>).remove(card)
                                        Log.i(TAG, "========" + relustList.size)

                                        (relustList as MutableList<VoiceItemInfo>).add(0, card)

                                        Log.i(TAG, "========" + relustList.size)

                                    }

                                    // voiceCardList is refilled in place from a copy, so it stays
                                    // the same ArrayList instance.
                                    var tempList = ArrayList<VoiceItemInfo>()
                                    tempList.addAll(relustList)
                                    (voiceCardList as? MutableList)?.clear()
                                    (voiceCardList as? MutableList)?.addAll(tempList)
                                    onMainThread { refreshCells() }
                                }
                            }
                    } else {
                        onMainThread { refreshCells() }
                    }
                }
                if (response == null) onMainThread { refreshCells() }
            }
    }

    /**
     * Removes deleted cards and cards with status 100 from [list], then groups the rest by tag,
     * putting a header item before each tag's cards.
     */
    fun groupVoiceCards(list: List<VoiceItemInfo>): List<VoiceItemInfo> {
        val voiceCardsGroupResponold = java.util.ArrayList<VoiceItemInfo>()
        val groupState = LinkedHashMap<Int, Int>()
        // An empty input returns a new empty list and leaves the input untouched.
        if (list.isEmpty()) {
            return voiceCardsGroupResponold
        }
        val validVoiceCards = mutableListOf<VoiceItemInfo>()
        list.forEach { voiceItemInfo ->
            voiceItemInfo.voiceInfo?.let {
                if (it.isDeleted ||
                    it.status == 100)
                    validVoiceCards.add(voiceItemInfo)
            }
        }
        // The input must be a mutable list; these removals change the caller's list.
        validVoiceCards.forEach {
            (list as MutableList<VoiceItemInfo>).remove(it)
        }


        // groupState records each group id once, in first-seen order; its value is only a marker.
        for (index in list.indices) {
            val tagId = list[index].group
            if (groupState[tagId] == null || groupState[tagId] == 0) {
                groupState[tagId] = 1
            }
        }
        // Example: remaining groups 3, 5, 3 give header 3, first item (index 0), third item (index
        // 1), header 5, second item (index 0); index counts position within its own group.
        groupState.keys.forEach { tagId ->
            val header = VoiceItemInfo(id = tagId)
            voiceCardsGroupResponold.add(header)
            var j = 0
            for (voiceCardItem in list) {
                if (voiceCardItem.group == tagId) {
                    voiceCardItem.index = j
                    voiceCardsGroupResponold.add(voiceCardItem)
                    j++
                }
            }

        }
        return voiceCardsGroupResponold
    }


    /**
     * Refreshes rsp before applying the changed card. A tag result cached in UserController is
     * used once and then cleared; otherwise the signed-in user's tag info is fetched. If that
     * fetch returns null, the card change is not applied.
     */
    private fun handlePosteVoive(info: UU_VoiceInfo?) {
        if (UserController.getInstance().voiceToneInfoRsp != null) {
            onMainThread {
                // If the cached object is not a UU_GetUserVoiceTagInfoRsp, the safe cast leaves
                // rsp null.
                rsp = UserController.getInstance().voiceToneInfoRsp as? UU_GetUserVoiceTagInfoRsp
                Log.e(javaClass.simpleName, "==============" + UserController.getInstance().voiceToneInfoRsp)
                onVoiceCardChanged2(info)
                UserController.getInstance().voiceToneInfoRsp = null
            }
        } else {
            UserController.getInstance().userInfo?.let {


                VoiceCardController.getInstance()
                    .reqGetUserVoiceTagInfoReq(it.uid) {
                        if (it != null) {
                            onMainThread {
                                rsp = it
                                Log.e(javaClass.simpleName, "==============" + it)
                                onVoiceCardChanged2(info)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Makes voiceCard the single card item. It adds the card to relustList if its voiceId is
     * missing, sets isCard true on it and false on all others, moves it to index 0, mirrors
     * relustList into voiceCardList and refreshes. A null voiceCard changes nothing.
     */
    private fun onVoiceCardChanged2(voiceCard: UU_VoiceInfo?) {
        if (voiceCard != null) {
            Log.i(javaClass.simpleName, "onVoiceCardChanged(), id:" + voiceCard.voiceId)

            (relustList as MutableList<VoiceItemInfo>).let { list ->
                if (list.firstOrNull { it.voiceInfo?.voiceId == voiceCard.voiceId } == null) {
                    list.add(VoiceItemInfo((voiceCard)))
                }
                list.forEach { it.voiceInfo?.isCard = it.voiceInfo?.voiceId == voiceCard.voiceId }

                val card = list.firstOrNull { it.voiceInfo?.isCard == true }
                if (card != null) {
                    list.remove(card)
                    Log.i(javaClass.simpleName, "========" + relustList.size)

                    list.add(0, card)
                    Log.i(javaClass.simpleName, "========" + relustList.size)
                }
            }
            var tempList = ArrayList<VoiceItemInfo>()
            tempList.addAll(relustList)
            (voiceCardList as? MutableList)?.clear()
            (voiceCardList as? MutableList)?.addAll(tempList)
            refreshCells()
        }


    }


    /**
     * Delivered on the main thread and applied only on the own profile. Example: [card] becomes
     * [card, new], [card, a] becomes [new, card, a], and a list with no card item gets new at the
     * front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(onVoiceCardPublishSuccess: OP.OnVoiceCardPublishSuccess) {

        if (mUid == UserController.getInstance().userInfo?.uid && onVoiceCardPublishSuccess.voiceInfo != null) {

            val voiceCardItem = VoiceItemInfo((onVoiceCardPublishSuccess.voiceInfo!!))

            (voiceCardList as? MutableList)?.run {
                val card = this.firstOrNull { it.voiceInfo?.isCard == true }
                if (card == null) {
                    add(0, voiceCardItem)
                } else {
                    if (voiceCardList.size > 1) {
                        add(0, voiceCardItem)
                    } else {
                        add(voiceCardItem)
                    }
                }
            }
            // relustList becomes a separate copy, so later edits to one list do not reach the
            // other.
            relustList = ArrayList(voiceCardList)
            refreshCells()

        }
    }



    /**
     * No threadMode is given, so EventBus's default delivers this on the posting thread. If
     * relustList is empty, nothing changes.
     */
    @Subscribe
    fun on(onMyVoiceCardDeleted: OP.OnMyVoiceCardDeleted) {
        if (mUid == UserController.getInstance().userInfo?.uid) {

            onMyVoiceCardDeleted.deletedVoiceCard?.run {


                if (relustList.isNotEmpty()) {

                    // 删除声音卡片更新
                    (relustList).let {
                        relustList = it.filter { voiceItemInfo ->
                            voiceItemInfo.voiceInfo?.voiceId != this.voiceId
                        }.toMutableList()


                        var tempList = ArrayList<VoiceItemInfo>()
                        tempList.addAll(relustList)
                        // If the deleted voice was the card, the new first item takes the isCard
                        // flag.
                        if (this.isCard) {
                            if (tempList.isNotEmpty()) {
                                // tempList holds the same item objects as relustList, so the flag
                                // shows in both.
                                tempList[0].voiceInfo?.isCard = true
                            }
                        }
                        (voiceCardList as? MutableList)?.clear()
                        (voiceCardList as? MutableList)?.addAll(tempList)
                        refreshCells()
                    }
                }
            }


        }
    }



    /**
     * Both changed-card events go through handlePosteVoive, and only on the own profile.
     */
    @Subscribe
    fun on(onVoiceCardChanged: OP.OnMyVoiceCardChanged) {
        if (mUid == UserController.getInstance().userInfo?.uid) {
            handlePosteVoive(onVoiceCardChanged.newVoiceCard)
        }
    }


    @Subscribe
    fun on(updateIdentifyVC: OP.VoiceInfoHolder) {
        if (mUid == UserController.getInstance().userInfo?.uid) {
            handlePosteVoive(updateIdentifyVC.voiceInfo)
        }
    }

    /**
     * Re-runs bind, which reloads lite info, tag result and cards and ends in refreshCells, where
     * the like-report query runs again.
     */
    @Subscribe
    fun receiverLikeMe(msg: OP.LikeMeReceived) {
        if (mUid == UserController.getInstance().userInfo?.uid) {
            bind(mUid)
        }

    }


    /**
     * Paired with onDestroy; both are driven by the observer added in init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }






    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After this, no further events reach the handlers above.
        EventBusHelper.unregister(this)

    }


}

/*
 * Lays out one user's voice list in a RecyclerView, adding a tag card first, an add card, a
 * no-voice card and a "more" card depending on whether the page owner is the logged-in user, how
 * many voices there are and showTagHeader. getItemCount and getItemViewType must describe the same
 * layout, and onBindViewHolder turns a position back into a voiceList index by removing the
 * leading card. The owner check compares userLiteInfo's uid with UserController's current user
 * uid. The companion object holds playback state that all instances share: two LiveData streams
 * and one repeating Task that playVoice drives from ExoPlayerWrapper.
 */
package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.activity.PersonMakeFriendVoiceListActivity
import com.welvevia.activity.RecordCardActivity
import com.welvevia.activity.VoiceIdentifyRecordActivity
import com.welvevia.activity.VoiceIdentifyResultActivity
import com.welvevia.base.isActivityTop
import com.welvevia.controller.UserController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.ViewHolder
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 *描述：交友个人页面的服务卡片适配类
 */
class PersonVoiceAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Six distinct view-type codes, 0 to 5; onCreateViewHolder and getItemViewType match on them,
     * so each value must stay unique.
     */
    private var voiceViewType: Int = 0
    private var identifyViewType: Int = 1
    private var noVoiceViewType: Int = 2
    private var noIdentifyViewType: Int = 3
    private var moreViewType: Int = 4
    private var addViewType: Int = 5

    /**
     * Its userVoiceTagInfo.tagId decides the leading card: a tagId above 0, including after the
     * null-to-0 fallback, selects identifyViewType, otherwise noIdentifyViewType.
     */
    var voiceTagInfo:  UuVoiceCard.UU_GetUserVoiceTagInfoRsp? = null
    var userLiteInfo:  UuCommon.UU_UserLiteInfo? = null
    /**
     * Adds a leading tag card on another user's page and shifts voice indexes by one in
     * onBindViewHolder; nothing in this class assigns it, so it stays false unless set elsewhere.
     */
    private var showTagHeader:Boolean = false
    /**
     * The voices shown; callers clear and refill it, then notify.
     */
    var voiceList:  MutableList<UuCommon.UU_VoiceInfo> = mutableListOf()
    /**
     * Must be assigned before the first onCreateViewHolder call, because every cell is built from
     * it and reading an unset lateinit property throws.
     */
    lateinit var context: Context

    companion object {
        /**
         * Held in the companion object, so every adapter and every observer reads and writes the
         * same streams.
         */
        private val progressLiveData = MutableLiveData<Long>()
        private val positionLiveData = MutableLiveData<Long>()
        /**
         * A single Task shared by every playVoice call; cancelling it from one call stops position
         * reporting for all of them.
         */
        private var playTask: Task? = Task.create()

        fun getProgressLiveData(): MutableLiveData<Long> {
            return this.progressLiveData
        }
        fun getPositionLiveData(): MutableLiveData<Long> {
            return this.positionLiveData
        }
        fun getTask(): Task? {
            return this.playTask
        }
        //播放语音
        fun playVoice(userInfo:  UuCommon.UU_VoiceInfo) {
            // A null userVoiceUrl falls back to an empty string; the callback receives whether
            // playback started.
            ExoPlayerWrapper.instance.playUrl(userInfo.userVoiceUrl?.addHost()?:"",
                true,
                0
            ) {
                if (it) {
                    this.getTask()?.apply {
                        // The action keeps returning Next while the player reports that it is
                        // playing, and returns Stop as soon as it does not, which ends position
                        // reporting without an explicit cancel.
                        this.scheduleRepeating(1, 50L, object : Task.Action {
                            override fun exec(): Task.Result {
                                userInfo?.apply {
                                    if (ExoPlayerWrapper.instance.isPlaying()) {
                                        this@Companion.onMainThread {
                                            var time: Long = ExoPlayerWrapper.instance.getCurrentPosition()
                                            // Reports the position within a single clip length.
                                            // Example: currentPosition 7500 with totalTime 3000
                                            // posts 1500. A totalTime of 0 posts the
                                            // raw position.
                                            if (userInfo.totalTime > 0) time = time % userInfo.totalTime
                                            getPositionLiveData().postValue(time)
                                        }
                                        return Task.Result.Next
                                    }
                                }
                                return Task.Result.Stop
                            }
                        })
                    }
                } else {
                    // When playback fails to start, any position reporting left over from an
                    // earlier clip is cancelled.
                    this.getTask()?.cancel()
                }
            }
        }
    }

    /**
     * 创建绑定的添加
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.e("PersonVoiceAdapter", "========onCreateViewHolder${viewType}")
        // Any code that matches none of the six types falls back to the no-voice cell.
        return when (viewType) {
            voiceViewType -> {
                ViewHolder(PersonVoiceCell(context))
            }
            noVoiceViewType -> {
                ViewHolder(PersonNoVoiceICell(context))
            }
            identifyViewType -> {
                ViewHolder(PersonVoiceIdentifyCell(context))
            }
            noIdentifyViewType -> {
                ViewHolder(PersonVoiceNoIdentifyCell(context))
            }
            moreViewType -> {
                ViewHolder(VoiceMoreCell(context))
            }
            addViewType -> {
                ViewHolder(MeVoiceAddCell(context))
            }
            else -> {
                ViewHolder(PersonNoVoiceICell(context))
            }
        }
    }

    /**
     * 总条目
     * @return Int
     */
    override fun getItemCount():Int {
        Log.e("PersonVoiceAdapter", "========getItemCount")
        // The owner's page always starts with a tag card and ends with an add card. Example: 3
        // voices give 5 items, 7 voices give 10 items with a "more" card last, and an empty list
        // gives the tag card plus a no-voice card. If both uids are null they compare equal, and
        // the page is treated as the owner's.
        if (this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
            if (voiceList.isEmpty()) {
                //仅有语音卡
                return 2
            }
            if (voiceList.size >= 6) {
                return voiceList.size + 3
            }

            return voiceList.size + 2
        } else {
            // On another user's page, an empty list still shows one no-voice card, or two items
            // with the tag header; 6 or more voices add a "more" card at the end.
            if (voiceList.isNullOrEmpty()) {
                //无服务卡也无语音卡
                return if (showTagHeader) 2 else 1
            } else if (voiceList.size >= 6){
                if (showTagHeader) {
                    //含语音卡的前6个以及加载跟多
                    return voiceList.size + 2
                }
                return voiceList.size + 1
            } else if (showTagHeader) {
                //含服务卡以及语音卡
                return voiceList.size + 1
            }
            return voiceList.size
        }
    }

    /**
     * 理顺逻辑
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position:Int): Int {
        // Position 0 is always the tag card on the owner's page; positions 1 to voiceList.size are
        // voices.
        if (this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
            if (voiceList.isEmpty()) {
                return if (position == 0){
                    //无语音-检测是否有返回结果,是否进行身份验证
                    if ((voiceTagInfo?.userVoiceTagInfo?.tagId?:0) > 0){
                        //已认证
                        identifyViewType
                    } else {
                        //未认证
                        noIdentifyViewType
                    }
                } else {
                    noVoiceViewType
                }
            } else if (voiceList.size >= 6) {
                //有语音且大于5条时
                return if (position == 0){
                    //有语音-检测是否有返回结果,是否进行身份验证
                    if ((voiceTagInfo?.userVoiceTagInfo?.tagId?:0) > 0){
                        //已认证
                        identifyViewType
                    } else {
                        //未认证
                        noIdentifyViewType
                    }
                } else if (position == voiceList.size + 2) {
                    // Example with 7 voices: positions 1 to 7 are voices, 8 is the add card and 9
                    // is the "more" card, matching the count of size + 3.
                    moreViewType
                } else if (position == voiceList.size + 1) {
                    addViewType
                } else {
                    voiceViewType
                }
            }

            //有语音但少于6条时
            return if (position == 0){
                //有语音-检测是否有返回结果,是否进行身份验证
                if ((voiceTagInfo?.userVoiceTagInfo?.tagId?:0) > 0){
                    //已认证
                    identifyViewType
                } else {
                    //未认证
                    noIdentifyViewType
                }
            } else if (position == voiceList.size + 1) {
                addViewType
            } else {
                voiceViewType
            }

        } else {
            // These branches follow the same case split as getItemCount on another user's page;
            // changing one without the other would leave positions without a type or never reach
            // some cards.
            if (voiceList.isNullOrEmpty()) {
                //无服务卡也无语音卡
                return if (showTagHeader) {
                    if (position == 0) {
                        //检测是否有返回结果,是否进行身份验证
                        if ((voiceTagInfo?.userVoiceTagInfo?.tagId?:0) > 0){
                            //已认证
                            identifyViewType
                        } else {
                            //未认证
                            noIdentifyViewType
                        }
                    } else {
                        noVoiceViewType
                    }
                } else {
                    noVoiceViewType
                }
            } else if (voiceList.size >= 6){
                if (showTagHeader) {
                    //含服务卡
                    return if (position == 0) {
                        //有语音-检测是否有返回结果,是否进行身份验证
                        if ((voiceTagInfo?.userVoiceTagInfo?.tagId?:0) > 0){
                            //已认证
                            identifyViewType
                        } else {
                            //未认证
                            noIdentifyViewType
                        }
                    } else if (position == voiceList.size + 1){
                        // With the header, 7 voices fill positions 1 to 7 and position 8 is the
                        // "more" card.
                        moreViewType
                    } else {
                        voiceViewType
                    }
                }
                //含语音卡的前6个以及加载跟多
                return if (position == voiceList.size){
                    moreViewType
                } else {
                    voiceViewType
                }
            }
            //有语音卡但少于6条
            if (showTagHeader) {
                //含服务卡
                return if (position == 0){
                    //有语音-检测是否有返回结果,是否进行身份验证
                    if ((voiceTagInfo?.userVoiceTagInfo?.tagId?:0) > 0){
                        //已认证
                        identifyViewType
                    } else {
                        //未认证
                        noIdentifyViewType
                    }
                } else {
                    voiceViewType
                }
            }
            // Another user's page with fewer than 6 voices and no header shows voice cards only.
            return voiceViewType
        }
    }

    /**
     * ViewHolder被回收时调用
     * @param holder Holder
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only voice cells are unbound here, so observers they attached do not outlive the
        // recycled view.
        super.onViewRecycled(holder)
        val child = holder.itemView
        if (child is PersonVoiceCell){
            child.unbindObservers()
        }
    }

    /**
     * 数据绑定
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder:  RecyclerView.ViewHolder, position: Int) {
        var newPosition = position
        // Removes the leading card from the index. Example: on the owner's page, position 1 binds
        // voiceList[0]; on another user's page without a header, the position is used unchanged.
        if (!showTagHeader && this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
            //自己的页面首条为认证卡，语音卡下标需减一
            newPosition = position - 1
        } else if (showTagHeader) {
            newPosition = position - 1
        }

        holder.itemView.let {
            when(it){
                is PersonVoiceCell -> {
                    // Stops a voice cell bound at position 0 behind a leading card from reading
                    // voiceList[-1].
                    if (newPosition < 0) {
                        return
                    }
                    // The shifted index is also passed to the cell as the voice's place in
                    // voiceList.
                    it.bind(voiceList[newPosition],newPosition,userLiteInfo)
                }
                is PersonNoVoiceICell -> {
                    it.bind(userLiteInfo)
                    if (this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
                        // Click actions on the no-voice, tag and add cards are attached only on
                        // the owner's page, and each posts ReservedEventNine before it opens the
                        // next screen.
                        holder.itemView.setOnClickListener {
                            EventBusHelper.post(OP.ReservedEventNine())
                            RecordCardActivity.start(context,9,true,false)
                        }

                    }
                }
                is PersonVoiceIdentifyCell -> {
                    it.bind(voiceTagInfo)
                    if (this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
                        holder.itemView.setOnClickListener {
                            // The click does nothing while voiceTagInfo is null.
                            voiceTagInfo?.apply {
                                EventBusHelper.post(OP.ReservedEventNine())
                                VoiceIdentifyResultActivity.start(context,this,false,1001)
                            }
                        }
                    }

                }
                is PersonVoiceNoIdentifyCell -> {
                    // A missing uid is passed as 0.
                    it.bind(userLiteInfo?.uid?:0)
                    if (this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
                        holder.itemView.setOnClickListener {
                            EventBusHelper.post(OP.ReservedEventNine())
                            VoiceIdentifyRecordActivity.launch(context,false,true,false,false,1001)
                        }
                    }
                }
                is MeVoiceAddCell -> {
                    if (this.userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) {
                        holder.itemView.setOnClickListener {
                            EventBusHelper.post(OP.ReservedEventNine())
                            RecordCardActivity.start(context,9,true,false)
                        }
                        // reset() runs only on the owner's page; on other pages the add cell is
                        // left as it was.
                        it.reset()
                    }
                }
                is VoiceMoreCell -> {
                    // The "more" card appears only when voiceList has at least 6 entries, so index
                    // 0 exists whenever this cell is bound.
                    it.bind(VoiceInfo(voiceList[0]))
                    holder.itemView.setPreventClickListener(1000L) {
                        // The click is dropped when isActivityTop() reports false for the item
                        // view.
                        if (!holder.itemView.isActivityTop()) {
                            return@setPreventClickListener
                        }
                        EventBusHelper.post(OP.ReservedEventNine())

                        // The first voice and the page owner's uid, 0 when missing, are passed to
                        // the full voice list screen.
                        PersonMakeFriendVoiceListActivity.start(context, VoiceInfo(voiceList[0]),userLiteInfo?.uid ?: 0,9)
                    }
                }
            }
        }
    }





}

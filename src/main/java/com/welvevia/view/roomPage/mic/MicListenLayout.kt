/*
 * Runs the microphone area of a listening room. It holds one fixed seat cell, small or big seat
 * cells added on each side, a wish panel tied to the first seat, a row of online-user avatars, a
 * scrolling room topic and GL spectrum views fed by the first seat's audio. EventBus subscriber
 * methods and lifecycle callbacks from the host LifecycleOwner drive most updates. The online row
 * comes from getOnlineUser, which reads the channel maps, sorts the users, fetches item metadata
 * for the visible ones and passes the list on. Spectrum and head-lottie behaviour depend on the
 * flags micLottieShown, showLottieSpec, spectrumStarted and headLottieInited, which
 * updateBackground, startVoiceSpectrum, toggleSpectrum and resetSpectrumState set and clear. The
 * topic marquee uses one shared Timer and TimerTask, which are replaced for each new topic and
 * cancelled on detach.
 */
package com.welvevia.view.roomPage.mic

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import kotlin.math.min
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.view.NobleNamePlate
import com.rennonix.happy.hclibrary.view.RoundedImageView
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.hide
import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.dorratro.tt.frequencyspectrum.model.SpectrumSourceInfo
import com.welvevia.adapter.ListenOnlineAdapter
import com.welvevia.base.resetLottie
import com.welvevia.base.doAsync
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.op.OP
import com.welvevia.utils.DiffOnlineUserCallback
import com.welvevia.utils.GradientTextSpan
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.LottieConfig
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.RoomWishPositionDialog
import com.welvevia.view.roomPage.online.OnlineUserSorter
import com.welvevia.widget.MarqueeTextViewEx
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.getItemSafely
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.welvevia.utils.isLocalImage
import com.welvevia.controller.updateUserMicItem

/**
 * Observes the host lifecycle only after initMicCells registers it. The host context must be a
 * LifecycleOwner, and for the wish dialog a FragmentActivity, or those casts throw.
 */
class MicListenLayout(val mContext: Context, atr: AttributeSet?) : MicLayout(mContext, atr), LifecycleObserver {
    // Sums the power spectrum into txs1.size equally wide bands
    override fun sumPowerBands(powerSpectrums: FloatArray, txs1: FloatArray) {
        val frameCount = txs1.size
        // Each band takes the bin count divided by the band count, rounded up. For example, 50
        // bins into 24 bands gives a width of 3, so band 16 covers bins 48–49 and bands 17–23 get
        // empty ranges and add nothing.
        val frameSize = ceil(powerSpectrums.size.toDouble() / frameCount.toDouble()).toInt()
        for (j in 0 until frameCount) {
            for (i in frameSize * j until min(frameSize * (j + 1), powerSpectrums.size)) {
                // Adds into the existing values rather than assigning, so the caller must pass a
                // zeroed array. The FloatArray(24) in SpectrumListener is zero-filled.
                txs1[j] += powerSpectrums[i]
            }
        }
    }

    inner class SpectrumListener : MicCell.SpectrumCallback {
        override fun onSpectrumData(powerSpectrums: FloatArray) {
            // While a background lottie is shown for the mic, spectrum frames are dropped before
            // any work is done.
            if(micLottieShown) return
            mContext.doIOLaunch {
                val txs = FloatArray(24)
                sumPowerBands(powerSpectrums, txs)
                val leftArr = mutableListOf<Float>()
                for (i in 0 until 24) {
                    // Each of the 24 band sums is multiplied by the same two constants before it
                    // goes to the GL views.
                    leftArr.add(txs[i] * 1073741824 * 800)
                }
                withIO {
                    // gl_fs2 gets frames only while showLottieSpec holds. glBg below gets them
                    // whenever it is attached.
                    if(showLottieSpec) {
                        gl_fs2.offerSpectrum(leftArr.toFloatArray())
                        // The first frame after the view was hidden makes it visible again and
                        // resumes its rendering.
                        if(gl_fs2.visibility == View.GONE){
                            gl_fs2.visibility = View.VISIBLE
                            gl_fs2.onResume()
                        }
                    }
                    glBg?.apply {
                        offerSpectrum(leftArr.toFloatArray())
                        if(visibility == View.GONE){
                            visibility = View.VISIBLE
                            onResume()
                        }
                    }
                }

            }
        }
    }

    inner class ItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The clicked item is cast to OnlineUserInfo, so the adapter must hold only that type.
            val info : OnlineUserInfo = adapter.data[position] as OnlineUserInfo
            MicUserCard.show(info.uid){
                it.show(context)
            }
        }
    }

    // Loads the item metadata of the first users on the mic that are not cached yet
    private fun getOnlineUser(uidMai: List<Int>, count: Int) {
        mContext.doIOLaunch {
            // Only the first count uids, which are the visible avatars, are considered. Those
            // already in userItemMap are skipped, so repeated calls request only new users.
            val uidList = uidMai.take(count).toMutableList()
                .filter { !ChannelController.instance.userItemMap.containsKey(it) }
                .toMutableList()
            // Nothing is requested when every visible user is already cached or the list is empty.
            if (uidList.isNullOrEmpty()) return@doIOLaunch
            ChannelController.instance.reqBatchGetUserItemReq(uidList).let {
                // The result is used only on a zero ret with a non-empty item list. Otherwise the
                // cache is left unchanged.
                if (it.baseRsp.ret == 0 && it.userItemIdList != null && it.userItemIdList.isNotEmpty()) {
                    for (userItem in it.userItemIdList) {
                        if (userItem.itemIdList != null && userItem.itemIdList.isNotEmpty()) {
                            // Only the first item id of each user is looked up, and only in the
                            // local metadata map. A user whose item has no local metadata stays
                            // uncached and is requested again on the next pass.
                            MetaDataController.instance.itemMetaInfoLocalMap[userItem.itemIdList[0]]?.let {
                                ChannelController.instance.userItemMap[userItem.uid] = it
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by TopicScrollTask and cancelTimers. A cancelled Timer cannot be scheduled again, so
     * each new topic creates a fresh one.
     */
    var timer : Timer?  = null

    /**
     * Looks the view up again on each access instead of caching it.
     */
    private val gl_fs2: SpectrumGlTextureView get() = findViewById(R.id.gl_fs2)

    private val roomTopic: MarqueeTextViewEx get() = findViewById(R.id.roomTopic)

    var timerTask : TimerTask? = null

    /**
     * Decides whether the topic needs to scroll, using the measured width of roomTopic.
     */
    inner class TopicScrollTask(private val topic : String) : Runnable{
        inner class ScrollTimerTask : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the scroll start is posted to the
                // main thread.
                onMainThread(this) {
                    roomTopic?.startScroll()
                }
            }
        }
        override fun run(){
            // Scrolling is set up only when the view is at least 206 dp wide. Otherwise any
            // running scroll timer is stopped.
            if(roomTopic.width >= dpToPxInt(206)){
                // The topic is written twice, separated by two ideographic spaces, so the marquee
                // shows a continuous loop.
                roomTopic.setText("$topic　　$topic")
                timer?.cancel()
                timerTask?.cancel()
                // Any earlier timer and task are cancelled first, so only one scroll schedule is
                // active at a time.
                timer = Timer()
                timerTask = ScrollTimerTask()
                // The first scroll starts after 5 s and then repeats every 16 s.
                timer?.schedule(timerTask, 5000, 16000)
            }else {
                timer?.cancel()
                timerTask?.cancel()
            }
        }
    }

    suspend fun showWishUser(wishUid: Int) {
        // If the user info request returns null, the wish panel keeps its current contents.
        UserController.INSTANCE.awaitReqGetUserInfoByUidReq(wishUid)?.let {
            withIO {
                val headIcon = findViewById<RoundedImageView>(R.id.xyw_user_head)
                ImageLoaderUtils.loadImage(headIcon, it.urlImg)
                // Users flagged for gradient names get the noble gradient span. Others get plain
                // text in a fixed color, which also overwrites any earlier span.
                if (ChannelController.getInstance().isGradientColorName(it.uid)) {
                    setNobleGradientText(findViewById(R.id.xyw_user_nick), it.nickName)
                } else {
                    findViewById<TextView>(R.id.xyw_user_nick).text = it.nickName
                    findViewById<TextView>(R.id.xyw_user_nick).setTextColor(ContextCompat.getColor(context, R.color.color_F5F5FC))
                }
                findViewById<NobleNamePlate>(R.id.xywNobleNamePlate).bindSquarePlate(it.uid)
                // The heart animation is played with a repeat count of -1.
                LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.xyw_mic_lottie), context, "xyw_heart/data.json", -1, true)
            }
        }
    }

    /**
     * One-shot guard for initHeadLottie. resetSpectrumState and updateBackground clear it so the
     * head lottie loads again.
     */
    private var headLottieInited = false

    /**
     * While true, SpectrumListener ignores incoming audio frames. updateBackground sets it when
     * the new background is a local image and the old one had none.
     */
    internal var micLottieShown: Boolean = false

    var wishPosition = 0

    /**
     * Keeps startVoiceSpectrum from running its setup twice. toggleSpectrum clears it on mute so
     * unmuting can start again.
     */
    private var spectrumStarted = false

    /**
     * Gates feeding gl_fs2. startVoiceSpectrum also clears it when LottieConfig reports that
     * lotties are shown.
     */
    var showLottieSpec: Boolean = false

    /**
     * Optional second spectrum view supplied through attachGlBg. Every use is null-safe, so it may
     * stay unset.
     */
    var glBg: SpectrumGlTextureView? = null

    /**
     * Volatile because it is read and written from coroutines that may run on different threads.
     */
    @Volatile
    private var loadingOnline = false

    var adapter = ListenOnlineAdapter()

    /**
     * Cleared when an empty topic arrives.
     */
    var oldTopic: String = ""

    override fun initMicCells() {
        // miccell0 becomes position 0 of micViewList. The other cells are appended by the add and
        // init methods in call order, and that order maps seat indexes to cells in
        // getSeatLocation.
        micViewList.add(findViewById(com.shengdao.R.id.miccell0))
        // Clicking the wish panel opens the wish dialog for the first seat's uid, or for 0 when
        // that seat entry is null.
        findViewById<RelativeLayout>(R.id.rl_xyw).setPreventClickListener {
            if (micInfoList.isNotEmpty()) {
                val micSeat = micInfoList[0]
                RoomWishPositionDialog.show(context as FragmentActivity, micSeat?.uid ?: 0)
            }
        }
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    // 心愿位淡出，切换心愿用户后再淡入
    private fun fadeWishLayout(uid: Int) {
        // The fade-out and fade-in each take 300 ms.
        val animation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 300
        }
        val animation1 = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 300
        }
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // When the fade-out ends, the fade-in starts while the new wish user is loaded in a
            // separate coroutine. The panel may therefore fade in before the new head and name
            // arrive.
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<RelativeLayout>(R.id.rl_xyw).startAnimation(animation1)
                doLaunch(this@MicListenLayout) { showWishUser(uid) }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        findViewById<RelativeLayout>(R.id.rl_xyw).startAnimation(animation)
    }

    internal fun resetWishHead() {
        val xywUserHead = findViewById<RoundedImageView>(R.id.xyw_user_head)
        // Clears the head view's image request before setting the default drawable.
        ImageLoader.with(xywUserHead.context).clear(xywUserHead)
        xywUserHead.setImageResource(R.drawable.xyw_bg_default)
        findViewById<NobleNamePlate>(R.id.xywNobleNamePlate).isGone()
        findViewById<TextView>(R.id.xyw_user_nick).text = ""
        val xywMicLottie = findViewById<MyLottieAnimationView>(R.id.xyw_mic_lottie)
        LottieUtils.playAnimation(xywMicLottie, xywMicLottie.context, "xyw_starlight/data.json", -1)
        findViewById<RelativeLayout>(R.id.rl_xyw).show()
    }

    fun clearWishLayout() {
        // Resetting the stored sequence to 0 lets the next snatch push pass the sequence check in
        // the UU_SnatchWishRankInf handler.
        ChannelController.getInstance().setLastWishInfSeq(0)
        findViewById<RelativeLayout>(R.id.rl_xyw).isGone()
    }

    private fun setNobleGradientText(tv: TextView, nick: String) {
        val ss = SpannableString(nick)
        // The gradient span covers the whole nickname, from index 0 to its length.
        ss.setSpan(
            GradientTextSpan(
                AppHelper.getColor(R.color.noble_start),
                AppHelper.getColor(R.color.noble_end), nick
            ), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = ss
    }

    override fun updateMicView(showseatoption: Boolean) {
        // Callers may be on any thread, so the seat update is moved to the main thread.
        onMainThread {
            updateMicViewBody(showseatoption)
        }
    }

    private fun updateMicViewBody(showseatoption: Boolean) {
        UpdateMicViewLambda(this, showseatoption).invoke()
    }

    override suspend fun checkFlagSuspend(): Boolean = suspendCancellableCoroutine { cont ->
        try {
            val labelIdList = MetaDataController.getInstance().getHttpLoginMetaData()?.displayWishJoyChannelLabelIdList
            // Gives true only when the joined channel's class label is in the login metadata's
            // wish list and the mic list is not empty. A missing channel or label counts as label
            // 0.
            if (labelIdList != null && labelIdList.contains(ChannelController.getInstance().getJoinChannelDone()?.channelLite?.classLabelId ?: 0) && MicController.get().micInfoList.isNotEmpty()) {
                val uid = MicController.get().micInfoList[0]?.uid ?: 0
                if (uid == 0) {
                    // The isActive check keeps a cancelled continuation from being resumed.
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                    return@suspendCancellableCoroutine
                }
                // The true result is delivered later from a coroutine through showMicWishBody, and
                // this block returns without resuming.
                doLaunch(this@MicListenLayout) { showMicWishBody(uid, cont) }
                return@suspendCancellableCoroutine
            }
            if (cont.isActive) {
                cont.resume(false)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
    }

    private suspend fun showMicWishBody(uid: Int, cont: CancellableContinuation<Boolean>) {
        // Resumes with true, which is the only place checkFlagSuspend gets a true result.
        if (cont.isActive) {
            cont.resume(true)
        }
    }

    internal fun hideRelationLotties(){
        // Resets both relation animations, right and left.
        resetLottieView(findViewById(R.id.relationLottieRight))
        resetLottieView(findViewById(R.id.relationLottieLeft))
    }

    fun initRelationLottieViews() {
        val layoutMicLeft = findViewById<LinearLayout>(R.id.layoutMicLeft)
        // Clears any cells already in the left container before two small cells are added, each
        // with a 6 dp start margin.
        layoutMicLeft.removeAllViews()
        val miccell1 = createSmallMicCell()
        val params0 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params0.marginStart = dpToPxInt(6)
        layoutMicLeft.addView(miccell1, params0)
        // Appended after the cells already in micViewList, so the call order of these builders
        // decides the seat indexes.
        micViewList.add(miccell1)

        val miccell2 = createSmallMicCell()
        val params3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params3.marginStart = dpToPxInt(6)
        layoutMicLeft.addView(miccell2, params3)
        micViewList.add(miccell2)
    }

    fun addRightMicCells() {
        val layoutMicRight = findViewById<LinearLayout>(R.id.layoutMicRight)
        // The right side gets two small cells. Only the second has margins, 6 dp on each side.
        layoutMicRight.removeAllViews()
        val miccell3 = createSmallMicCell()
        val params3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutMicRight.addView(miccell3, params3)
        micViewList.add(miccell3)
        val miccell4 = createSmallMicCell()
        val params4 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params4.marginStart = dpToPxInt(6)
        params4.marginEnd = dpToPxInt(6)

        layoutMicRight.addView(miccell4, params4)
        micViewList.add(miccell4)
    }

    fun addLeftBigMicCell() {
        val layoutMicLeft = findViewById<LinearLayout>(R.id.layoutMicLeft)
        // Replaces the left container's contents with one big cell that has a 10 dp start margin.
        layoutMicLeft.removeAllViews()
        val miccell1 = createBigMicCell()

        val params0 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params0.marginStart = dpToPxInt(10)
        layoutMicLeft.addView(miccell1, params0)
        micViewList.add(miccell1)
    }

    fun addRightBigMicCell() {
        val layoutMicRight = findViewById<LinearLayout>(R.id.layoutMicRight)
        // Replaces the right container's contents with one big cell that has a 10 dp end margin.
        layoutMicRight.removeAllViews()

        val miccell1 = createBigMicCell()

        val params0 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params0.marginEnd = dpToPxInt(10)
        layoutMicRight.addView(miccell1, params0)
        micViewList.add(miccell1)
    }

    fun createSmallMicCell(): MicCell {
        // Inflated without a parent, so the cell gets its layout params only from the addView call
        // that places it.
        val cell = LayoutInflater.from(context)
            .inflate(R.layout.layout_miclayoutlistensmall, null, false) as MicCell
        return cell
    }

    fun createBigMicCell(): MicCell {
        val cell = LayoutInflater.from(context)
            .inflate(R.layout.layout_miclayoutlistenbig, null, false) as MicCell
        return cell
    }

    fun attachGlBg(view: SpectrumGlTextureView) {
        glBg = view
    }

    private suspend fun initHeadLottieBody() {
        loadHeadLottie()
    }

    fun initHeadLottie(){
        // Runs only once until headLottieInited is cleared again. The flag is set before
        // launching, so a second call made while loading is still running also returns.
        if (headLottieInited) return
        headLottieInited = true
        context.doIOLaunch {initHeadLottieBody()}

    }

    fun initOnlineList() {
        val onlineRecycleView = findViewById<RecyclerView>(R.id.onlineRecycleView)
        // An adapter that is already attached means setup has run, so repeated calls do nothing.
        if (onlineRecycleView.adapter != null) {
            return
        }
        onlineRecycleView.layoutManager =
                WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        onlineRecycleView.adapter = adapter
        adapter.setDiffCallback(DiffOnlineUserCallback() as DiffUtil.ItemCallback<OnlineUserInfo>)
        adapter.setOnItemClickListener(ItemClickListener())
    }

    fun setLoadOnline(loadOnline: Boolean) {
        loadingOnline = loadOnline
    }

    // 一行能放下的在线用户头像数
    fun getOnlineColumnCount(): Int {
        val distance = dpToPxInt(44)
        // Subtracts 48 dp of padding from the screen width and divides by a 44 dp avatar slot,
        // rounding down. For example, at 3 px per dp on a 1080 px screen, (1080 − 144) / 132 gives
        // 7 columns.
        return (DisplayUtils.getScreenWidth(context) - dpToPxInt(48)) / distance
    }

    suspend fun getOnlineUser(isRefresh: Boolean = false) {
        // A non-refresh call returns while a load is marked in progress. A refresh always goes
        // ahead.
        if (loadingOnline && !isRefresh) {
            return
        }
        // This method only sets the flag. It is cleared through setLoadOnline, and until then
        // non-refresh calls return at once.
        loadingOnline = true
        delay(100)
        // A refresh resets the request flag and fetches the first page before the user map is
        // read.
        if (isRefresh) {
            ChannelController.getInstance().setHasRequestOnlinUserList(false)
            ChannelController.getInstance().getOnlineFirstPage()
        }
        val onlineUserInfoList = ArrayList<OnlineUserInfo>()
        SDLog.i(TAG, "userInfoMap size:" + ChannelController.getInstance().getUserInfoMap().size)
        val userInfoMap = ChannelController.getInstance().getUserInfoMap()
        if (userInfoMap != null) {
            for ((uid, channelUserInfo) in userInfoMap) {
                if (ChannelController.getInstance().hasOnline(uid)) {
                    val onlineUserInfo = OnlineUserInfo(channelUserInfo, MicController.get().micInfoListMap[uid])
                    // A user counts as on mic when roleId is 50 or when the seat map holds their
                    // uid.
                    if (onlineUserInfo.user.roleId == 50 || MicController.get().micInfoListMap[onlineUserInfo.uid] != null) {
                        onlineUserInfo.isOnMic = true
                    }
                    onlineUserInfoList.add(onlineUserInfo)
                }
            }
        }
        SDLog.i(TAG, "onlineUserInfoList size:" + onlineUserInfoList.size)
        OnlineUserSorter.sort(onlineUserInfoList)
        val uidList = ArrayList<Int>()
        for (onlineUserInfo in onlineUserInfoList) {
            uidList.add(onlineUserInfo.uid)
        }
        val columnCount = getOnlineColumnCount()
        // The metadata prefetch for the first columnCount sorted uids is started on the main
        // thread. The full sorted list is then handed to updateOnlineUsers on IO.
        withMain {
            updateOnlineListBody(uidList, columnCount)
        }
        withIO {
            updateOnlineListTail(onlineUserInfoList)
        }
    }

    private suspend fun showWishUserBody(wishUid: Int) = Unit

    internal fun postRoomTopic(topic: String) {
        // Posting defers the width check to the view's message queue, so TopicScrollTask reads
        // roomTopic.width after pending layout has had a chance to run.
        findViewById<MarqueeTextViewEx>(R.id.roomTopic).post {
            postRoomTopicBody(topic)
        }
    }

    private fun postRoomTopicBody(topic: String) {
        TopicScrollTask(topic).run()
    }

    internal fun cancelTimers() {
        // Stops both the Timer thread and its task, so no further scroll starts are posted.
        timer?.cancel()
        timerTask?.cancel()
        findViewById<MarqueeTextViewEx>(R.id.roomTopic).setFocus(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the topic timer when the view leaves the window, so it does not keep posting
        // scroll starts.
        cancelTimers()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SDLog.i(TAG, "onResume")
        // Keeps GL rendering in step with the host's resume, pause and destroy, and loads the head
        // lottie if it is not loaded yet.
        findViewById<SpectrumGlTextureView>(R.id.gl_fs2).onResume()
        initHeadLottie()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        SDLog.i(TAG, "onPause")
        findViewById<SpectrumGlTextureView>(R.id.gl_fs2).onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SDLog.i(TAG, "onDestroy")
        findViewById<SpectrumGlTextureView>(R.id.gl_fs2).onDestroy()
    }

    fun updateRoomInfo() {
        doLaunch(mContext) {
            // A refresh bypasses the loadingOnline guard, so room info changes always reload the
            // online row.
            getOnlineUser(true)
        }
        updateTopic()
        initHeadLottie()
    }

    private fun updateTopic() {
        doAsync {
            updateTopicBody()
        }
    }

    private suspend fun updateTopicBody() {
        loadTemplateTopic()
    }

    fun resetOnlineState() {
        // Empties the avatar row, stops the topic timer and hides and pauses the main spectrum
        // view.
        adapter.setList(ArrayList())
        cancelTimers()
        findViewById<SpectrumGlTextureView>(R.id.gl_fs2)?.isGone()
        findViewById<SpectrumGlTextureView>(R.id.gl_fs2)?.onPause()
    }

    fun setOnlineCount(count: Int) {
        findViewById<TextView>(R.id.txtOnlineCount).text = "$count"
    }

    private fun updateOnlineListBody(topList: List<Int>, columnCount: Int) {
        getOnlineUser(topList, columnCount)
    }

    private fun updateOnlineListTail(onlineUserInfoList: List<OnlineUserInfo>) {
        updateOnlineUsers(onlineUserInfoList)
    }

    fun updateOnlineList(onlineUserInfoList: MutableList<OnlineUserInfo>, isRefresh: Boolean) {
        var userList = onlineUserInfoList
        if (!isRefresh) {
            // When not refreshing, the adapter's current items are appended to the caller's list
            // itself before filtering.
            userList.addAll(adapter.data)
        }
        if (!micInfoList.isNullOrEmpty()) {
            // 已上麦的用户不出现在在线列表里
            val micUidList = ArrayList<Int>()
            for (micSeat in micInfoList) {
                if (micSeat != null) {
                    micUidList.add(micSeat.uid)
                }
            }
            // Users on any seat are removed by uid. Null seats are skipped.
            userList = userList.filter { !micUidList.contains(it.uid) }.toMutableList()
        }
        OnlineUserSorter.sort(userList)
        initOnlineList()
        val columnCount = getOnlineColumnCount()
        // Only as many users as fit in one row are shown. For example, 10 users with 7 columns
        // shows the first 7 after sorting.
        adapter.setDiffNewData(userList.take(columnCount).toMutableList())
    }

    fun getMicLocation(uid: Int, isMagic: Boolean): List<Float>? {
        if (micInfoList.isNullOrEmpty().not()) {
            // The first seat is checked before the full scan. Both give index 0 for the same uid,
            // and null is returned when the uid is on no seat.
            if (micInfoList[0]?.uid == uid) {
                return toFloatList(getSeatLocation(0))
            }
        }
        micInfoList.forEachIndexed { index, micSeat ->
            if (micSeat?.uid == uid) {
                return toFloatList(getSeatLocation(index))
            }
        }
        return null
    }

    override fun getSeatLocationFloats(index: Int): List<Float> {
        return toFloatList(getSeatLocation(index))
    }

    override fun getSeatLocation(index: Int): List<Int> {
        val privateLocationArray = IntArray(2)
        // When no cell is found for the index, the array stays [0, 0] and that is what is
        // returned.
        val cell = getItemSafely(micViewList, index)
        // The seat location uses the cell's gift position, while getSeatLocationOnScreen uses its
        // magic position.
        cell?.fillGiftPosition(privateLocationArray)
        SDLog.i(TAG, "-------getLocationOnScreen:${privateLocationArray[0]},${privateLocationArray[1]}")
        return privateLocationArray.toList()
    }

    override fun getSeatLocationOnScreenFloats(index: Int): List<Float> {
        return toFloatList(getSeatLocationOnScreen(index))
    }

    override fun getSeatLocationOnScreen(index: Int): List<Int> {
        val locationArray = IntArray(2)
        val cell = getItemSafely(micViewList, index)
        cell?.fillMagicPosition(locationArray)
        SDLog.i(TAG, "-------getLocationOnScreen:${locationArray[0]},${locationArray[1]}")
        return locationArray.toList()
    }

    fun updateBackground(new: UuCommon.UU_ChannelBgpInfo, bgp: UuCommon.UU_ChannelBgpInfo?) {
        // Does nothing when neither the new background nor the previous one has a lottie url.
        if (new.lottieUrl.isNullOrEmpty() && bgp?.lottieUrl.isNullOrEmpty()) return
        val glFs2 = findViewById<SpectrumGlTextureView>(R.id.gl_fs2)
        val miccell0 = findViewById<MicCell>(R.id.miccell0)
        // From a local-image background to one without a lottie url: the spectrum views come back,
        // the head-lottie guard is cleared so initHeadLottie reloads, and the first seat's
        // soundbyte lottie is reset.
        if (new.lottieUrl.isNullOrEmpty() && bgp?.lottieUrl.isLocalImage()) {
            glFs2.show()
            glBg?.show()
            glBg?.onResume()
            glFs2.onResume()
            headLottieInited = false
            micLottieShown = false
            initHeadLottie()
            miccell0.findViewById<MyLottieAnimationView>(R.id.soundbyteView).resetLottie()
            return
        } else if (new.lottieUrl.isLocalImage() && bgp?.lottieUrl.isLocalImage() && micInfoList.isNotEmpty() && micInfoList[0]?.chnUserInfo != null && (micInfoList[0]?.chnUserInfo?.userLite?.uid != 0)) {
            miccell0.findViewById<MyLottieAnimationView>(R.id.soundbyteView).resetLottie()
            miccell0.resetAllLottieViews()
        }

        // From no lottie to a local image: the spectrum is hidden and paused, SpectrumListener
        // starts dropping frames, and showLottieSpec is turned off.
        if (new.lottieUrl.isLocalImage() && bgp?.lottieUrl.isNullOrEmpty()) {
            glFs2.isGone()
            glBg?.isGone()
            glBg?.onPause()
            glFs2.onPause()
            micLottieShown = true
            showLottieSpec = false

            if (micInfoList.isNotEmpty() && micInfoList[0]?.chnUserInfo != null && (micInfoList[0]?.chnUserInfo?.userLite?.uid != 0)) {
                miccell0.resetAllLottieViews()
            }
        }
    }

    fun resetSpectrumState() {
        val glFs2 = findViewById<SpectrumGlTextureView>(R.id.gl_fs2)
        glFs2.isGone()
        glBg?.isGone()
        glBg?.onPause()
        glFs2.onPause()
        val soundbyteView = findViewById<MicCell>(R.id.miccell0).findViewById<MyLottieAnimationView>(R.id.soundbyteView)
        soundbyteView.isGone()
        soundbyteView.resetLottie()
        micLottieShown = false
        headLottieInited = false
        spectrumStarted = false
        // Clears every one-shot flag so startVoiceSpectrum and initHeadLottie can run again.
        wishPosition = 0
    }

    fun startVoiceSpectrum() {
        // The soundbyte view is hidden whenever the spectrum is requested, even if the check below
        // then turns it off.
        if (showLottieSpec) {
            findViewById<MicCell>(R.id.miccell0).findViewById<MyLottieAnimationView>(R.id.soundbyteView).hide()
        }
        // Once this becomes false, it stays false until showLottieSpec is set again from outside
        // this method.
        showLottieSpec = showLottieSpec && !LottieConfig.getInstance().isLottieShown(context)
        SDLog.i(TAG, "isShowLottieSpec:$showLottieSpec")
        if (!showLottieSpec) return
        // Repeated calls while the spectrum is running do nothing. toggleSpectrum and
        // resetSpectrumState clear this flag.
        if (spectrumStarted) return
        spectrumStarted = true
        val glFs2 = findViewById<SpectrumGlTextureView>(R.id.gl_fs2)
        glFs2.visibility = View.VISIBLE
        glFs2.onResume()
        // Installing the listener is what starts audio frames flowing into the GL views.
        findViewById<MicCell>(R.id.miccell0).spectrumCallback = SpectrumListener()
        // The source path is set asynchronously, after the view has already been made visible and
        // resumed.
        doLaunch(this) {
            // 频谱线条配置只在目录不存在时从 assets 拷贝一次
            val dir = File(AppHelper.getCacheDirectory(), "sp_mic_line")
            if (!dir.exists()) {
                dir.mkdirs()
                FileUtils.copyAssetToFile(context, "outLine.json", File(dir, "outLine.json"))
            }
            val sourceInfo = SpectrumSourceInfo(dir.absolutePath)
            findViewById<SpectrumGlTextureView>(R.id.gl_fs2).setSourcePath(sourceInfo.sourceDir, sourceInfo.jsonPath)
        }
    }

    private fun postTemplateTopic(templateTopic: String) {
        MicListenLayoutOnLambda1(templateTopic, this).invoke()
    }

    override fun updateRelationLottie(micRelationInfos: UuPush.UU_ChannelMicRelationInf) {
        val micSeatList = CopyOnWriteArrayList<UuCommon.UU_MicSeat>()
        micSeatList.addAll(MicController.get().micInfoList)
        // Relation animations are shown only when there are exactly five seats.
        if (micSeatList.size != 5) {
            return
        }
        if (micRelationInfos.channelMicRelationList.isNotEmpty()) {
            if (micRelationInfos.channelId == ChannelController.getInstance().getChannelId()) {
                for (relation in micRelationInfos.channelMicRelationList) {
                    // A uid that is on no seat gives index -1, and a uid on seat 0 matches no
                    // branch, so neither shows an animation.
                    val findCurrent = micSeatList.firstOrNull { it.uid == relation.uid }
                    val index = micSeatList.indexOf(findCurrent)
                    // Seats 1 and 2 share the left animation and seats 3 and 4 share the right
                    // one. An animation shows only when the relation's target is the neighbouring
                    // seat of the pair.
                    when (index) {
                        1 -> {
                            if (micSeatList[2].uid == relation.targetUid) {
                                showRelationLottieView(findViewById(R.id.lottieLeft), relation, findViewById(R.id.relationLottieLeft))
                            }
                        }
                        2 -> {
                            if (micSeatList[1].uid == relation.targetUid) {
                                showRelationLottieView(findViewById(R.id.lottieLeft), relation, findViewById(R.id.relationLottieLeft))
                            }
                        }
                        3 -> {
                            if (micSeatList[4].uid == relation.targetUid) {
                                showRelationLottieView(findViewById(R.id.lottieRight), relation, findViewById(R.id.relationLottieRight))
                            }
                        }
                        4 -> {
                            if (micSeatList[3].uid == relation.targetUid) {
                                showRelationLottieView(findViewById(R.id.lottieRight), relation, findViewById(R.id.relationLottieRight))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun playAllRelationAnimaor(fromse:Boolean) {
        val micSeatList = ArrayList<UuCommon.UU_MicSeat?>()
        micSeatList.addAll(MicController.get().micInfoList)
        if (micSeatList.size != 5) {
            return
        }
        // Pairs each seat with the one after it. The last seat has no next seat and is skipped.
        micSeatList.forEachIndexed { index, current ->
            if (index + 1 < micSeatList.size) {
                val next = micSeatList[index + 1]
                // Looks the relation up in both directions, so a relation stored from the next
                // seat to the current one is also found.
                val relation =
                    ChannelController.getInstance().getMicRelationList().firstOrNull { it.uid == current?.uid && it.targetUid == next?.uid }
                        ?: ChannelController.getInstance().getMicRelationList().firstOrNull { it.uid == next?.uid && it.targetUid == current?.uid }
                when (index) {
                    1 -> {
                        if (micSeatList[2]?.uid == relation?.targetUid) {
                            showRelationLottieView(findViewById(R.id.lottieLeft), relation, findViewById(R.id.relationLottieLeft))
                        }
                    }
                    2 -> {
                        if (micSeatList[1]?.uid == relation?.targetUid) {
                            showRelationLottieView(findViewById(R.id.lottieLeft), relation, findViewById(R.id.relationLottieLeft))
                        }
                    }
                    3 -> {
                        if (micSeatList[4]?.uid == relation?.targetUid) {
                            showRelationLottieView(findViewById(R.id.lottieRight), relation, findViewById(R.id.relationLottieRight))
                        }
                    }
                    4 -> {
                        if (micSeatList[3]?.uid == relation?.targetUid) {
                            showRelationLottieView(findViewById(R.id.lottieRight), relation, findViewById(R.id.relationLottieRight))
                        }
                    }
                }
            }
        }
    }

    override fun isNormalTemplate2(): Boolean {
        return ChannelController.getInstance().isListenTemplate
    }

    private fun toggleSpectrum(isMute: Boolean) {
        // Does nothing when the lottie spectrum is disabled, whether the event is a mute or an
        // unmute.
        if (!showLottieSpec) return
        if (isMute) {
            // Clearing spectrumStarted lets a later unmute run startVoiceSpectrum again. Removing
            // the callback stops new frames.
            spectrumStarted = false
            findViewById<MicCell>(R.id.miccell0).spectrumCallback = null
            glBg?.onPause()
            glBg?.isGone()
            findViewById<SpectrumGlTextureView>(R.id.gl_fs2)?.onPause()
            findViewById<SpectrumGlTextureView>(R.id.gl_fs2)?.isGone()
        } else {
            if (showLottieSpec) {
                startVoiceSpectrum()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.OtherMuteEvent) {
        val uid = findViewById<MicCell>(R.id.miccell0).micSeat?.chnUserInfo?.userLite?.uid ?: 0
        // Reacts only when the first seat is occupied and its user is not the local user, or when
        // no local user is known.
        if (uid > 0) {
            val userInfo = UserController.getInstance().getUserInfo()
            if (userInfo == null || uid != userInfo.uid) {
                toggleSpectrum(op.isMute)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.SelfMuteEvent) {
        val uid = findViewById<MicCell>(R.id.miccell0).micSeat?.chnUserInfo?.userLite?.uid
        val lUid = UserController.getInstance().getUserInfo()?.uid
        // Proceeds only when the first seat belongs to the local user. If both uids are null they
        // compare equal and the toggle still runs.
        if (uid != lUid) {
            return
        }
        toggleSpectrum(op.isMute)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.WishPositionReset) {
        val rlXyw = findViewById<RelativeLayout>(R.id.rl_xyw)
        if (rlXyw.visibility == View.VISIBLE) {
            rlXyw.isGone()
            resetWishHead()
        }
    }

    @Subscribe
    fun on(micCount: OP.MicCountEvent) {
        val micSeatCounting = MicController.get().micSeatCounting
        if (micCount.isEnable) {
            // The option bar is moved to 338 dp when mic counting is enabled.
            val layoutParams = findViewById<LinearLayout>(R.id.layoutOption).layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = dpToPxInt(338)
            requestLayout()
        } else if (!hasSeatedUser() || !micSeatCounting) {
            val layoutParams = findViewById<LinearLayout>(R.id.layoutOption).layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = dpToPxInt(328)
            requestLayout()
        }
    }

    fun hasSeatedUser(): Boolean {
        // True from the controller's own check first. Otherwise the first seat must exist, carry
        // channel user info and have a uid above 0.
        if (MicController.get().hasMicseat()) return true
        if (micInfoList.isNullOrEmpty() || micInfoList[0] == null || micInfoList[0]?.chnUserInfo == null || (micInfoList[0]?.uid ?: 0) <= 0) {
            return false
        }
        return true
    }

    @Subscribe
    fun on(joinchannelInf: UuPush.UU_JoinChannelInf) {
        // Join and quit pushes affect the online row only in the listen template.
        if (!ChannelController.getInstance().isListenTemplate) {
            return
        }
        doLaunch(mContext) {
            ChannelController.getInstance().updateUserMicItem(joinchannelInf)
            // A non-refresh load, so it is skipped while loadingOnline is still set.
            getOnlineUser()
        }
    }

    @Subscribe
    fun on(quitChannelInf: UuPush.UU_QuitChannelInf) {
        if (!ChannelController.getInstance().isListenTemplate) {
            return
        }
        // Removes the user's cached item so it is not kept after they leave.
        ChannelController.getInstance().getUserItemMap().remove(quitChannelInf.uid)
        doLaunch(mContext) {
            getOnlineUser()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(wishRankInf: UuPush.UU_JoinMicWishRankInf) {
        val micSeat = micInfoList[0]
        val uid = wishRankInf.joinMicUid
        // The panel follows only the user on the first seat. A push for anyone else hides the
        // panel and resets the wish sequence.
        if (micSeat != null && uid == micSeat.uid) {
            findViewById<RelativeLayout>(R.id.rl_xyw).show()
            // A positive wishUid loads that user. Otherwise the panel returns to the default head
            // and animation.
            if (wishRankInf.wishUid > 0) {
                doLaunch(this) { showWishUser(wishRankInf.wishUid) }
            } else {
                resetWishHead()
            }
        } else {
            clearWishLayout()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(wishRankInf: UuPush.UU_SnatchWishRankInf) {
        val micSeat = micInfoList[0]
        val uid = wishRankInf.targetUid
        // Only pushes whose sequence is at least the last stored one are applied. For example,
        // with 5 stored, a push with 4 is ignored and one with 5 or 6 fades in its user.
        if (micSeat != null && uid == micSeat.uid && wishRankInf.baseInf.seq >= ChannelController.getInstance().getLastWishInfSeq()) {
            ChannelController.getInstance().setLastWishInfSeq(wishRankInf.baseInf.seq.toLong())
            fadeWishLayout(wishRankInf.uid)
        }
    }

    @Subscribe
    fun on(topic: UuPush.UU_GameTemplateTopicInf) {
        // An empty topic stops scrolling. Room admins and owners see a prompt text, and everyone
        // else gets a hidden topic row.
        if (topic.templateTopic.isNullOrEmpty()) {
            onMainThread {
                oldTopic = ""
                cancelTimers()
                val roomTopic = findViewById<MarqueeTextViewEx>(R.id.roomTopic)
                val layoutTopic = findViewById<LinearLayout>(R.id.layoutTopic)
                if (ChannelController.getInstance().isRoomAdmin() || ChannelController.getInstance().isRoomOwner()) {
                    roomTopic.text = "设置讨论话题"
                    roomTopic.show()
                    layoutTopic.show()
                } else {
                    roomTopic.text = ""
                    layoutTopic.isGone()
                }
            }
        } else {
            // A non-empty topic is handed to postTemplateTopic on the main thread.
            topic.templateTopic?.let {
                onMainThread {
                    postTemplateTopic(it)
                }
            }
        }
    }
}

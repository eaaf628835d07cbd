/*
 * Shows a feed video post in a full-screen dialog by borrowing a PlayerView from the caller,
 * placing it in the dialog layout and handing it back on dismiss. show or showPlayer must run
 * first: they store the player view, video size and post, and swap the view model token, which
 * onDismiss restores. initView then wires taps, buttons and the seek bar, starts a one-second
 * timer that refreshes progress and auto-hides the bars, and subscribes to the view model's
 * comment and share count data. Layout size depends on three states kept in fields (normal,
 * rotated full screen and comment panel open), and every switch between them calls
 * updateVideoLayout. Likes, comments, sharing and deletion go through the view model and
 * controllers and report back over the event bus.
 */
package com.welvevia.view.slog

import com.rennonix.happy.hclibrary.base.util.StringUtils
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.TaskData
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.CircleTaskType
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.slogv2.SlogOperateDialog
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.BbsUserHeadCell
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.TouchGestureListener
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welvevia.controller.BbsController

class VideoDialog : BaseDialogFragment(), DialogInterface.OnKeyListener, View.OnClickListener {
    /**
     * Root view that toggleFullscreen rotates; it stays null until initView finds it.
     */
    private var rootLayout: RelativeLayout? = null
    var playerView: PlayerView? = null
        private set
    /**
     * Source size, used only for aspect ratios. show and showPlayer overwrite it only with
     * positive values, so 640 x 640 (square) is kept when the caller passes 0.
     */
    private var videoWidth: Int = 640
    private var videoHeight: Int = 640
    /**
     * Time of the last user interaction. The progress timer hides the bars once it is more than
     * 5000 ms old while playing, and clicks, taps and seek bar drags all reset it.
     */
    var lastTouchTime: Long = 0L
    private var lastCommentCount: Int? = 0
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so only user drags refresh
     * lastTouchTime and timer updates of the progress do not.
     */
    var isSeeking = false
    /**
     * Repeating timer created in initView and cancelled in onDismiss.
     */
    private var timerTask: Task? = null
    var slogModel: SLogViewModel.BbsItem? = null
        private set
    /**
     * Set by playZanAnimation and cleared by stopZanAnimation. toggleLike and the tap handler read
     * it as the current liked state.
     */
    var isZanAnimating = false
        private set
    /**
     * Lookup cache for findView, keyed by view id. onDestroyView empties it so a recreated view is
     * not served stale children.
     */
    private var viewCache150: SparseArray<View>? = null
    var slogViewModel: SLogViewModel? = null
    var dismissCallback: DismissCallback? = null
    /**
     * Value of the view model token before this dialog replaced it with its class name; onDismiss
     * puts it back.
     */
    private var sourceTag: String = ""
    /**
     * True while the root is rotated 90 degrees; only toggleFullscreen changes it.
     */
    var isFullscreen = false
        private set
    /**
     * Portrait screen size captured in initView. The rotated layout uses the screen height minus
     * the status bar as its width.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * True while the comment panel is open. It takes precedence over full screen in
     * updateVideoLayout and makes onClick close the panel instead of acting.
     */
    private var isCommentShown = false
    /**
     * System UI flags from before entering full screen, restored on exit.
     */
    private var savedSystemUiVisibility: Int = 0
    /**
     * Bottom inset applied to the bottom bar and the comment panel. Full screen sets the bar
     * margin to 0, and leaving it restores this value.
     */
    private var navBarHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme in onCreate, before the dialog is built, which is when setStyle
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.video_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_full_video_dialog_layout, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Registered before super.onStart so it is in place when the dialog window shows. While
        // full screen, any change of system UI visibility, such as bars revealed by a swipe,
        // reapplies the immersive sticky flags at once.
        dialog?.window?.decorView?.setOnSystemUiVisibilityChangeListener { _ ->
            if (isFullscreen) {
                dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        super.onStart()
        // Keeps the keyboard hidden on entry and lets the window resize when a keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Detaches the borrowed player view so the caller can reattach it. clipToOutline returns
        // to true after being turned off while the view sat in this layout.
        playerView?.apply {
            (findView(R.id.ll_video) as LinearLayout?)?.removeView(this@VideoDialog.playerView)
            clipToOutline = true
        }
        // Restores the token saved by show or showPlayer.
        slogViewModel?.token = sourceTag
        timerTask?.cancel()
        dismissCallback?.onDismissed()
    }

    /**
     * Runs on each view creation from onViewCreated and relies on playerView, slogModel and
     * slogViewModel being set by show beforehand. When they are missing, the player, text and
     * observers are simply skipped.
     */
    private fun initView() {
        dialog?.setOnKeyListener(this)
        timerTask = Task.create()
        rootLayout = findView(R.id.rl_video_root) as RelativeLayout?
        lastTouchTime = System.currentTimeMillis()
        screenWidth = DensityUtils.getScreenWidth(AppHelper.getContext())
        screenHeight = DensityUtils.getScreenHeight(requireContext())
        // Single taps go through onClick with the root id, which toggles the bars. onTap likes the
        // post only when both bottom bars are visible; if the post is already liked, it just
        // replays the large animation without another request.
        val onGestureListener = TouchGestureListener(object : TouchGestureListener.Callback {
            override fun onSingleTap(pos: Point) {
                onClick(findView(R.id.rl_video_root))
            }

            override fun onTap(pos: Point) {
                // The layout may be gone when a late gesture arrives, and findView then returns
                // null.
                findView(R.id.ll_bottom) ?: return
                this@VideoDialog.lastTouchTime = System.currentTimeMillis()
                if ((findView(R.id.ll_bottom) as RelativeLayout).visibility == View.VISIBLE &&
                        (findView(R.id.cl_op_bottom) as ConstraintLayout).visibility == View.VISIBLE) {
                    if (!isZanAnimating) showFullscreenLike() else loadBigLottie()
                }
            }
        })
        (findView(R.id.rl_video_root) as RelativeLayout).setOnTouchListener(onGestureListener)
        (findView(R.id.btnMore) as ImageView).setDebounceClickListener { onClick(findView(R.id.btnMore)) }
        (findView(R.id.btnLikeCount) as TextView).setDebounceClickListener { onClick(findView(R.id.btnLikeCount)) }
        (findView(R.id.btnTalk) as TextView).setDebounceClickListener { onClick(findView(R.id.btnTalk)) }
        (findView(R.id.txtShare) as TextView).setDebounceClickListener { onClick(findView(R.id.txtShare)) }
        (findView(R.id.iv_back) as ImageView).setDebounceClickListener { onClick(findView(R.id.iv_back)) }
        (findView(R.id.circleName) as TextView).setDebounceClickListener { onClick(findView(R.id.circleName)) }
        (findView(R.id.iv_fanzhuan) as ImageView).setDebounceClickListener { onClick(findView(R.id.iv_fanzhuan)) }
        (findView(R.id.userHeadViewGroup) as LinearLayout).setDebounceClickListener {
            onClick(findView(R.id.userHeadViewGroup))
        }
        (findView(R.id.iv_play_state) as ImageView).setDebounceClickListener { onClick(findView(R.id.iv_play_state)) }
        (findView(R.id.llZan) as LinearLayout).setDebounceClickListener {
            onClick(findView(R.id.llZan))
        }
        (findView(R.id.bbs_user_header) as RoundedImageView).setDebounceClickListener { onClick(findView(R.id.bbs_user_header)) }
        (findView(R.id.tv_nickname) as TextView).setDebounceClickListener { onClick(findView(R.id.tv_nickname)) }
        // setCompoundDrawables draws with the drawable's bounds, so they are set to 14 dp square
        // first.
        val d = resources.getDrawable(R.drawable.quanzi_icon_huiquan)
        d.setBounds(0, 0, 14.dpToPxInt(), 14.dpToPxInt())
        (findView(R.id.circleName) as TextView).setCompoundDrawables(d, null, null, null)
        (findView(R.id.videoSeekBar) as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isSeeking) {
                    this@VideoDialog.lastTouchTime = System.currentTimeMillis()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                this@VideoDialog.lastTouchTime = System.currentTimeMillis()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                if (seekBar != null) {
                    playerView?.player?.let { player ->
                        val duration = player.duration
                        // ExoPlayer reports an unknown duration as a negative value, so no seek
                        // happens until the duration is known.
                        if (duration > 0) {
                            // Progress runs from 0 to 100, so the target is progress times one
                            // percent of the duration. With a 95,000 ms video and progress 40 that
                            // is 40 * 950 = 38,000 ms; integer division drops the remainder, so a
                            // 95,050 ms video also maps 40 to 38,000.
                            val targetPosition = seekBar.progress * (duration / 100)
                            player.seekTo(targetPosition)
                        }
                    }
                }
            }
        })
        // Clipping is turned off while the view lives here, and onDismiss turns it back on. The
        // timer starts only when a player view was supplied.
        playerView?.let { playerView ->
            playerView.clipToOutline = false
            (this@VideoDialog.findView(R.id.ll_video) as LinearLayout?)?.addView(playerView)
            updateVideoLayout()
            (findView(R.id.iv_play_state) as ImageView).setImageResource(R.drawable.quanzi_btn_play)
            startProgressTask(playerView)
        }
        context?.let {
            // Lifts both the bottom bar and the comment panel above the navigation bar.
            navBarHeight = DensityUtils.getNavigationBarHeight(it, screenHeight)
            (findView(R.id.ll_bottom) as RelativeLayout).layoutParams.run {
                this as RelativeLayout.LayoutParams
                bottomMargin = navBarHeight
            }
            (findView(R.id.ll_comment) as LinearLayout).layoutParams.run {
                this as RelativeLayout.LayoutParams
                bottomMargin = navBarHeight
            }
            // Both observers are bound to the host activity's lifecycle rather than this
            // fragment's, so onDestroyView removes them by hand. Any change of comment counts or
            // share counts redraws the count label and the head row.
            slogViewModel?.localCommentCountMap?.observe(context as BaseActivity, Observer {
                updateCommentInfo()
            })
            slogViewModel?.shareCountsLive?.observe((context as BaseActivity), Observer {
                updateCommentInfo()
            })
        }
        updateView()
        // Sets the like count and liked state from the view model.
        slogModel?.bbsInfo?.let(this::updateLikeCount)
        (findView(R.id.lottieBig) as MyLottieAnimationView).run {
            layoutParams.run {
                // Keeps a 1125:630 aspect at the screen width; a 1080 px screen gives 1080 / 1125
                // * 630 = 604 px of height.
                height = (MetaDataController.instance().getScreenWidth() / 1125f * 630f).toInt()
                width = MetaDataController.instance().getScreenWidth()
            }
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = 110.dpToPxInt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the activity-bound observers from initView, which would otherwise outlive this
        // view.
        slogViewModel?.localCommentCountMap?.removeObservers((context as BaseActivity))
        slogViewModel?.shareCountsLive?.removeObservers(context as BaseActivity)
        clearViewCache()
    }

    // Refreshes the progress bar every second and hides the bars after 5 s without touch
    private fun startProgressTask(playerView: PlayerView) {
        // Works on the view passed in at scheduling time, not on the field. A duration of 0 or
        // less is passed on as 1000 so updateProgress never divides by zero. Bars auto-hide only
        // while playing, so a paused video keeps them.
        timerTask?.scheduleRepeating(1, 1000, object : Task.Action {
            override fun exec(): Task.Result {
                val totalDuration = playerView.player?.duration ?: 0L
                val curPosition = playerView.player?.currentPosition ?: 0L
                val interval = System.currentTimeMillis() - lastTouchTime
                if (interval > 5000 && playerView.player?.isPlaying == true) {
                    setBottomBarVisible(false)
                }
                updateProgress(if (totalDuration <= 0L) 1000L else totalDuration, curPosition)
                return Task.Result.Next
            }
        })
    }

    /**
     * A count kept in localCommentCountMap wins over the server's commentNum, so comments added
     * here show at once. The local map must already hold a value, since it is unwrapped with !!.
     */
    private fun showCommentDlg() {
        slogModel?.bbsInfo?.let { bbsInfo ->
            val commentCountMap = slogViewModel?.localCommentCountMap?.value!!
            val commentCount = if (commentCountMap[bbsInfo.bbsId] != null) {
                slogViewModel!!.localCommentCountMap.value!![bbsInfo.bbsId]!!
            } else {
                bbsInfo.commentNum
            }
            (findView(R.id.ll_comment) as LinearLayout).removeAllViews()
            // Must be set before updateVideoLayout so the video shrinks to the comment-mode strip.
            isCommentShown = true
            // circleId falls back to 0 when no circle info has been loaded.
            val circleId = slogModel?.circleInfo?.let { it.circleId } ?: 0
            val commentView = activity?.let {
                SlogCommentView(it, slogModel!!.bbsInfo.bbsId,
                        slogModel!!.bbsInfo.pubUid, commentCount, false, false, false, 0, circleId)
            }
            // The comment view's own close action routes back through hideComment to restore the
            // bars and the layout.
            commentView?.setDismissCall { hideComment() }
            updateVideoLayout()
            (findView(R.id.ll_comment) as LinearLayout).addView(commentView)
            (findView(R.id.ll_top) as LinearLayout).isGone()
            (findView(R.id.ll_bottom) as RelativeLayout).isGone()
            (findView(R.id.ll_comment) as LinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Picks a size from videoWidth, videoHeight and the screen for the current mode, checking the
     * comment panel first, then full screen, then normal, and applies it through setVideoSize.
     * Each branch first removes the centering rules it does not want, so switching modes does not
     * leave an old rule behind.
     */
    private fun updateVideoLayout() {
        if (isCommentShown) {
            // Comment mode fixes the height at 210 dp. Square video is 210 dp both ways and
            // landscape takes the full screen width. Portrait keeps its aspect: 720 x 1280 at a
            // 630 px height (density 3) gives 720 * 630 / 1280 = 354 px of width.
            val height = 210.dpToPxInt()
            if (videoWidth == videoHeight) {
                setVideoSize(height, height)
            } else if (videoWidth > videoHeight) {
                setVideoSize(screenWidth, height)
            } else {
                setVideoSize(videoWidth * height / videoHeight, height)
            }
            (findView(R.id.ll_video) as LinearLayout).layoutParams.run {
                this as RelativeLayout.LayoutParams
                removeRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        } else if (isFullscreen) {
            (findView(R.id.ll_video) as LinearLayout).layoutParams!!.run {
                this as RelativeLayout.LayoutParams
                removeRule(RelativeLayout.CENTER_VERTICAL)
                removeRule(RelativeLayout.CENTER_HORIZONTAL)
                when {
                    // In the rotated root, the screen width is the available height, so square
                    // video is screenWidth on each side.
                    videoWidth == videoHeight -> {
                        setVideoSize(screenWidth, screenWidth)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    videoWidth > videoHeight -> {
                        val width = screenHeight - DisplayUtils.getStatusBarHeight()
                        // Landscape video is scaled to the rotated width. A 1920x1080 video at
                        // width 2260 gives height 1271, capped at the screen width.
                        var height = videoHeight * width / videoWidth
                        if (height > screenWidth) {
                            height = screenWidth
                        }
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        setVideoSize(width, height)
                    }
                    else -> {
                        // Portrait video fills the rotated height: 720 x 1280 with screenWidth
                        // 1080 gives a width of 720 * 1080 / 1280 = 607.
                        val height = screenWidth
                        val width = videoWidth * height / videoHeight
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        setVideoSize(width, height)
                    }
                }
                // Centers horizontally in every full-screen case.
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        } else {
            (findView(R.id.ll_video) as LinearLayout).layoutParams!!.run {
                this as RelativeLayout.LayoutParams
                removeRule(RelativeLayout.CENTER_HORIZONTAL)
                removeRule(RelativeLayout.CENTER_VERTICAL)
                when {
                    // Normal mode always spans the screen width and centers vertically.
                    videoWidth == videoHeight -> {
                        setVideoSize(screenWidth, screenWidth)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    videoWidth > videoHeight -> {
                        // Landscape height follows the aspect: 1920 x 1080 on a 1080 px wide
                        // screen gives 1080 * 1080 / 1920 = 607.
                        val height = screenWidth * videoHeight / videoWidth
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        setVideoSize(screenWidth, height)
                    }
                    else -> {
                        // Tall video is capped at the screen height. 720 x 1280 at width 1080
                        // would need 1920, which an 1800 px tall screen cuts to 1800, and the
                        // width stays screenWidth in that case.
                        var height = videoHeight * screenWidth / videoWidth
                        if (height > screenHeight) {
                            height = screenHeight
                        }
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        setVideoSize(screenWidth, height)
                    }
                }
            }
        }
    }

    /**
     * Reuses the shared player if it already holds this post's url and resumes it when paused.
     * Otherwise it starts the url and binds it to the view, turning clipping off in the callback.
     * The icon is reset to the playing state either way.
     */
    override fun onResume() {
        super.onResume()
        playerView?.let { view ->
            if (!ExoPlayerWrapper.instance.isCurrentUrl(slogModel?.bbsInfo?.url)) {
                ExoPlayerWrapper.instance.playVideoAndBind(view, slogModel?.bbsInfo?.url ?: "") {
                    view.clipToOutline = false
                }
            } else {
                if (view.player?.isPlaying == false) {
                    view.player?.play()
                }
            }
            (findView(R.id.iv_play_state) as ImageView).setImageResource(R.drawable.quanzi_btn_play)
        }
    }

    private fun hideComment() {
        // Returns early when the layout is gone, since findView then yields null.
        findView(R.id.ll_top) ?: return
        (findView(R.id.ll_top) as LinearLayout).isVisible()
        (findView(R.id.ll_bottom) as RelativeLayout).isVisible()
        (findView(R.id.ll_comment) as LinearLayout).removeAllViews()
        (findView(R.id.ll_comment) as LinearLayout).visibility = View.GONE
        // Cleared before updateVideoLayout so the normal or full-screen sizing applies again.
        isCommentShown = false
        updateVideoLayout()
    }

    /**
     * Called from both observers, it redraws the comment label and up to three commenter heads. A
     * post missing from localCommentCountMap is seeded with the server's commentNum by writing
     * into the map directly. That write does not notify LiveData observers, so this method is not
     * triggered again by it.
     */
    fun updateCommentInfo() {
        slogModel?.bbsInfo?.let {
            var viewCount = slogViewModel?.localCommentCountMap?.value!![it.bbsId]
            if (viewCount == null) {
                slogViewModel?.localCommentCountMap?.value!![it.bbsId] = it.commentNum
                viewCount = it.commentNum
            }
            // Zero shows a fixed label instead of a number, and other counts go through
            // StringUtils.formatCount.
            if (viewCount == 0) {
                (findView(R.id.btnTalk) as TextView?)?.text = "评论"
            } else {
                (findView(R.id.btnTalk) as TextView?)?.text = StringUtils.formatCount(viewCount)
            }
            (findView(R.id.userHeadViewGroup) as LinearLayout?)?.removeAllViews()
            // Only users whose info is already in the local cache are shown; mapNotNull drops
            // uncached ids rather than fetching them.
            it.lastCommentUsers?.let { userList ->
                val uidList = buildUserHeads(it.bbsId, userList.toList().mapNotNull { uid -> UserInfoStashController.instance.queryCachedUserLiteInfo(uid) })
                uidList.forEach { userInfo ->
                    (findView(R.id.userHeadViewGroup) as LinearLayout?)?.addView(BbsUserHeadCell(context!!, userInfo.urlImg))
                }
            }
        }
    }

    // At most three heads; the current user comes first when the counter is positive and is left out when it is negative
    fun buildUserHeads(bbsId: Long, userInfoList: List<UuCommon.UU_UserLiteInfo>): List<UuCommon.UU_UserLiteInfo> {
        // datas remembers every uid already placed, so a user listed twice, or the current user
        // listed after being put first, appears only once. count comes from shareCountsLive, which
        // showShare raises after each share. Example: count 1, current uid 7 and list 7, 9, 11, 12
        // give 7, 9, 11; with count -1 the same list gives 9, 11, 12.
        val datas = mutableMapOf<Int, UuCommon.UU_UserLiteInfo>()
        val list = mutableListOf<UuCommon.UU_UserLiteInfo>()
        val count = slogViewModel?.shareCountsLive?.value?.get(bbsId) ?: 0
        val userInfo = UserController.instance.getUserInfo()
        val uuInfo = UuCommon.UU_UserLiteInfo().also {
            it.urlImg = userInfo?.imgUrl ?: ""
            it.uid = userInfo?.uid ?: 0
        }
        if (count > 0 && userInfo != null) {
            datas[userInfo.uid] = uuInfo
            list.add(uuInfo)
        }
        userInfoList.forEach {
            if (uuInfo.uid != it.uid || count >= 0) {
                if (datas[it.uid] == null) {
                    list.add(it)
                }
                datas[it.uid] = it
            }
            if (list.size >= 3) {
                return list
            }
        }
        return list
    }

    /**
     * Fills the circle name and author from slogModel and loads whatever is missing. Circle info
     * is fetched on an IO coroutine and bound on Main, and author info comes through
     * UserController, whose callback looks views up with null-safe casts since it may arrive after
     * the view is gone. The circle name starts hidden, and only bindCircleName can show it.
     */
    private fun updateView() {
        if (slogModel == null) return
        (findView(R.id.circleName) as TextView).isGone()
        context?.let { ctx ->
            if (slogModel?.circleInfo != null) {
                bindCircleName()
            }
            (findView(R.id.tv_nickname) as TextView).text = slogModel?.userInfo?.nickName
            slogModel?.userInfo?.let { userInfo ->
                userInfo.urlImg?.let { url ->
                    ImageLoader2.loadImage(ctx, findView(R.id.bbs_user_header) as RoundedImageView, url,
                            30.dpToPxInt(), 30.dpToPxInt(), R.drawable.default_all_user)
                }
            }
        }
        // Fetches only when a positive circleId exists without loaded circle info.
        if (slogModel?.circleInfo == null && (slogModel?.bbsInfo?.circleId ?: 0) > 0) {
            context!!.doIOLaunch {
                val data = BbsController.instance.getCircleInfo((slogModel?.bbsInfo?.circleId ?: 0).toLong())
                launch(Dispatchers.Main) {
                    slogModel?.circleInfo = data
                    bindCircleName()
                }
            }
        }
        if (slogModel?.userInfo == null) {
            UserController.instance.reqGetUserInfoByUidReq(slogModel!!.bbsInfo.pubUid) { info ->
                slogModel?.userInfo = info
                (findView(R.id.tv_nickname) as TextView?)?.text = info?.nickName
                val header = findView(R.id.bbs_user_header) as RoundedImageView?
                val url = info?.urlImg
                if (header != null && url != null) {
                    ImageLoader2.loadImage(header.context, header, url,
                            30.dpToPxInt(), 30.dpToPxInt(), R.drawable.default_all_user)
                }
            }
        }
        // A replyCount of exactly 10 hides the bottom operation bar, and toggleFullscreen checks
        // the same value before showing it again.
        if (slogModel?.replyCount == 10) {
            (findView(R.id.cl_op_bottom) as ConstraintLayout).isGone()
        }
    }

    private fun bindCircleName() {
        // The name text is always set, but the view is shown only when the metadata controller
        // allows circles.
        if (MetaDataController.instance().isShowCircle()) {
            (findView(R.id.circleName) as TextView).isVisible()
        }
        (findView(R.id.circleName) as TextView).text = slogModel?.circleInfo?.circleName
    }

    /**
     * Opens the slog share sheet for [bbsInfo] (text [profile]); [onShared] runs once the post was
     * shared to a chat.
     */
    private fun shareBbsText(bbsInfo: UuCommon.UU_BbsInfo, userInfo: UuCommon.UU_UserLiteInfo?, profile: String, onShared: () -> Unit) {
        val activity = context as? BaseActivity ?: return
        bbsInfo.text = profile
        com.welvevia.view.ShareSlogDialogV2(activity)
            .setBbsInfo(bbsInfo)
            .setUserLiteInfo(userInfo)
            .applyBbsInfo(bbsInfo)
            .setCompletionCallback {
                val msgSlogShare = com.welvevia.data.ImMsgSlogShare(bbsInfo.bbsId, profile, userInfo?.nickName ?: "",
                    SLogDataParser.getCoverUrl(bbsInfo), bbsInfo.bbsType)
                com.welvevia.view.ShareListViewDialog(activity, "", msgSlogShare).show()
                onShared()
            }.show()
    }

    /**
     * Takes the author from slogModel, or else the cached info for pubUid, resolves the text to
     * share, and after a completed share adds one to the post's entry in shareCountsLive.
     * postValue notifies the observer from initView, which redraws the head row through
     * updateCommentInfo and buildUserHeads.
     */
    private fun showShare() {
        val pubUid = slogModel!!.bbsInfo.pubUid
        val info = slogModel!!.userInfo ?: UserInfoStashController.instance.queryCachedUserLiteInfo(pubUid)
        SLogDataParser.resolveBbsText((context as BaseActivity), slogModel!!.bbsInfo) {
            shareBbsText(slogModel!!.bbsInfo, info, it) {
                slogModel?.bbsInfo?.let { bbsInfo ->
                    slogViewModel?.shareCountsLive?.let { live ->
                        val map = live.value ?: HashMap()
                        // A post with no entry yet goes from 0 to 1.
                        map[bbsInfo.bbsId] = (map[bbsInfo.bbsId] ?: 0) + 1
                        live.postValue(map)
                    }
                }
            }
        }
    }

    /**
     * The top and bottom bars always change together. The write is skipped when the bottom bar
     * already has the wanted visibility, so the timer can call this every second without redundant
     * updates.
     */
    private fun setBottomBarVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        val bottomLayout = findView(R.id.ll_bottom) as RelativeLayout?
        if (bottomLayout == null || bottomLayout.visibility != visibility) {
            (findView(R.id.ll_bottom) as RelativeLayout?)?.visibility = visibility
            (findView(R.id.ll_top) as LinearLayout?)?.visibility = visibility
        }
    }

    /**
     * Progress is the percent of played time: 30,000 of 120,000 ms gives progress 25 and the text
     * 00:30/02:00.
     */
    private fun updateProgress(totalDuration: Long, curPosition: Long) {
        val curPositionText = formatTime(curPosition)
        val totalDurationText = formatTime(totalDuration)
        (findView(R.id.tv_videoProgress) as TextView).text = "$curPositionText/$totalDurationText"
        (findView(R.id.videoSeekBar) as SeekBar).progress = (curPosition * 100f / totalDuration).toInt()
    }

    /**
     * Minutes are not wrapped into hours: 125,000 ms gives 02:05 and 3,725,000 ms gives 62:05.
     */
    private fun formatTime(time: Long): String {
        val minute = time / 60000
        val second = time / 1000 % 60
        val minuteText = if (minute > 9) minute.toString() else "0$minute"
        val secondText = if (second > 9) second.toString() else "0$second"
        return "$minuteText:$secondText"
    }

    /**
     * Gives the player view and its ll_video container the same size, and does nothing before a
     * player view is set.
     */
    private fun setVideoSize(width: Int, height: Int) {
        playerView?.let {
            (it.layoutParams as LinearLayout.LayoutParams).let { params ->
                params.width = width
                params.height = height
            }
            (findView(R.id.ll_video) as LinearLayout).layoutParams.run {
                this as RelativeLayout.LayoutParams
                this.width = width
                this.height = height
            }
        }
    }

    /**
     * Must be used instead of the plain show so the player view, post and sizes are in place
     * before onViewCreated. Sizes of 0 or less keep the previous values. The current token is
     * saved in sourceTag and replaced with this class's name until onDismiss puts it back.
     */
    fun show(manager: FragmentManager, tag: String?, playView: PlayerView, videoWidth: Int,
             videoHeight: Int, slogModel: SLogViewModel.BbsItem) {
        this.playerView = playView
        if (videoWidth > 0) this.videoWidth = videoWidth
        if (videoHeight > 0) this.videoHeight = videoHeight
        this.slogModel = slogModel
        slogViewModel = SLogViewModel.getInstance()
        sourceTag = slogViewModel?.token ?: ""
        slogViewModel?.token = VideoDialog::class.java.name
        super.show(manager, tag)
    }

    // Landscape mode is simulated by rotating the root layout by 90 degrees
    private fun toggleFullscreen() {
        // Entering sizes the root to h x w (screen height minus status bar, by screen width), then
        // offsets it and rotates it 90 degrees about its center so the swapped box lands over the
        // screen. With a 1080 x 2340 screen and an 80 px status bar, h is 2260 and w is 1080, so y
        // is 590 and x is -590, which puts the center at 540, 1130. Leaving resets size, offset
        // and rotation and restores the margins, flags and bars.
        rootLayout?.let {
            if (it.rotation == 0f) {
                isFullscreen = true
                // The current flags are saved before being overwritten so that leaving can restore
                // them.
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                savedSystemUiVisibility = dialog?.window?.decorView?.systemUiVisibility ?: 0
                dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                val h = screenHeight - DisplayUtils.getStatusBarHeight()
                val w = screenWidth
                it.layoutParams?.width = h
                it.layoutParams?.height = w
                ((findView(R.id.ll_bottom) as RelativeLayout).layoutParams as RelativeLayout.LayoutParams).bottomMargin = 0
                ((findView(R.id.video_process) as LinearLayout).layoutParams as RelativeLayout.LayoutParams).topMargin = 60.dpToPxInt()
                // Shifts the box so that its center matches the screen's center before rotation.
                it.y = (h - w) / 2f
                it.x = (w - h) / 2f
                it.rotation = 90f
                SDLog.d("VideoDialog", " width = ${it.layoutParams?.width} height = ${it.layoutParams?.height}")
                (findView(R.id.cl_op_bottom) as ConstraintLayout).isGone()
                (findView(R.id.ll_top_other) as LinearLayout).isGone()
                updateVideoLayout()
            } else {
                isFullscreen = false
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                dialog?.window?.decorView?.systemUiVisibility = savedSystemUiVisibility
                it.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.y = 0f
                it.x = 0f
                it.rotation = 0f
                ((findView(R.id.ll_bottom) as RelativeLayout).layoutParams as RelativeLayout.LayoutParams).bottomMargin = navBarHeight
                ((findView(R.id.video_process) as LinearLayout).layoutParams as RelativeLayout.LayoutParams).topMargin = 20.dpToPxInt()
                updateVideoLayout()
                // The bottom operation bar returns unless replyCount is 10, matching updateView.
                if (slogModel?.replyCount != 10) {
                    (findView(R.id.cl_op_bottom) as ConstraintLayout).isVisible()
                }
                (findView(R.id.ll_top_other) as LinearLayout).isVisible()
            }
        }
    }

    /**
     * Every click counts as a touch for the auto-hide timer. While comments are open, any click
     * only closes them. Root taps fall into the else branch and toggle the bars based on ll_top's
     * visibility.
     */
    override fun onClick(v: View?) {
        lastTouchTime = System.currentTimeMillis()
        if (isCommentShown) {
            hideComment()
        } else {
            when (v?.id) {
                // The back arrow leaves full screen first and dismisses only in normal mode.
                com.shengdao.R.id.iv_back -> {
                    if (isFullscreen) {
                        toggleFullscreen()
                    } else {
                        dismiss()
                    }
                }
                com.shengdao.R.id.btnTalk -> showCommentDlg()
                com.shengdao.R.id.iv_fanzhuan -> toggleFullscreen()
                com.shengdao.R.id.txtShare -> showShare()
                // toggleLike sets isZanAnimating synchronously through reqLikeChange, so the check
                // after it is true only when this click liked the post.
                com.shengdao.R.id.btnLikeCount, com.shengdao.R.id.llZan -> {
                    toggleLike()
                    if (isZanAnimating) markLiked(slogModel?.bbsInfo?.bbsId ?: 0L)
                }
                // Tapping the commenter heads opens the same comment panel as the comment button.
                com.shengdao.R.id.userHeadViewGroup -> showCommentDlg()
                com.shengdao.R.id.circleName -> {
                    slogModel?.bbsInfo?.let {
                        CircleDetailActivity.launch(context!!, it.circleId,
                                DorratroAnalyticsConstant.CircleFrom.CircleVideoFull.ordinal)
                    }
                }
                com.shengdao.R.id.bbs_user_header, com.shengdao.R.id.tv_nickname -> {
                    slogModel?.bbsInfo?.let {
                        PersonalHomePageActivity.start(context!!, it.pubUid,
                                analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
                    }
                }
                com.shengdao.R.id.btnMore -> {
                    slogModel?.let {
                        // A delete from the operation sheet first asks for confirmation in opDel.
                        SlogOperateDialog.show(context as BaseActivity, it, SLogViewModel.getInstance().token) { isDeleted ->
                            if (isDeleted) opDel()
                        }
                    }
                }
                // The icon follows the state after toggling: pause icon once paused, play icon
                // once playing.
                com.shengdao.R.id.iv_play_state -> playerView?.player?.let {
                    if (it.isPlaying) {
                        it.pause()
                        (findView(R.id.iv_play_state) as ImageView).setImageResource(R.drawable.quanzi_btn_pause)
                    } else {
                        it.play()
                        (findView(R.id.iv_play_state) as ImageView).setImageResource(R.drawable.quanzi_btn_play)
                    }
                }
                else -> {
                    if (findView(R.id.ll_top) == null) {
                        return
                    } else {
                        if ((findView(R.id.ll_top) as LinearLayout).visibility == View.VISIBLE) {
                            setBottomBarVisible(false)
                        } else {
                            setBottomBarVisible(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Captures bbsInfo before showing the confirmation dialog; only the positive option deletes.
     */
    private fun opDel() {
        val bbsInfo = slogModel!!.bbsInfo
        context ?: return
        OneMsgTwoBtnDialog(context as BaseActivity)
                .setMessage(context!!.getString(R.string.slog_delete_title))
                .setNegativeText(context!!.getString(R.string.slog_delete_cancle))
                .setPositiveText(context!!.getString(R.string.slgo_delete_sure))
                .setOnOptionSelected {
                    onBbsDel(bbsInfo.bbsId)
                }.show()
    }

    /**
     * When the id equals channelCardCountLiveData's value, currentCircleId is set to -1 first. The
     * delete request and both events run on an IO coroutine, and the events are posted after the
     * request call returns.
     */
    private fun onBbsDel(bbsId: Long) {
        if (bbsId == slogViewModel?.channelCardCountLiveData?.value) {
            slogViewModel?.currentCircleId = -1
        }
        context?.doIOLaunch {
            BbsController.instance.delBbsOrBbsCommentReq(bbsId, 0)
            EventBusHelper.post(OP.DelBBSInfoFinish(bbsId))
            EventBusHelper.post(OP.BbsIdOp(bbsId))
        }
    }

    /**
     * Clears any running large animation, then plays the remote animation from the login metadata
     * through addHost when a url is set, or the bundled asset otherwise. It also replays the small
     * like icon animation.
     */
    private fun loadBigLottie() {
        LottieUtils.clearAnimation(findView(R.id.lottieBig) as MyLottieAnimationView?)
        (findView(R.id.lottieBig) as MyLottieAnimationView).isVisible()
        (findView(R.id.lottieBig) as MyLottieAnimationView).scaleType = ImageView.ScaleType.CENTER_CROP
        val zanDataUrl = UserController.instance.getLoginMetaData()?.bbsThumbsUrl ?: ""
        context?.let {
            if (TextUtils.isEmpty(zanDataUrl)) {
                LottieUtils.playAnimation(findView(R.id.lottieBig) as MyLottieAnimationView, it, "slog_zan_lottie2/data.json")
            } else {
                LottieUtils.playAnimation(findView(R.id.lottieBig) as MyLottieAnimationView, it, addHost(zanDataUrl))
            }
            LottieUtils.playAnimation(findView(R.id.lottieZan) as MyLottieAnimationView, it, "square_zan_lottie1/data.json")
        }
    }

    /**
     * The view model reports the liked state and count. The icon animation and isZanAnimating
     * follow that report, so local state is corrected after each request.
     */
    private fun updateLikeCount(bbsInfo: UuCommon.UU_BbsInfo) {
        slogViewModel?.resolveLikeState(bbsInfo) { isLiked, count ->
            (findView(R.id.btnLikeCount) as TextView?)?.text = count.toString()
            if (isLiked) {
                playZanAnimation()
            } else {
                stopZanAnimation()
            }
        }
    }

    /**
     * Updates the icon and isZanAnimating before the request so the UI responds immediately. The
     * request callback ignores its arguments and rereads the state through updateLikeCount. A like
     * also plays the large animation, and both directions post the new state on the event bus.
     */
    private fun reqLikeChange(bbsInfo: UuCommon.UU_BbsInfo, isLiked: Boolean) {
        if (isLiked) {
            playZanAnimation()
            loadBigLottie()
        } else {
            stopZanAnimation()
        }
        slogViewModel?.toggleLike(bbsInfo, isLiked) { _, _ ->
            updateLikeCount(bbsInfo)
        }
        EventBusHelper.post(OP.LikeState(isLiked))
    }

    /**
     * Plays the small icon animation with a progress argument of 1f, while stopZanAnimation passes
     * 0f.
     */
    private fun playZanAnimation() {
        isZanAnimating = true
        context?.let {
            LottieUtils.playLottieFromProgress(findView(R.id.lottieZan) as MyLottieAnimationView, it,
                    "square_zan_lottie1/data.json", 0, 1f)
        }
    }

    /**
     * isZanAnimating serves as the liked flag: true sends an unlike and false sends a like.
     */
    private fun toggleLike() {
        if (isZanAnimating) {
            unlike()
        } else {
            showFullscreenLike()
        }
    }

    private fun stopZanAnimation() {
        isZanAnimating = false
        context?.let {
            LottieUtils.playLottieFromProgress(findView(R.id.lottieZan) as MyLottieAnimationView, it,
                    "square_zan_lottie1/data.json", 0, 0f)
        }
    }

    private fun unlike() {
        slogModel?.let { reqLikeChange(it.bbsInfo, false) }
    }

    /**
     * Gives feedback through LikeCountFormatter before requesting the like; nothing happens
     * without a post.
     */
    fun showFullscreenLike() {
        slogModel?.let { item ->
            context?.let {
                LikeCountFormatter.instance.performFeedback(it)
            }
            reqLikeChange(item.bbsInfo, true)
        }
    }

    /**
     * Back leaves full screen first and closes the comments second, consuming the key in both
     * cases. Otherwise it returns false so the dialog's default handling runs.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullscreen) {
                toggleFullscreen()
            } else if (isCommentShown) {
                hideComment()
            } else {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Notified from onDismiss after the token is restored and the timer cancelled.
     */
    interface DismissCallback {
        fun onDismissed()
    }

    /**
     * The JvmName avoids a JVM signature clash with the setter Kotlin generates for the public
     * dismissCallback property.
     */
    @JvmName("setDismissCallbackFn")
    fun setDismissCallback(callback: DismissCallback?) {
        dismissCallback = callback
    }

    /**
     * Shows [playerView] (taken from a feed card, [width] x [height]) full screen with the post
     * [model].
     */
    fun showPlayer(
        manager: androidx.fragment.app.FragmentManager,
        tag: String,
        playerView: PlayerView,
        width: Int,
        height: Int,
        model: SLogViewModel.BbsItem?,
    ) {
        // Same setup as show but accepts a null model, in which case updateView and the like count
        // are skipped.
        this.playerView = playerView
        if (width > 0) videoWidth = width
        if (height > 0) videoHeight = height
        slogModel = model
        slogViewModel = SLogViewModel.getInstance()
        sourceTag = slogViewModel?.token ?: ""
        slogViewModel?.token = VideoDialog::class.java.name
        show(manager, tag)
    }

    /** Same as bindCircleName (for the loader of the circle info). */
    fun callBindCircleName() = bindCircleName()

    companion object {
        /** Deletes the post [bbsId] shown in [dialog]. */
        fun callDeleteBbs(dialog: VideoDialog, bbsId: Long) = dialog.onBbsDel(bbsId)
    }

    /**
     * Returns at once while the tip flag for the current uid is true, which is also its default
     * when unset. Otherwise it reads the task data JSON for the uid, records the stat only on the
     * first like, saves isLike as true and posts three events.
     */
    private fun markLiked(bbsId: Long) {
        if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey +
                        UserController.instance.getUserInfo()?.uid, true)) return
        val taskDatasJson = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey +
                UserController.instance.getUserInfo()?.uid)
        // Gson returns null for null or empty input, so a fresh TaskData is used then.
        val taskData = Gson().fromJson(taskDatasJson, TaskData::class.java) ?: TaskData()
        if (!taskData.isLike) {
            StatController.instance().customStat(21502, 5)
        }
        taskData.isLike = true
        val datas = Gson().toJson(taskData)
        SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey +
                UserController.instance.getUserInfo()?.uid, datas)
        EventBusHelper.post(OP.TypeHolder(CircleTaskType.CommentCircle.value))
        EventBusHelper.post(OP.TaskDataChanged())
        EventBusHelper.post(OP.BbsIdValue(bbsId))
    }

    /**
     * Returns null before the view exists or after it is destroyed. Misses are looked up and
     * cached; a null result is stored too but counts as a miss next time, so it is looked up
     * again.
     */
    override fun findView(id: Int): View? {
        if (viewCache150 == null) {
            viewCache150 = SparseArray()
        }
        var view = viewCache150!![id]
        if (view == null) {
            view = (getView() ?: return null).findViewById<View>(id)
            viewCache150!!.put(id, view)
        }
        return view
    }

    override fun clearViewCache() {
        viewCache150?.clear()
    }
}

/*
 * Hosts the editor for a text post with pictures, a video, a topic and a circle, and keeps its
 * draft saved while the user edits. The companion's start methods check the account first, then
 * either open the editor with intent extras or, for a plain start, open the Flutter topic picker
 * and wait for its answer on the event bus. In the editor, the text watchers, key listeners and
 * LiveData observers all lead to two shared helpers: refreshPublishState decides whether
 * publishing is enabled, and trySaveDraft writes a throttled draft through DynamicEditViewModel.
 * CrossSlogViewModel is a process-wide singleton that holds the topic, and it is cleared when the
 * editor is released or exits. Publishing, exiting and topic choice finish through event-bus
 * messages handled at the bottom of the class.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.model.BGAVideoFolderModel
import com.elroro.FlutterPage
import com.google.gson.Gson
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.welvevia.FlutterBoostHelper
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MediaController
import com.welvevia.controller.UserController
import com.welvevia.databinding.ActivityDynamicEditBinding
import com.welvevia.op.OP
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.checkContentLegal
import com.welvevia.utils.hideLoading
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setCursorDrawableColor
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.SelectSlogTopicDialog
import com.welvevia.view.circle.SLogChooseCircleFragment
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.DynamicEditType
import com.welvevia.viewmodel.DynamicEditViewModel
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_dynamic_edit.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * Editor screen; its views come from the synthetic layout binding, and its draft state lives in
 * DynamicEditViewModel plus the shared CrossSlogViewModel.
 */
class DynamicEditActivity : BaseGradientBgActivity() {
    /**
     * Entry points for opening the editor; each one stops early when the phone certification is
     * needed (only when the context is a FragmentActivity) or when checkBindWx returns true.
     */
    companion object Launcher {
        /** The activity's draft view model (for its helper classes). */
        fun getViewModel(activity: DynamicEditActivity): DynamicEditViewModel = activity.viewModel

        /** Key handling of the topic field (delete clears the topic). */
        fun getTopicKeyListener(activity: DynamicEditActivity): View.OnKeyListener = activity.topicKeyListener

        fun start(context: Context, circleId: Int = 0, circleName: String = "", topicId: Int = 0, topicName: String = "", themeId: Int = 0, themeName: String = "", themeHintText: String = "", fromType: Int = 0) {
            if (UserController.instance.isNeedPhoneCertification(1) && context is FragmentActivity) {
                UserController.instance.showPhoneCertification(context)
                return
            }

            if (context is BaseActivity && MetaDataController.instance.checkBindWx(context, 2)) {
                LogUtil2.logInfo("高危账号检测要绑定微信")
                return
            }

            // This opens the Flutter topic picker first; the editor opens with the topic picked
            // there (selectTopic on the dynamic channel, heard in on(OP.BbsTopicHolder)).
            doLaunch(context){
                // Only one start can wait at a time; a second start before the picker answers
                // replaces the first.
                pendingStart = { topic ->
                    startDynamicEdit(context, circleId, circleName, topic.topicId, topic.topicName, fromType, themeId, themeName, themeHintText)
                }
                // The companion subscribes only while a start is waiting, and on() unsubscribes it
                // once the answer comes.
                EventBusHelper.registerIfNeeded(this@Launcher)
                FlutterBoostHelper.openPage(context, FlutterPage.SelectTopicDialogPage, mapOf<String, Any>("isOnlySearch" to 0))
            }
        }

        /** The start waiting for the topic picker's answer. */
        private var pendingStart: (suspend (UuCommon.UU_BbsTopic) -> Unit)? = null

        /**
         * The editor instance also subscribes to OP.BbsTopicHolder, so while both are registered,
         * one pick reaches both handlers.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun on(op: OP.BbsTopicHolder) {
            val start = pendingStart ?: return
            // The slot is cleared before the start runs, so a repeated event cannot open the
            // editor twice.
            pendingStart = null
            EventBusHelper.unregisterIfNeeded(this)
            // the draft count that startDynamicEdit reads first may not be read on the main thread
            launchMain { start(op.topic) }
        }

        /**
         * The voice ids go in as a LongArray under VOICE_ID, and
         * DynamicEditViewModel.initDraftInfo reads them from the intent.
         */
        fun startWithVoice(context: Context, voiceIds: List<Long>, videoUrl: String, bgpUrl: String) {
            if (UserController.instance.isNeedPhoneCertification(1) && context is FragmentActivity) {
                UserController.instance.showPhoneCertification(context)
                return
            }

            if (context is BaseActivity && MetaDataController.instance.checkBindWx(context, 2)) {
                LogUtil2.logInfo("高危账号检测要绑定微信")
                return
            }

            SDLog.i(ComposeSLogPublishActivity.TAG, "voiceId:$voiceIds videoUrl:$videoUrl}")

            val intent = Intent(context, DynamicEditActivity::class.java)
            intent.putExtra("VOICE_ID", voiceIds.toLongArray())
            intent.putExtra("VIDEO_URL", videoUrl)
            intent.putExtra("BGP_URL", bgpUrl)
            context.startActivity(intent)
        }

        /**
         * Same checks as start; the group data goes in under UID_ARRAY, TOTAL_TIME and IS_GROUP.
         */
        fun startWithGroupVoice(context: Context, voiceUrl: String, videoUrl: String, bgpUrl: String, uids: ArrayList<Int>, totalTime: Long, isGroup: Boolean) {
            if (UserController.instance.isNeedPhoneCertification(1) && context is FragmentActivity) {
                UserController.instance.showPhoneCertification(context)
                return
            }

            if (context is BaseActivity && MetaDataController.instance.checkBindWx(context, 2)) {
                LogUtil2.logInfo("高危账号检测要绑定微信")
                return
            }

            val intent = Intent(context, DynamicEditActivity::class.java)
            intent.putExtra("VOICE_URL", voiceUrl)
            intent.putExtra("VIDEO_URL", videoUrl)
            intent.putExtra("BGP_URL", bgpUrl)
            intent.putIntegerArrayListExtra("UID_ARRAY", uids)
            intent.putExtra("TOTAL_TIME", totalTime)
            intent.putExtra("IS_GROUP", isGroup)
            context.startActivity(intent)
        }

        fun startFromDraft(context: Context, recordDraftsInfo: RecordDraftsInfo, fromType: Int) {
            if (UserController.instance.isNeedPhoneCertification(1) && context is FragmentActivity) {
                UserController.instance.showPhoneCertification(context)
                return
            }

            if (context is BaseActivity && MetaDataController.instance.checkBindWx(context, 2)) {
                LogUtil2.logInfo("高危账号检测要绑定微信")
                return
            }

            val intent = Intent(context, DynamicEditActivity::class.java)
            // The draft is passed as Gson JSON, so it reaches the editor as a new copy rebuilt
            // from the string.
            intent.putExtra("RECORD_DRAFTS_INFO", Gson().toJson(recordDraftsInfo))
            intent.putExtra("FROM_TYPE", fromType)
            context.startActivity(intent)
        }

        /**
         * A ComposeSlogInfo draft makes the editor treat its content as never empty (see
         * isDraftEmpty and refreshPublishState).
         */
        fun startFromCompose(context: Context, draftsInfo: ComposeSlogInfo) {
            if (UserController.instance.isNeedPhoneCertification(1) && context is FragmentActivity) {
                UserController.instance.showPhoneCertification(context)
                return
            }

            if (context is BaseActivity && MetaDataController.instance.checkBindWx(context, 2)) {
                LogUtil2.logInfo("高危账号检测要绑定微信")
                return
            }

            SDLog.i(ComposeSLogPublishActivity.TAG, "draftsInfo:${draftsInfo.id} ")

            val intent = Intent(context, DynamicEditActivity::class.java)
            intent.putExtra("COMPOSE_DRAFT_INFO", Gson().toJson(draftsInfo))
            context.startActivity(intent)
        }

    }

    /**
     * The repeating auto-save task; it is scheduled in onStart and cancelled in onStop.
     */
    private val task = Task.create() //后台循环任务
    /**
     * A shared singleton; releaseResources and the ExitDynamicEdit handler clear it, so the next
     * editor gets a fresh one.
     */
    private val crossSlogViewModel = CrossSlogViewModel.getInstance()!! //跨界SLog ViewModel
    private val viewModel: DynamicEditViewModel by lazy {
        ViewModelProvider(this).get(DynamicEditViewModel::class.java)
    }
    private lateinit var binding: ActivityDynamicEditBinding

    private val topicDialog: SelectSlogTopicDialog by lazy {
        SelectSlogTopicDialog(this)
    }

    /**
     * Backspace with the caret at position 0 and no selection moves focus to the topic field and
     * consumes the key, so a second backspace there clears the topic.
     */
    private val contentKeyListener = View.OnKeyListener { view, keyCode, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
            if (slogContentTxt.selectionStart == slogContentTxt.selectionEnd && slogContentTxt.selectionStart == 0) {
                topicEditText.requestFocus()
                return@OnKeyListener true
            }
        }
        false
    }

    /**
     * On backspace, the topic is replaced by an empty one (id 0, empty name), which the topicId
     * observer then saves as a draft change.
     */
    private val topicKeyListener = View.OnKeyListener { view, keyCode, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
            crossSlogViewModel.updateTopic(UuCommon.UU_BbsTopic().apply {
                this.topicId = 0
                this.topicName = ""
            })
        }
        // Every key but back is consumed, so the topic field changes only through the topic tag.
        keyCode != KeyEvent.KEYCODE_BACK
    }

    /*
     * SLog文本监听，SLog长度受MentionEditText的控制
     */
    private val contentTextWatcher = object : TextWatcher {
        // Runs on every edit: it updates the publish state, counts the text and attempts a
        // throttled draft save.
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                refreshPublishState()
                // The count leaves out mention names, so a 12-character text holding a 5-character
                // mention name counts as 7 toward the 1000 limit.
                viewModel.textLength.value =
                    editable.length - slogContentTxt.getMentionNameLength()
                trySaveDraft()
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * SLog话题监听
     */
    private val topicTextWatcher = object : TextWatcher {
        // Keeps the topic field equal to crossSlogViewModel.topicTag. The replace call fires this
        // watcher again, and the equality check ends that second pass.
        override fun afterTextChanged(editable: Editable) {
            if (crossSlogViewModel.topicTag == editable.toString()) {
                return
            }
            editable.replace(0, editable.length, crossSlogViewModel.topicTag)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

    }

    /**
     * Order matters: the bus is registered before any view work, the binding runs initDraftInfo
     * before the watchers are attached in initListeners, and the observers come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.registerIfNeeded(this)
        initViews()
        initBinding()
        initListeners()
        initObservers()
    }

    override fun onStart() {
        super.onStart()

        //启动后台循环任务
        task.scheduleRepeating(120 * 1000L, 120 * 1000L) {
            trySaveDraft()
            Task.Result.Next
        }
    }

    override fun onStop() {
        super.onStop()
        task.cancel()
    }

    /**
     * Detaches the watchers and the bus subscription and drops the shared topic singleton.
     */
    override fun releaseResources() {
        super.releaseResources()
        slogContentTxt.removeTextChangedListener(contentTextWatcher)
        topicEditText.removeTextChangedListener(topicTextWatcher)
        EventBusHelper.unregisterIfNeeded(this)
        CrossSlogViewModel.clearInstance()
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // setIntent comes first, so initDraftInfo reads the new intent through the activity's
        // intent property.
        setIntent(newIntent)
        viewModel.initDraftInfo(intent, WeakReference(slogContentTxt))
    }

    private fun initBinding() {
        binding = ActivityDynamicEditBinding.bind(baseContentView)
        binding.lifecycleOwner = this
        binding.data = viewModel
        binding.crossData = crossSlogViewModel
        // The draft is loaded once the binding is set up and before the text watchers exist.
        viewModel.initDraftInfo(intent, WeakReference(slogContentTxt))
    }

    private fun initViews() {
        if (!MetaDataController.instance.isShowCircle()) {
            circleInfo.isGone()
        }
        initTitleBar()
        //设置SLog布局
        slogContentTxt.setMentionTextColor(slogContentTxt.resources.getColor(R.color.color_FFFCD880))
        slogContentTxt.setDefaultTextColor(slogContentTxt.resources.getColor(R.color.white_cc))
        // The field itself has no line or length limit; the 1000-character limit is checked only
        // when publishing.
        slogContentTxt.setMaxLineCount(Int.MAX_VALUE)
        slogContentTxt.setMaxInputLength(Int.MAX_VALUE)
        slogContentTxt.setCursorDrawableColor(R.drawable.shape_cursor_dynamic_publish_dark)
        // Focus is requested after 200 ms, once the view has been laid out.
        slogContentTxt.postDelayed({ slogContentTxt.requestFocus() }, 200)
        maxCount.text = "/1000"
    }

    private fun initTitleBar() {
        setTitle(resources.getString(R.string.dynamic_edit_page_title))
        setBackIcon(R.drawable.toptab_close)
        tvMoreBase.apply {
            (layoutParams as ConstraintLayout.LayoutParams).marginEnd = 15.dpToPxInt()
            setPadding(20f.dpToPxInt(), 4.5f.dpToPxInt(), 20f.dpToPxInt(), 4.5f.dpToPxInt())
            textSize = 14f
            text = this.resources.getString(R.string.slog_publish)
            background = getDrawable(R.drawable.shape_bg_slog_publish_btn)

            visible()
        }
    }

    private fun initListeners() {
        //SLog主文输入框监听
        slogContentTxt.setOnKeyListener(contentKeyListener)
        slogContentTxt.addTextChangedListener(contentTextWatcher)
        //输入框底部位置变化时刷新图片列表
        slogContentTxt.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom != oldBottom) {
                val rv = dynamicPictureView.findViewById<RecyclerView>(R.id.pictureRV)
                val adapter = rv.adapter
                adapter?.notifyDataSetChanged()
            }
        }

        // 监听 @ 输入请求
        slogContentTxt.setOnMentionInputListener(object : MentionEditText.MentionInputListener {
            override fun onAtRequested() {
                slogContentTxt.insertAtSymbol()
            }
        })

        //话题输入框监听
        topicEditText.setOnKeyListener(topicKeyListener)
        topicEditText.addTextChangedListener(topicTextWatcher)
        topicEditText.setOnClickListener {

        }
        topicEditText.setOnFocusChangeListener { v, hasFocus ->

        }
        atBtn.setDebounceClickListener {
            slogContentTxt.insertAtSymbol()
        }
        tvMoreBase.setDebounceClickListener {
            // isLoading holds the result of refreshPublishState, so a click does nothing while
            // publishing is not enabled.
            if (!viewModel.isLoading.value!!) {
                return@setDebounceClickListener;
            }
            if (UserController.instance.isNeedPhoneCertification(1)) {
                UserController.instance.showPhoneCertification(this)
                return@setDebounceClickListener
            }
            // The limit uses textLength, which leaves out mention names, so a 1003-character text
            // with 10 characters of mention names still passes.
            if (viewModel.textLength.value!! > 1000) {
                ToastHelper.showToast(getString(R.string.dynamic_content_text_over_size_tips).format(1000))
                return@setDebounceClickListener
            }
            // The loading shown here is hidden by the DismissLoading or ExitDynamicEdit handlers.
            showLoading();
            viewModel.publishDynamic(WeakReference(slogContentTxt))
        }
        ivBackBase.setDebounceClickListener {
            tryExit()
        }

        circleInfo.setDebounceClickListener {
            SLogChooseCircleFragment.start(this) {
                viewModel.setCircleInfo(it)
            }
        }

        topicBtn.setDebounceClickListener {
            // The picked topic comes back as OP.BbsTopicHolder to the editor's own handler.
            FlutterBoostHelper.openPage(this, FlutterPage.SelectTopicDialogPage, mapOf<String, Any>("isOnlySearch" to 0))
        }

        cancleCircleBtn.setDebounceClickListener {
            val circleInfo = UuCommon.UU_CircleInfo()
            circleInfo.circleId = 0
            circleInfo.circleName = ""
            viewModel.setCircleInfo(circleInfo)
        }

        photoCoverSwitcher.setDebounceClickListener {
            // A null value counts as false, so the first tap turns the cover on.
            viewModel.photoWithCover2.value = !(viewModel.photoWithCover2.value ?: false)
            if (viewModel.photoWithCover2.value == true) {
                ToastUtils.Instance.showToast(resources.getString(R.string.add_cover_success))
            } else {
                ToastUtils.Instance.showToast(resources.getString(R.string.add_cover_failure))
            }
        }

        dynamicVisible.setDebounceClickListener {
            // postValue applies later on the main thread, so the value read here is the one before
            // any earlier tap that is still pending.
            viewModel.selfVisible.postValue(!(viewModel.selfVisible.value ?: false))
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes the permission dialog before passing the result on to the two-argument handler.
        dismissPermissionDialog()
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun initObservers() {
        // The picture view gets the activity's lifecycle events.
        lifecycle.addObserver(dynamicPictureView)
        //监听底部“@圈内所有人”是否可以展示
        viewModel.circleId.observeLiveData(this) {
            // Marks the circle row selected for any circle id other than 0.
            shareSLogCircleInfoLL.isSelected = it != 0
            val circleId = viewModel.getSlogInfo().circleId
            // When the new circle differs from the draft's stored circleId (for example stored 5,
            // new 7), @all mentions are stripped. The text is re-rendered without them, and the
            // method returns before the draft save.
            if (it == null || it != circleId) {
                if (viewModel.containsAtAll(slogContentTxt)) {
                    val content = viewModel.stripAtAll(slogContentTxt)
                    slogContentTxt.clearMentions()
                    MentionTextUtils.renderCommentText(slogContentTxt, content)
                    ToastUtils.Instance.showToast("@圈内所有人已被清除")
                    return@observeLiveData
                }
            }
            trySaveDraft()
        }
        //监听底部话题标签变化
        crossSlogViewModel.topicIdLiveData.observeLiveData(this) {
            trySaveDraft()
            SDLog.d(tagName, "topicId change $it")
        }
        //监听底部的图片 视频等数据是否存在
        viewModel.canUseAny.observeLiveData(this) {
            trySaveDraft()
        }
        // Selected state of the publish button follows the enable flag.
        viewModel.isLoading.observeLiveData(this) {
            tvMoreBase.isSelected = it
        }
        viewModel.editType.observeLiveData(this) {
            refreshPublishState()
        }
        //监听字数变化,内容修改后是否可以发送
        viewModel.textLength.observeLiveData(this) {
            refreshPublishState()
        }
    }

    private fun tryExit() {
        // An empty draft is deleted and the editor closes without asking; ExitDynamicEdit reaches
        // this activity's own handler, which finishes it.
        if (isDraftEmpty()) {
            viewModel.deleteDraftsInfo()
            EventBusHelper.post(OP.ExitDynamicEdit())
            return
        }
        OneMsgTwoBtnDialog(this)
            .setMessage(getString(R.string.dyanmic_exit_tips))
            .setCancelable(true)
            .setNegativeText(getString(R.string.slog_exit_cancel))
            .setPositiveText(getString(R.string.slog_exit_ok))
            .setOnOptionSelected {
                // the negative button leaves, the positive one stays in the editor
                if (it == "OPTION_NO") finish()
            }.show()
    }

    /**
     * 根据条件在UI线程更新发表按钮可点击性
     */
    private fun refreshPublishState() {
        // Publishing is enabled for a compose draft, for legal text, or when the edit type is
        // PICTURE, SLOG or VIDEO; a DEFAULT type with illegal or empty text disables it.
        viewModel.isLoading.value = viewModel.getSlogInfo() is ComposeSlogInfo
                || (slogContentTxt.text?.toString()?.checkContentLegal() == true
                || viewModel.editType.value == DynamicEditType.PICTURE
                || viewModel.editType.value == DynamicEditType.SLOG
                || viewModel.editType.value == DynamicEditType.VIDEO)
    }

    private fun isDraftEmpty(): Boolean {
        // A compose draft is never empty, so leaving it always asks first, and it is always
        // eligible for a save.
        return if (viewModel.getSlogInfo() is ComposeSlogInfo) {
            false
        } else {
            // Empty only when the text fails checkContentLegal, the topic id and the circle id are
            // both 0, and the type is DEFAULT. A null topic or circle id counts as not empty
            // because null != 0.
            !(slogContentTxt.text?.toString()?.checkContentLegal() == true
                    || crossSlogViewModel.topicIdLiveData.value != 0
                    || viewModel.circleId.value != 0
                    || viewModel.editType.value != DynamicEditType.DEFAULT)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes through the same exit path as the close icon and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tryExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 上次自动保存草稿的时间
    private var lastDraftSaveTime: Long = SystemClock.elapsedRealtime()

    /**
     * Saves at most once every 5 s and skips empty drafts. A save at t=10000 ms blocks calls until
     * t=15000, and a skipped edit waits for the next edit or for the 120 s task.
     */
    fun trySaveDraft() {
        SDLog.d(tagName, "trySaveDynamicDraft");
        if (isDraftEmpty()) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        if (now - lastDraftSaveTime < 5000) {
            return
        }
        // The timestamp moves before the coroutine runs, so a save skipped because the engine is
        // not ready still uses up the 5 s window.
        lastDraftSaveTime = now
        SDLog.d(tagName, "trySaveDynamicDraft -> save")
        doLaunch(this) {
            if (!viewModel.isEngineReady()) return@doLaunch
            try {
                // An AutoFilterException from the save is ignored, and the editor stays as it is.
                viewModel.saveDraftsInfo(false, WeakReference(slogContentTxt), true)
            } catch (e: DynamicEditViewModel.AutoFilterException) {

            }
        }
    }

    /**
     * Saves right away on the main thread, with no throttle and no check for an empty draft;
     * callers suspend until it finishes.
     */
    suspend fun forceSaveDraft() {
        withMain {
            try {
                viewModel.saveDraftsInfo(false, WeakReference(slogContentTxt), true)
            } catch (e: DynamicEditViewModel.AutoFilterException) {

            }
        }
    }

    //跳转相册
    fun openPhotoPicker() {
        // Assumes a RecordDraftsInfo draft, as openVideoPicker's result path does.
        val draftInfo = viewModel.getSlogInfo() as RecordDraftsInfo
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
                .setMaxChooseCount(9 - draftInfo.photoTextInfo.photoPaths.size)
                .setSelectedPhotos(null)
                .setFlutter(true)
                .setCameraFileDir(java.io.File(MediaController.getCameraFileDir()))
                .setFormType(2)
                .build(), 99
        )
    }

    //跳转相册
    fun openVideoPicker() {
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
                .setMaxChooseCount(1)
                .setSelectedPhotos(null)
                .setFlutter(true)
                .setCameraFileDir(java.io.File(MediaController.getCameraFileDir()))
                .setFormType(2)
                .setSelectVideo(true)
                .build(), 98
        )
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // Copies the returned position into this activity's intent so that it survives the
            // return transition.
            intent.putExtra("CURRENT_POSITION", data.getIntExtra("CURRENT_POSITION", 0))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            99 -> {
                showLoading()
                // The callback gives the total and newly added picture counts, which the picture
                // view uses to refresh.
                viewModel.imageOpr(BGAPhotoPickerActivity.getSelectedPhotos(data)) { totalCount: Int, addedCount: Int ->
                    dynamicPictureView.onPicturesChanged(addedCount, totalCount)
                    hideLoading()

                    trySaveDraft()
                }
            }
            98 -> {
                val videoInfo = BGAPhotoPickerActivity.getSelectedVideo(data)
                changeToVideoView(videoInfo)
            }
        }
    }


    /**
     * 转换视频
     */
    private fun changeToVideoView(videoInfo: BGAVideoFolderModel.VideoInfo) {
        // Runs in a coroutine because prepareVideo suspends.
        doLaunch(this) {
            val draft = viewModel.getSlogInfo() as RecordDraftsInfo;
            showLoading()

            // The video is attached before prepareVideo runs, and it is removed again if
            // preparation fails.
            draft.photoTextInfo.videoInfo = videoInfo

            val setSuc = viewModel.prepareVideo()
            if (!setSuc){
                draft.photoTextInfo.videoInfo = null
                hideLoading()
                ToastUtils.Instance.showToast("视频预处理失败！");
            } else {
                // Changing the edit type to VIDEO also refreshes the publish state through the
                // editType observer.
                viewModel.editType.value = DynamicEditType.VIDEO

                trySaveDraft()
                hideLoading()
            }
        }
    }

    /**
     * The final exit path: empty-draft exits, started publishes and outside posts all end here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.ExitDynamicEdit) {
        hideLoading()
        CrossSlogViewModel.clearInstance()
        finish()
    }

    /** Publishing goes on in the background once it has started: the editor closes as its exit does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.SlogPublishStartedEvent) {
        on(OP.ExitDynamicEdit())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.BbsTopicHolder) {
        crossSlogViewModel.updateTopic(op.topic)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.DismissLoading) {
        hideLoading()
    }

    override fun getLayoutId(): Int = R.layout.activity_dynamic_edit

}

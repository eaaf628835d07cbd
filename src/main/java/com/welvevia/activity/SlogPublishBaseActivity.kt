/*
 * Base activity for a post-publishing page. It binds a mention-aware content editor, a topic field
 * that cannot be edited directly, and circle, usable, publish and save buttons to a per-activity
 * SLogPublishV2ViewModel and a shared CrossSlogViewModel. onCreate registers for events, obtains
 * the view model, then runs initContentText, initData, initViews, initClickListeners and
 * initDataObservers in that order. Subclasses supply the data loading, the views, publishSlog and
 * saveDraftsInfo. A SlogPublishFinish event clears the shared model and finishes the page, and
 * releaseResources posts a release event before calling the subclass cleanup hook.
 */
package com.welvevia.activity

import com.welvevia.base.doIOLaunch
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.welvevia.utils.ImageLoader2
import com.welvevia.view.SelectContactDialog
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders

import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.SelectSlogTopicDialog
import com.welvevia.view.circle.SLogChooseCircleFragment
import com.welvevia.view.homePage.CircleHomePage
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogPublishV2ViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

import kotlinx.android.synthetic.main.activity_slog_publish_v2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class SlogPublishBaseActivity : BaseGradientBgActivity() {

    companion object {
        private val TAG = this::class.java.simpleName

    }

    /**
     * Read once when the activity is constructed. Every listener and observer below dereferences
     * it with !!, so they expect a shared instance to exist; on() clears that instance when
     * publishing finishes.
     */
    val crossSlogViewModel: CrossSlogViewModel? = CrossSlogViewModel.getInstance()

    private val selectSlogTopicDialog by lazy {
        SelectSlogTopicDialog(this)
    }
    val fromType by lazy {
        // Lazy, so the intent is read on first use; when the extra is absent the page is treated
        // as coming from a draft.
        intent.getIntExtra("FROM_TYPE", NewSlogCreateActivity.SLogFormType.DRAFT_TYPE.ordinal)
    }

    /**
     * A delete press with no selection at position 0 moves focus to the topic field. It returns
     * false so the editor still handles the key normally.
     */
    private val contentKeyListener = object : View.OnKeyListener {

        override fun onKey(v: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
            //在编辑框中按了删除
            if (keyEvent.action === KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
                //光标在输入框开始位置时，把焦点移到话题输入框
                if (slogContentTxt.selectionStart == slogContentTxt.selectionEnd && slogContentTxt.selectionStart == 0) {
                    topicEditText.requestFocus()
                }
            }
            return false
        }
    }
    /**
     * Any delete key-down resets the topic to id 0 with an empty name, which the topic observer
     * turns into a hidden, refilled field. Returning true for every key consumes all key events,
     * so nothing can be typed into the topic field.
     */
    private val topicKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
            //在编辑框中按了删除
            if (keyEvent.action === KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
                //直接移除所有的话题
                crossSlogViewModel!!.updateTopic(UuCommon.UU_BbsTopic().apply {
                    this.topicId = 0
                    this.topicName = ""
                })
            }
            return true
        }
    }

    private val topicTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Forces the field back to topicTag. The replace fires this callback again, and that
        // second call stops at the equality check. For example, with topicTag "#a", typing to
        // "#ab" is replaced with "#a", and the repeat call returns immediately.
        override fun afterTextChanged(s: Editable) {
            if (crossSlogViewModel!!.topicTag == s.toString()) return
            SDLog.d(tagName, "阻止修改话题名")
            val length = s.length
            s.replace(0, length, crossSlogViewModel!!.topicTag)
        }
    }
    /**
     * Assigned in onCreate before any init step runs; reading it earlier throws.
     */
    lateinit var slogViewModel: SLogPublishV2ViewModel
        protected set


    /**
     * Event registration comes first so a finish event can be received. The view model is fetched
     * before initData and initDataObservers, which read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.registerIfNeeded(this)
        slogViewModel = ViewModelProviders.of(this).get(SLogPublishV2ViewModel::class.java)
        initContentText()
        initData()
        initViews()
        initClickListeners()
        initDataObservers()

    }

    /**
     * On each touch down the keyboard is hidden unless the content editor holds focus. The event
     * is always passed on afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //隐藏软键盘
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus != slogContentTxt) {
                KeyboardUtils.hideKeyboard(this, currentFocus)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 超长屏布局调整
    private fun setupLongScreenPadding() {
        // Runs only on long screens. The post defers the changes until the editor is attached. The
        // cast expects the publish button's parent to be a LinearLayout.
        if (!MetaDataController.INSTANCE.isLongScreen()) return
        slogContentTxt.post(Runnable {
            ctTitle.setPadding(0, StatusBarUtil2.getStatusBarHeight(this), 0, 0)
            slogContentTxt.minHeight = DisplayUtils.dipToPx(212.5f)
            val slogPublishBtnLp = slogPublishBtn.layoutParams
            (slogPublishBtnLp as LinearLayout.LayoutParams).topMargin = DisplayUtils.dipToPx(103.5f)
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs the publish checks on an IO coroutine once creation is complete.
        doIOLaunch { SlogPublishChecker.runChecks() }
    }

    /**
     * Open so subclasses can restyle the title; tapping the title bar hides the keyboard.
     */
    open fun setupTitle() {
        ctTitle.background = resources.getDrawable(R.color.color_FF1E1B2B)
        setTitle(resources.getString(R.string.slog_publish_page_title))
        ctTitle.setPreventClickListener {
            KeyboardUtils.hideKeyboard(this, ctTitle)
        }
    }

    /** Fills the page from the intent or a saved draft; runs once in onCreate. */
    open fun initData() {}

    /** Publishes the post (after the storage permission is held). */
    abstract fun publishSlog()

    private fun initContentText() {
        setupTitle()

        slogContentTxt.setMentionTextColor(slogContentTxt.resources.getColor(R.color.color_FFFFE749))
        slogContentTxt.setDefaultTextColor(slogContentTxt.resources.getColor(R.color.white_cc))
        // Caps the post text at 80 characters.
        slogContentTxt.setMaxInputLength(80)
        //监听按删除键的事件
        slogContentTxt.setOnKeyListener(contentKeyListener)
        topicEditText.setOnKeyListener(topicKeyListener)
        topicEditText.addTextChangedListener(topicTextWatcher)
        // Tapping the topic field only hides the keyboard; the field's content comes from the
        // topic dialog and view model.
        topicEditText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                KeyboardUtils.hideKeyboard(this@SlogPublishBaseActivity, v)

            }

        })
        topicEditText.setOnFocusChangeListener(TopicFocusListener(topicEditText, this@SlogPublishBaseActivity))
        setupLongScreenPadding()
        // Subclasses that return false lose the usable toggle and show the play icon in its place.
        if (!isUsableViewVisible()) {
            slogSelectUsableView.hide()
            ivPlayIcon.show()
        }
    }

    open fun isUsableViewVisible(): Boolean = true

    fun initClickListeners() {
        rootLL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                KeyboardUtils.hideKeyboard(this@SlogPublishBaseActivity, v)
            }

        })
        slogAtUserBtn.setPreventClickListener {
            slogContentTxt.insertAtSymbol()
        }
        slogTopicBtn.setPreventClickListener {
            selectSlogTopicDialog.show()
        }
        // A picked circle goes to the view model, and the circle home page is told to refresh.
        slogSelectCircleView.setPreventClickListener {
            SLogChooseCircleFragment.show(this@SlogPublishBaseActivity, object : SLogChooseCircleFragment.OnCircleSelectListener {
                override fun onCircleSelected(info: UuCommon.UU_CircleInfo) {
                    slogViewModel.updateTopic(info)

                    CircleHomePage.refresh(this@SlogPublishBaseActivity)
                }

            })
        }

        slogSelectUsableView.setPreventClickListener {
            //切换可用按钮
            slogViewModel.toggleUsable()
        }
        // Goes through the permission-checked wrapper rather than calling publishSlog directly. A
        // denied or never-ask result ends in onStorageDenied or onStorageNever, and both show the
        // same toast.
        slogPublishBtn.setPreventClickListener {
            this@SlogPublishBaseActivity.publishSlogWithPermissionCheck()
        }
        slogSaveLocalBtn.setPreventClickListener(SaveLocalClickListener(this))

    }

    /**
     * Delivered on the main thread: drops the shared cross-page model and closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun on(op: OP.SlogPublishFinish) {
        CrossSlogViewModel.clearInstance()
        finish()
    }

    fun onStorageDenied() {
        LogUtil2.logInfo("onStorageDenied")
        ToastUtils.showToast(R.string.slog_publish_file_premission)
    }

    fun onStorageNever() {
        LogUtil2.logInfo("onStorageNever")
        ToastUtils.showToast(R.string.slog_publish_file_premission)
    }


    private fun initDataObservers() {
        // "@" asks for a contact of the chosen circle; the pick is inserted as a mention.
        slogContentTxt.setOnMentionInputListener {
            // A missing circle id is passed as 0. A pick with uid 0 inserts a plain "@" instead of
            // a mention.
            SelectContactDialog(this, slogViewModel.circleId.value ?: 0, slogViewModel.circleName) { uid, name ->
                if (uid == 0) {
                    slogContentTxt.insertAtSymbol()
                } else {
                    slogContentTxt.insertMention(uid, name)
                }
            }.show()
        }
        // Keeps the mentioned uids in step with the mentions still in the text.
        slogContentTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The whole list is rebuilt on every edit, so a mention deleted from the text also
            // leaves atUidList.
            override fun afterTextChanged(s: Editable?) {
                slogViewModel.atUidList.clear()
                slogViewModel.atUidList.addAll(slogContentTxt.metionUids)
            }
        })

        slogViewModel.iconUrlData().observeLiveData(this) { iconUrl ->
            ImageLoader2.loadImage(this, sLogThumbnailImg, iconUrl)
        }
        // Circle id 0 shows the name in white, and any other id in the highlight yellow. The name
        // text is refreshed on every change.
        slogViewModel.circleIdData().observeLiveData(this, { isColor ->
            if (isColor == 0) {
                slogCircleNameTxt.setTextColor(Color.WHITE)
            } else {
                slogCircleNameTxt.setTextColor(resources.getColor(R.color.color_FFFFE749))
            }
            slogCircleNameTxt.text = slogViewModel.circleName()
        })
        // The field is hidden, refilled with topicTag and shown again only for a non-zero topic
        // id. This insert passes the text watcher's equality check. After a delete reset (id 0)
        // the field stays hidden.
        crossSlogViewModel!!.topicIdLiveData.observeLiveData(this, { topicId ->
            topicEditText.hide()
            topicEditText.text.clear()
            topicEditText.text.insert(0, crossSlogViewModel!!.topicTag)
            if (topicId != 0) {
                topicEditText.show()
            }
        })
        slogViewModel.usableData().observeLiveData(this, {
            // The icon mirrors the usable flag each time it changes.
            slogSelectUsableIcon.setImageResource(if (it) R.drawable.slog_icon_select_yes else R.drawable.slog_lz_select)
        })

    }

    open fun initViews() {}

    /** Runs when the page is released; subclasses drop what they created for it. */
    open fun onBlockDestroy() {}

    /**
     * Posts the release event before unregistering, then lets the subclass drop its own resources
     * last.
     */
    override fun releaseResources() {
        super.releaseResources()
        EventBusHelper.post(OP.SlogPublishPageRelease())

        EventBusHelper.unregisterIfNeeded(this)
        onBlockDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and grant results to the two-argument overload, which routes the
        // result back into the permission-checked publish flow.
        this.onRequestPermissionsResult(requestCode, grantResults)
        SDLog.i(tagName, "OnShowRationale onRequestPermissionsResult")

    }

    /** Saves the page as a draft; [publishing] marks a draft saved on the way to publishing. */
    abstract suspend fun saveDraftsInfo(publishing: Boolean)

    override fun getLayoutId(): Int = R.layout.activity_slog_publish_v2
}

/*
 * A dialog pinned to the bottom of the screen that lets the user choose a voice-change or
 * environment sound effect for each clip of a slog preview. It shares SLogPreviewViewModel with
 * the host activity. Selecting a clip index loads that clip's stored effect into the view model.
 * The category then turns the pager, and the type is written back into the clip's data. Tab clicks
 * and category changes both move a ViewPager2 that cannot be swiped, and its page callback redraws
 * the tab highlight. Callers should call release() to detach that callback.
 */
package com.welvevia.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.viewmodel.SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE
import com.welvevia.viewmodel.SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT
import com.welvevia.viewmodel.SlogSoundEffectType
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown

/**
 * mContext must be a SlogPreviewActivity, because init casts it to get the activity-scoped view
 * model; any other Context throws ClassCastException.
 */
class ChangeSlogSlideSoundEffectDialog(mContext: Context, slogSoundSlideDataList: List<SlogSlideListPlayView.SlogSlideData>) : BaseAnalysisDialog(mContext,R.style.soundEffectDialogStyle) {
    private val mContext: Context
    private val logTag: String
    private val dataList: List<SlogSlideListPlayView.SlogSlideData>
    /**
     * Filled by loadSoundEffectItems before the adapter is built.
     */
    private val voiceChangeItems: MutableList<SoundEffectItem> = ArrayList(8)
    private val soundEffectItems: MutableList<SoundEffectItem> = ArrayList(8)
    private val viewModel: SLogPreviewViewModel
    /**
     * Both tabs are reset first, then the tab matching the new page is brightened and selected; a
     * position matching neither category leaves both tabs dimmed.
     */
    private val pageChangeListener : ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            clearTabSelection()
            when (position) {
                SLOG_SOUND_EFFECT_CHANGE_VOICE.index -> {
                    findViewById<TextView>(R.id.captionTypeTXT).setTextColor(mContext.resources.getColor(R.color.white_cc))
                    findViewById<View>(R.id.tabChangeVoiceLLBg).isSelected = true
                }
                SLOG_SOUND_EFFECT_ENVIRONMENT.index -> {
                    findViewById<TextView>(R.id.captionStyleTXT).setTextColor(mContext.resources.getColor(R.color.white_cc))
                    findViewById<View>(R.id.tabEnvironmentEffectLLBg).isSelected = true
                }
            }

        }
    }


    init {
        // The view model is scoped to the activity, so its LiveData values are shared with the
        // preview screen.
        viewModel = ViewModelProvider(mContext as SlogPreviewActivity).get(SLogPreviewViewModel::class.java)

        this.mContext = mContext
        logTag = javaClass.simpleName
        dataList = slogSoundSlideDataList

        window?.setGravity(Gravity.BOTTOM)

        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_slog_sound_effect, null, false)
        // The dialog spans the full screen width and wraps its content in height.
        setContentView(view,ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(context)-DisplayUtils.dipToPx(0f), ViewGroup.LayoutParams.WRAP_CONTENT))

        setupSlideList()
        // This must run before setupPager, because the adapter receives copies of the item lists
        // made at that point, so later additions would not reach it.
        loadSoundEffectItems()
        setupPager()
        initClickListeners()
        observeViewModel()
    }


    /**
     * Dims both tab labels and clears both tab backgrounds, leaving no tab highlighted.
     */
    private fun clearTabSelection() {
        findViewById<TextView>(R.id.captionTypeTXT).setTextColor(mContext.resources.getColor(R.color.white_4D))
        findViewById<TextView>(R.id.captionStyleTXT).setTextColor(mContext.resources.getColor(R.color.white_4D))

        findViewById<View>(R.id.tabChangeVoiceLLBg).isSelected = false
        findViewById<View>(R.id.tabEnvironmentEffectLLBg).isSelected = false
    }

    private fun observeViewModel() {
        // Setting currentItem triggers pageChangeListener, which keeps the tab highlight in step
        // with the category.
        viewModel.currentSoundEffectCategory.observeLiveData(mContext) { slogSoundEffectCategory ->
            findViewById<ViewPager2>(R.id.soundEffectVP).currentItem = slogSoundEffectCategory.index
        }

        viewModel.currentSelectedSlogSlideItemIndex.observeLiveData(mContext){
            // For example, selecting clip 2 whose effect belongs to the environment category moves
            // the pager to the environment page and republishes that clip's type.
            selectSlideItem(it)
        }

        viewModel.currentSoundEffectType.observeLiveData(mContext) { slogSoundEffectType ->
            applySoundEffect(slogSoundEffectType)
        }

        viewModel.isPreviewLoading.observeLiveData(mContext){
            if(!it){
            }
        }

        // The mask covers the effect controls while the preview is playing
        viewModel.isPlaying.observeLiveData(mContext){
            if(it){
                isShown(findViewById<TextView>(R.id.slogPlayingMask))
            }else{
                isGone(findViewById<TextView>(R.id.slogPlayingMask))
            }
        }
    }

    private fun initClickListeners() {
        // The mask takes taps without acting on them, so while it is shown the controls beneath
        // get no clicks.
        findViewById<TextView>(R.id.slogPlayingMask).setOnClickListener(NoOpClickListener)

        findViewById<RelativeLayout>(R.id.tabChangeVoiceLL).setPreventClickListener {
            // The tabs only move the pager; highlighting is left to the page callback.
            findViewById<ViewPager2>(R.id.soundEffectVP).currentItem = SLOG_SOUND_EFFECT_CHANGE_VOICE.index
        }

        findViewById<RelativeLayout>(R.id.tabEnvironmentEffectLL).setPreventClickListener {
            findViewById<ViewPager2>(R.id.soundEffectVP).currentItem = SLOG_SOUND_EFFECT_ENVIRONMENT.index
        }
    }

    private fun loadSoundEffectItems() {
        val std = context.resources.getStringArray(R.array.soundEffectTxts)
        val sti = context.resources.obtainTypedArray(R.array.soundEffectImgs)
        // Index 0 of each array is skipped, so a 5-entry text array yields 4 items; texts and
        // images are paired by index, with 0 as the image id when none is found.
        for (c in 1 until std.size) {
            soundEffectItems.add(SoundEffectItem(sti.getResourceId(c, 0), std[c]))
        }
        // The TypedArray is recycled once every resource id has been read from it.
        sti.recycle()

        val vtd = context.resources.getStringArray(R.array.voiceChangeTxts)
        val vti = context.resources.obtainTypedArray(R.array.voiceChangeImgs)
        for (c in 1 until vtd.size) {
            voiceChangeItems.add(SoundEffectItem(vti.getResourceId(c, 0), vtd[c]))
        }
        vti.recycle()
    }

    private fun setupSlideList() {
        findViewById<SlogSlideListPlayView>(R.id.slogSlideSoundPlayV).setDataList(dataList)
    }

    private fun setupPager() {
        // Swiping is disabled, so pages change only through the tabs or the category observer.
        findViewById<ViewPager2>(R.id.soundEffectVP).isUserInputEnabled = false
        val adapter = ChangeSlogSoundEffectPageAdapter(mContext, ArrayList(voiceChangeItems), ArrayList(soundEffectItems))
        findViewById<ViewPager2>(R.id.soundEffectVP).adapter = adapter
        findViewById<ViewPager2>(R.id.soundEffectVP).registerOnPageChangeCallback(pageChangeListener)
    }

    private fun selectSlideItem(position: Int) {
        try {
            // The category is set before the type; an index outside dataList is caught and logged
            // instead of crashing.
            viewModel.currentSoundEffectCategory.value = dataList[position].soundEffectType.slogSoundEffectCategory
            viewModel.currentSoundEffectType.value = dataList[position].soundEffectType
        } catch (e: Throwable) {
            Log.e(logTag, "初始化当前片段对应的音效失败   片段下标:${position}")
        }
    }


    private fun applySoundEffect(type: SlogSoundEffectType) {
        try {
            dataList[viewModel.currentSelectedSlogSlideItemIndex.value!!].soundEffectType = type
        } catch (e: Throwable) {
            Log.e(logTag, "初始化当前片段对应的音效失败   片段下标:${viewModel.currentSelectedSlogSlideItemIndex.value!!}")
        }
    }

    /**
     * Only unregisters the page callback; it does not dismiss the dialog.
     */
    fun release() {

        findViewById<ViewPager2>(R.id.soundEffectVP).unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * A single shared listener that does nothing when clicked.
     */
    private object NoOpClickListener: View.OnClickListener {
        override fun onClick(view: View?) {
        }
    }
}

/*
 * Shows one guide card whose content depends on an integer type taken from a GuideCardWrapper: 1
 * fills song and accompaniment views from music info, 2 fills dialogue text, and 3 shows a
 * recording prompt and mood text. bind stores the wrapper and then runs updateRecordingViews,
 * applyTypeState, updateCardStyle and refreshCard in that order. refreshCard hands the wrapper's
 * own fields back to updateViews, which writes them into the wrapper and calls the updater for the
 * type. Dialogue text and accompaniment lyrics load asynchronously and are applied on the main
 * thread. Every view lookup goes through recordCardCell, which starts as this cell.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.MainApplication
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AacPathHelper
import com.welvevia.controller.MetaDataController
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.view.voicecard.GuideCardWrapper
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.*
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * FrameLayout that inflates record_card_content_view into itself and keeps the bound wrapper, the
 * type and the display flags as mutable state.
 */
class RecordCardItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    private val context = mContext
    /**
     * Set by updateViewsDuetSong to the inverse of AacPathHelper.isValid; true selects the plain
     * text body, false selects accompaniment and lyric views.
     */
    var normalSong = false
        set(b) {
            field = b
        }

    /**
     * When true, a type 3 card also hides the mood description in updateCardStyle.
     */
    var slog = false
    /**
     * Read only when Oboe support is reported; true lets the live effect button take its selected
     * state from the selectEarback preference.
     */
    var liveEffect = false

    /**
     * Created on the first findCachedView call and never cleared.
     */
    private var viewCache: SparseArray<View>? = null
    var TAG: String? = RecordCardItemCell::class.java.simpleName
    /**
     * Copied from the wrapper in bind; it starts at 2 until a card is bound.
     */
    var type = 2
    /**
     * When false, updateMoodDesc leaves the mood text untouched.
     */
    var normalType = true

    /**
     * Every view getter call below goes through this reference, so assigning another cell sends
     * all view updates to that cell's views instead.
     */
    var recordCardCell = this
        set(m) {
            field = m
        }

    /**
     * Starts as a fresh default wrapper; updateViews writes into whichever wrapper is held here,
     * so a bound wrapper is changed in place.
     */
    var guideVoiceCardWrapper: GuideCardWrapper = GuideCardWrapper()
        set(guideCardWrapper) {
            field = guideCardWrapper
        }

    init {
        SDLog.d("RecordCardItemCell", "init")
        // The layout is inflated with this as parent, so the getters can find its child views by
        // id.
        inflate2(this, R.layout.record_card_content_view)
        // The params are set on the cell itself, so a parent that adds it without explicit params
        // uses these margins: 64 dp top, 15 dp left and right, and a bottom margin taken from
        // MetaDataController.
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.topMargin = dpToPxInt(64)
        lp.leftMargin = dpToPxInt(15)
        lp.rightMargin = dpToPxInt(15)
        lp.bottomMargin = MetaDataController.getInstance().getRecommendCardMarginBotton()
        layoutParams = lp
    }

    /**
     * Comparison uses ==, so the wrapper's equals decides whether a rebind is skipped; binding an
     * equal wrapper leaves every view as it is.
     */
    fun bind(info: GuideCardWrapper) {
        if (guideVoiceCardWrapper == info) {
            return
        }

        SDLog.d(TAG, "bind")
        guideVoiceCardWrapper = info
        type = guideVoiceCardWrapper.type
        // The recording reset runs before applyTypeState, which resets the body again, and before
        // the card style is applied.
        updateRecordingViews()
        applyTypeState(type)
        updateCardStyle()
        refreshCard()
    }

    /**
     * Applies only to type 3: it clears the body, shows the recording hint, makes the body
     * non-clickable, hides the random-change view and blanks the song name.
     */
    private fun updateRecordingViews() {
        if (this.type == 3) {
            setTxtBody("")
            recordCardCell.getTxtBody()?.hint = resources.getString(R.string.tips_recording)
            recordCardCell.getTxtBody()?.isClickable = false
            val randomChange: View? = recordCardCell.getRandomChangeView()
            if (randomChange != null) {
                isHidden(randomChange)
            }
            val songName: TextView? = recordCardCell.getSongNameView()
            songName?.text = ""
        }
    }

    /**
     * Types 1 and 2 get the same treatment: the body is locked, the bottom layout hidden and the
     * body reset. Type 3 unlocks the body, limits it to 10 ems wide and clears it. Any other type
     * changes nothing.
     */
    fun applyTypeState(type: Int) {
        val bottomLayout: View?
        when (type) {
            1 -> {
                recordCardCell.getTxtBody()?.setLrcEditable(false)
                bottomLayout = recordCardCell.getBottomLayout()
                if (bottomLayout != null) {
                    isHidden(bottomLayout)
                }
                val txtBody3: LrcEditText? = recordCardCell.getTxtBody()
                txtBody3?.reset()
            }
            2 -> {
                recordCardCell.getTxtBody()?.setLrcEditable(false)
                bottomLayout = recordCardCell.getBottomLayout()
                if (bottomLayout != null) {
                    isHidden(bottomLayout)
                }
                val txtBody4: LrcEditText? = recordCardCell.getTxtBody()
                txtBody4?.reset()
            }
            3 -> {
                recordCardCell.getTxtBody()?.setLrcEditable(true)
                val txtBody5: LrcEditText? = recordCardCell.getTxtBody()
                txtBody5?.setMaxEms(10)
                val txtBody6: LrcEditText? = recordCardCell.getTxtBody()
                txtBody6?.reset()
                // Called with the default bEditAble of false, so the empty string is really
                // written after the reset.
                setTxtBody("")
            }
        }
    }

    // Only writes the text when the body is not editable
    fun setTxtBody(txt: String?, bEditAble: Boolean = false) {
        if (!bEditAble) {
            SDLog.e(TAG, "setTxtBody $txt")
            val txtBody = recordCardCell.getTxtBody()
            txtBody?.setText(txt)
        }
    }

    /**
     * All five wrapper fields are overwritten, nulls included, so a type 2 refresh clears the
     * wrapper's music fields and a type 1 refresh clears its dialogue and mood fields. Types other
     * than 1, 2 and 3 only store the fields.
     */
    fun updateViews(type: Int, musicInfo: UuVoiceCard.UU_GuideMusicInfo?, musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo?, dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo?, dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo?, moodInfo: UuVoiceCard.UU_MoodThemeInfo?) {
        val cardWrapper = guideVoiceCardWrapper
        cardWrapper.dialogueInfo = dialogueInfo
        cardWrapper.musicInfo = musicInfo
        cardWrapper.musicBlockInfo = musicBlockInfo
        cardWrapper.dialogueBlockInfo = dialogueBlockInfo
        cardWrapper.moodInfo = moodInfo
        when (type) {
            2 -> updateViewsDialogue()
            3 -> updateMoodDesc()
            1 -> updateViewsDuetSong()
        }
    }

    /**
     * The song name is wrapped in 《》, so a showName of "Abc" shows as 《Abc》; an empty name blanks
     * the view, and a missing baseInfo leaves it unchanged.
     */
    fun updateViewsDialogue() {
        val info = guideVoiceCardWrapper.dialogueInfo
        if (info != null) {
            val songName: TextView? = recordCardCell.getSongNameView()
            val baseInfo = info.baseInfo
            if (baseInfo != null) {
                if (baseInfo.showName.length > 0) {
                    songName?.text = "《" + baseInfo.showName + "》"
                } else {
                    songName?.text = ""
                }
            }
        }
        // The wrapper and block info are captured so the async result can be matched against them
        // when it arrives.
        val boundWrapper = guideVoiceCardWrapper
        val dialogueBlockInfo = boundWrapper.dialogueBlockInfo
        if (dialogueBlockInfo != null) {
            val url = dialogueBlockInfo.resUrl
            VoiceCardTextParser.loadDialogueAsync(url) { txt ->
                if (txt != null) {
                    onMainThread {
                        val txtBody = recordCardCell.getTxtBody()
                        // Identity checks drop text that arrives after the cell was rebound or
                        // after the block info was replaced, so a late result cannot overwrite a
                        // newer card; a null result is ignored.
                        if (txtBody != null && guideVoiceCardWrapper === boundWrapper && boundWrapper.dialogueBlockInfo === dialogueBlockInfo) {
                            txtBody.setText(txt)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing changes unless both musicInfo and its baseInfo are present; the song name is
     * formatted as in updateViewsDialogue.
     */
    fun updateViewsDuetSong() {
        val musicInfo = guideVoiceCardWrapper.musicInfo
        if (musicInfo != null) {
            val songName = recordCardCell.getSongNameView()
            val baseInfo = musicInfo.baseInfo
            if (baseInfo != null) {
                if (baseInfo.showName.length > 0) {
                    songName?.text = "《" + baseInfo.showName + "》"
                } else {
                    songName?.text = ""
                }
                normalSong = !AacPathHelper.isValid(baseInfo)
                // txt is only used in the log line below.
                var txt: String? = guideVoiceCardWrapper.musicInfo?.baseInfo?.showName
                if (txt == null) {
                    txt = ""
                }
                SDLog.d(TAG, this.toString() + " isNormalSong:" + normalSong + " txt:" + txt + " type:" + this.type)
                if (!normalSong) {
                    recordCardCell.getAccompanyLayout()?.let { accompanyLayout -> isShown(accompanyLayout) }
                    // The support answer comes back through a callback, so the live effect views
                    // are updated on the main thread after the rest of this branch has already
                    // run.
                    MainApplication.instance.getOboeSupport { supportOboe ->
                        onMainThread {
                            SDLog.d(TAG, "getOboeSupport " + supportOboe)
                            if (supportOboe) {
                                recordCardCell.getLiveEffectLayout()?.let { isShown(it) }
                                if (this.liveEffect) {
                                    // The preference defaults to true when it has never been
                                    // saved.
                                    val selectEarback = SpUtils.getDefault().getBoolean(PrefKeys.selectEarback, true)
                                    recordCardCell.getTextLiveeffect()?.isSelected = selectEarback
                                } else {
                                    recordCardCell.getTextLiveeffect()?.isSelected = false
                                }
                            } else {
                                recordCardCell.getLiveEffectLayout()?.let { view -> isGone(view) }
                            }
                        }
                    }
                    // In accompaniment mode the text body is hidden and the lyric views take its
                    // place, and lyric loading starts in a coroutine.
                    recordCardCell.getTxtBody()?.let { view -> isHidden(view) }
                    showLrcViews()
                    recordCardCell.getTextAccompany()?.isSelected = true
                    doLaunch { onSelectedChangeAccompany() }
                } else {
                    // Without a valid path the plain body is shown and the lyric, accompaniment
                    // and live effect views are removed.
                    recordCardCell.getTxtBody()?.let { view -> isShown(view) }
                    hideLrcViews()
                    recordCardCell.getAccompanyLayout()?.let { view -> isGone(view) }
                    recordCardCell.getLiveEffectLayout()?.let { view -> isGone(view) }
                }
            }
        }
    }

    /**
     * Chooses in onSelectedChangeAccompany between parsing lyrics with a countdown and loading
     * them plainly; it returns true.
     */
    fun shouldShowLrc(): Boolean = true

    /**
     * Lyric views come from findCachedView and are cast to their concrete types, so those ids must
     * resolve to these classes.
     */
    private fun showLrcViews() {
        val countDown = findCachedView(R.id.lrcCountDown) as LrcCountDownLinearLayout
        isShown(countDown)
        val lrcTv = findCachedView(R.id.lrcTv) as LrcTextView
        isShown(lrcTv)
    }

    /**
     * The countdown and the lyric view are hidden in different ways: the countdown through
     * isHidden, the lyric view through isGone.
     */
    private fun hideLrcViews() {
        val countDown = findCachedView(R.id.lrcCountDown) as LrcCountDownLinearLayout
        isHidden(countDown)
        val lrcTv = findCachedView(R.id.lrcTv) as LrcTextView
        isGone(lrcTv)
    }

    /**
     * The mood name gets a leading '#', so "rain" shows as #rain; a null moodInfo leaves the
     * previous text in place.
     */
    fun updateMoodDesc() {
        if (this.normalType) {
            val moodInfo = guideVoiceCardWrapper.moodInfo
            if (moodInfo != null) {
                recordCardCell.getTxtMoodDesc()?.text = "#" + moodInfo.name
            }
        }
    }

    /**
     * The first block sets tvMore from whether the type is 3, and the when below then overrides it
     * for types 0 to 3. A type 0 card ends up hidden even though the first block showed it. Types
     * outside 0 to 3 keep tvMore shown and their title unchanged.
     */
    private fun updateCardStyle() {
        var moreVisible: View?
        if (this.type == 3) {
            recordCardCell.getTitleImg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_mindicon))
            recordCardCell.getTitleTxt()?.text = "随便说说的日常"
            if (slog) {
                moreVisible = recordCardCell.getTvMore()
                if (moreVisible != null) {
                    isGone(moreVisible)
                }
                moreVisible = recordCardCell.getTxtMoodDesc()
                if (moreVisible != null) {
                    isGone(moreVisible)
                }
            }
            moreVisible = recordCardCell.getTvMore()
            if (moreVisible != null) {
                isGone(moreVisible)
            }
        } else {
            moreVisible = recordCardCell.getTvMore()
            if (moreVisible != null) {
                isShown(moreVisible)
            }
        }

        when (this.type) {
            2 -> {
                recordCardCell.getTitleImg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_dialogicon))
                // The dialogue and music titles come from MetaDataController's random pickers, so
                // rebinding can show a different title.
                recordCardCell.getTitleTxt()?.text = MetaDataController.getInstance().radomGetDialogueTitle()
                recordCardCell.getImBodyBottomBg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_dialogcard_patten))
            }
            3 -> {
                recordCardCell.getTitleImg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_mindicon))
                recordCardCell.getTitleTxt()?.text = "随便说说的日常"
                if (slog) {
                    moreVisible = recordCardCell.getTvMore()
                    if (moreVisible != null) {
                        isGone(moreVisible)
                    }
                    moreVisible = recordCardCell.getTxtMoodDesc()
                    if (moreVisible != null) {
                        isGone(moreVisible)
                    }
                }
                moreVisible = recordCardCell.getTvMore()
                if (moreVisible != null) {
                    isGone(moreVisible)
                }
                recordCardCell.getImBodyBottomBg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_mindcard_patten))
            }
            1 -> {
                moreVisible = recordCardCell.getTvMore()
                if (moreVisible != null) {
                    isShown(moreVisible)
                }
                recordCardCell.getTitleImg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_singicon))
                recordCardCell.getTitleTxt()?.text = MetaDataController.getInstance().radomGetMusicTitle()
                recordCardCell.getImBodyBottomBg()?.setImageDrawable(AppHelper.getDrawable(R.drawable.record_singcard_patten))
            }
            0 -> {
                moreVisible = recordCardCell.getTvMore()
                if (moreVisible != null) {
                    isGone(moreVisible)
                }
            }
        }
        // The mood text colour is set for every type, whatever the branch above.
        if (recordCardCell.getTxtMoodDesc() != null) {
            recordCardCell.getTxtMoodDesc()?.setTextColor(Color.parseColor("#7E7EFF"))
        }
    }

    /**
     * Only types 1 and 2 are refreshed here; type 3 mood text is filled only when updateViews is
     * called with type 3 directly.
     */
    fun refreshCard() {
        when (this.type) {
            1 -> {
                val musicInfo = guideVoiceCardWrapper.musicInfo
                if (musicInfo != null) {
                    val blockGroupList = musicInfo.getBlockGroupList()
                    // Once the block group list is non-empty, musicBlockInfo must also be set, or
                    // the !! below throws.
                    if (blockGroupList != null && blockGroupList.isNotEmpty()) {
                        val musicInfoBean = guideVoiceCardWrapper.musicInfo!!
                        val musicBlockInfoBean = guideVoiceCardWrapper.musicBlockInfo!!
                        updateViews(this.type, musicInfoBean, musicBlockInfoBean, null, null, null)
                    }
                }
            }
            2 -> {
                updateViews(this.type, null, null, guideVoiceCardWrapper.dialogueInfo, guideVoiceCardWrapper.dialogueBlockInfo, null)
            }
        }
    }

    /**
     * Runs from the coroutine that updateViewsDuetSong launches; it reads musicBlockInfo when it
     * runs, so a rebind before then changes which lyrics load.
     */
    private suspend fun onSelectedChangeAccompany() {
        SDLog.d(TAG, "onSelectedChangeAccompany")
        val musicBlockInfo = guideVoiceCardWrapper.musicBlockInfo
        if (musicBlockInfo != null) {
            // The lyric is loaded inside withMain; a null result leaves the lyric views as they
            // were.
            val lrc = withMain {
                loadAccompanyLyric(musicBlockInfo)
            }
            SDLog.d(TAG, "parseLrc:$lrc")
            if (lrc != null) {
                // With shouldShowLrc true, the lyric is parsed into the lyric view and the
                // countdown layout is initialised with the bz_ly drawable; otherwise the lyric is
                // loaded plainly and the countdown cleared.
                if (shouldShowLrc()) {
                    recordCardCell.getLrcTextView()?.parseLrc(lrc)
                    recordCardCell.getLrcCountDownLayout()?.init(5, R.drawable.bz_ly)
                    recordCardCell.getLrcCountDownLayout()?.setImgVisibility(4)
                } else {
                    recordCardCell.getLrcTextView()?.loadLrc(lrc)
                    recordCardCell.getLrcCountDownLayout()?.clear()
                }
            }
        }
    }

    // View getters
    fun getAccompanyLayout(): View? {
        return getTopCardView().findViewById(R.id.accompanyLayout)
    }

    fun getTextAccompany(): View? {
        return getTopCardView().findViewById(R.id.textAccompany)
    }

    fun getTxtBody(): LrcEditText? {
        return getTopCardView().findViewById(com.shengdao.R.id.txtBody)
    }

    fun getTextLiveeffect(): View? {
        return getTopCardView().findViewById(R.id.textLiveeffect)
    }

    fun getTitleImg(): ImageView? {
        return getTopCardView().findViewById(com.shengdao.R.id.titleImg)
    }

    fun getTitleTxt(): TextView? {
        return getTopCardView().findViewById(R.id.titleTxt)
    }

    fun getTvMore(): RelativeLayout? {
        return getTopCardView().findViewById(R.id.tvMore)
    }

    fun getTxtMoodDesc(): TextView? {
        return getTopCardView().findViewById(R.id.txtMoodDesc)
    }

    fun getImBodyBottomBg(): ImageView? {
        return getTopCardView().findViewById(R.id.imBodyBottomBg)
    }

    fun getLrcTextView(): LrcTextView? {
        return getTopCardView().findViewById(com.shengdao.R.id.lrcTv)
    }

    fun getLrcCountDownLayout(): LrcCountDownLinearLayout? {
        return getTopCardView().findViewById(com.shengdao.R.id.lrcCountDown)
    }

    fun getSongNameView(): TextView? {
        return getTopCardView().findViewById(com.shengdao.R.id.songName)
    }

    fun getRandomChangeView(): View? {
        return getTopCardView().findViewById(R.id.randomChange)
    }

    fun getBottomLayout(): View? {
        return getTopCardView().findViewById(com.shengdao.R.id.bottomLayout)
    }

    fun getLiveEffectLayout(): View? {
        return getTopCardView().findViewById(R.id.liveeffectLayout)
    }

    /**
     * Returns this cell itself, so every getter searches this cell's own view hierarchy.
     */
    fun getTopCardView(): RecordCardItemCell {
        return this
    }

    // Looks a view up by id once and caches it
    fun findCachedView(resId: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!!.get(resId)
        if (view == null) {
            view = findViewById(resId)
            viewCache!!.put(resId, view)
        }
        return view
    }
}

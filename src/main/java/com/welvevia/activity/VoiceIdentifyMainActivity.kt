/*
 * Shows a looping, horizontally swiped carousel of voice cards fetched for a new user, and leads
 * on to the voice recording screen. start() puts the mode and skip flag into the Intent, onCreate
 * reads them, sets up the pager and buttons and picks the test or recommend layout, and initData
 * fills the adapter asynchronously. Each time the pager settles, and on every resume, the voice id
 * of the card at the current index is posted on UIBus. tryShowVoiceToneAnimation then pulses the
 * action button and, in test mode, pops up the tone badge, and onPause stops all playback.
 */
package com.welvevia.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.base.BaseGradientBgVoiceIndentifyActivity
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.voicecard.MyUltraScaleTransformer
import com.welvevia.view.voicecard.UltraPagerAdapter
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_voice_identify_main.*

class VoiceIdentifyMainActivity : BaseGradientBgVoiceIndentifyActivity() {

    // Any value other than TYPE_TEST, including the default 0, selects the recommend layout and
    // the btnNext pulse.
    private var type = DEFAULT_TYPE
    private var canIgnore = false
    // Stays null until initData receives a non-null list, and every reader treats null as zero
    // cards.
    private var adapter: UltraPagerAdapter? = null

    companion object {
        private val DEFAULT_TYPE = 0

        /**
         * 测试语音类型
         */
        val TYPE_TEST = 1


        /**
         * The extra keys must match the ones onCreate reads, or the activity silently falls back
         * to the default type and no skip option.
         */
        fun start(context: Context, type: Int, canIgonre: Boolean) {
            val intent = Intent(context, VoiceIdentifyMainActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("canIgnore", canIgonre)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_identify_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to DEFAULT_TYPE and false, so a bare Intent opens the recommend
        // mode with the skip link hidden.
        type = intent.getIntExtra("type", DEFAULT_TYPE)
        canIgnore = intent.getBooleanExtra("canIgnore", false)

        SDLog.d(tagName, "type:$type,canIgnore:$canIgnore")

        // The same metadata height is used as both the layout height and the maximum height, so
        // cards cannot grow past it.
        ultraViewPager.layoutParams.height =
            MetaDataController.getInstance().identifyCardHeight
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // Each page takes 0.682 of the pager width, which leaves the neighbouring cards partly
        // visible.
        ultraViewPager.setMultiScreen(0.682f)
        ultraViewPager.setMaxHeight(MetaDataController.getInstance().identifyCardHeight)
        ultraViewPager.setPageTransformer(false, MyUltraScaleTransformer())
        ultraViewPager.setInfiniteLoop(true)

        ctTitle.gone()
        // Both buttons make the same call, and the third argument is true only in test mode.
        tvTestVoice.setPreventClickListener {
            VoiceIdentifyRecordActivity.launch(
                this,
                canIgnore,
                type == TYPE_TEST,
                abTest = true, justReport = false
            )
        }
        btnNext.setPreventClickListener {
            VoiceIdentifyRecordActivity.launch(
                this,
                canIgnore,
                type == TYPE_TEST,
                abTest = true, justReport = false
            )
        }
        initData()
        this.ultraViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {}

            // Only the idle state, after a drag or fling has fully settled, reports the card and
            // replays the animations.
            override fun onPageScrollStateChanged(state: Int) {
                SDLog.d(tagName, "onPageScrollStateChanged state:$state")
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val voiceInfoSize = adapter?.getVoiceInfos()?.size ?: 0
                    // The index must fall inside the list. With no adapter the size is 0, nothing
                    // is posted, and the !! below cannot throw.
                    if (voiceInfoSize > ultraViewPager.currentItem) {
                        val voiceInfo = adapter!!.getVoiceInfos()[ultraViewPager.currentItem]
                        SDLog.i(
                            tagName,
                            "----voiceInfo:${voiceInfo.voiceId},currentItem:${ultraViewPager.currentItem}"
                        )
                        UIBus.post(
                            OP.CardIdHolder2(
                                voiceInfo?.voiceId
                            )
                        )
                    }
                    // This runs even when no card was reported, so the button still pulses while
                    // the list is empty.
                    tryShowVoiceToneAnimation()
                } else {
                    // Any dragging or settling hides the badge, so it only reappears with the tone
                    // of the newly settled card.
                    onMainThread {
                        rlVoiceTone.gone()
                    }
                }
            }

        })
        if (canIgnore) {
            tvIgnore.shown()
        } else {
            tvIgnore.gone()
        }
        if (type == TYPE_TEST) {
            tvTestVoice.shown()
            llRcommendLayout.gone()
            ivTitle.setImageResource(R.mipmap.test_title_voice)
        } else {
            llRcommendLayout.shown()
            tvTestVoice.gone()
            ivTitle.setImageResource(R.mipmap.test_title_recommend)
        }
        // The skip path calls setEPass, opens MainActivity and finishes this screen, so Back does
        // not return here.
        tvIgnore.setOnClickListener {
            SharedPreferencesUtils.getInstance().setEPass()
            this@VoiceIdentifyMainActivity.startActivity(
                Intent(
                    this@VoiceIdentifyMainActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }
        // The margins scale with the hc_one_dp dimension. For example, at 2.5 px the title gets a
        // top margin of 200 px and a bottom margin of 75 px after truncation.
        if (MetaDataController.getInstance().isLongScreen) {
            val ivTitleLp = ivTitle.layoutParams as ConstraintLayout.LayoutParams
            ivTitleLp.topMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 80).toInt()
            ivTitleLp.bottomMargin = (AppHelper.getDimension(R.dimen.hc_one_dp) * 30).toInt()
            val tvTestVoiceLp = tvTestVoice.layoutParams as RelativeLayout.LayoutParams
            tvTestVoiceLp.topMargin = 0
            val llRcommendLayoutLp = llRcommendLayout.layoutParams as RelativeLayout.LayoutParams
            llRcommendLayoutLp.topMargin = 0
        }

    }


    // Back sends the whole task to the background instead of finishing, so the user cannot leave
    // this screen by going back.
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    fun initData() {
        // If the callback receives null, no adapter is ever set and the pager stays empty until
        // the screen is recreated.
        GuideRecordController.getInstance()
            .reqGetVideoInfoListForNewUserReq { voiceInfoList: List<UuCommon.UU_VoiceInfo>? ->
                if (voiceInfoList != null) {
                    // The adapter is built and attached on the main thread because the callback
                    // may arrive elsewhere and the pager is a view.
                    onMainThread {
                        adapter = UltraPagerAdapter(true)
                        adapter?.setVoiceInfos(voiceInfoList)
                        ultraViewPager.adapter = adapter
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped whenever the screen loses the foreground, for example when a record
        // screen is launched.
        ExoPlayerWrapper.instance.stopAll()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the fetch has usually not returned, so nothing is posted. Later
        // resumes announce the current card again.
        reportCurrentVoice()
    }

    fun reportCurrentVoice() {
        SDLog.d(tagName, "currentItem:-----${ultraViewPager.currentItem}")
        val voiceInfoSize1 = adapter?.getVoiceInfos()?.size ?: 0
        if (voiceInfoSize1 > ultraViewPager.currentItem) {
            val voiceInfo = adapter!!.getVoiceInfos()[ultraViewPager.currentItem]
            UIBus.post(OP.CardIdHolder2(voiceInfo?.voiceId))
        }
    }

    fun tryShowVoiceToneAnimation() {
        if (type == TYPE_TEST) {
            val anim1 = ObjectAnimator.ofFloat(tvTestVoice, "scaleX", 1.0f, 1.1f)
            val anim2 = ObjectAnimator.ofFloat(tvTestVoice, "scaleY", 1.0f, 1.1f)
            val anim3 = ObjectAnimator.ofFloat(tvTestVoice, "scaleX", 1.1f, 1.0f)
            val anim4 = ObjectAnimator.ofFloat(tvTestVoice, "scaleY", 1.1f, 1.0f)

            anim1.duration = 300
            anim2.duration = 300
            anim3.startDelay = 300
            anim4.startDelay = 300
            anim3.duration = 300
            anim4.duration = 300
            val set = AnimatorSet()
            set.playTogether(anim1, anim2, anim3, anim4)
            // The set duration overrides each child's 300 ms, but the start delays are kept. The
            // button grows to 1.1 over 0–300 ms and shrinks back over 300–600 ms.
            set.duration = 300
            set.start()
        } else {
            val anim1 = ObjectAnimator.ofFloat(btnNext, "scaleX", 1.0f, 1.1f)
            val anim2 = ObjectAnimator.ofFloat(btnNext, "scaleY", 1.0f, 1.1f)
            val anim3 = ObjectAnimator.ofFloat(btnNext, "scaleX", 1.1f, 1.0f)
            val anim4 = ObjectAnimator.ofFloat(btnNext, "scaleY", 1.1f, 1.0f)

            anim1.duration = 300
            anim2.duration = 300
            anim3.startDelay = 300
            anim4.startDelay = 300
            anim3.duration = 300
            anim4.duration = 300
            val set = AnimatorSet()
            set.playTogether(anim1, anim2, anim3, anim4)
            set.duration = 300
            set.start()
        }

        // The tone badge exists only in test mode, so the recommend mode stops after the button
        // pulse.
        if (type != TYPE_TEST) {
            return
        }
        val voiceInfoSize1 = adapter?.getVoiceInfos()?.size ?: 0
        if (voiceInfoSize1 > ultraViewPager.currentItem) {
            onMainThread {

                val voiceInfo = adapter!!.getVoiceInfos()[ultraViewPager.currentItem]
                // The tone arrives as its code; the badge shows it as text, as VoiceInfo stores it.
                voiceInfo?.voiceTone?.toString()?.let {
                    // Blank tone text leaves the badge in whatever state it is in, which is hidden
                    // if a scroll just hid it.
                    if (it.trim().isNotEmpty()) {
                        sountToneDesc.text = it
                        rlVoiceTone.shown()
                        // The badge shrinks from 1.5 to its normal size while fading in from
                        // transparent, all within 200 ms.
                        val set = AnimatorSet()
                        val anim1 = ObjectAnimator.ofFloat(rlVoiceTone, "scaleX", 1.5f, 1.0f)
                        val anim2 = ObjectAnimator.ofFloat(rlVoiceTone, "scaleY", 1.5f, 1.0f)
                        val anim3 = ObjectAnimator.ofFloat(rlVoiceTone, "alpha", 0.0f, 1.0f)
                        set.playTogether(anim1, anim2, anim3)
                        set.duration = 200
                        set.start()
                    }
                }
            }
        }
    }
}

/*
 * Runs a background-music picker screen with two tabs, a hot list and the user's own list, shown
 * as pages of a ViewPager built by BgmPageAdapter. Launcher.start packs an optional label proto, a
 * use type and a local-music flag into the intent, and lazy properties read them back when
 * initView builds the adapter. A radio tap goes through switchPage to the ViewPager, whose
 * onPageSelected stops playback, clears musicId and calls onTabSelected to refresh the page and
 * sync the radio. Results from child screens are passed on with setResult or posted on the event
 * bus as a Song, and the screen then finishes.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.google.protobuf.nano.MessageNano
import com.welvevia.NavigationKeys
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.Song
import com.welvevia.controller.LocalMusicController
import com.welvevia.op.OP
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.view.homePage.BgmPageAdapter
import com.welvevia.view.homePage.HotBgmPage
import com.welvevia.view.homePage.MyBgmPage
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideTagInfo
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_bgm.*

class BGMActivity : BaseGradientBgActivity() {
    // The three radio views come from the inflated custom title in initView and stay null until
    // then.
    private var hotRadio: RadioButton? = null
    private var myRadio: RadioButton? = null
    private var radioGroup: RadioGroup? = null
    // Index of the selected page, set in onTabSelected and read by getTabStyle to pick the bold
    // tab.
    private var currentTab = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        initView()
        if (enableLocalMusic) {
            enableMenuBtn(true, R.drawable.toptab_upload)
        }
        
    }

    // Scrolls smoothly; onPageSelected does the rest of the work. A radio-driven change to another
    // page posts OP.bb() twice, once here and once in onPageSelected.
    private fun switchPage(index: Int) {
        musicPageViewPage.setCurrentItem(index, true)
        EventBusHelper.post(OP.bb())
    }

    // Stops the shared player and resets its musicId to 0 when the screen is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        VoicePlayerManager.stop()
        VoicePlayerManager.musicId = 0L
    }

    // currentTab is set before the radio is checked, because the check can fire the group's
    // listener, which reads currentTab for typefaces. RadioGroup.check does nothing when that id
    // is already checked.
    fun onTabSelected(index: Int) {
        currentTab = index
        when (index) {
            0 -> {
                radioGroup?.check(R.id.btnHot)
                // getChildAt takes a child index, not an adapter position, so the type check turns
                // any mismatch into a no-op.
                val view = musicPageViewPage.getChildAt(0)
                if (view != null && view is HotBgmPage) {
                    view.mBGMAdapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                val view = musicPageViewPage.getChildAt(1)
                if (view != null && view is MyBgmPage) {
                    view.refresh()
                }
                radioGroup?.check(R.id.btnMy)
            }
        }
    }

    private fun initView() {
        // Keeps pages up to two positions from the current one alive.
        musicPageViewPage.offscreenPageLimit =2
        musicPageViewPage.adapter = BgmPageAdapter(labelInfo, useType, enableLocalMusic)
        musicPageViewPage.setCanScroll(false)
        musicPageViewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Runs on each page change, whether it came from a radio tap or from code.
            override fun onPageSelected(position: Int) {
                EventBusHelper.post(OP.bb())
                VoicePlayerManager.stop()
                VoicePlayerManager.musicId = 0L
                onTabSelected(position)
            }
        })
        
        val bgmView = findViewById<LinearLayout>(R.id.llCustomTitleBase)
        bgmView.visible()
        // With attachToRoot true, inflate returns the container, so the lookups below search the
        // whole title bar.
        val myView = LayoutInflater.from(this).inflate(R.layout.activity_bgm_custom_title, findViewById<LinearLayout>(R.id.llCustomTitleBase), true)
        hotRadio = myView.findViewById(R.id.btnHot)
        myRadio = myView.findViewById(R.id.btnMy)
        radioGroup = myView.findViewById(R.id.musicRadioGroup)
        // Maps radio ids to page indexes 0 and 1.
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnHot -> switchPage(0)
                R.id.btnMy -> switchPage(1)
            }
            updateTypefaces()
        }
        
        // Without local music, the My tab is hidden and the hot radio's compound drawables are
        // cleared.
        if (!enableLocalMusic) {
            myRadio?.gone()
            hotRadio?.setCompoundDrawables(null, null, null, null)
        }
        // Start on the "My" tab when there is local music
        doIOLaunch {
            val hasLocalMusic = LocalMusicController.getUnbannedMusicList().size > 0
            withIO {
            musicPageViewPage.setCurrentItem(if (hasLocalMusic) 1 else 0, false)
            }
        }
    }

    private fun updateTypefaces() {
        hotRadio?.typeface = Typeface.defaultFromStyle(getTabStyle(0))
        myRadio?.typeface = Typeface.defaultFromStyle(getTabStyle(1))
    }

    // When currentTab is 1, index 0 gets NORMAL and index 1 gets BOLD.
    private fun getTabStyle(index: Int): Int = if (index == currentTab) Typeface.BOLD else Typeface.NORMAL

    // NavigationKeys.maxCount serves as the request code, and onActivityResult matches on it.
    override fun onMoreClick() {
        if (ActivityLifecycleUtils.instance.isActivityExist(BGMActivity::class.java)) {
            LocalMusicListActivity.start(this, true, NavigationKeys.maxCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The child's data is passed through unchanged as this screen's result.
            if (requestCode == 1001) {
                setResult(Activity.RESULT_OK, data)
                finish()
            } else if (requestCode == NavigationKeys.maxCount) {
                // If the extra is missing or not a Song, the screen stays open.
                val song = data?.getSerializableExtra(NavigationKeys.song) as? Song
                if (song != null) {
                    EventBusHelper.post(OP.SongHolder(song))
                    finish()
                }
            }
        } else {
            // For this request code, a Song is posted whatever the result code is.
            if (requestCode == NavigationKeys.maxCount) {
                var song = data?.getSerializableExtra(NavigationKeys.song) as? Song
                if (song != null) {
                    EventBusHelper.post(OP.SongHolder(song))
                    finish()
                }
            }
        }
    }

    // Parsed once, on first access from initView. A missing or empty extra gives null, which is
    // what start produces when labelInfo is null.
    private val labelInfo: UU_GuideTagInfo? by lazy {
        val bytes = intent.getByteArrayExtra("KEY_SELECTED_LABEL_BYTE_ARRAY")
        if (bytes == null || bytes.isEmpty()) null else UU_GuideTagInfo.parseFrom(bytes)
    }
    val useType by lazy {
        // Defaults to 0 when the extra is absent.
        intent.getIntExtra("KEY_USE_TYPE", 0)
    }
    private val enableLocalMusic by lazy {
        // Defaults to true, the same as start's default.
        intent.getBooleanExtra("KEY_ENABLE_LOCAL_MUSIC", true)
    }

    override fun getLayoutId(): Int = R.layout.activity_bgm

    companion object Launcher {
        fun start(activity: Activity, requestCode: Int, useType:Int, labelInfo: UU_GuideTagInfo? = null, enableLocalMusic: Boolean = true) {
            val intent = Intent(activity, BGMActivity::class.java)
            labelInfo?.let {
                // Nano messages go into the intent as serialized bytes and are parsed back by
                // labelInfo.
                intent.putExtra("KEY_SELECTED_LABEL_BYTE_ARRAY", MessageNano.toByteArray(it))
            }
            intent.putExtra("KEY_USE_TYPE", useType)
            intent.putExtra("KEY_ENABLE_LOCAL_MUSIC", enableLocalMusic)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * For callers reading a result intent. It reads a key this class never writes, and a null
         * intent, a missing extra or empty bytes all give null.
         */
        fun parseMusicInfo(data: Intent?): UU_GuideMusicInfo? {
            val bytes = data?.getByteArrayExtra("KEY_MUSIC_INFO_BYTE_ARRAY")
            return if (bytes == null || bytes.isEmpty()) {
                null
            } else {
                UU_GuideMusicInfo.parseFrom(bytes)
            }
        }
    }
}

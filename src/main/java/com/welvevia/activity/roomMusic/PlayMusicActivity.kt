/*
 * Runs a two-page ViewPager2 screen whose tab captions switch between a play list page and a music
 * library page, keeping caption styles and analytics timers in step with the selected page.
 * onCreate registers with UIBus, sets the adapter, adds a page-change callback and two tab click
 * listeners, then selects page 0; releaseResources unregisters and releases the music control
 * view. Every view lookup goes through findCachedViewById, which keeps findViewById results in one
 * SparseArray shared by all methods. MusicControlState events show or hide the control view, and
 * the title-bar menu and search buttons open other activities.
 */
package com.welvevia.activity.roomMusic

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.op.OP
import com.welvevia.view.MusicControlView
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 播放音乐页面
 */
class PlayMusicActivity : BaseGradientBgActivity() {

    // 已查找过的视图缓存
    private var viewCache: SparseArray<View>? = null

    override fun releaseResources() {
        super.releaseResources()
        // Undoes the UIBus registration made in onCreate, so on() stops receiving events once
        // resources are released.
        UIBus.unregisterIfNeeded(this)
        findCachedViewById<MusicControlView>(R.id.musicControlView).release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets on() receive MusicControlState events from creation until
        // releaseResources.
        UIBus.registerIfNeeded(this)
        setTitle("播放音乐")
        enableMenuBtn(true, R.drawable.toptab_add)
        enableSearchBtn(true, R.drawable.record_title_search)
        try {
            //设置adapter
            findCachedViewById<ViewPager2>(R.id.musicViewPage).adapter = PlayMusicAdapter(this)
        }catch (e:Exception){
            // If building or setting the adapter throws, the message is only shown as a toast and
            // setup carries on, so the pager can be left with no pages.
            ToastHelper.showToast(e.message)
        }
        // 添加页面切换监听器
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Both tabs are first dimmed and unselected, then only the tab for the new position is
            // restyled, so one tab ends up highlighted.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 取消所有选项卡的选中状态
                resetTabCaptionStyles()
                
                // Each switch starts a timer for the new page and ends the other page's timer; for
                // example, moving from page 0 to page 1 ends music_play_list, then tracks and
                // starts music_store_list.
                when(position){
                    0 -> {
                        AnalyticsReporter.trackPageView("music_play_list") // 播放列表
                        AnalyticsReporter.startTimer("music_play_list") // 开始计时
                        AnalyticsReporter.trackTimerEnd("music_store_list")
                    }
                    1 -> {
                        AnalyticsReporter.trackTimerEnd("music_play_list")
                        AnalyticsReporter.trackPageView("music_store_list") // 音乐库
                        AnalyticsReporter.startTimer("music_store_list") // 开始计时
                    }
                }
                
                // 根据当前页面位置更新UI
                if(position == 0){
                    // 当前是播放列表(MyPlayListCell)
                    findCachedViewById<TextView>(R.id.captionTypeTXT).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // The typeface of the other caption is set explicitly because
                    // resetTabCaptionStyles changes only colors and selection, not typefaces.
                    findCachedViewById<TextView>(R.id.captionStyleTXT).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    findCachedViewById<View>(R.id.tabCaptionTypeLLBg).isSelected = true
                    findCachedViewById<TextView>(R.id.captionTypeTXT).setTextColor(resources.getColor(R.color.white_cc))
                } else {
                    // 当前是音乐库(MusicLibListCell)
                    findCachedViewById<TextView>(R.id.captionTypeTXT).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    findCachedViewById<TextView>(R.id.captionStyleTXT).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    findCachedViewById<View>(R.id.tabCaptionStyleLLBg).isSelected = true
                    findCachedViewById<TextView>(R.id.captionStyleTXT).setTextColor(resources.getColor(R.color.white_cc))
                }
            }
        }
        findCachedViewById<ViewPager2>(R.id.musicViewPage).registerOnPageChangeCallback(pageChangeCallback)
        
        // 添加点击事件
        findCachedViewById<RelativeLayout>(R.id.tabCaptionTypeLL).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Tab clicks only move the pager; styling and analytics follow from the
                // page-change callback.
                findCachedViewById<ViewPager2>(R.id.musicViewPage).currentItem = 0
            }

        })
        findCachedViewById<RelativeLayout>(R.id.tabCaptionStyleLL).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                findCachedViewById<ViewPager2>(R.id.musicViewPage).currentItem = 1
            }
        })
        // 初始化时设置默认选中状态
        findCachedViewById<ViewPager2>(R.id.musicViewPage).currentItem = 0
    }

    /**
     * 取消所有选项卡标题的选中状态
     */
    private fun resetTabCaptionStyles() {
        // Dims both captions to white_4D and clears both background selections; onPageSelected
        // relies on this before highlighting one tab.
        findCachedViewById<TextView>(R.id.captionTypeTXT).setTextColor(resources.getColor(R.color.white_4D))
        findCachedViewById<TextView>(R.id.captionStyleTXT).setTextColor(resources.getColor(R.color.white_4D))
        findCachedViewById<View>(R.id.tabCaptionTypeLLBg).isSelected = false
        findCachedViewById<View>(R.id.tabCaptionStyleLLBg).isSelected = false
    }

    /**
     * Delivered on the main thread because it changes view visibility, and only while the activity
     * is registered with UIBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.MusicControlState) {

        // True shows the control view; false calls gone(), which takes it out of the layout.
        if (op.isShow)
            findCachedViewById<MusicControlView>(R.id.musicControlView).show()
        else
            findCachedViewById<MusicControlView>(R.id.musicControlView).gone()
    }

    override fun onMoreClick() {
        startActivity(Intent(this,MultiSelecteLocalMusicListActivity::class.java))
    }

    override fun onSearchClick() {
        startActivity(Intent(this,MusicSearchActivity::class.java))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_music
    }

    /**
     * 查找视图，找到后缓存起来供后续调用
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedViewById(id: Int): T {
        // The cache is created on first lookup and then reused by every later call.
        val cache = viewCache ?: SparseArray<View>().also { viewCache = it }
        var view: View? = cache.get(id)
        // On a miss, findViewById runs and its result is stored; cached views are never cleared,
        // so they stay tied to this activity's layout.
        if (view == null) {
            view = findViewById<View>(id)
            cache.put(id, view)
        }
        // The cast is unchecked, so asking for the wrong type for an id fails only where the
        // caller uses the returned view.
        return view as T
    }

}

/*
 * Hosts a two-page pager for choosing local songs: page 0 shows music scanned from the device,
 * page 1 shows already uploaded songs, which the shared view model loads from its database at
 * creation. Each tab gets a custom TextView that is styled bold and white when selected, and the
 * title-bar menu button is enabled only on page 0. A scan runs after an optional permission
 * prompt; its results are wrapped as unselected SongSelectWrap entries in musicList, passed to the
 * local page, and the title then reflects whether anything was found. releaseResources detaches
 * the tab mediator and unregisters the page callback.
 */
package com.welvevia.activity.roomMusic

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.controller.StatController
import com.welvevia.op.OP
import com.welvevia.utils.LocalMusicScanner
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.activity_multi_localmusiclist.*
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.PermissionUtils
import java.util.concurrent.CopyOnWriteArrayList

class MultiSelecteLocalMusicListActivity : BaseGradientBgActivity() {
    private val localView by lazy { LocalMusicPage(this) }
    private val uploadView by lazy { HaveUploadMusicPage(this) }
    private var scanDialog: UploadScanMusicDialog? = null
    /**
     * Filled inside IO-launched coroutines but read on the main thread in setEmptyView, so a
     * copy-on-write list lets reads run while another thread writes without a
     * ConcurrentModificationException.
     */
    private val musicList = CopyOnWriteArrayList<SongSelectWrap>()
    private var adapter: MultiSelecteLocalMusicListActivityViewpagerAdapter? = null
    private var mediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Indexed by the tab strategy and used as the bound in selectPage, so its size must match the
     * two pages added to the adapter.
     */
    private val tabTitles = listOf("本地音乐", "已上传")

    private val haveUploadViewModel by lazy {
        HaveUploadMusicViewModel.instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("本地音乐")
        initTabs()
        initData()
        getHaveUploadMusicViewModel().selectAllMusicFromDB(this)
        // Posted 100 ms later on the main thread; the explanatory permission dialog is shown only
        // when READ_EXTERNAL_STORAGE is missing, but the scan request follows either way.
        MainThreadHandler.getInstance().postDelayed({
            if (!PermissionUtils.hasSelfPermissions(this@MultiSelecteLocalMusicListActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionDialog("帮助扫描本地音乐文件")
            }
            scanMusicWithPermissionCheck()
        }, 100)
    }

    private fun initData() {
        
    }

    /* 初始化各个TAB */
    private fun initTabs() {
        // Created before the pages so scanMusic and setEmptyView can drive it.
        scanDialog = UploadScanMusicDialog(this)

        val titleLayout = ctTitle
        val ivRescan = titleLayout.findViewById<TextView>(R.id.tvMoreBase)
        ivRescan.setTypeface(Typeface.DEFAULT)

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tabLayout = uploadMusic_tabLayout
                val tabCount = tabLayout.tabCount
                for (i in 0 until tabCount) {
                    // A missing tab returns from onPageSelected entirely, so the menu button
                    // update below is skipped in that case.
                    val tab = uploadMusic_tabLayout.getTabAt(i) ?: return
                    // The cast relies on the custom TextView that the mediator strategy assigns to
                    // every tab.
                    val tv = tab.customView as TextView
                    if (tab.position == position) {
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        tv.setTextColor(resources.getColor(R.color.white))
                    } else {
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        tv.setTextColor(resources.getColor(R.color.color_pop_up_text_color))
                    }
                }
                // Rescan applies only to the local page, so the button is disabled on the uploaded
                // page.
                if (position == 0) {
                    enableMenuBtn(true, R.drawable.toptab_rescan)
                } else {
                    enableMenuBtn(false, R.drawable.toptab_rescan)
                }
            }
        }
        uploadMusic_viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        adapter = MultiSelecteLocalMusicListActivityViewpagerAdapter(this)
        // Insertion order sets page indexes: local is 0 and uploaded is 1, matching tabTitles.
        adapter?.views?.add(getLocalMusicPage())
        adapter?.views?.add(getHaveUploadMusicPage())

        uploadMusic_viewPager.adapter = adapter

        mediator = TabLayoutMediator(uploadMusic_tabLayout, uploadMusic_viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val tv = TextView(this)
            tv.text = tabTitles[position]
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tv.gravity = Gravity.CENTER
            tv.setTextColor(resources.getColor(R.color.white))
            tab.customView = tv
        })
        // Attaching after the adapter is set builds one tab per page through the strategy above.
        mediator?.attach()
        uploadMusic_viewPager.currentItem = 0
    }

    override fun releaseResources() {
        super.releaseResources()
        StatController.getInstance().flush()
        // Detaching and unregistering stop the pager from calling back into tab views once
        // resources are released.
        mediator?.detach()
        pageChangeCallback?.run {
            uploadMusic_viewPager.unregisterOnPageChangeCallback(this)
        }
    }

    override fun onMoreClick() {
        showScanMusicDialog()
    }

    fun showScanMusicDialog() {
        CustomBaseDialog.show(this) {
            dialogTitle = "是否要扫描本地歌曲"
            positiveText = "开始扫描"
            negativeText = "取消"
            positiveCallback = {
                if (!PermissionUtils.hasSelfPermissions(this@MultiSelecteLocalMusicListActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPermissionDialog("帮助扫描本地音乐文件")
                }
                scanMusicWithPermissionCheck()
            }
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    fun showNoPermissionToast() {
        dismissPermissionDialog()
        ToastHelper.showResToast(R.string.no_permission_read_external_storage)
    }

    /**
     * Rescans on an IO coroutine without using the scan dialog, appending each song as unselected,
     * then refreshes the page and title.
     */
    fun checkMusic() {
        dismissPermissionDialog()
        musicList.clear()
        doIOLaunch {
            /*获取扫描数据*/
            LocalMusicScanner.scanLocalMusic(this@MultiSelecteLocalMusicListActivity).forEach {
                musicList.add(SongSelectWrap(it, false))
            }
            setEmptyView()
        }
    }

    fun scanMusic() {
        dismissPermissionDialog()
        // A quick emptiness check shows a toast and clears the list instead of opening the scan
        // dialog.
        if (LocalMusicScanner.isLocalMusicEmpty(this)) {
            ToastHelper.showToast("暂无本地音乐哦")
            musicList.clear()
            setEmptyView()
        } else {
            doLaunch {
                /*获取扫描数据*/
                val scanMusics =
                        scanDialog?.scanMusic(this@MultiSelecteLocalMusicListActivity)
                musicList.clear()
                // A null scan result gives an empty list; three scanned songs become three
                // SongSelectWrap entries, all unselected.
                musicList.addAll(scanMusics?.map { SongSelectWrap(it, false) }?.toList() ?: mutableListOf())
                setEmptyView()
            }
        }
    }

    private fun setEmptyView() {
        // The page refresh runs off the main thread, then onMainThread finishes the dialog and
        // sets the title: a size of 0 gives "本地音乐", and 1 or more gives "上传音乐".
        doIOLaunch {
            getLocalMusicPage().refreshLocalMusic(musicList)
            onMainThread {
                scanDialog?.setFinish()
                if (musicList.size > 0) {
                    setTitle("上传音乐")
                } else {
                    setTitle("本地音乐")
                }
            }
        }
    }

    fun selectPage(position: Int) {
        // Only 0 and 1 are accepted; any other position is ignored.
        if (position in 0..(tabTitles.size - 1)) {
            uploadMusic_viewPager.currentItem = position
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        // Forwards to the two-argument overload with the same request code and grant results.
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    @Subscribe
    fun on(updateMicView: OP.UpdateMicView) {
        onMainThread {
            // Closes the screen when MicController reports isNotPc and the user is not in mic.
            if (MicController.getInstance().isNotPc() && !MicController.getInstance().isInMic()) {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multi_localmusiclist
    }
    
    fun getLocalMusicPage(): LocalMusicPage {
        return localView
    }

    fun getHaveUploadMusicPage(): HaveUploadMusicPage {
        return uploadView
    }

    fun getHaveUploadMusicViewModel(): HaveUploadMusicViewModel {
        return haveUploadViewModel
    }

    internal fun getScanDialog(): UploadScanMusicDialog? {
        return scanDialog
    }
}

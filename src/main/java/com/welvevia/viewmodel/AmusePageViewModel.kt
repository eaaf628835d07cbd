/*
 * Holds the entertainment page's selected tab and the fixed definitions of its four quick-entry
 * tabs. getTabs builds one SkillCardInfo per index from parallel arrays the first time it is
 * called and caches them; resolveTabType maps a tab type to the page type to open, choosing at
 * random when given 3.
 */
package com.welvevia.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.view.homePage.entertainment.amuse.SkillCardInfo
import java.lang.ref.WeakReference

/**
 *  ViewModel for 娱乐页面
 */
class AmusePageViewModel : ViewModel() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts at 0L before any tab is chosen.
     */
    val currentTab = MutableLiveData(0L)

    /** Same as [currentTab]. */
    @JvmName("currentTabLive")
    fun getCurrentTab(): MutableLiveData<Long> = currentTab

    /**
     * tabTitles drives the loop in getTabs, so tabBackgrounds, tabSmallIcons, tabLottiePaths and
     * tabTypes must have at least as many entries and keep the same order.
     */
    private val tabTitles = arrayOf("听故事", "兴趣交友", "来互动", "来听歌")
    private val tabBackgrounds = arrayOf(
        R.drawable.party_quickentry_gushi_bg,
        R.drawable.party_quickentry_kuolie_bg,
        R.drawable.party_quickentry_hudong_bg,
        R.drawable.party_quickentry_tingge
    )

    private val tabSmallIcons = arrayOf(
        R.drawable.party_quickentry_gushi_small,
        R.drawable.party_quickentry_kuolie_small,
        R.drawable.party_quickentry_hudong_small,
        R.drawable.party_quickentry_tingge_small
    )

    private val tabLottiePaths = arrayOf(
        "party_quickentry_gushi_lottie/data.json",
        "",
        "party_quickentry_hudong_lottie/data.json",
        ""
    )

    /**
     * Public and index-aligned with tabTitles, so the third tab carries type 3, the one
     * resolveTabType randomizes.
     */
    val tabTypes = intArrayOf(
        2,
        1,
        3,
        5
    )

    private val randomTabTypes = intArrayOf(
        3,
        4
    )

    fun resolveTabType(type: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf(type),
            this,
            changeQuickRedirect,
            false,
            37760,
            arrayOf(Integer.TYPE),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }

        // Any type other than 3 is returned unchanged.
        var pageType = type
        // 类型3时随机选取一种类型
        if (type == 3) {
            // Math.random() is in [0, 1), so times 2 and truncated gives index 0 or 1: 0.7 gives
            // 1.4, index 1, type 4; type 3 can therefore resolve to itself.
            pageType = randomTabTypes[(Math.random() * randomTabTypes.size).toInt()]
        }

        return pageType
    }

    /**
     * Reserved for six entries, though only four are added.
     */
    private var cachedTabs = ArrayList<SkillCardInfo>(6)

    fun getTabs(): List<SkillCardInfo> {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            37761,
            arrayOf<Class<*>?>(),
            List::class.java
        )
        if (result.isSupported) {
            return result.result as List<SkillCardInfo>
        }

        // Built only while empty; every later call returns the same list instance.
        if (cachedTabs.isEmpty()) {
            for (i in 0..tabTitles.size - 1) {
                val tab = SkillCardInfo(
                    tabTypes[i],
                    tabTitles[i],
                    tabBackgrounds[i],
                    tabSmallIcons[i],
                    tabLottiePaths[i],
                )
                cachedTabs.add(tab)
            }
        }

        return cachedTabs
    }

    private var bitmapCache = mutableMapOf<String, WeakReference<Bitmap>>()

}

/*
 * Lists the home page's pages with fixed indexes 0 to 4.
 */
package com.welvevia

import com.meituan.robust.ChangeQuickRedirect

/**
 * 描述: 首页页面呈现下标
 */
enum class HomePageIndex(val index: Int) {
    /**
     * 娱乐
     */
    EntertainmentPage(0),

    SlogMainPage(1),

    /**
     * 消息
     */
    HomeImPage(2),

    /**
     * 我的
     */
    MePage(3),

    /**
     * Index equals ordinal here, but reordering constants changes only ordinal.
     */
    YouthPage(4);

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

package com.welvevia.view

import android.widget.TextView
import com.scwang.smartrefresh.layout.O000000o.O0000o0
import com.scwang.smartrefresh.layout.O00000Oo.O00000Oo_2
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.CoroutineScope

class GuildDialogV2 {
    private suspend fun initBanners(scope: CoroutineScope) {
        loadBanners(this)
        onMainThread(scope) {
            bindBannerOf(this)
        }

    }

    private suspend fun initChannels(scope: CoroutineScope) {
        loadChannels(this, scope)
        onMainThread(scope) {
            if (itemCount > 0) {
                findViewById<TextView>(R.id.default_tv).isGone()
            }
            refreshChannelListOf(this)
            Log.i("GuildDialogV2_", "initView: count = $itemCount adapter.count = ${adapter.itemCount} g = ${adapter.gList().size} p = ${adapter.pList().size} o = ${adapter.oList().size}")
        }
    }

    inner class LoadMoreListener : O00000Oo_2 {
        override fun O000000o(it: O0000o0) {
            // Any status other than 13 reloads channels on IO, while status 13 only widens
            // showCount over items already loaded.
            if (status != 13) {
                // widen the visible range by one page before reloading
                if (showCount <= itemCount) {
                    showCount += getMaxShowCount(this@GuildDialogV2)
                }
                dialogContext.doIOLaunch {
                    loadChannels(this@GuildDialogV2, this)
                    // Status and showCount are read again after loadChannels returns, so the
                    // result of that load picks the branch.
                    if (status != 13 || showCount < itemCount) {
                        onMainThread(dialogContext) {
                            it.O0000Oo(true)
                            refreshChannelListOf(this@GuildDialogV2)
                        }
                    } else {
                        withIO {
                            it.O00000oO()
                            it.O00000Oo(false)
                        }
                    }
                }
            } else {
                // showCount grows while it is at most itemCount. For example, 20 and 20 with a
                // page size of 20 give 40. Once showCount exceeds itemCount, the else branch runs.
                if (showCount <= itemCount) {
                    showCount += getMaxShowCount(this@GuildDialogV2)
                    it.O0000Oo(true)
                    refreshChannelListOf(this@GuildDialogV2)
                } else {
                    it.O00000oO()
                    it.O00000Oo(false)
                }
            }
        }
    }
}

/*
 * Lists the user's local music in a recycler view. Refresh loads the unbanned list and swaps it
 * into the list given to the adapter. The adapter's delete callback removes one track from the
 * database and from that list. The page loads once when it is built, and release passes clean-up
 * to the adapter.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.welvevia.adapter.MyBGMAdapter
import com.welvevia.controller.LocalMusicController
import com.welvevia.dao.data.MusicInfo
import com.welvevia.database.AppDatabaseManager

/**
 * The user's own music for a background track: what the database holds, banned songs left out,
 * newest first. A deleted row goes from the database and from the list.
 */
class MyBgmPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val musics = ArrayList<MusicInfo>()
    private val adapter = MyBGMAdapter(musics) { music ->
        launchMain { AppDatabaseManager.getDatabase().getMusicInfoDao().delete(music) }
        // Removal goes by MusicInfo equality and takes out the first match.
        musics.remove(music)
        notifyDataSetChanged()
    }

    init {
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refresh()
    }

    private fun notifyDataSetChanged(): Unit = adapter.notifyDataSetChanged()

    fun refresh() {
        launchMain {
            val list = LocalMusicController.getUnbannedMusicList()
            // The new list is swapped in on the main thread, where the adapter is told to redraw.
            onMainThread {
                musics.clear()
                musics.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    fun release() = adapter.release()
}

/*
 * Lists the songs found on the device and, when opened in select mode, returns a tapped song to
 * the caller. onCreate wires the back and scan buttons and starts a permission-checked load.
 * Permission results arrive through onRequestPermissionsResult, which closes the permission dialog
 * and passes them on. The songs list holds the last scan. loadMusic, scanMusic and
 * onPermissionDenied all end in showSongs, which pushes a copy of that list to the adapter and
 * toggles the empty text.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.NavigationKeys
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.Song
import com.welvevia.utils.LocalMusicScanner
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading

/**
 * The songs stored on the device. With select mode a tapped song is returned to the caller
 * (extra NavigationKeys.song, a Song) and the screen closes.
 */
class LocalMusicListActivity : BaseActivity() {

    companion object {
        private const val KEY_SELECT = "KEY_SELECT"

        /**
         * The select flag travels as the KEY_SELECT extra, and the caller gets the chosen song
         * back under requestCode.
         */
        fun start(activity: Activity, select: Boolean, requestCode: Int) {
            val intent = Intent(activity, LocalMusicListActivity::class.java)
            intent.putExtra(KEY_SELECT, select)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read lazily because the intent is only available once the activity exists; a missing extra
     * means browse only.
     */
    private val select: Boolean by lazy { intent.getBooleanExtra(KEY_SELECT, false) }

    /** Songs found by the last scan of this screen. */
    private val songs = mutableListOf<Song>()

    private val adapter: BaseDataAdapter<Song> by lazy {
        BaseDataAdapter.AdapterBuilder<Song>()
            .setLayout(R.layout.item_local_music_song)
            .onBind { view, song, _ ->
                view.findViewById<TextView>(R.id.tvSongName).text = song.song
                view.findViewById<TextView>(R.id.tvSinger).text = song.singer
            }
            .onItemClick { _, song, _ -> onSongClicked(song) }
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_localmusiclist)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { finish() }
        findViewById<TextView>(R.id.tvScan).setPreventClickListener { scanMusicWithPermissionCheck() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@LocalMusicListActivity)
            adapter = this@LocalMusicListActivity.adapter
        }
        checkMusicWithPermissionCheck()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        // Passes the result on to the two-argument overload after the permission dialog is closed.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** Shows the songs of this screen's last scan, or scans when there are none yet. */
    fun loadMusic() {
        if (songs.isEmpty()) scanMusic() else showSongs()
    }

    /** Scans the device's music again. */
    fun scanMusic() {
        // When the scanner reports no local music, the list is emptied at once, with no loading
        // indicator and no coroutine.
        if (LocalMusicScanner.isLocalMusicEmpty(this)) {
            songs.clear()
            showSongs()
            return
        }
        showLoading()
        doLaunch(this) {
            // The old songs stay shown until the scan returns; only then is the list replaced.
            val found = LocalMusicScanner.scanLocalMusic(this@LocalMusicListActivity)
            hideLoading()
            songs.clear()
            songs.addAll(found)
            showSongs()
        }
    }

    fun onPermissionDenied() {
        ToastUtils.show("需要存储权限才能读取本地音乐")
        showSongs()
    }

    private fun showSongs() {
        // A copy is passed, so later clear or addAll calls on songs do not change the adapter's
        // data underneath it.
        adapter.setData(songs.toList())
        findViewById<TextView>(R.id.tvEmpty).visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onSongClicked(song: Song) {
        // Outside select mode a tap does nothing.
        if (!select) return
        setResult(Activity.RESULT_OK, Intent().putExtra(NavigationKeys.song, song))
        finish()
    }
}

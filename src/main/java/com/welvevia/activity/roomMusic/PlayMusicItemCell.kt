/*
 * A list row that shows one song from the user's playlist, the music library or search results,
 * and sets up its buttons according to that source. bind fills the texts, and for playlist rows it
 * polls download progress every 500 ms through repeatTask, which calls updateDownloadState. That
 * method reads MusicFileDownloadHelper.progressMap, switches between the download button and the
 * progress ring, and cancels the task once progress turns negative. reset and onDetachedFromWindow
 * stop the animation and the polling. onAttachedToWindow resumes polling from the localInfo and
 * fromType that bind stored.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.item_playmusic_item.view.*
import java.text.DecimalFormat

class PlayMusicItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    val mContext = mContext
    var TAG = this::class.java.simpleName

    init {
        inflate2(R.layout.item_playmusic_item)
        initViews()
        initListeners()
        // The ring's total is 100, so mProgress works as a percentage, e.g. setTestProgress(3)
        // sets 30 of 100.
        completedView.mTotalProgress = 100f
        completedView.setPointColor(AppHelper.getColor(R.color.transparent))
    }

    /**
     * This one task is shared by bind, the download click and onAttachedToWindow, so cancelling it
     * anywhere stops polling for this row.
     */
    var repeatTask = Task.create()

    fun setTestProgress(position: Int) {
        completedView.mProgress = position * 10f
    }

    fun initViews() {

    }

    fun initListeners() {

    }


    private var frameAnimation: FrameAnimation? = null

    /**
     * Clears the texts and stops the animation and polling so a recycled row does not keep working
     * for its previous song; icon visibility is left for the next bind to set.
     */
    fun reset() {
        tvSong.text = ""
        tvSinger.text = ""
        localInfo = null
        frameAnimation?.stop()
        repeatTask?.cancel()
    }


    /**
     * Stored so onAttachedToWindow can resume polling without a new bind call.
     */
    var localInfo: PlayListItem? = null
    var fromType: MusicFromType? = null
    fun bind(info: PlayListItem, keyword: String?, musicFromType: MusicFromType, playingInfo: PlayListItem?) {
        fromType = musicFromType
        localInfo = info
        // Names longer than 12 characters are cut to 12 plus "...", so a 15-character name shows
        // 15 characters: 12 letters and the dots.
        val songName = info.musicInfoV2.songName.let {
            if (it.length > 12)
                "${it.subSequence(0, 12)}..."
            else
                it
        }
        // Same cut as the song name but at 6 characters.
        val singName = info.musicInfoV2.author.let {
            if (it.length > 6)
                "${it.subSequence(0, 6)}..."
            else
                it
        }
        tvSong.text = songName
        tvSinger.text = singName
        tvUploadUserDesc.text = "上传者：${info.uploadUserName}"

        //保留一位小数
        val df = DecimalFormat("#.#")

        //文件大小
        tvFileSize.text = "${df.format(info.musicInfoV2.fileSize / 1024f / 1024f)}M"

        if (musicFromType == MusicFromType.MyPlayList) {
            drag_content.setOnClickListener(PlayClickListener(info))
            if (frameAnimation == null)
                frameAnimation = FrameAnimation(ivSound, FrameAnimRes.getRoomRes(), 100, true)
           // A result of 0 or more means a download is under way. Polling then starts after 500 ms
           // and repeats every 500 ms; the action returns Next while progress stays non-negative
           // and Stop once it goes negative.
           val ret =  updateDownloadState(info.songId)
            if (ret >= 0) {
                repeatTask?.scheduleRepeating(500,500, object : Task.Action {
                    override fun exec(): Task.Result {
                        return if (updateDownloadState(info.songId) >= 0) {
                            Task.Result.Next
                        } else {
                            Task.Result.Stop
                        }
                    }
                })
            }
            delete.visible()
            // Only the song now playing is tinted. Its animated icon runs only while it is playing
            // and not paused; otherwise the static icon shows. The move-up button is hidden for
            // it.
            if (playingInfo != null && playingInfo.songId == info.songId) {
                tvSong.setTextColor(Color.parseColor("#7E7EFF"))
                if (playingInfo.isPlaying && !playingInfo.isPause) {
                    frameAnimation?.start()
                    ivSoundstop.gone()
                    ivSound.visible()
                } else {
                    frameAnimation?.stop()
                    ivSoundstop.visible()
                    ivSound.gone()
                }
                imgUp.gone()
            } else {
                frameAnimation?.stop()
                tvSong.setTextColor(Color.parseColor("#FFFFFF"))
                imgUp.visible()
                ivSound.gone()
                ivSoundstop.gone()
            }

            // The delete runs through launchIO rather than on the calling thread.
            delete.setPreventClickListener {
                launchIO {
                    MyPlayListViewModel.getInstance().deleteMusic(info.songId)
                }
            }

            imgUp.setPreventClickListener {
                MyPlayListViewModel.getInstance().moveAfterCurrent(info.songId)
            }

            // The download starts in a coroutine while the row switches at once to an empty ring.
            // Polling then starts only if it is not already scheduled, which avoids a second
            // repeating action on the same task.
            imgDownload.setPreventClickListener {
                doLaunch {
                    MyPlayListViewModel.getInstance().downloadMusic(info.songId)
                }

                imgReady.gone()
                imgDownload.gone()
                completedView.visible()
                completedView.mProgress = 0f
                if (!repeatTask.isScheduled) {
                    repeatTask?.scheduleRepeating(500, 500, object : Task.Action {
                        override fun exec(): Task.Result {
                            return if (updateDownloadState(info.songId) >= 0) {
                                Task.Result.Next
                            } else {
                                Task.Result.Stop
                            }
                        }
                    })
                }
            }
        } else if (musicFromType == MusicFromType.Lib ||
                musicFromType == MusicFromType.Search) {

            // playingInfo may be null; the safe call then compares null with the id, which is
            // false, so the name stays white.
            if (playingInfo?.songId == info.songId) {
                tvSong.setTextColor(Color.parseColor("#7E7EFF"))
            } else {
                tvSong.setTextColor(Color.parseColor("#FFFFFF"))
            }

            imgReport.visible()
            imgReport.setPreventClickListener {
                FlutterBoostHelper.sendTypeSevenNotice(mContext, info.songId.toLong(), info.musicInfoV2.uploadUid)
            }

            // The add/ready icons mirror playlist membership. The click handler below reads these
            // visibilities to choose between adding and playing, so they must be set before any
            // click.
            if (MyPlayListViewModel.getInstance().containsSong(info.songId)) {
                imgAdd.gone()
                imgReady.visible()
            } else {
                imgAdd.visible()
                imgReady.gone()
            }

            drag_content.setPreventClickListener {
                if (imgAdd.visibility == View.VISIBLE) {
                    //可添加歌曲
                    if (!MyPlayListViewModel.getInstance().canAddMusic()) {
                        // The playlist limit is checked before any network call; the toast states
                        // a limit of 100 songs.
                        ToastHelper.showToast("播放列表最多存放100首")
                    } else {
                        mContext.doLaunch {
                            var ret = MyPlayListViewModel.getInstance().checkIsRemovedBackground(info.songId)
                            // A result of 15145 removes the song from the list it was shown in
                            // (library or search) instead of adding it. A result of 0 flips the
                            // icons and adds it to the playlist, and any other result changes
                            // nothing.
                            if (ret == 15145) {
                                when (musicFromType) {
                                    MusicFromType.Lib -> MusicLibViewModel.getInstance().deleteMusic(info.songId)
                                    MusicFromType.Search -> MusicSearchViewModel.instance.deleteMusic(info.songId)
                                    MusicFromType.MyPlayList -> Unit
                                }
                            } else if (ret == 0) {
                                imgAdd.gone()
                                imgReady.visible()
                                MyPlayListViewModel.getInstance().addMusic(info.songId)
                            }
                        }
                    }
                } else if (imgReady.visibility == View.VISIBLE) {
                    //可播放歌曲
                    doLaunch {
                        MyPlayListViewModel.getInstance().onItemClick(info.songId)
                    }
                }
            }
        }
        // Match positions come from the full name but are clamped to 12 to fit the cut text. For
        // "Hello Wonderful World", keyword "Wonder" gives idx 6 and end 12, so characters 6 to 12
        // are coloured. Keyword "World" gives idx 16, clamped to 12 and 12, an empty span. An
        // empty keyword skips the highlight.
        keyword?.apply {
            val idx = info.musicInfoV2.songName.indexOf(this)
            var start = idx
            if (this.isNotNullOrEmpty() && idx >= 0) {
                var end = idx + keyword.length
                if (start > 12) {
                    start = 12
                }
                if (end > 12) {
                    end = 12
                }
                val valueSpan = SpannableString(songName)
                val colorSpan = ForegroundColorSpan(0xFFFCD880.toInt())
                // Any exception from setSpan is swallowed, leaving the plain cut text that was
                // already set.
                try {
                    valueSpan.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvSong.text = valueSpan
                } catch (exception: Exception) {

                }

            }
            // The same highlight for the author, clamped to the 6-character cut.
            val sin_idx = info.musicInfoV2.author.indexOf(this)
            var sin_start = sin_idx
            if (this.isNotNullOrEmpty() && sin_idx >= 0) {
                var sin_end = sin_idx + keyword.length
                if (sin_start > 6) {
                    sin_start = 6
                }
                if (sin_end > 6) {
                    sin_end = 6
                }
                val sin_valueSpan = SpannableString(singName)
                val sin_colorSpan = ForegroundColorSpan(0xFFFCD880.toInt())
                try {
                    sin_valueSpan.setSpan(sin_colorSpan, sin_start, sin_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvSinger.text = sin_valueSpan
                } catch (exception: Exception) {

                }
            }
        }
    }

    /**
     * A song with no map entry counts as -2. A value of 0 or more shows the ring with that
     * progress. -2 shows the download button and stops polling. -1 hides the button and the ring
     * and stops polling. Any other negative value only stops polling. The return value tells the
     * polling action whether to continue.
     */
    fun updateDownloadState(songId: Int): Int {
        var progress = MusicFileDownloadHelper.progressMap[songId] ?: -2
        if (progress >= 0) {

            imgReady.gone()
            imgDownload.gone()
            completedView.visible()

            completedView.setProgress(progress.toFloat())
        } else if (progress == -2) {
            imgReady.gone()
            imgDownload.visible()
            completedView.gone()
            repeatTask?.cancel()
        } else if (progress == -1) {
            imgReady.gone()
            imgDownload.gone()
            completedView.gone()
            repeatTask?.cancel()
        } else {
            repeatTask?.cancel()
        }
        return progress
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameAnimation?.stop()
        repeatTask?.cancel()
    }

    /**
     * Polling resumes only for playlist rows, only when it is not already scheduled and only when
     * a download is under way.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        localInfo?.apply {
            if (fromType == MusicFromType.MyPlayList) {
                if (!repeatTask.isScheduled && updateDownloadState(songId) >= 0) {
                    repeatTask?.scheduleRepeating(500,500, object : Task.Action {
                        override fun exec(): Task.Result {
                            // localInfo is read on each tick, so a row rebound to another song
                            // polls the new id; a null localInfo polls id 0.
                            return if (updateDownloadState(localInfo?.songId ?: 0) >= 0) {
                                Task.Result.Next
                            } else {
                                Task.Result.Stop
                            }
                        }
                    })
                }
            }
        }

    }

    /**
     * The click on a playlist row's body hands the song id to onItemClick in a coroutine.
     */
    inner class PlayClickListener(private val info: PlayListItem) : OnClickListener {
        override fun onClick(v: View) {
            doLaunch {
                MyPlayListViewModel.getInstance().onItemClick(info.songId)
            }
        }
    }
}

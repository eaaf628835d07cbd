/*
 * Lists the user's uploaded songs in a RecyclerView, choosing each row's controls from the song's
 * review status. Only rows with status 0 can be tapped, which adds the song to the play list, or
 * withdrawn through a confirmation dialog; other statuses show just a review label. Adding runs
 * MyPlayListViewModel checks inside a coroutine, then marks the song ready, saves it to the local
 * database on a background thread and redraws its row. Deleting calls the server first, and only
 * after a successful reply clears the song from this list, both view models, the local database
 * and the upload view model.
 */
package com.welvevia.activity.roomMusic

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.dao.data.HaveUploadMusicInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.isOk
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class HaveUploadMusicAdapter(val mContext: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<HaveUploadMusicAdapter.ViewHolder>() {

    val tag = "HaveUploadMusicAdapter"

    /**
     * The setter is private, so the list instance never changes; callers replace its contents
     * through updateDatas.
     */
    var datas = CopyOnWriteArrayList<HaveUploadMusicInfo>()
        private set

    /**
     * The incoming list is copied before clearing, so passing this adapter's own datas instance
     * still keeps its items.
     */
    fun updateDatas(datas: CopyOnWriteArrayList<HaveUploadMusicInfo>) {
        val listTemp = ArrayList<HaveUploadMusicInfo>(datas)
        this.datas.clear()
        this.datas.addAll(listTemp)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_have_upload_music_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        holder.tvSong.text = data.songName
        holder.tvSinger.text = data.singer
        // uploadTime is multiplied by 1000, so it is stored in seconds and formatted from
        // milliseconds.
        holder.tvUploadTime.text = "上传时间：" + TimeUtils.formatDate(data.uploadTime * 1000L)
        val decimalFormat = DecimalFormat("#.#")
        // Converts bytes to megabytes with at most one decimal place: 1572864 bytes gives "1.5"
        // and 1048576 gives "1".
        val sizeStr = decimalFormat.format(data.size / 1024f / 1024f)
        holder.tvFileSize.text = sizeStr.toString() + "M"
        // Status 0 is the only state with actions. isReady decides whether the ready mark or the
        // add icon is shown, and the delete icon shows either way.
        if (data.status == 0) {
            if (data.isReady) {
                holder.imgReady.visible()
                holder.imgAdd.gone()
                holder.imgDelete.visible()
                holder.checkStatus.gone()
            } else {
                holder.imgReady.gone()
                holder.imgAdd.visible()
                holder.imgDelete.visible()
                holder.checkStatus.gone()
            }

            // Listeners are set again on every bind, so a recycled holder always acts on the song
            // it currently shows.
            holder.imgDelete.setPreventClickListener {
                OneMsgTwoBtnDialog(mContext as BaseActivity)
                        .setNegativeText("取消")
                        .setPositiveText("确定删除")
                        .setMessage("歌曲将从共享曲库中下架，\n其他用户和你不能再播放该歌曲")
                        .setOnOptionSelected {
                            if (it == "OPTION_YES") {
                                deleteMusic(data.songId, position,data.md5)
                            }
                        }
                        .show()
            }

            holder.itemView.setPreventClickListener {
                if (MyPlayListViewModel.getInstance().canAddMusic()) {//判断播放列表是否已大于100首
                    doLaunch(mContext) {
                        // A result of 15145 removes the song through the same server delete as the
                        // dialog, 0 adds it to the play list, and any other value leaves
                        // everything unchanged.
                        val result = MyPlayListViewModel.getInstance().checkIsRemovedBackground(data.songId)
                        when (result) {
                            15145 -> deleteMusic(data.songId, position,data.md5)
                            0 -> {
                                MyPlayListViewModel.getInstance().addMusic(data.songId)
                                changeMusicStatus(data, position)
                            }
                        }

                    }
                } else {
                    ToastHelper.showToast("播放列表最多存放100首")
                }
            }
        } else {
            holder.imgReady.gone()
            holder.imgAdd.gone()
            holder.imgDelete.gone()
            if (data.status == 1) {
                holder.checkStatus.text = "审核中"
                holder.checkStatus.setTextColor(Color.parseColor("#FF7E7EFF"))
            } else {
                holder.checkStatus.text = "审核未通过"
                holder.checkStatus.setTextColor(Color.parseColor("#FFFF5276"))
            }
            holder.checkStatus.visible()
        }
    }

    /**
     * Changes isReady on the object the row was bound to, which is normally the same instance held
     * in datas. The database write runs in the background, and the row is redrawn without waiting
     * for it.
     */
    private fun changeMusicStatus(data: HaveUploadMusicInfo, position: Int) {
        data.isReady = true
        onSubThread {
            AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().insert(data)
        }
        // The list may have changed while the coroutine ran, so the row is found by song id; a
        // missing row skips the row update but keeps the saved state.
        val index = datas.indexOfFirst { it.songId == data.songId }
        if (index < 0) return
        datas[index] = data
        notifyItemChanged(index)
    }

    private fun deleteMusic(songId: Int, position: Int, md5: String) {
        doLaunch(mContext) {
            UuChannelServer.delUserUploadMusicReq(songId).let {
                // A failed reply returns before any local state is touched, so the row stays in
                // place.
                if (!it.baseRsp.isOk()) {
                    return@doLaunch
                } else {
                    SDLog.d(tag, "删除成功:$songId")

                    // The row is found by song id instead of the captured position, because the
                    // list may have shifted while the server call ran.
                    val index = datas.indexOfFirst { item -> item.songId == songId }
                    if (index >= 0) removeItem(index)

                    // Clears the song from the play list and the music library, deletes its saved
                    // record and finally removes it from the upload view model by md5.
                    MyPlayListViewModel.getInstance().deleteMusic(songId)
                    MusicLibViewModel.getInstance().deleteMusic(songId)
                    onSubThread {
                        AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().deleteBySongId(songId)
                    }
                    HaveUploadMusicViewModel.instance.deleteMusic(md5)
                }
            }
        }
    }

    /**
     * position must be a valid index into datas; removeAt throws for anything outside 0 until
     * size.
     */
    fun removeItem(position: Int) {
        datas.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Each inflated row looks up its views once, and later binds reuse them.
     */
    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val tvSong: TextView = itemView.findViewById(R.id.tvSong)
        val tvSinger: TextView = itemView.findViewById(R.id.tvSinger)
        val tvUploadTime: TextView = itemView.findViewById(R.id.tvUploadTime)
        val tvFileSize: TextView = itemView.findViewById(R.id.tvFileSize)
        val imgReady: ImageView = itemView.findViewById(R.id.imgReady)
        val imgAdd: ImageView = itemView.findViewById(R.id.imgAdd)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val checkStatus: TextView = itemView.findViewById(R.id.checkStatus)
    }
}

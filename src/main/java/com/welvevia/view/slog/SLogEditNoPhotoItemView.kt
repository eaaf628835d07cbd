/*
 * A FrameLayout list item that shows one card's recorded voice clips in a horizontal list, with a
 * play/pause button. bind() attaches the layout manager and a new adapter for the card's voiceInfo
 * list. Each clip row keeps a FrameAnimation in its tag, and bindData reads it back to animate a
 * clip while it records or plays. The play icon follows finishLiveData of the activity-scoped
 * SLogVideoViewModel. While the view is attached it listens on the event bus, and a
 * RecordCardState event for the bound card redraws that one clip row.
 */
package com.welvevia.view.slog

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.op.OP
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SLogEditNoPhotoItemView(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    /**
     * The cast means this view can only be built with a NewSlogCreateActivity context, or
     * construction throws ClassCastException. The view model is scoped to that activity.
     */
    private val viewModel: SLogVideoViewModel = ViewModelProvider(mContext as NewSlogCreateActivity).get(SLogVideoViewModel::class.java)
    private val crossSlogViewModel: CrossSlogViewModel = CrossSlogViewModel.getInstance()
    private var activityViewModel: SLogVideoViewModel? = null

    private var viewCache: SparseArray<View?>? = null
    /**
     * Builds the cache on first use. A null lookup is stored, but it reads back as null, so the
     * next call searches the view tree again.
     */
    fun <T : View> findCachedViewById(id: Int): T? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return (view as? T)

    }

    init {
        inflate2(R.layout.slog_edit_no_photo_item)
        afterInit()
    }

    fun afterInit() {
        // Uses the same ViewModelProvider owner and class as viewModel, so for the same activity
        // it yields the same instance.
        activityViewModel = ViewModelProvider(mContext as BaseActivity).get(SLogVideoViewModel::class.java)
        // Runs once from init. After that, the play icon switches between pause and play on each
        // finishLiveData change.
        viewModel.finishLiveData.observeLiveData(mContext) {
            if (it) {
                findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!.setImageResource(R.drawable.slog_lz_voice_pause)
            } else {
                findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!.setImageResource(R.drawable.slog_lz_voice_play)
            }
        }
    }


    private var voiceAdapter: BaseDataAdapter<RecordCardVoiceInfo>? = null
    var TAG = javaClass.simpleName
    var info: RecordCardEditInfo? = null
    var voiceOnItemClick: SLogEditItemView.VoiceItemClickListener? = null

    /**
     * position is captured by the play button click and passed back to sLogItemViewClickListener.
     */
    fun bind(info: RecordCardEditInfo, position: Int) {
        this.info = info
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        findCachedViewById<RecyclerView>(R.id.rlSLogVoice)!!.layoutManager = layoutManager

        findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!.setDebounceClickListener {
            sLogItemViewClickListener?.onVoiceItemClick(findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!,info, position)
        }

        // A fresh adapter is built on every bind, so rows always reflect the card just bound.
        voiceAdapter = createAdapter(info)

        findCachedViewById<RecyclerView>(R.id.rlSLogVoice)!!.adapter = voiceAdapter
        // With clips present, it scrolls to the newest one. For example, with 3 clips it scrolls
        // to position 2. With no clips the play button is hidden.
        if (info.voiceInfo.size > 0) {
            layoutManager.scrollToPositionWithOffset(info.voiceInfo.size - 1, 0)
            findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!.visible()
        } else {
            findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!.isGone()
        }
        voiceAdapter!!.notifyDataSetChanged()

        // Sets the icon from the current value, so a rebound view does not wait for the next
        // LiveData change.
        findCachedViewById<ImageView>(R.id.ivSlogLzPlay)!!.setImageResource(if (viewModel.finishLiveData.value as Boolean) R.drawable.slog_lz_voice_pause else R.drawable.slog_lz_voice_play)

    }

    private fun createAdapter(info: RecordCardEditInfo): BaseDataAdapter<RecordCardVoiceInfo> {
        return BaseDataAdapter.AdapterBuilder<RecordCardVoiceInfo>()
                .setLayout(R.layout.item_img_nophoto_voice_list_info)
                .setData(info.voiceInfo)
                .onViewCreated { itemView ->
                    val decodeFrameAnimation = FrameAnimation(itemView.findViewById(R.id.ivVoiceIocn), FrameAnimRes.slogRecordEd, 40)
                    // The animation is created once per row view. bindData casts the tag back to
                    // reuse it across rebinds.
                    itemView.tag = decodeFrameAnimation
                }
                .onBind { v, itemData, position -> bindData(v, itemData, position, info) }
                .onItemClick { itemView, data, position ->
                    voiceOnItemClick?.onItemClick(itemView, data, position)
                }
                .build()
    }


    private fun bindData(itemView: View, info: RecordCardVoiceInfo, position: Int, editInfo: RecordCardEditInfo) {
        itemView.findViewById<ImageView>(R.id.ivDelVoice).setDebounceClickListener {
            SDLog.d(TAG, "点击删除音频片段")
            // Posts a RecordCardVoiceHolder event for the clip and leaves the list itself
            // unchanged here.
            EventBusHelper.post(OP.RecordCardVoiceHolder(info))
        }


        // Only the last clip can show delete, and only while it is neither recording nor playing.
        // For example, with 3 clips only position 2 can show it.
        if (position == editInfo.voiceInfo.size - 1) {
            if (info.recordStatus == RecordCardVoiceInfo.RecordStatus.RecordIng || info.playRecordIng) {
                itemView.findViewById<ImageView>(R.id.ivDelVoice).isGone()
            } else {
                itemView.findViewById<ImageView>(R.id.ivDelVoice).visible()
            }
        } else {
            itemView.findViewById<ImageView>(R.id.ivDelVoice).isGone()
        }

        // Recycled rows may still run an animation from another clip, so it is stopped and the
        // icon reset before the state is chosen.
        val de = itemView.tag as FrameAnimation
        de.stop()
        itemView.findViewById<ImageView>(R.id.ivVoiceIocn).setImageResource(R.drawable.slog_lz_voice_one_01)
        // Recording plays the slogRecordEd frames, and playback plays slogRecord. Otherwise the
        // row keeps the static icon.
        if (info.recordStatus == RecordCardVoiceInfo.RecordStatus.RecordIng) {
            (itemView.tag as FrameAnimation).updateFrameRes(FrameAnimRes.slogRecordEd)
            (itemView.tag as FrameAnimation).start()
        } else if (info.playRecordIng) {
            (itemView.tag as FrameAnimation).updateFrameRes(FrameAnimRes.slogRecord)
            (itemView.tag as FrameAnimation).start()
        } else {
            itemView.findViewById<ImageView>(R.id.ivVoiceIocn).setImageResource(R.drawable.slog_lz_voice_one_01)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach keeps events flowing only while the
        // view is on screen.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlePlay(op: OP.RecordCardState) {
        SDLog.d(TAG, "onHandlePlay")
        // Events for other cards are ignored.
        if (op.info == info) {
            // pos is -1 when no card is bound or the clip is not in its list, so nothing is
            // refreshed.
            var pos = info?.voiceInfo?.indexOf(op.voiceInfo) ?: -1
            SDLog.d(TAG, "notifyItemChanged pos =$pos")
            if (pos >= 0) {
                voiceAdapter?.notifyItemChanged(pos)
                // Scrolling happens only when the event marks a start, so the active clip moves to
                // the front.
                if (op.start) {
                    (findCachedViewById<RecyclerView>(R.id.rlSLogVoice)!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
                }
            }
        }
    }

    /**
     * Receives the play button click with the bound card and position.
     */
    var sLogItemViewClickListener: SLogEditAdapter.AdapterCallback? = null

}

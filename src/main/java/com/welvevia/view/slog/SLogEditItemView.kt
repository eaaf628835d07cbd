/*
 * A FrameLayout row for one editable record card. bind fills the card image, the
 * cartoon-conversion status labels and a horizontal list of voice clips from a RecordCardEditInfo,
 * and forwards clicks to sLogItemViewClickListener and voiceOnItemClick. The play/pause icon
 * follows finishLiveData of the activity-scoped SLogVideoViewModel and compares the drafts step
 * with this row's mPosition. While attached, the row listens on UIBus and refreshes the one clip
 * named by a RecordCardState event for the same card. Child views are found through a lazily built
 * SparseArray keyed by view id.
 */
package com.welvevia.view.slog

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.gone
import com.dorratro.base.extensions.isNotNullOrEmpty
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
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor casts mContext to NewSlogCreateActivity, so the view throws ClassCastException
 * when it is inflated under any other context.
 */
class SLogEditItemView(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = this::class.java.simpleName

    var info: RecordCardEditInfo? = null
    /**
     * Stays -1 until bind runs. It is compared with draftsLiveData's step to decide whether this
     * row is the active one.
     */
    var mPosition: Int = -1
    var sLogItemViewClickListener: SLogEditAdapter.AdapterCallback? = null
    private var voiceAdapter: BaseDataAdapter<RecordCardVoiceInfo>? = null
    private var playVideoViewModel: SLogVideoViewModel? = null
    var voiceOnItemClick: VoiceItemClickListener? = null
    /**
     * ViewModelProvider gives one instance per owner and class, so this and playVideoViewModel
     * refer to the same activity ViewModel.
     */
    private val slogVideoViewModel: SLogVideoViewModel = ViewModelProvider(mContext as NewSlogCreateActivity).get(SLogVideoViewModel::class.java)

    private var viewCache: SparseArray<View>? = null
    /**
     * getInstance() is asserted non-null, so building the view throws if the singleton is absent.
     */
    var crossVM = CrossSlogViewModel.getInstance()!!
        set(value) {
            field = value
        }

    /**
     * Inflation runs before observePlayState, so the child views already exist when the observer
     * calls getCachedView.
     */
    init {
        inflate2(R.layout.slog_edit_item)
        observePlayState()
        init()
    }

    fun init() {
    }

    /**
     * When finishLiveData is true, only the row whose mPosition equals the drafts step shows
     * pause, and other rows keep their icon. When it is false, every row shows play. For example,
     * with step 2 and finish true, row 2 shows pause and row 1 is left unchanged.
     */
    fun observePlayState() {
        playVideoViewModel = ViewModelProvider(mContext as BaseActivity).get(SLogVideoViewModel::class.java)
        slogVideoViewModel.finishLiveData.observeLiveData(mContext) {
            if (it) {
                if (playVideoViewModel?.draftsLiveData?.value?.step == mPosition) {
                    (getCachedView(R.id.ivSlogLzPlay) as ImageView).setImageResource(R.drawable.slog_lz_voice_pause)
                }
            } else {
                (getCachedView(R.id.ivSlogLzPlay) as ImageView).setImageResource(R.drawable.slog_lz_voice_play)
            }
        }
    }

    fun bind(info: RecordCardEditInfo, position: Int) {
        mPosition = position
        this.info = info

        info.loadImg(mContext, getCachedView(R.id.slogEditImg) as ImageView)

        (getCachedView(R.id.ivSlogLzPlay) as ImageView).setDebounceClickListener {
            // Clicks are passed on only while this row is the current drafts step. Both values are
            // asserted non-null.
            if (playVideoViewModel!!.draftsLiveData.value!!.step == mPosition) {
                sLogItemViewClickListener?.run {
                    this.onVoiceItemClick(getCachedView(R.id.ivSlogLzPlay) as ImageView, info, position)
                }
            }
        }

        // Success is shown only when the card is a cartoon, the conversion succeeded and a cartoon
        // path exists. A cartoonType other than DEF or DouYin leaves the previous label text in
        // place.
        if (info.isCartoon && info.isCartoonSuccess && info.cartoonImgPath.isNotNullOrEmpty()) {
            (getCachedView(R.id.llCartoonIng) as LinearLayout).gone()
            (getCachedView(R.id.tvCartoonSuccess) as LinearLayout).visible()
            when (info.cartoonType) {
                RecordCardEditInfo.CartoonType.DEF -> {
                    (getCachedView(R.id.tvCartoonType) as TextView).text = mContext.getString(R.string.slog_photo_tranform)
                }
                RecordCardEditInfo.CartoonType.DouYin -> {
                    (getCachedView(R.id.tvCartoonType) as TextView).text = mContext.getString(R.string.slog_photo_type_2)
                }
                else -> {

                }
            }
        } else {
            (getCachedView(R.id.tvCartoonSuccess) as LinearLayout).gone()
        }
        // This check runs after the success block, so a card still converting shows the
        // in-progress layout and hides success, even if the block above had shown it.
        if (info.isToCartoon()) {
            (getCachedView(R.id.llCartoonIng) as LinearLayout).visible()
            (getCachedView(R.id.tvCartoonSuccess) as LinearLayout).gone()
        } else {
            (getCachedView(R.id.llCartoonIng) as LinearLayout).gone()
        }

        (getCachedView(R.id.slogEditImg) as ImageView).setDebounceClickListener {
            sLogItemViewClickListener?.run {
                this.onVoiceItemClick(getCachedView(R.id.slogEditImg) as ImageView, info, position)
            }
        }
        (getCachedView(R.id.tvCartoonSuccess) as LinearLayout).setDebounceClickListener {
            sLogItemViewClickListener?.run {
                this.onVoiceItemClick(getCachedView(R.id.tvCartoonSuccess) as LinearLayout, info, position)
            }
        }

        // A new layout manager and adapter are set on every bind, so a recycled row does not keep
        // the previous card's clip list.
        val layoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        (getCachedView(R.id.rlSLogVoice) as RecyclerView).layoutManager = layoutManager
        voiceAdapter = createVoiceAdapter(info)
        (getCachedView(R.id.rlSLogVoice) as RecyclerView).adapter = voiceAdapter
        if (info.voiceInfo.size > 0) {
            (getCachedView(R.id.ivSlogLzPlay) as ImageView).visible()
            // Scrolls to the newest clip. With 3 clips it scrolls to position 2 at offset 0.
            layoutManager.scrollToPositionWithOffset((info.voiceInfo.size - 1), 0)
        } else {
            (getCachedView(R.id.ivSlogLzPlay) as ImageView).gone()
        }
        voiceAdapter!!.notifyDataSetChanged()

        (getCachedView(R.id.ivSlogLzPlay) as ImageView).setImageResource(
                if (!slogVideoViewModel.finishLiveData.value!! || playVideoViewModel?.draftsLiveData?.value?.step != mPosition) {
                    R.drawable.slog_lz_voice_play
                } else {
                    R.drawable.slog_lz_voice_pause
                }
        )
    }

    /**
     * Each created clip view stores its FrameAnimation in view.tag, which bindVoiceItem later
     * reads back with a cast.
     */
    private fun createVoiceAdapter(info: RecordCardEditInfo): BaseDataAdapter<RecordCardVoiceInfo> {
        return BaseDataAdapter.AdapterBuilder<RecordCardVoiceInfo>()
                .setLayout(R.layout.item_img_voice_list_info)
                .setData(info.voiceInfo)
                .onViewCreated { view ->
                    view.tag = FrameAnimation(view.findViewById<ImageView>(R.id.ivVoiceIocn), FrameAnimRes.slogRecordEd, 40)
                }
                .onBind { view, item, position ->
                    bindVoiceItem(view, item, position, info)
                }
                .onItemClick { view, item, position ->
                    voiceOnItemClick?.onItemClick(view, item, position)
                }
                .build()
    }

    private fun bindVoiceItem(view: View, item: RecordCardVoiceInfo, i: Int, info: RecordCardEditInfo) {
        // Delete posts the clip on UIBus as RecordCardVoiceHolder rather than removing it here.
        view.findViewById<ImageView>(R.id.ivDelVoice).setDebounceClickListener {
            SDLog.d(TAG, "点击删除音频片段")
            UIBus.post(OP.RecordCardVoiceHolder(item))
        }
        // Only the last clip can be deleted, and only while it is neither recording nor playing.
        // With 3 clips, index 2 when idle shows the button, and index 1 hides it.
        if (i != (info.voiceInfo.size - 1) || item.recordStatus == RecordCardVoiceInfo.RecordStatus.RecordIng || item.playRecordIng) {
            view.findViewById<ImageView>(R.id.ivDelVoice).gone()
        } else {
            view.findViewById<ImageView>(R.id.ivDelVoice).visible()
        }
        (view.tag as FrameAnimation).stop()
        view.findViewById<ImageView>(R.id.ivVoiceIocn).setImageResource(R.drawable.slog_lz_voice_one_01)
        // Recording plays the slogRecordEd frames and playback plays the slogRecord frames. An
        // idle clip keeps the static first frame.
        if (item.recordStatus == RecordCardVoiceInfo.RecordStatus.RecordIng) {
            (view.tag as FrameAnimation).updateFrameRes(FrameAnimRes.slogRecordEd)
            (view.tag as FrameAnimation).start()
        } else if (item.playRecordIng) {
            (view.tag as FrameAnimation).updateFrameRes(FrameAnimRes.slogRecord)
            (view.tag as FrameAnimation).start()
        } else {
            view.findViewById<ImageView>(R.id.ivVoiceIocn).setImageResource(R.drawable.slog_lz_voice_one_01)
        }
        SDLog.d(TAG, "${item.totalTime}s")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregister on detach, so events reach only rows that are on
        // screen.
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
    }

    /**
     * Matches the card by equality, then finds the clip by voicePcmPath. The loop does not stop
     * early, so the last matching index wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlePlay(op: OP.RecordCardState) {
        SDLog.d(TAG, "onHandlePlay ${op.voiceInfo.playRecordIng}")

        if (op.info == info) {
            var po = -1
            info?.voiceInfo?.forEachIndexed { index, any ->
                if (op.voiceInfo.voicePcmPath == any.voicePcmPath) {
                    po = index
                }
            }

            if (po >= 0) {
                SDLog.d(TAG, "po= $po op.start ${op.start}")
                // Only the matched clip is rebound, which restarts or stops its animation through
                // bindVoiceItem. A start event also scrolls the list to that clip.
                voiceAdapter?.notifyItemChanged(po)
                if (op.start) {
                    ((getCachedView(R.id.rlSLogVoice) as RecyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(po, 0)
                }
            }
        }
    }

    interface VoiceItemClickListener {
        fun onItemClick(view: View, item: RecordCardVoiceInfo, position: Int)
    }

    /**
     * The SparseArray is created on first use. A view that is found is cached under its id.
     * Callers cast the result with as, so an id missing from the layout throws.
     */
    fun getCachedView(id: Int): View? {
        val cache = viewCache ?: SparseArray<View>().apply {
            viewCache = this
        }
        return cache[id] ?: findViewById<View>(id).apply {
            cache.put(id, this)
        }
    }
}

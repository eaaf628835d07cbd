/*
 * A horizontal strip of slides that shows each slide's sound-effect icon and plays a frame
 * animation on the selected slide, kept in step with the SLogPreviewViewModel shared through the
 * hosting SlogPreviewActivity. The view observes the view model's effect type, apply-to-all flag,
 * play state and selected index, writes changes into dataList and refreshes the adapter. The play
 * button toggles isPlaying, which is copied into slidePlayState, and that triggers a rebind that
 * decides per row whether to animate. setDataList supplies the slides and builds the adapter.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.doLaunch
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.viewmodel.SlogSoundEffectCategory
import com.welvevia.viewmodel.SlogSoundEffectType
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.delay

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class SlogSlideListPlayView(val mContext: Context, atr: AttributeSet) : FrameLayout(mContext, atr) {

    private val logTag = this::class.java.simpleName

    data class SlogSlideData(var soundEffectType: SlogSoundEffectType)

    private val viewModel: SLogPreviewViewModel
    private val dataList = ArrayList<SlogSlideData>()
    private var adapter: BaseDataAdapter<SlogSlideData>? = null

    init {
        // The cast requires the context to be a SlogPreviewActivity, or a ClassCastException is
        // thrown. Scoping the view model to that activity shares one instance with everything else
        // scoped to it.
        viewModel = ViewModelProvider(mContext as SlogPreviewActivity).get(SLogPreviewViewModel::class.java)
        inflate2(R.layout.view_slog_sound_play)
        findCachedView<RecyclerView>(R.id.soundSlideRV).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        initDataObservers()
        initPlayButton()
    }

    private fun initPlayButton() {
        findCachedView<ImageView>(R.id.playStateImg).setPreventClickListener {
            (mContext as? SlogPreviewActivity)?.handleLrcAudioEffect()
            // isPlaying must already hold a value, because the non-null assertion throws on null.
            viewModel.isPlaying.value = !viewModel.isPlaying.value!!
        }
    }

    private fun initDataObservers() {
        observeLiveData(viewModel.currentSoundEffectType, mContext) {
            // The posted block reads the selected index when it runs, not when the type changed.
            // It then recomputes applyToAllSlides, and a true result makes the next observer copy
            // the type onto every slide.
            findCachedView<RecyclerView>(R.id.soundSlideRV).post {
                setSoundEffectAt(viewModel.currentSelectedSlogSlideItemIndex.value!!, it)
                viewModel.applyToAllSlides.value = isUniformSoundEffect()
            }
        }

        observeLiveData(viewModel.applyToAllSlides, mContext) {
            // Only true spreads the current type. False leaves each slide's own effect untouched.
            if (!it) return@observeLiveData
            for (i in 0 until dataList.size) {
                setSoundEffectAt(i, viewModel.currentSoundEffectType.value!!)
            }
        }

        observeLiveData(viewModel.isPlaying, mContext) {
            // bindItemView reads slidePlayState, not isPlaying, so this copy is what reaches the
            // rows.
            viewModel.slidePlayState.value = it
            if (!it) {
                findCachedView<ImageView>(R.id.playStateImg).setImageResource(R.drawable.slog_icon_play)
            } else {
                findCachedView<ImageView>(R.id.playStateImg).setImageResource(R.drawable.slog_icon_pause)
            }
        }

        observeLiveData(viewModel.slidePlayState,mContext){
            // short delay before refreshing the item animations
            doLaunch {
                delay(50)
                // A full rebind is how a play-state change reaches each row, since bindItemView
                // starts or stops the animation for each position.
                adapter?.notifyDataSetChanged()
            }

        }

        observeLiveData(viewModel.currentSelectedSlogSlideItemIndex, mContext) {
            // Scrolls the strip so the selected slide comes into view.
            findCachedView<RecyclerView>(R.id.soundSlideRV).smoothScrollToPosition(it)
        }
    }

    /**
     * The given list is copied into the view's own list, and a new adapter is built over that list
     * on every call.
     */
    fun setDataList(dataList: List<SlogSlideData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        adapter = createAdapter()
        findCachedView<RecyclerView>(R.id.soundSlideRV).adapter = adapter
    }

    private fun createAdapter() = BaseDataAdapter.AdapterBuilder<SlogSlideData>()
            .setLayout(R.layout.item_img_voice_list_info)
            .setData(dataList)
            .onViewCreated { itemView ->
                itemView.findViewById<ImageView>(R.id.ivVoiceIocn).apply {
                    // The tag holds one FrameAnimation per item view on its voice icon.
                    // bindItemView casts the tag back to start or stop it.
                    itemView.tag = FrameAnimation(this, FrameAnimRes.slogRecordEd, 40)
                }
            }
            .onBind { itemView, itemData, pos ->
                bindItemView(itemView, itemData, pos)
            }
            .onItemClick { itemView, itemData, pos ->
                // stop playback first, then select the clicked slide
                doLaunch {
                    if (viewModel.isPlaying.value!!)
                        viewModel.isPlaying.value = false
                    // Turning isPlaying off reaches slidePlayState through the observers before
                    // the index changes and triggers the scroll.
                    delay(50)
                    viewModel.currentSelectedSlogSlideItemIndex.value = pos
                }
            }
            .build()

    private fun bindItemView(itemView: View, itemData: SlogSlideData, pos: Int) {
        itemView.findViewById<RelativeLayout>(R.id.RL).setPadding(0, 0, dpToPxInt(10), 0)
        itemView.findViewById<ImageView>(R.id.ivDelVoice).isHidden()
        itemView.findViewById<ImageView>(R.id.soundEffectImg).show()
        itemView.findViewById<ImageView>(R.id.soundEffectImg).apply {
            setImageResource(getSoundEffectImageRes(itemData))
        }

        // Only the selected slide animates, and only while playback is on. Every other row resets
        // to the first frame and stops its animation, because recycled views may still carry a
        // running one.
        if (viewModel.currentSelectedSlogSlideItemIndex.value == pos && viewModel.slidePlayState.value == true) {
            (itemView.tag as FrameAnimation)?.let { it.start() }
            Log.d(logTag, "pos:${pos}     slideInde:${viewModel.slidePlayState.value}    animationStart")
        } else {
            itemView.findViewById<ImageView>(R.id.ivVoiceIocn).apply {
                setImageResource(R.drawable.slog_lz_voice_one_01)
            }
            (itemView.tag as FrameAnimation)?.let { it.stop() }
        }


    }

    private fun getSoundEffectImageRes(itemData: SlogSlideData): Int {
        // Index 0 always maps to the first voice-change image, whatever its category. Otherwise
        // the category picks the array and the index picks the entry; for example, a sound effect
        // with index 3 takes the fourth entry of soundEffectImgs. A missing entry yields 0.
        return if (itemData.soundEffectType.index == 0) {
            resources.obtainTypedArray(R.array.voiceChangeImgs).getResourceId(0, 0)
        } else {
            if (itemData.soundEffectType.slogSoundEffectCategory == SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE) {
                resources.obtainTypedArray(R.array.voiceChangeImgs).getResourceId(itemData.soundEffectType.index, 0)
            } else {
                resources.obtainTypedArray(R.array.soundEffectImgs).getResourceId(itemData.soundEffectType.index, 0)
            }
        }
    }

    private fun setSoundEffectAt(i: Int, type: SlogSoundEffectType) {
        // Only an empty list is guarded, so i must be a valid position in dataList.
        if (dataList.isEmpty()) return
        dataList[i].soundEffectType = type
        adapter?.notifyDataSetChanged()
    }

    // true when every slide uses the same sound effect
    private fun isUniformSoundEffect(): Boolean {
        // With no slides the result is false, so applyToAllSlides is switched off.
        if (dataList.isEmpty()) return false
        var tmp = dataList[0]
        for (item in dataList) {
            // Because tmp trails the loop, each item is compared with its neighbour. Any change
            // along the list returns false.
            if (tmp.soundEffectType != item.soundEffectType) return false
            tmp = item
        }
        return true
    }

    /**
     * Created lazily and keyed by view id.
     */
    private var viewCache: SparseArray<View>? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun <T : View> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // The first lookup falls back to findViewById and stores the result, and later lookups
        // return the stored view. The cast is unchecked, so asking for a wrong type fails at the
        // caller.
        return (viewCache!!.get(id) ?: findViewById<T>(id).also {
            viewCache!!.put(id, it)
        }) as T
    }

}

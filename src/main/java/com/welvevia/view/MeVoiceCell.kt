/*
 * Renders one voice card. bindInfo loads the background image, parses the card title from the
 * voice's JSON text, sets the type label and opens the voice list on click. Child views found once
 * are kept in a per-cell cache, so repeated binds avoid new lookups. The cell follows its
 * context's lifecycle to join the event bus, and an OP.ReservedEventNine event returns it to its
 * text-only look.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.gson.Gson
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.PersonMakeFriendVoiceListActivity
import com.welvevia.base.addObserver
import com.welvevia.base.wrapTag
import com.welvevia.bean.VoiceCardContent
import com.welvevia.bean.VoiceItemInfo
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeVoiceCell constructor(var mContext: Context, atr: AttributeSet? = null) :
        FrameLayout(mContext, atr),LifecycleObserver {
     lateinit var listener: AnalyticsListener
    init {
        inflate2(this, R.layout.layout_me_voice_item)
        // Ties the cell to the context's lifecycle, so the ON_CREATE and ON_DESTROY handlers below
        // register and unregister the event bus subscription.
        mContext.addObserver(this)
    }

    fun bindInfo(info: VoiceItemInfo, position: Int) {
        mInfo = info
        val glide = ImageLoader.with(this)

        //bg
        glide.load(info.voiceInfo?.bgpUrl?.addHost())
            .into(this.findCachedView(R.id.imgBg) as RoundedImageView)
        showTextInfo()
        val playView = findCachedView(R.id.ivplaying) as ImageView?
        playView!!.setImageResource(R.drawable.anchor_find_pouse)
        val gson = Gson()
        // Gson returns null for null text, so fromJson may be null, and the title below then stays
        // null.
        val fromJson = gson.fromJson(info.voiceInfo?.textContent, VoiceCardContent::class.java)
        val textView = findCachedView(R.id.songName) as TextView?
        textView?.text = info.voiceInfo?.let { vi -> fromJson?.let { it.title.wrapTag(vi.voiceType) } }

        Log.i(javaClass.simpleName, info.voiceInfo.toString())
        val tvcard = findCachedView(R.id.soundcard) as TextView

        if (info.voiceInfo?.isCard == true) {
            tvcard.visibility = View.VISIBLE
        } else {
            tvcard.visibility = View.GONE
        }

        // The click reads mInfo when it happens rather than the captured info, so a rebound cell
        // opens its newest voice.
        setPreventClickListener {
            mInfo?.voiceInfo?.let { vi ->
                PersonMakeFriendVoiceListActivity.start(context, VoiceInfo(
                    vi), vi.pubUid?:0,9)
            }
        }
        // This runs after the title is set, so for mood voices (type 3) it replaces the title
        // text.
        updateTypeText(info)
    }

    /**
     * Hides the playback controls and shows the title and type text, so bindInfo and the event
     * handler leave the cell in the same state.
     */
    private fun showTextInfo() {
        val playView = findCachedView(R.id.ivplaying) as ImageView?
        playView!!.visibility = View.GONE
        findCachedView(R.id.progress)!!.visibility = View.GONE
        findCachedView(R.id.scale)!!.visibility = View.GONE
        findCachedView(R.id.songName)!!.visibility = View.VISIBLE
        findCachedView(R.id.type)!!.visibility = View.VISIBLE
        val imgPlay = findCachedView(R.id.imgPlayBg) as RoundedImageView?
        imgPlay!!.setBackgroundResource(R.drawable.shape_0033081a_cc060d2a_8dp)
    }

    var mInfo: VoiceItemInfo? = null

    fun updateTypeText(item: VoiceItemInfo?) {
        val type = item?.voiceInfo?.voiceType
        // 1: sing, 2: dialogue, 3: mood
        if (type == 1) {
            val view1 = findCachedView(R.id.type) as TextView
            view1.text = context.getString(R.string.string_have_a_sing)
        } else if (type == 2) {
            val view1 = findCachedView(R.id.type) as TextView
            view1.text = context.getString(R.string.record_dialogue)
        } else if (type == 3) {
            val view1 = findCachedView(R.id.type) as TextView
            view1.text = context.getString(R.string.mood)
            val songName = findCachedView(R.id.songName) as TextView
            // With title Rain and a mood string of Mood, the text reads 《RainMood》; other types
            // keep the parsed card title.
            songName.text = "《" + item?.title + context.getString(R.string.mood) + "》"
        }
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gonview(op: OP.ReservedEventNine) {
        showTextInfo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)

    }
    @OnLifecycleEvent( Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)

    }

    private var viewCache: SparseArray<View>? = null

    /**
     * Creates the cache on first use. A missing view is stored as null and looked up again on the
     * next call. Cached views are never refreshed, so this depends on the inflated layout staying
     * in place.
     */
    fun findCachedView(id: Int): View? {
        val vc = viewCache ?: SparseArray<View>().apply {
            viewCache = this
        }
        var cache :View? =  vc.get(id)
        if(cache == null) {
            cache = findViewById(id)
            vc.put(id, cache)
        }

        return cache
    }
}

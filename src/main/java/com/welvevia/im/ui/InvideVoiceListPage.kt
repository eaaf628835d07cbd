/*
 * A tab page that asks VoiceCardController for one type of voice list and shows the result through
 * an InvideVoiceListAdapter in the inflated recyclerView. The constructor inflates the layout and
 * creates the adapter before calling loadVoices, because the async callback writes into both.
 * While attached to a window, the page listens on UIBus and redraws its rows when the playing
 * voice changes.
 */
package com.welvevia.im.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.android.synthetic.main.invoide_voice_page.view.*
import org.greenrobot.eventbus.Subscribe

class InvideVoiceListPage : FrameLayout {


  constructor(mContext: Context, position: Int, uid: Int, atr: AttributeSet? = null) : super(
      mContext,
      atr) {
    // mContext reads the view's own context (View has a Java field of that name)
    this.position = position
    this.uid = uid
    this.inflate2(R.layout.invoide_voice_page)
    adapter = InvideVoiceListAdapter(mContext, uid)
    loadVoices()
    initEvents()
  }

  var TAG = this.javaClass.simpleName
  val position: Int
  val uid: Int
  var adapter: InvideVoiceListAdapter

  val mContext: Context get() = context

  fun loadVoices() {

    recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    var type = 1

    // Map the tab position to the voice list type to request
    when (position) {
      0 -> {
        type = 3
      }
      1 -> {
        type = 1
      }
      2 -> {
        type = 2
      }
    }
    var controller = VoiceCardController.getInstance()
    var userInfo = UserController.getInstance().userInfo
    // The query uses the logged-in user's uid, or 0 when there is no user info, while the
    // constructor's uid only reaches the adapter's cells.
    controller.getVoiceInfoByType(userInfo?.uid ?: 0, type) {
      this.onMainThread {
        if (null != it && it.isNotEmpty()) {
          adapter.setVoiceList(it)
          recyclerView?.adapter = adapter
        } else {
          adapter.setVoiceList(ArrayList())
          recyclerView?.adapter = adapter
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    UIBus.register(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    UIBus.unregister(this)
  }

  @Subscribe
  fun onUpdateInvidePlayingVoice(op: OP.UpdateInvidePlayingVoice) {
    this.onMainThread {
      adapter.notifyDataSetChanged()
    }
  }
  fun initEvents() {
  }
}

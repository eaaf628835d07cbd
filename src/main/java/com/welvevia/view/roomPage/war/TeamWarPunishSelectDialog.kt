/*
 * Builds a dialog that shows the team-war punishment assets from MetaDataController in pages of
 * six, one GridView per page inside a ViewPagerEx, with indicator dots when there is more than one
 * page. While isSelectEnabled is true, a tap stores the item's cartoon id in selectedCartoonId. It
 * then posts an ItemIdEvent, which every attached PunishItemView uses to toggle its cover, and
 * rebuilds each page's adapter so later bindings use the new id. Confirm passes the id to the
 * listener and dismisses. updateLayout switches between select mode and view-only mode, where
 * close works and the dots and tips are dimmed.
 */
package com.welvevia.view.roomPage.war

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutPunishItemBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.CommonDialog
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**组队战惩罚选择弹窗*/
class TeamWarPunishSelectDialog constructor(val activity: BaseActivity) : CommonDialog(activity) {
  private var tipsView: TextView? = null
  /**
   * This is internal so PunishPageListener can toggle the dots.
   */
  internal var dotsLayout: LinearLayout? = null
  /**
   * Filled once in onDialogCreated from the map's values, in the map's iteration order; page
   * slicing indexes into this list.
   */
  private val punishAssets = mutableListOf<UuTeamwar.UU_TeamWarScenesMetaInfo>()
  /**
   * -1 means nothing is picked, and confirm refuses it.
   */
  private var selectedCartoonId = -1
  /**
   * Gates tapping, confirm and close, and decides which layout updateLayout shows.
   */
  private var isSelectEnabled = false
  private val pageListener = PunishPageListener(this)
  private var listener: OnPunishSelectListener? = null

  override fun onDialogCreated() {
    dotsLayout = findViewById(R.id.ly_dots)
    tipsView = findViewById(R.id.tv_tips)
    findViewById<ViewPagerEx>(R.id.vp_elements)?.let {
      punishAssets.addAll(MetaDataController.instance.teamWarPunishAssetsMap.map { v -> v.value })
      if (punishAssets.isNotEmpty()) {
        val pages = mutableListOf<GridView>()
        val pageSize = 6
        // For example, 13 assets give ceil(13 / 6.0) = 3 pages, and the last page holds one item.
        val pagCount = Math.ceil(punishAssets.size * 1.0 / pageSize).toInt()
        val inflater = LayoutInflater.from(activity)
        for (i in 0 until pagCount) {
          (inflater.inflate(R.layout.punish_gridview, it, false) as GridView).apply {
            // Each page starts with the selection as it stands now, which is -1 here. Later picks
            // reach the items through the bus event and also rebuild every page's adapter.
            adapter = PunishGridAdapter(activity, punishAssets, i, selectedCartoonId, pageSize)
            pages.add(this)
            setOnItemClickListener { _, view, _, _ ->
              if (isSelectEnabled) {
                // A view with no bound asset yields id 0.
                val cartoonId = (view as PunishItemView).assetInfo?.cartoonId ?: 0
                // Tapping the item that is already selected posts nothing and rebuilds nothing.
                if (cartoonId != selectedCartoonId) {
                  selectedCartoonId = cartoonId
                  EventBusHelper.post(OP.ItemIdEvent(selectedCartoonId))
                  // Rebuilding adapters makes views that are recycled or not yet created bind with
                  // the new id, which the bus event alone cannot reach.
                  pages.forEachIndexed { index, page ->
                    page.adapter = PunishGridAdapter(activity, punishAssets, index, selectedCartoonId, pageSize)
                  }
                }
              }
            }
          }
        }
        val adapter = PunishAssetsPageAdapter()
        adapter.pages.addAll(pages)
        it.adapter = adapter
        setupPageDots(it, pages.size)
      }
    }
    findViewById<View>(com.shengdao.R.id.tv_confirm)?.let {
      it.setPreventClickListener {
        if (isSelectEnabled) {
          // With nothing picked, a toast is shown and the dialog stays open.
          if (selectedCartoonId == -1) {
            ToastUtils.show("请选择惩罚")
            return@setPreventClickListener
          }
          listener?.onPunishSelected(selectedCartoonId)
          dismissDialog()
        }
      }
    }
    findViewById<View>(com.shengdao.R.id.iv_close)?.setPreventClickListener {
      // In select mode the close button does nothing, so the dialog can only be left through
      // confirm.
      if (!isSelectEnabled) {
        dismissDialog()
      }
    }
    // This runs after the views are looked up and reflects isSelectEnabled as it is at creation.
    updateLayout()
  }

  private fun updateLayout() {
    val space = findViewById<Space>(com.shengdao.R.id.space_bottom)
    var alpha = 0.5f
    // Select mode shows the title and confirm, hides close and the user block, and keeps the dots
    // and tips fully opaque. Otherwise they are drawn at 0.5 alpha.
    if (isSelectEnabled) {
      findViewById<View>(com.shengdao.R.id.iv_close)?.run { isGone() }
      findViewById<View>(R.id.ctl_user)?.run { isGone() }
      findViewById<View>(R.id.iv_title)?.run { show() }
      findViewById<View>(com.shengdao.R.id.tv_confirm)?.run { show() }
      alpha = 1.0f
      space?.layoutParams?.height = dpToPxInt(15.5f)
    } else {
      findViewById<View>(com.shengdao.R.id.iv_close)?.run { show() }
      findViewById<View>(R.id.ctl_user)?.run { show() }
      findViewById<View>(R.id.iv_title)?.run { isGone() }
      findViewById<View>(com.shengdao.R.id.tv_confirm)?.run { isGone() }
      space?.layoutParams?.height = 21.dpToPxInt()
    }
    findViewById<View>(R.id.ly_dots)?.run { this.alpha = alpha }
    findViewById<View>(R.id.tv_tips)?.run { this.alpha = alpha }
  }

  private fun setupPageDots(ex: ViewPagerEx, count: Int) {
    dotsLayout?.let {
      // A single page gets no dots and no page listener. Otherwise one 6dp dot is added per page,
      // spaced 6dp apart, with the first preselected because the pager opens on page 0.
      if (count > 1) {
        it.show()
        it.removeAllViews()
        for (i in 0 until count) {
          val v = View(activity)
          val layoutParams = LinearLayout.LayoutParams(6.dpToPxInt(), 6.dpToPxInt())
          if (i > 0) {
            layoutParams.leftMargin = 6.dpToPxInt()
          }
          it.addView(v, layoutParams)
          v.setBackgroundResource(R.drawable.selector_r3_sel_fff_29000000)
          if (i == 0) {
            v.isSelected = true
          }
        }
        ex.addOnPageChangeListener(pageListener)
      } else {
        it.isGone()
        ex.removeOnPageChangeListener(pageListener)
      }
    }
  }

  /**
   * Serves prebuilt pages. Each page's GridView is its own key, so isViewFromObject compares by
   * identity.
   */
  class PunishAssetsPageAdapter : PagerAdapter() {
    val pages = mutableListOf<GridView>()
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
      return view === `object`
    }

    override fun getCount(): Int {
      return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val view: GridView? = pages[position]
      if (view != null) {
        container.addView(view)
        return view
      }
      return container.getChildAt(0)
    }

    /**
     * Only detaches the view. The GridView stays in pages so it can be added again when the user
     * scrolls back.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      pages[position].let {
        container.removeView(it)
      }
    }
  }

  class PunishItemView(context : Context) : FrameLayout(context) {

    /**
     * The binding inflates into this FrameLayout and attaches to it.
     */
    val viewBinding by ViewBindingDelegate<LayoutPunishItemBinding> { group: ViewGroup ->
      LayoutPunishItemBinding.inflate(group.layoutInflater, this, true)
    }

    var assetInfo: UuTeamwar.UU_TeamWarScenesMetaInfo? = null

    /**
     * The cover shows only when this asset's cartoonId equals the selected id. The image URL is
     * built from the cartoonId and passed through addHost.
     */
    fun bind(info: UuTeamwar.UU_TeamWarScenesMetaInfo, selectedCartoonId: Int) {
      assetInfo = info
      viewBinding.coverLayout.let {
        it.visibility = if (selectedCartoonId == info.cartoonId) View.VISIBLE else View.INVISIBLE
      }
      viewBinding.image.let {
        ImageLoader2.loadImage(context, it, "sd_app_res/team_fight/punishment_lottie/fight_punishment_img_${info.cartoonId}.png".addHost())
      }
    }

    /**
     * Subscribing only while attached lets the bus reach visible items, and unregistering on
     * detach drops the bus reference.
     */
    override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread. Events that arrive before bind are ignored because assetInfo
     * is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPunishItemChanged(op: OP.ItemIdEvent) {
      assetInfo?.let {
        viewBinding.coverLayout.let {
          it.visibility = if (op.itemId == assetInfo?.cartoonId) View.VISIBLE else View.INVISIBLE
        }
      }
    }
  }

  /**
   * Exposes one page's slice of the shared asset list, offset by pageIndex * pageSize.
   */
  class PunishGridAdapter(
      private val context: Context,
      private val assetList: List<UuTeamwar.UU_TeamWarScenesMetaInfo>,
      private val pageIndex: Int,
      private val selectedId: Int,
      private val pageSize: Int = 6
  ) : BaseAdapter() {

    override fun getItem(position: Int): Any {
      return getAssetInfo(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      val view  = convertView ?: PunishItemView(context)
      (view as PunishItemView).bind(getAssetInfo(position), selectedId)
      return view
    }

    /**
     * For example, with 13 assets and pageSize 6: page 0 has 13 > 6, so it shows 6 items, and page
     * 2 has 13 <= 18, so it shows 13 - 12 = 1.
     */
    override fun getCount() =
        if (assetList.size <= (pageIndex + 1) * pageSize) (assetList.size - pageIndex * pageSize) else pageSize

    /**
     * Maps a position within the page to its index in the full list.
     */
    fun getAssetInfo(position: Int) = assetList[position + pageIndex * pageSize]

    /**
     * The id is the absolute list index, so it is unique across pages.
     */
    override fun getItemId(position: Int) = (position + pageIndex * pageSize).toLong()
  }

  /**
   * Receives the confirmed cartoon id.
   */
  interface OnPunishSelectListener {
    fun onPunishSelected(assetId: Int)
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_teamwar_punish_select
  }

  override fun isCancelable(): Boolean {
    return false
  }

}

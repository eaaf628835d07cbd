/*
 * Shows a grid of share targets and reports taps to a caller-supplied callback. The caller picks
 * which ShareElement entries appear through setShareElementList; ShareGridAdapter turns each entry
 * into an icon-and-label cell and reports the entry's id as the item id, so the grid's click
 * listener can pass that id straight to ShareClickCallback. The callback can be set before or
 * after the list, because the listener reads clickCallback only when a tap happens.
 */
package com.welvevia.view.share

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class ShareGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {

        // This runs during construction, so the layout is requested before any caller can reach
        // bindElements.
        inflate2(R.layout.view_share_grid)

    }

    private var adapter: ShareGridAdapter? = null
    /**
     * This is nullable, so taps that happen before a callback is set are dropped by the safe call
     * in the item click listener.
     */
    private var clickCallback: ShareClickCallback? = null

    fun interface ShareClickCallback {
        /**
         * The callback receives the tapped cell and the ShareElement id, not the grid position.
         */
        fun onShareClick(view: View?, id: Long)
    }

    /**
     * Each entry pairs an id with a label and a drawable, and the id is what the callback
     * receives; for example, tapping the SHARE_QQ cell yields 3.
     */
    enum class ShareElement(var id: Long, var label: String, var iconRes: Int) {

        SHARE_POSTER(
                9L,
                "生成海报",
                R.drawable.pop_share_posters
        ),
        SHARE_WX(
                1L,
                "微信好友",
                R.drawable.pop_share_wechat
        ),
        SHARE_WX_CIRCLE(
                2L,
                "朋友圈",
                R.drawable.pop_share_wechat1
        ),
        SHARE_QQ(
                3L,
                "QQ好友",
                R.drawable.pop_share_qq
        ),
        SHARE_QZONE(
                4L,
                "QQ空间",
                R.drawable.pop_share_qzone
        ),
        SHARE_IM(
                5L,
                "站内",
                R.drawable.pop_share_onthesite
        ),
        SHARE_DOUYIN(
                6L,
                "分享到抖音",
                R.drawable.pop_share_douyin
        ),
        SHARE_KUAI_SHOU(
                7L,
                "分享到快手",
                R.drawable.pop_share_kuaishou
        ),
        SHARE_DOWNLOAD(
                8L,
                "保存至相册",
                R.drawable.pop_share_download
        );
    }

    fun setShareClickCallback(callback: ShareClickCallback) {
        this.clickCallback = callback
    }

    /**
     * The first call creates the adapter and attaches it to the grid, and later calls swap the
     * list into the existing adapter.
     */
    private fun bindElements(elements: List<ShareElement>) {
        if (this.adapter == null) {
            this.adapter = ShareGridAdapter(this.context, elements)
            (this.findCachedView(R.id.gdShareGrid) as GridView).run {
                this.adapter = this@ShareGridView.adapter
            }
        } else {
            this.adapter?.setElements(elements)
            // This is needed because setElements only replaces the reference; without it the grid
            // would keep the old count and cells.
            this.adapter?.notifyDataSetChanged()
        }
        (this.findCachedView(R.id.gdShareGrid) as GridView).run {
            // The id comes from ShareGridAdapter.getItemId, so it is the element id; registering
            // again on a later call replaces the earlier listener.
            this.setOnItemClickListener { parent, view, position, id ->
                this@ShareGridView.clickCallback?.onShareClick(view, id)
            }
        }
    }

    fun setShareElementList(elements: List<ShareElement>) {
        this.bindElements(elements)
    }

    /**
     * Maps a view id to the view found for it, and entries are never removed.
     */
    private var viewCache: SparseArray<View> = SparseArray()

    // Looks up a view by id, remembering the result for later calls.
    fun findCachedView(res: Int): View? {
        return this.viewCache.get(res, null) ?: this.findViewById<View>(res).apply {
            this@ShareGridView.viewCache.put(res, this)
        }
    }

    class ShareGridAdapter : BaseAdapter {

        private var context: Context
        private var elements: List<ShareElement>

        constructor(context: Context, elements: List<ShareElement>) {
            this.context = context
            this.elements = elements
        }

        fun setElements(list: List<ShareElement>) {
            this.elements = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled cell is reused when the grid offers one; both the icon and the label are
            // overwritten, so nothing stale from an earlier position stays.
            val convertView = convertView ?: View.inflate(this.context, R.layout.item_share_element, null)
            convertView.run {
                this.findViewById<ImageView>(R.id.ivIcon).setImageResource(this@ShareGridAdapter.elements[position].iconRes)
                this.findViewById<TextView>(R.id.tvLabel).text = this@ShareGridAdapter.elements[position].label
            }
            return convertView
        }

        override fun getItem(position: Int): Any = this.elements[position]

        /**
         * Returning the enum's id here is what lets the click listener hand callers a ShareElement
         * id.
         */
        override fun getItemId(position: Int): Long = this.elements[position].id

        override fun getCount(): Int = this.elements.size

    }
}

/*
 * Shows a panel of slogan lists, one tab per label, lets the user mark one slogan and passes it to
 * a caller-supplied callback when the convene button is pressed. At construction it inflates its
 * layout, restores the last used slogan from preferences and requests the slogan contents for the
 * logged-in user's labels. The response builds one ViewPager page and one list adapter per matched
 * label, at the same index. A page's RecyclerView is bound only when that page is selected. The
 * chosen slogan and its page live in fields shared by the item binder, the click handler and
 * selectCurrentPage.
 */
package com.welvevia.view.roomPage.convene

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.welvevia.R
import com.welvevia.adapter.CommonDataAdapter
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.UserController
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.MarqueeText
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hcservice.server.UuTrafficServer
import kotlinx.android.synthetic.main.convene_slogan_view.view.*

class ConveneSloganView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    private val sloganList: MutableList<String> = ArrayList()
    private var selectedSlogan: String = ""
    // One adapter per page, appended by createAdapter in page order, so adapters[i] belongs to
    // page i.
    private val adapters: MutableList<CommonDataAdapter<String>> = ArrayList()
    private var viewModel: BaseViewModel? = null
    private lateinit var conveneInvoke: (sloganStr: String) -> Unit
    private var pageChangeListener: OnPageChangeListener? = null
    private var currentPosition = 0 //滑动过程中显示的列表下标
    private var selectedPosition = 0 //确定选中的列表下标

    // Builds a list adapter and registers it in adapters; the binder highlights rows by comparing
    // text with selectedSlogan, so duplicate texts on one page are all highlighted.
    private fun createAdapter(): CommonDataAdapter<String> {
        val adapter = CommonDataAdapter.Builder<String>()
            .setLayoutId(R.layout.item_convene_slogan)
            .setBinder { view: View, s: String, i: Int ->
                view.findViewById<MarqueeText>(R.id.tv_slogan).text = s
                view.findViewById<MarqueeText>(R.id.tv_slogan).ellipsize = TextUtils.TruncateAt.END
                if (selectedSlogan == s) {
                    view.findViewById<MarqueeText>(R.id.tv_slogan).ellipsize = TextUtils.TruncateAt.MARQUEE
                    view.findViewById<ImageView>(R.id.iv_slogan_selected).show()
                    view.findViewById<MarqueeText>(R.id.tv_slogan).setTextColor(Color.parseColor("#7E7EFF"))
                } else {
                    view.findViewById<ImageView>(R.id.iv_slogan_selected).gone()
                    view.findViewById<MarqueeText>(R.id.tv_slogan).setTextColor(Color.parseColor("#A8A2B3"))
                }
            }
            .setOnItemClick { view: View, s: String, i: Int ->
                selectedSlogan = s
                selectedPosition = currentPosition
                //点击选项后只刷新当前显示的列表
                adapters[currentPosition].notifyDataSetChanged()
            }
            .build()
        adapters.add(adapter)
        return adapter
    }

    //退出时回到确定选中的列表
    fun selectCurrentPage() {
        currentPosition = selectedPosition
        viewpager.setCurrentItem(selectedPosition, false)
        // The pager makes its pages at its layout (this view was gone until shown) and tells no
        // change of the same page, so the page's list and data are bound once it is laid out.
        viewpager.doOnLayout { pageChangeListener?.onPageSelected(selectedPosition) }
    }

    // False until the slogan request returns with at least one entry whose label matches the login
    // metadata.
    fun hasSlogans(): Boolean {
        return sloganList.size > 0
    }

    // One of these setters must run before the convene button is pressed with a slogan selected,
    // since conveneInvoke is lateinit and reading it unset throws.
    fun setConveneInvoke(call: (sloganStr: String) -> Unit) {
        conveneInvoke = call
    }

    fun setAllConveneInvoke(call: (sloganStr: String) -> Unit) {
        conveneInvoke = call
    }

    fun initView() {
        iv_slogan_view_close.setOnClickListener { hide() }
        tv_btn_convene_slogan.setOnClickListener {
            if (selectedSlogan.isEmpty()) ToastUtils.show("请先选择召集令文案") else {
                conveneInvoke(selectedSlogan)
                // Stored under the same key that init reads back, so the next view created starts
                // with this slogan selected.
                SharedPreferencesUtils.sharedPreferencesUtils.putStringPreference("CONVENE_SLOGAN_STR", selectedSlogan)
                hide()
            }
        }
        viewModel?.launch {
            // Label ids come from the login metadata; with no metadata or no label list, an empty
            // array is sent.
            val array = (UserController.getInstance().loginMetaData?.conveneSloganLabelInfoList?.map { info -> info.sloganLabelId })?.toIntArray() ?: IntArray(0)
            val rsp = UuTrafficServer.getConveneSloganContentReq(array)
            if (rsp.contentInfoList.isNotEmpty()) {
                // A stored slogan is kept; otherwise the first slogan of the first entry is
                // preselected, if that entry has any.
                if (selectedSlogan.isEmpty()) {
                    if (rsp.contentInfoList[0].sloganContentList.isNotEmpty())
                        selectedSlogan = rsp.contentInfoList[0].sloganContentList[0]
                }
                val pages = ViewPagerItems.with(mContext)
                var position = 0
                // Holds the response indexes of the kept entries, so a page index maps back to its
                // entry: with three entries where only the first and third labels match,
                // pageEntries is [0, 2] and page 1 shows entry 2.
                val pageEntries: MutableList<Int> = ArrayList()
                rsp.contentInfoList.forEachIndexed { index, info ->
                    val label = UserController.getInstance().loginMetaData?.conveneSloganLabelInfoList?.firstOrNull {
                        info.sloganLableId==it.sloganLabelId
                    } ?: return@forEachIndexed
                    sloganList.add(label.sloganLabelName)
                    pageEntries.add(index)
                    info.sloganContentList.forEach { sloganContent ->
                        if (sloganContent == selectedSlogan) {
                            // If the slogan appears on several pages, the last matching page wins.
                            // Here position counts the pages in sloganList.
                            selectedPosition = position
                        }
                    }
                    position++
                }
                sloganList.forEach {
                    createAdapter()
                    pages.add(it, R.layout.convene_slogan_list)
                }
                val adapter = ViewPagerItemAdapter(pages.create())
                viewpager.adapter = adapter
                pageChangeListener = object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        val page = adapter.getPage(position)
                        if (page != null) {
                            val recycler = page.findViewById<RecyclerView>(R.id.conveneSloganRecycleView)
                            // The layout manager and adapter are set again each time the page is
                            // selected, not once when the page is created.
                            recycler.layoutManager = WrapContentLinearLayoutManager(context, OrientationHelper.VERTICAL, false)
                            // The page and adapter share an index; pageEntries maps it to its
                            // response entry.
                            val dataAdapter = adapters[position]
                            recycler.adapter = dataAdapter
                            //加载并刷新数据
                            val sloganContent = rsp.contentInfoList[pageEntries[position]].sloganContentList
                            dataAdapter.setData(sloganContent.asList())
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                }
                viewpager.addOnPageChangeListener(pageChangeListener!!)
                viewpagertab.setViewPager(viewpager)
                viewpager.currentItem = 0
                //刷新显示第一页
                adapter.notifyDataSetChanged()
            }
        }
    }

    // Runs after the property initializers above, so the lists exist when initView uses them; the
    // layout is inflated first because initView reads its child views.
    init {
        inflate2(R.layout.convene_slogan_view)
        // The context must be an AppCompatActivity or the cast throws; the view model is scoped to
        // that activity.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(BaseViewModel::class.java)
        selectedSlogan = SharedPreferencesUtils.sharedPreferencesUtils.getStringPreference("CONVENE_SLOGAN_STR")
        initView()
    }
}

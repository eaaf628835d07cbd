/*
 * A RecyclerView adapter that shows a list of circles mixed with section headers, empty-state
 * rows, a create row, a divider and a search-result row. BaseBinderAdapter picks a binder by the
 * runtime class of each data item, so the caller fills the list with UU_CircleInfo objects and
 * instances of the nested item classes. The init block registers one binder for each of those ten
 * classes. Each binder inflates or builds its own view in onCreateViewHolder and fills it in
 * convert. The only state the adapter holds is the manageMode flag, which CircleInfoBinder reads
 * back through its adapter to decide whether to show the new-content dot.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoader2
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogCircleAdapter : BaseBinderAdapter() {

    private val simpleName = javaClass.simpleName
    /**
     * Header item whose size is shown as "(size)" next to the joined-circles title by
     * JoinedCountBinder.
     */
    class JoinedCount(val size: Int)

    class ManagedCount(val size: Int)

    /**
     * Binds one circle row: owner badge, icon, name, optional introduction and a dot that marks
     * new posts.
     */
    class CircleInfoBinder : BaseItemBinder<UuCommon.UU_CircleInfo, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, manageModeInfo: UuCommon.UU_CircleInfo) {

            val creatorId = manageModeInfo.ownerUid

            val currentUser = UserController.getInstance().userInfo

            // The badge shows only when a user is logged in and their uid equals ownerUid.
            // Otherwise it is set gone, which also clears a badge left on a recycled row.
            if (currentUser != null && creatorId == currentUser.uid) {

                //is my circle
                ImageLoader2.loadDrawable(context, holder.getView(com.shengdao.R.id.imgCircleOwner), R.drawable.quanzi_tag_quanzhu, dpToPxInt(8), dpToPxInt(28), dpToPxInt(15))
                holder.setVisible(com.shengdao.R.id.imgCircleOwner, true)
            } else {
                holder.setGone(com.shengdao.R.id.imgCircleOwner, true)
            }
            // The icon is loaded at 60dp square, with slog_quanzi_default_bg as the default
            // drawable.
            ImageLoader2.loadImage(context, holder.getView(R.id.imageView), manageModeInfo.iconUrl, dpToPxInt(60), dpToPxInt(60), R.drawable.slog_quanzi_default_bg)

            holder.setText(com.shengdao.R.id.txtName, manageModeInfo.circleName)

            // An empty or null introduction is cleared and hidden, so a recycled row never keeps
            // the previous circle's text.
            if (manageModeInfo.introduction.isNullOrEmpty()) {
                holder.setText(com.shengdao.R.id.txtTitle, "")
                holder.setGone(com.shengdao.R.id.txtTitle, true)
            } else {
                holder.setText(com.shengdao.R.id.txtTitle, manageModeInfo.introduction)
                holder.setVisible(com.shengdao.R.id.txtTitle, true)
            }
            // The cast means this binder only works inside a SlogCircleAdapter. The dot is hidden
            // in manage mode and for any row whose adapter position is greater than the view
            // model's circleCount.
            if ((adapter as SlogCircleAdapter).isManageMode() || holder.adapterPosition > SLogViewModel.getInstance().circleCount) {
                //暂不显示
                holder.setGone(R.id.newDot, true)
            } else {
                //有新signal显示点

                val saveBbsId = SLogViewModel.getInstance().getCircleBbsInfo(manageModeInfo.circleId)
                SDLog.i("CircleBinder", "saveBbsId:$saveBbsId,position:${holder.adapterPosition}")
                val latestBbsId = manageModeInfo.lastestBbsId
                SDLog.i("CircleBinder", "latestBbsId:$latestBbsId")
                // A dot appears in three cases. The first is a saved id that differs from a
                // positive latest id: saved "12" and latest 15 shows it. The second is no saved id
                // and a positive latest id. The third is a saved id above 0 while latest is 0.
                // Saved "15" with latest 15, or no saved id with latest 0, hides it.
                if (saveBbsId != null && !saveBbsId.equals(latestBbsId.toString()) && latestBbsId > 0) {
                    holder.setVisible(R.id.newDot, true)
                } else if (saveBbsId == null && latestBbsId > 0) {
                    holder.setVisible(R.id.newDot, true)
                } else if (saveBbsId != null && saveBbsId.toLong() > 0 && latestBbsId == 0L) {
                    holder.setVisible(R.id.newDot, true)
                } else {
                    holder.setGone(R.id.newDot, true)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_circle, parent, false)
            return BaseViewHolder(view)
        }
    }

    /**
     * Uses the same title template as JoinedCountBinder and differs only in the title text.
     */
    class ManagedCountBinder : BaseItemBinder<ManagedCount, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, data: ManagedCount) {
            holder.setText(com.shengdao.R.id.title, "我管理的圈子")
            holder.setText(R.id.num, "(${data.size})")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_my_circle_title, parent, false)
            return BaseViewHolder(view)
        }
    }

    /**
     * Marker item with no data. Its layout is static, so convert sets nothing.
     */
    class NoChooseCircle

    class NoChooseCircleBinder : BaseItemBinder<NoChooseCircle, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, data: NoChooseCircle) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_no_choose_circle, parent, false)
            return BaseViewHolder(view)
        }
    }

    class NoJoinCircle

    class NoJoinCircleBinder : BaseItemBinder<NoJoinCircle, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, data: NoJoinCircle) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_no_join_circle, parent, false)
            return BaseViewHolder(view)
        }
    }

    class HotCircleTitle
    /**
     * Row that shows a circle name taken from the mutable name field, which may be null.
     */
    class ExistCircle {
        var name: String? = null
    }

    class CreateCircle

    class ExistCircleBinder : BaseItemBinder<ExistCircle, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, data: ExistCircle) {
            holder.setText(com.shengdao.R.id.txtName, data.name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_no_exist_circle, parent, false)
            return BaseViewHolder(view)
        }
    }

    /**
     * Reuses the template_no_choose_circle layout, but replaces its icon and text and adds a 20dp
     * bottom margin. The cast to RecyclerView.LayoutParams holds because the view is inflated
     * against the RecyclerView parent without being attached.
     */
    class CreateCircleBinder : BaseItemBinder<CreateCircle, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, data: CreateCircle) {
            holder.setImageResource(R.id.imgTip, R.drawable.slog_fb_quanzi_add)
            holder.setText(R.id.txtNoCircle, "创建圈子")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_no_choose_circle, parent, false)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = dpToPxInt(20)
            return BaseViewHolder(view)
        }
    }

    class Divider

    /**
     * The divider view is built in code rather than inflated. It is a full-width bar 5dp tall with
     * a 10dp top margin, and it has no data to bind.
     */
    class DividerBinder : BaseItemBinder<Divider, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = View(context)
            view.setBackgroundResource(R.color.color_3F3B54)
            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(5))
            layoutParams.topMargin = dpToPxInt(10)
            view.layoutParams = layoutParams
            return BaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, data: Divider) {
        }
    }

    class HotCircleTitleBinder : BaseItemBinder<HotCircleTitle, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_hot_circle_title, parent, false)
            return BaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, data: HotCircleTitle) {
        }
    }

    class JoinedCountBinder : BaseItemBinder<JoinedCount, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, data: JoinedCount) {
            holder.setText(com.shengdao.R.id.title, "我加入的圈子")
            holder.setText(R.id.num, "(${data.size})")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.template_my_circle_title, parent, false)
            return BaseViewHolder(view)
        }
    }

    class EmptyCircleResult

    /**
     * Empty-result row inflated from layout_empty_circle_result. It needs no binding.
     */
    class EmptyCircleResultBinder : BaseItemBinder<EmptyCircleResult, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_circle_result, parent, false)
            return BaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, data: EmptyCircleResult) {
        }
    }

    /**
     * Changing this does not notify the adapter, so rows already bound keep their dot state until
     * the caller refreshes them.
     */
    private var manageMode = false

    fun setManageMode(manageMode: Boolean) {
        this.manageMode = manageMode
    }

    fun isManageMode() = manageMode

    /**
     * Binders are looked up by an item's exact class, so adding a new item type needs a matching
     * registration here.
     */
    init {
        addItemBinder(UuCommon.UU_CircleInfo::class.java, CircleInfoBinder())
        addItemBinder(JoinedCount::class.java, JoinedCountBinder())
        addItemBinder(NoJoinCircle::class.java, NoJoinCircleBinder())
        addItemBinder(HotCircleTitle::class.java, HotCircleTitleBinder())
        addItemBinder(NoChooseCircle::class.java, NoChooseCircleBinder())
        addItemBinder(CreateCircle::class.java, CreateCircleBinder())
        addItemBinder(ExistCircle::class.java, ExistCircleBinder())
        addItemBinder(EmptyCircleResult::class.java, EmptyCircleResultBinder())
        addItemBinder(Divider::class.java, DividerBinder())
        addItemBinder(ManagedCount::class.java, ManagedCountBinder())
    }
}

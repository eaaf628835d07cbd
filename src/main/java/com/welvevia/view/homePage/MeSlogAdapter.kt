/*
 * Binds each list item, cast to SLogViewModel.BbsItem, into a row. convert hands off to
 * convertSlog, which sets the date header and separator styling, shows a voice-tag chip from the
 * host activity's FriendSlogViewModel, marks pinned posts, then delegates to SlogItemCell and
 * setExposeText. Each of the three working methods first asks PatchProxy, using the shared
 * changeQuickRedirect field, and returns early when the call is reported as supported. The host
 * context must be a BaseActivity, because convertSlog casts it to one.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.activity.VoiceIdentifyResultActivity
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.NewMePage
import com.welvevia.view.SlogItemCell
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.viewmodel.FriendSlogViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import java.util.Calendar
import java.util.Date

class MeSlogAdapter(mContext: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.persion_slog_item_cell),
    LoadMoreModule {
    /**
     * Nullable, but convertSlog casts it to BaseActivity, so any other context throws
     * ClassCastException during binding.
     */
    val hostContext: Context? = mContext

    /**
     * Every item in the data list must be a BbsItem; anything else fails the cast here.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        convertSlog(holder, item as SLogViewModel.BbsItem)
    }

    fun convertSlog(holder: BaseViewHolder, model: SLogViewModel.BbsItem) {
        // When PatchProxy reports the call as supported, binding stops here; the arguments, their
        // classes and a numeric id are passed to it.
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, model),
                this,
                changeQuickRedirect,
                false,
                29577,
                arrayOf<Class<*>>(BaseViewHolder::class.java, SLogViewModel.BbsItem::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val info = model.bbsInfo
        // createTime is in seconds; the L suffix keeps the millisecond product in Long, so
        // 1,700,000,000 becomes 1,700,000,000,000.
        val createDate = Date(info.createTime * 1000L)
        val createCalendar = Calendar.getInstance()
        createCalendar.time = createDate
        val createYear = createCalendar.get(Calendar.YEAR)
        val createMonth = createCalendar.get(Calendar.MONTH)
        val createDay = createCalendar.get(Calendar.DAY_OF_MONTH)

        val time = Date()
        val calendar = Calendar.getInstance()

        // Compares year, month and day against the current date in the device's default time zone.
        val sameday = calendar.get(Calendar.YEAR) == createYear
                && createCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && createCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
        if (sameday) {
            holder.setGone(com.shengdao.R.id.titleLayout, false)
        } else {
            holder.setGone(com.shengdao.R.id.titleLayout, false)
        }
        val itemCell = holder.getView<SlogItemCell>(com.welvevia.R.id.slogItemCell)
        val titleLayout = holder.getView<ConstraintLayout>(com.shengdao.R.id.titleLayout)
        val line = holder.getView<TextView>(com.shengdao.R.id.separate)
        val txtMonth = holder.getView<TextView>(com.welvevia.R.id.txtMonth)
        val txtDay = holder.getView<TextView>(com.welvevia.R.id.txtDay)
        val tvVoiceTag = holder.getView<TextView>(com.shengdao.R.id.tvVoiceTag);

        (itemCell.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            (AppHelper.getDimension(com.welvevia.R.dimen.hc_one_dp) * 10).toInt()
        (titleLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            (AppHelper.getDimension(com.welvevia.R.dimen.hc_one_dp) * 10).toInt()

        // Visibility set here is decided again below, once the item's index is known.
        line.show()

        // Scoped to the host activity, so every row reads the same FriendSlogViewModel instance.
        val friendViewModel = let {
            ViewModelProviders.of((hostContext as BaseActivity))
                .get(FriendSlogViewModel::class.java)
        }

        // The row at adapter position 1 hides the title layout, overriding the setGone(false)
        // above.
        if (holder.adapterPosition == 1) {
            holder.setGone(com.shengdao.R.id.titleLayout, true)
        }

        txtMonth.isGone()
        txtDay.isGone()
        // indexOf scans by equals; index 0 hides the separator, and any other result, including -1
        // for a missing item, shows it.
        val sdIndexInSlogList = data.indexOf(model)
        if (sdIndexInSlogList == 0) {
            line.isGone()
        } else {
            line.show()
        }
        line.setBackgroundColor(context.resources.getColor(R.color.slog_bottom_line))

        // Separator becomes a 5dp bar with 5dp above and 10dp below, converted to pixels.
        val lineParams = line.layoutParams as ConstraintLayout.LayoutParams

        lineParams.leftMargin = 0
        lineParams.height = DensityUtils.dp2px(context, 5f)
        lineParams.topMargin = DensityUtils.dp2px(context, 5f)
        lineParams.bottomMargin = DensityUtils.dp2px(context, 10f)

        val tParams = titleLayout.layoutParams as ConstraintLayout.LayoutParams
        tParams.leftMargin = 0
        tParams.rightMargin = 0

        // The chip shows only when the tone info exists, masterTone is non-empty, and either the
        // uid is the signed-in user's or isSelfVisible is false; every other path hides it.
        friendViewModel.masterToneInfo.value?.let {
            if (it.masterTone.isNotEmpty()) {
                val uid = it.uid;
                if (uid == UserController.getInstance().userInfo?.uid || !it.isSelfVisible) {
                    tvVoiceTag.text = it.masterTone;
                    // Falls back to voicetag_bg0 when no background is mapped for the tag id.
                    var backgroundResId: Int? =
                        SLogViewModel.getVoiceTagBackground(it.voiceTagId);
                    if (backgroundResId == null) {
                        backgroundResId = R.drawable.voicetag_bg0;
                    }
                    tvVoiceTag.setBackgroundResource(backgroundResId)
                    tvVoiceTag.show();
                    // Debounced tap fetches the tag info for this uid and opens the result screen
                    // only for a non-null reply, using the view's context if hostContext is null.
                    tvVoiceTag.setDebounceClickListener {
                        VoiceCardController.getInstance().reqGetUserVoiceTagInfoReq(uid) {
                            if (it != null) {
                                VoiceIdentifyResultActivity.showResult(hostContext ?: tvVoiceTag.context, it, false)
                            }
                        }
                    }
                } else {
                    tvVoiceTag.isGone()
                }
            } else {
                tvVoiceTag.isGone()
            }
        } ?: tvVoiceTag.isGone()

        // The pinned marker is visible only for pinned posts.
        if (model.isPinned) {
            holder.setGone(com.shengdao.R.id.txtTop, false)
        } else {
            holder.setGone(com.shengdao.R.id.txtTop, true)
        }

        itemCell.bind(model, NewMePage::class.java.name)
        setExposeText(holder.itemView, model)
    }

    /**
     * Fills tvExpose with an optional published-time prefix followed by either a self-only label
     * or the view count.
     */
    private fun setExposeText(view: View, model: SLogViewModel.BbsItem) {
        if (PatchProxy.proxy(arrayOf(view, model), this, changeQuickRedirect, false, 29578, arrayOf<Class<*>>(View::class.java, SLogViewModel.BbsItem::class.java), Void.TYPE).isSupported) {
            return
        }
        // Exactly 10 replies hides the label; any other count shows it.
        if (model.replyCount == 10) {
            view.findViewById<TextView>(R.id.tvExpose).isGone()
        } else {
            var replyTime = TimeUtils.formatTimeAgo(model.bbsInfo.createTime, true)
            // When formatTimeAgo returns empty, no prefix or padding is added and only the suffix
            // text remains.
            if (replyTime.isNotEmpty()) {
                replyTime = "发布于 $replyTime    "
            }
            if (SLogDataParser.isVisibleToCurrentUser(model.bbsInfo)) {
                view.findViewById<TextView>(R.id.tvExpose).text = replyTime + "仅自己可见"
            } else {
                view.findViewById<TextView>(R.id.tvExpose).text = replyTime + model.bbsInfo.exposeNum + "人浏览"
            }
            view.findViewById<TextView>(R.id.tvExpose).show()
        }
    }

    /**
     * Routed through recycleViewHolder so the PatchProxy check runs before the superclass
     * recycling.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        recycleViewHolder(holder);
    }

    fun recycleViewHolder(holder: BaseViewHolder) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder),
                this,
                changeQuickRedirect,
                false,
                29579,
                arrayOf<Class<*>>(BaseViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Runs only when PatchProxy did not report the call as supported.
        super.onViewRecycled(holder);
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

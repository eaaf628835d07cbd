package com.welvevia.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.view.SlogItemCell
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The post card at the top of the post's detail page: one SlogItemCell (id itemCell) bound as the
 * detail page's card, so a tap or swipe on it opens no further detail page.
 */
class SlogDetailCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val itemCell: SlogItemCell = SlogItemCell(context, null)
    private var hideMoreOpt = false
    private var model: SLogViewModel.BbsItem? = null

    init {
        itemCell.id = R.id.itemCell
        addView(itemCell, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun initDetailStyle() {
        itemCell.setCurrentPage(DETAIL_PAGE)
    }

    /** Hides the card's "more" button (the post's options) when the page was opened so. */
    fun setHideMoreOpt(hide: Boolean) {
        hideMoreOpt = hide
        itemCell.findViewById<View>(R.id.btnMore)?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun bindModel(model: SLogViewModel.BbsItem) {
        this.model = model
        itemCell.bind(model, DETAIL_PAGE)
        itemCell.setClick(model)
        setHideMoreOpt(hideMoreOpt)
    }

    fun setCircleInfo(circleInfo: UuCommon.UU_CircleInfo) {
        itemCell.bindCircle(circleInfo)
    }

    /** The weekly hot id was put on the model; the card is bound again to show it. */
    fun setWeeklyFlag(periodHotId: Int) {
        model?.let { bindModel(it) }
    }

    fun setCommentClick(callback: () -> Unit) {
        itemCell.setCommentClick(callback)
    }

    fun resumeCard() {
        itemCell.playCard()
    }

    fun onPageResume() {
        itemCell.playCard()
    }

    fun pause() {
        itemCell.stopCard()
    }

    companion object {
        private val DETAIL_PAGE = SlogDetailActivity::class.java.name
    }
}

/*
 * Shows a user's label cells in a group whose height is capped, with a button that expands it.
 * bindByUid fetches the labels for one uid from the server, stores the response in
 * UserInfoStashController, filters the template ids and passes them to addLabels. It then reports
 * the label count, or -1, through the callback. After layout, addLabels compares the group's
 * height with a max height shared by all instances, caps an overflowing group and shows the expand
 * button. collapse caps the group again only when that overflow happened.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutUserLabelGroupBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate

class UserLabelGroup(val mContext: Context, attr: AttributeSet?) : FrameLayout(mContext, attr) {

    /**
     * The binding inflates the layout and attaches it to this view; the viewBinding property below
     * reads it through this delegate.
     */
    private val viewBindingDelegate: ViewBindingDelegate<LayoutUserLabelGroupBinding> =
        ViewBindingDelegate { viewGroup -> LayoutUserLabelGroupBinding.inflate(LayoutInflaterProvider.from(viewGroup), this, true) }
    private val viewBinding by viewBindingDelegate
    /**
     * Set true when the laid-out labels were taller than the max height, not when the user has
     * expanded them; collapse relies on this meaning.
     */
    private var expanded = false

    fun addLabels(templateIds: List<Int>, isIcon: Boolean) {
        if (templateIds.isNotEmpty()) {
            viewBinding.userLabelLayout.show()
            templateIds.forEach {
                val cell = UserLabelCell(context)
                cell.id = View.generateViewId()
                cell.bindTemplate(it, isIcon)
                viewBinding.userLabelGroup.addView(cell)
            }
            // Once laid out, cap the label area at the max height and offer an expand button if it overflows
            viewBinding.userLabelGroup.post {
                // Posting waits until layout, so measuredHeight is real; e.g. with a 60px max and
                // a 90px group, height is set to 60 and the button shows.
                if (viewBinding.userLabelGroup.measuredHeight > getMaxHeight()) {
                    expanded = true
                    viewBinding.ivExpandLabel.show()
                    viewBinding.userLabelGroup.layoutParams = viewBinding.userLabelGroup.layoutParams.apply {
                        height = getMaxHeight().toInt()
                    }
                } else {
                    expanded = false
                    viewBinding.ivExpandLabel.hide()
                }
                bindExpandClick()
            }
        } else {
            viewBinding.userLabelLayout.hide()
        }
    }

    fun bindByUid(userId: Int, isIcon: Boolean = false, resultCallback: (Int) -> Unit) {
        doLaunch(this) {
            val resp = UuAccountExtraServer.getUserLabelListReq(intArrayOf(userId))
            // A non-zero ret and an empty list both report -1, so a caller cannot tell a failed
            // request from a user with no labels.
            if (resp.baseRsp.ret != 0 || resp.userLabelList.isNullOrEmpty()) {
                withIO { resultCallback.invoke(-1) }
                return@doLaunch
            }
            UserInfoStashController.getInstance().updateUserLabelListInfo(resp.userLabelList.toList())
            // Only one uid was requested, so the entry matching it is taken from the returned
            // list.
            val userLabelInfo = resp.userLabelList.first { it.uid == userId }
            val labelList = UserLabelCell.filterValidTemplateIds(userLabelInfo.labelTemplateIdList.toList())
            withIO {
                addLabels(labelList, isIcon)
                // The callback gets the count after filtering, which can be lower than the number
                // of ids the server returned.
                resultCallback.invoke(labelList.size)
            }
        }
    }

    fun collapse() {
        // A group that never overflowed keeps its wrap-content height and its hidden button.
        if (!expanded) return
        viewBinding.ivExpandLabel.show()
        viewBinding.userLabelGroup.layoutParams = viewBinding.userLabelGroup.layoutParams.apply {
            height = maxHeight.toInt()
        }
    }

    /**
     * Expanding hides the button and lets the group wrap all its labels; expanded stays true, so a
     * later collapse can cap it again.
     */
    private fun bindExpandClick() {
        viewBinding.ivExpandLabel.setOnClickListener {
            viewBinding.ivExpandLabel.hide()
            viewBinding.userLabelGroup.layoutParams = viewBinding.userLabelGroup.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object MaxHeightHolder {
        /**
         * Read once, when the companion object is first used, and shared by every instance.
         */
        private val maxHeight = AppHelper.getDimension(R.dimen.user_label_max_height)
        fun getMaxHeight() = maxHeight
    }
}

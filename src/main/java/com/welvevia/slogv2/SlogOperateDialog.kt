/*
 * Builds a bottom sheet of text rows in code and picks the rows by whether the signed-in user
 * published the post. The companion show sets the post, page and callback on a new instance, and
 * onCreateView reads them back. With no post, the dialog closes itself at once. Deleting sends the
 * request through doIOLaunch, marks the post deleted in the shared SLogViewModel, reports the
 * outcome and closes.
 */
package com.welvevia.slogv2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ToastUtils
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.withIO

/**
 * The "more" menu of a post card: for my own post, who may see it and delete; for another's post,
 * "not interested". [show]'s callback hears whether the post was deleted.
 */
class SlogOperateDialog : BaseDialogFragment() {

    companion object {
        /** Shows the menu of [model] over [activity]; [fromPage] names the page it was opened on. */
        fun show(activity: BaseActivity, model: SLogViewModel.BbsItem, fromPage: String, callback: (isDeleted: Boolean) -> Unit) {
            // The three values are plain properties, not fragment arguments. An instance that the
            // fragment manager recreates on its own therefore starts with model null, and
            // onCreateView dismisses it.
            SlogOperateDialog().also {
                it.model = model
                it.page = fromPage
                it.callback = callback
            }.show(activity.supportFragmentManager, "SlogOperateDialog")
        }
    }

    private var model: SLogViewModel.BbsItem? = null
    private var page = ""
    private var callback: ((Boolean) -> Unit)? = null

    fun getBbsInfo(): UuCommon.UU_BbsInfo? = model?.bbsInfo

    /** The page the menu was opened on. */
    fun fromPage(): String = page

    /** Whether the post is visible to its publisher only (a change made here counts first). */
    private fun isSelfVisible(info: UuCommon.UU_BbsInfo): Boolean {
        // A pending entry for this post wins over the server flag. The post counts as self-visible
        // only when that entry equals selfVisibleState(). With no entry, info.selfVisible decides.
        val pending = SLogViewModel.getInstance().pendingCounts[info.bbsId]
        return if (pending != null) pending == SLogViewModel.selfVisibleState() else info.selfVisible
    }

    override fun onStart() {
        super.onStart()
        // The window is made transparent, full width and pinned to the bottom, so only the white
        // root column shows, as a sheet along the lower edge of the screen.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val info = getBbsInfo()
        // onCreateView must return a view even when there is no post, so the empty column is
        // returned while the dismissal is queued.
        if (info == null) {
            dismissAllowingStateLoss()
            return root
        }
        // When no user info is available, the uid is null and the comparison fails, so the post is
        // treated as someone else's.
        val mine = info.pubUid == UserController.instance.getUserInfo()?.uid
        if (mine) {
            val selfVisible = isSelfVisible(info)
            // The label offers the opposite of the current state ("set public" for a self-visible
            // post). The action receives this dialog and that state.
            root.addView(option(if (selfVisible) "设为公开" else "设为仅自己可见", OnlySelfVisitableAction(this, selfVisible)))
            root.addView(option("删除") { delete(info) })
        } else {
            root.addView(option("不感兴趣") {
                requireContext().doIOLaunch {
                    unInterstOp(info)
                    withIO {
                        ToastUtils.toast("将减少此类内容的推荐")
                        dismissAllowingStateLoss()
                    }
                }
            })
        }
        root.addView(option("取消") { dismissAllowingStateLoss() })
        return root
    }

    private fun delete(info: UuCommon.UU_BbsInfo) {
        requireContext().doIOLaunch {
            val rsp = BbsController.instance.delBbsOrBbsCommentReq(info.bbsId, 0L)
            withIO {
                // Only a ret of 0 in the base response counts as success. In that case the bbs
                // info is flagged deleted in place and removed through the view model.
                val deleted = rsp.baseRsp.ret == 0
                if (deleted) {
                    SLogViewModel.getInstance().deleteBbs(arrayOf(info.also { it.deleted = true }))
                }
                // The callback also hears false when the request fails, and the dialog closes
                // either way.
                callback?.invoke(deleted)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each row is full width and 52 dp high with centered text, and runs action on click. Rows
     * stack in the order onCreateView adds them, with Cancel last.
     */
    private fun option(text: String, action: () -> Unit): TextView = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.parseColor("#FF333333"))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(52))
        setOnClickListener { action() }
    }
}

package com.welvevia.slogComment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvevia.base.BaseActivity
import com.welvevia.fragment.BaseBottomSheetDialogFragment

/**
 * The comments of a post in a bottom sheet: a [SlogCommentView] for the post, closed by the view's
 * own close action or by back, which first closes the view's inner panels.
 */
class SlogCommentFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val KEY_SLOG_ID = "slogId"
        private const val KEY_PUB_UID = "pubUid"
        private const val KEY_COMMENT_COUNT = "commentCount"
        private const val KEY_OPEN_KEYBOARD = "openKeyboard"
        private const val KEY_CIRCLE_ID = "circleId"

        fun show(activity: BaseActivity, slogId: Long, pubUid: Int, commentCount: Int, openKeyboard: Boolean, circleId: Int = 0) {
            SlogCommentFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_SLOG_ID, slogId)
                    putInt(KEY_PUB_UID, pubUid)
                    putInt(KEY_COMMENT_COUNT, commentCount)
                    putBoolean(KEY_OPEN_KEYBOARD, openKeyboard)
                    putInt(KEY_CIRCLE_ID, circleId)
                }
            }.show(activity.supportFragmentManager, "SlogCommentFragment")
        }
    }

    private var commentView: SlogCommentView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = SlogCommentView(
            requireActivity(),
            args.getLong(KEY_SLOG_ID),
            args.getInt(KEY_PUB_UID),
            args.getInt(KEY_COMMENT_COUNT),
            args.getBoolean(KEY_OPEN_KEYBOARD),
            circleId = args.getInt(KEY_CIRCLE_ID)
        )
        commentView = view
        SlogCommentHelper.setOnCommentDeleted { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        // the view fills the window (its dimmed top, the input at its foot): the sheet opens whole, and a drag down closes it
        (dialog as BottomSheetDialog).behavior.apply { skipCollapsed = true; state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun cancelOnBack() {
        commentView?.handleBack() ?: dismiss()
    }

    override fun onDestroyView() {
        SlogCommentHelper.setOnCommentDeleted(null)
        commentView = null
        super.onDestroyView()
    }
}

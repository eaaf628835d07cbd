/*
 * Builds and shows a centered dialog whose title, message and up to two buttons come from a
 * Builder. Callers fill a Builder, then create() hands it to a new dialog, or show() does that and
 * adds the dialog to the activity's fragment manager. onViewCreated checks that the builder
 * exists, and updateViews hides the empty parts and shifts margins and the button guideline to fit
 * what remains. onStart sizes the window to the screen width minus a margin on each side. A click
 * on a shown button runs its listener, if any, and then dismisses the dialog.
 */
package com.welvevia.widget

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.fragment.BaseDialogFragment

class CustomDialog : BaseDialogFragment() {
    /**
     * Set only by Builder.create(); the views read every value from it, so it must be assigned
     * before the view is created.
     */
    private lateinit var builder: Builder

    /**
     * Computed once, on first use in onStart, while the fragment is attached; for example a 1080
     * px wide display with a 48 px margin gives 1080 - 2 * 48 = 984 px.
     */
    private val width by lazy {
        val dm = Point()
        activity!!.windowManager.defaultDisplay.getSize(dm)
        dm.x - context!!.resources.getDimensionPixelSize(R.dimen.gift_record_dialog_margin) * 2
    }

    override fun onStart() {
        super.onStart()
        setBackgroundStyle(
            Gravity.CENTER, ColorDrawable(Color.TRANSPARENT),
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature()
        // Inflated without a parent, so the root's own layout width and height are not applied;
        // the window size set in onStart governs instead.
        return inflater.inflate(R.layout.fragment_custom_dialog_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment that the system recreates from saved state is built without a Builder, so it
        // closes rather than read an unset property.
        if (!::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        updateViews()
    }

    private fun updateViews() {
        //title
        requireView().findViewById<TextView>(R.id.title)
            .apply { text = builder.getTitle() }
        //message
        if (TextUtils.isEmpty(builder.getMessage())) {
            // A null or empty message counts as absent; with no message, both buttons get the
            // no-message top margin in place of their layout margin.
            requireView().findViewById<TextView>(R.id.message).visibility = View.GONE
            applyNoMessageTopMargin(requireView().findViewById<Button>(R.id.negativeBtn).layoutParams as ViewGroup.MarginLayoutParams)
            applyNoMessageTopMargin(requireView().findViewById<Button>(R.id.positiveBtn).layoutParams as ViewGroup.MarginLayoutParams)
        } else {
            requireView().findViewById<TextView>(R.id.message)
                .apply { text = builder.getMessage() }
        }
        //negative
        if (builder.getNegativeListener() != null || !TextUtils.isEmpty(builder.getNegativeText())) {
            // The button shows when it has a listener or text; with a listener but no text, its
            // label falls back to the cancel string.
            requireView().findViewById<Button>(R.id.negativeBtn)
                .apply {
                    text = if (TextUtils.isEmpty(builder.getNegativeText())) getString(R.string.cancel)
                    else builder.getNegativeText()
                }
            // The listener runs first and then the dialog closes; a button with text but no
            // listener only dismisses.
            requireView().findViewById<Button>(R.id.negativeBtn).setOnClickListener {
                builder.getNegativeListener()?.onClick(it)
                dismissAllowingStateLoss()
            }
            // Zero means no background resource, which leaves the layout's own background.
            if (builder.getNegativeBackground() != 0)
                requireView().findViewById<Button>(R.id.negativeBtn).setBackgroundResource(builder.getNegativeBackground())
        } else {
            requireView().findViewById<Button>(R.id.negativeBtn).visibility = View.GONE
        }

        //positive
        if (builder.getPositiveListener() != null || !TextUtils.isEmpty(builder.getPositiveText())) {
            // Same rule as the negative button, with the sure string as the fallback label.
            requireView().findViewById<Button>(R.id.positiveBtn)
                .apply {
                    text = if (TextUtils.isEmpty(builder.getPositiveText())) getString(R.string.sure)
                    else builder.getPositiveText()
                }
            requireView().findViewById<Button>(R.id.positiveBtn).setOnClickListener {
                builder.getPositiveListener()?.onClick(it)
                dismissAllowingStateLoss()
            }
            if (builder.getPositiveBackground() != 0)
                requireView().findViewById<Button>(R.id.positiveBtn).setBackgroundResource(builder.getPositiveBackground())
        } else {
            requireView().findViewById<Button>(R.id.positiveBtn).visibility = View.GONE
        }
        //如果没有按钮其他的都是居中显示
        if (requireView().findViewById<Button>(R.id.negativeBtn).visibility == View.GONE &&
            requireView().findViewById<Button>(R.id.positiveBtn).visibility == View.GONE
        ) {
            // With no buttons and no message, the title's bottom is tied to the parent with the
            // title-top-margin dimension; with a message, the layout is left as it is.
            if (requireView().findViewById<TextView>(R.id.message).visibility == View.GONE) {
                (requireView().findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomMargin = context!!.resources.getDimensionPixelSize(R.dimen.custom_dialog_title_top_margin)
                }
            }
            // Returning here keeps the one-button guideline changes below from running when both
            // buttons are gone.
            return
        }

        //只有一个按钮奇怪的设置部分
        if (requireView().findViewById<Button>(R.id.negativeBtn).visibility == View.GONE) {
            (requireView().findViewById<Button>(R.id.positiveBtn).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Only the positive button is left: the guideline moves to the start edge (0), and
                // both side margins of the positive button take the one-button dimension.
                requireView().findViewById<Guideline>(R.id.guideLine).setGuidelinePercent(0F)
                context!!.resources.getDimensionPixelSize(R.dimen.custom_dialog_one_button_margin).let {
                    this.rightMargin = it
                    this.leftMargin = it
                }
                // Reassigning the params makes the button request a new layout with the changed
                // margins.
                requireView().findViewById<Button>(R.id.positiveBtn).layoutParams = this
            }
        } else if (requireView().findViewById<Button>(R.id.positiveBtn).visibility == View.GONE) {
            (requireView().findViewById<Button>(R.id.negativeBtn).layoutParams as ConstraintLayout.LayoutParams).run {
                // Only the negative button is left: the guideline moves to the end edge (1), and
                // the negative button gets the one-button side margins.
                requireView().findViewById<Guideline>(R.id.guideLine).setGuidelinePercent(1F)
                context!!.resources.getDimensionPixelSize(R.dimen.custom_dialog_one_button_margin).let {
                    this.rightMargin = it
                    this.leftMargin = it
                }
            }
        }
    }

    /**
     * Overwrites only the top margin; the caller passes each button's own params object, so the
     * change applies in place.
     */
    private fun applyNoMessageTopMargin(params: ViewGroup.MarginLayoutParams) {
        context!!.resources.getDimensionPixelSize(R.dimen.custom_no_message_button_top_margin).let {
            params.topMargin = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the dialog's texts, listeners and button backgrounds; each setter returns the same
     * Builder so that calls can be chained, and unset texts and listeners stay null.
     */
    class Builder {
        private var title: CharSequence? = null
        private var message: CharSequence? = null

        fun getTitle() = title
        fun getMessage() = message

        private var positiveListener: View.OnClickListener? = null
        private var positiveText: CharSequence? = null
        /**
         * Backgrounds start as the dialog's own drawables; updateViews applies a background unless
         * it is zero.
         */
        private var positiveBackground: Int = R.drawable.custom_dialog_positive_button_bg

        fun getPositiveText() = positiveText
        fun getPositiveListener() = positiveListener
        fun getPositiveBackground() = positiveBackground

        private var negativeText: CharSequence? = null
        private var negativeListener: View.OnClickListener? = null
        private var negativeBackground: Int = R.drawable.custom_dialog_negative_button_bg

        fun getNegativeText() = negativeText
        fun getNegativeListener() = negativeListener
        fun getNegativeBackground() = negativeBackground

        fun setTitle(title: CharSequence) = apply { this.title = title }

        fun setMessage(message: CharSequence) = apply { this.message = message }

        fun setPositiveText(text: CharSequence) = apply { this.positiveText = text }

        fun setPositiveListener(listener: View.OnClickListener) = apply { this.positiveListener = listener }

        fun setNegativeText(text: CharSequence) = apply { this.negativeText = text }

        /**
         * Each call makes a new dialog that shares this Builder, so changes made to the Builder
         * before the views are built still show up.
         */
        fun create(): CustomDialog {
            val dialog = CustomDialog()
            // The dialog gets its builder only here, so an instance made any other way dismisses
            // itself instead of showing its views.
            dialog.builder = this
            return dialog
        }
    }

    companion object {
        /**
         * Creates a new dialog on every call and adds it under the tag "CustomDialog", by which
         * the fragment manager can find it.
         */
        fun show(activity: FragmentActivity, builder: Builder) {
            val dialog = builder.create()
            dialog.show(activity.supportFragmentManager, "CustomDialog")
        }
    }
}

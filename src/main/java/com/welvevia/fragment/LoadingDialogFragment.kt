/*
 * Keeps the last message and step in fields and copies them into the views through showMessage and
 * showLoadingStep. The setters call these at once, and onViewCreated calls them again. Before the
 * view exists the show methods return early, so a value set then is applied only when the view is
 * created.
 */
package com.welvevia.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welvevia.R

/**
 * A centred spinner with an optional message, kept over the page while work runs. The message and
 * the step (1..3 of a three-part job) may be set before or after the dialog is shown.
 */
class LoadingDialogFragment : BaseDialogFragment() {

    companion object {
        /** Shows a loading dialog under [tag] and returns it. */
        fun create(fragmentManager: FragmentManager, cancelable: Boolean, tag: String?, message: String?): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            fragment.isCancelable = cancelable
            fragment.message = message
            // The message is set before show, so it is already stored when onViewCreated first
            // fills in the views.
            fragment.show(fragmentManager, tag)
            return fragment
        }
    }

    private var message: String? = null
    /**
     * 0 means no step, and the step bar stays hidden; setLoadingStep(2) shows the bar with
     * progress 2.
     */
    private var loadingStep = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature()
        return inflater.inflate(R.layout.loading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearDimAmount()
        showMessage()
        showLoadingStep()
    }

    override fun onStart() {
        super.onStart()
        setBackgroundStyle(gravity = Gravity.CENTER, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setMessage(message: String?) {
        this.message = message
        showMessage()
    }

    fun setLoadingStep(step: Int) {
        loadingStep = step
        showLoadingStep()
    }

    private fun showMessage() {
        // With no view yet this returns and keeps only the field; onViewCreated applies it later.
        val textView = view?.findViewById<TextView>(R.id.loadingMessage) ?: return
        textView.text = message
        // Both null and "" hide the text, so setMessage(null) removes a message shown earlier.
        textView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showLoadingStep() {
        val stepBar = view?.findViewById<ProgressBar>(R.id.loadingStepBar) ?: return
        stepBar.progress = loadingStep
        // A step of 0 or below hides the bar again.
        stepBar.visibility = if (loadingStep > 0) View.VISIBLE else View.GONE
    }
}

/*
 * A confirmation dialog for leaving a circle. onCreate sets the layout, falls back to the owner
 * activity when no context is stored, and then sizes the window, fills in the texts and wires the
 * two buttons in that order. Confirming records an analytics click, asks the activity-scoped view
 * model to quit circleId, and closes the dialog. Cancelling only closes it.
 */
package com.welvevia.view.circle

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.viewmodel.SLogViewModel

/**
 * Built with no context, so the context is resolved in onCreate.
 */
class ExitCircleDialog protected constructor() : BaseAnalysisDialog(null, 0) {
    private lateinit var slogViewModel: SLogViewModel
    /**
     * The code casts this to BaseActivity in initViews and to Activity in setupWindow.
     */
    private var context: Context? = null
    /**
     * The setter is private, so the value stays at 0 unless code in this class assigns it.
     */
    var circleId: Int = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_another_room)
        if (context == null) context = ownerActivity
        setupWindow(context!!)
        initViews()
        bindClicks()
    }

    fun initViews() {
        // Scoping the view model to the activity gives the same instance that other views of that
        // activity get.
        slogViewModel = ViewModelProvider(this.context as BaseActivity).get(SLogViewModel::class.java)
        findViewById<TextView>(R.id.txtTitle).setText("真的要退出这个圈子吗？")
        findViewById<TextView>(R.id.yes).setText("确定")
        findViewById<TextView>(R.id.no).setText("我手滑了")
    }

    fun bindClicks() {
        findViewById<TextView>(R.id.no).setPreventClickListener { dismiss() }
        findViewById<TextView>(R.id.yes).setPreventClickListener {
            AnalyticsReporter.trackClick("slog_circle_exit")
            // The dialog is dismissed right after the request is issued, without waiting for its
            // result.
            slogViewModel.quitCircle(circleId)
            dismiss()
        }
    }

    fun setupWindow(context: Context) {
        val window = window
        window?.setGravity(Gravity.CENTER)
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        // Every change below is guarded, so with no window the settings are skipped.
        val params = window?.attributes

        params?.x = 0
        params?.y = 0

        params?.alpha = 1.0f
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Pushes the edited attributes to the window: centred, opaque and wrapped to its content.
        onWindowAttributesChanged(params)
        // Tapping outside the dialog dismisses it, like the cancel button.
        setCanceledOnTouchOutside(true)
    }
}

/*
 * Shows a bottom-anchored dialog that lists gashapon win history held by a
 * LoveGeneratorHistoryViewModel scoped to the host activity. The init block inflates the layout,
 * makes close and background taps dismiss, attaches a LoveGeneratorHistoryAdapter and starts
 * observing gashaponHistory. Each show() re-attaches the observer and launches loadHistory(true),
 * and onStop detaches it, so a dismissed dialog gets no list updates until it is shown again. The
 * context passed in must be an AppCompatActivity, because it is cast to one for the view model and
 * as the lifecycle owner.
 */
package com.welvevia.gashapon

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.dorratro.tt.core.log.Log
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.rennonix.UU.model.proto.nano.UuActivity
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.setOrientation
import java.util.concurrent.CopyOnWriteArrayList

class LoveGeneratorHistoryDialog(mContext: Context, atr: AttributeSet? = null) : Dialog(mContext, R.style.BaseTheme_LoveGeneratorDialog) {
    private val hostContext: Context = mContext
    private var inflater: LayoutInflater? = null
    /**
     * Used as the log tag when an empty history is reported.
     */
    var className: String = this.javaClass.simpleName
        private set

    var historyAdapter: LoveGeneratorHistoryAdapter? = null
        private set
    var viewModel: LoveGeneratorHistoryViewModel? = null
        private set
    /**
     * Assigned in init, so it is always set before show() or onStop() use it.
     */
    private lateinit var historyObserver: Observer<CopyOnWriteArrayList<UuActivity.UU_WinGashaponInfo>?>

    init {
        inflater = LayoutInflater.from(mContext)
        // Transparent background, full-size window and zero decor padding let the inflated layout
        // draw edge to edge, pinned to the bottom.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
        }

        val contentView = LayoutInflater.from(context)?.let {
            val v = it.inflate(R.layout.love_generator_history_layout, null, false)
            v?.let {
                // Width comes from MetaDataController's screenWith and height fills the window;
                // the content is only set if inflation returned a view.
                setContentView(it, ViewGroup.LayoutParams(
                        MetaDataController.getInstance().screenWith,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            }
            v
        }

        contentView?.apply {
            findViewById<View>(com.shengdao.R.id.imgClose)?.let {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@LoveGeneratorHistoryDialog.dismiss()
                    }

                })
            }

            // Tapping the background dismisses; the panel and empty view below get click listeners
            // that consume taps so only taps outside them dismiss.
            findViewById<View>(com.shengdao.R.id.bg)?.let {
                it.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@LoveGeneratorHistoryDialog.dismiss()
                    }
                })
            }

            findViewById<View>(R.id.rlLayot)?.setOnClickListener(HistoryLayoutClickListener)
            findViewById<View>(com.shengdao.R.id.historyEmptyview)?.setOnClickListener(HistoryEmptyClickListener)
        }

        historyAdapter = LoveGeneratorHistoryAdapter()
        historyAdapter?.apply {
            // The adapter receives the host context before it is attached to the list.
            this.mContext = hostContext
        }

        findViewById<RecyclerView>(R.id.loveRecycleView)?.apply {
            adapter = historyAdapter
        }

        findViewById<RecyclerView>(R.id.loveRecycleView)?.apply {
            setOrientation()
        }

        // A host that is not an AppCompatActivity throws ClassCastException here; the
        // activity-scoped provider returns the same view model for every dialog in that activity.
        var viewModelFactory = ViewModelProvider(mContext as AppCompatActivity)
        viewModel = viewModelFactory.get(LoveGeneratorHistoryViewModel::class.java)

        // This observer is registered against the activity and removed when the dialog stops.
        historyObserver = Observer<CopyOnWriteArrayList<UuActivity.UU_WinGashaponInfo>?> { history ->
            if (history != null) {
                historyAdapter?.items = history
                historyAdapter?.notifyDataSetChanged()
            }

            // Only a non-null empty list shows the empty view; for example a list of 3 entries, or
            // null, keeps the RecyclerView visible and the empty view gone.
            if (history != null && history.isEmpty()) {
                Log.i(className, "history is empty")
                findViewById<LinearLayout>(R.id.historyEmptyview)?.visible()
                findViewById<RecyclerView>(R.id.loveRecycleView)?.gone()
            } else {
                findViewById<LinearLayout>(R.id.historyEmptyview)?.gone()
                findViewById<RecyclerView>(R.id.loveRecycleView)?.visible()
            }
        }
        viewModel?.gashaponHistory?.observe(mContext, historyObserver)
    }

    override fun show() {
        // LiveData ignores a repeat observe with the same observer and owner, so calling show()
        // again does not add duplicate callbacks.
        viewModel?.gashaponHistory?.observe(hostContext as AppCompatActivity, historyObserver)
        super.show()
        // The load starts after the dialog is shown; its result arrives through historyObserver
        // rather than a return value.
        doLaunch(hostContext){
            viewModel?.loadHistory(true)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel?.gashaponHistory?.removeObserver(historyObserver)
    }

    // Swallows clicks so they do not reach the dismissing background.
    object HistoryLayoutClickListener: View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    // Swallows clicks so they do not reach the dismissing background.
    object HistoryEmptyClickListener: View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

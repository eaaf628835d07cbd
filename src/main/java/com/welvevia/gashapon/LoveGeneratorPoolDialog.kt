/*
 * Shows a bottom-anchored dialog with a three-column grid of magic gift awards held by a
 * LoveGeneratorPoolViewModel scoped to the host activity. Construction inflates the layout, makes
 * close and background taps dismiss, sets up the grid and adapter, launches loadAwards and
 * observes the awards LiveData. onStart re-attaches awardsObserver and onStop removes it, so a
 * reopened dialog receives the latest list again. Awards are requested only once per dialog
 * instance, not on every show.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.rennonix.youyou.model.proto.nano.UuCommon

class LoveGeneratorPoolDialog(mContext: Context, atr: AttributeSet? = null) : Dialog(mContext, R.style.BaseTheme_LoveGeneratorDialog) {
    private val hostContext: Context = mContext

    private var className: String? = null
    private var inflater: LayoutInflater? = null

    var poolAdapter: LoveGeneratorPoolAdapter? = null
        private set
    var viewModel: LoveGeneratorPoolViewModel? = null
        private set

    /**
     * Declared before init, so it is already constructed when init registers it; null values are
     * ignored and toMutableList gives the adapter its own copy of the list.
     */
    private val awardsObserver = object : Observer<MutableList<UuCommon.UU_MagicGiftAwardInfo>?> {
        override fun onChanged(t: MutableList<UuCommon.UU_MagicGiftAwardInfo>?) {
            if (t != null) {
                poolAdapter?.awardList = t.toMutableList()
                poolAdapter?.notifyDataSetChanged()
            }
        }
    }

    init {
        className = this.javaClass.simpleName
        inflater = LayoutInflater.from(mContext)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
        }

        val contentView = LayoutInflater.from(context)?.let {
            val v = it.inflate(R.layout.love_generator_pool_layout, null, false)
            v?.let {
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
                        this@LoveGeneratorPoolDialog.dismiss()
                    }

                })
            }

            // Background taps dismiss, while rlLayout below consumes taps on the panel so they do
            // not.
            findViewById<View>(com.shengdao.R.id.bg)?.let {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@LoveGeneratorPoolDialog.dismiss()
                    }
                })
            }

            findViewById<View>(R.id.rlLayout)?.apply {
                setOnClickListener(PoolLayoutClickListener)
            }
        }

        poolAdapter = LoveGeneratorPoolAdapter()
        // Three items per row, so for example 7 awards lay out as rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(mContext, 3)

        findViewById<RecyclerView>(R.id.loveRecycleView)?.apply {
            setLayoutManager(layoutManager)
        }

        findViewById<RecyclerView>(R.id.loveRecycleView)?.apply {
            // Lets RecyclerView skip a full relayout when adapter contents change, as its size
            // does not depend on them.
            setHasFixedSize(true)
        }

        poolAdapter?.apply {
            // The adapter receives the host context before it is attached to the list.
            this.context = hostContext
        }

        findViewById<RecyclerView>(R.id.loveRecycleView)?.apply {
            adapter = poolAdapter
        }

        // A host that is not an AppCompatActivity throws ClassCastException here.
        var viewModelFactory = ViewModelProvider(mContext as AppCompatActivity)
        viewModel = viewModelFactory.get(LoveGeneratorPoolViewModel::class.java)

        // Whether the load completes before or after the observe call below, the observer gets the
        // current value once the activity is started, since LiveData delivers it to a newly active
        // observer.
        doLaunch(mContext) {
            viewModel?.loadAwards()
        }

        viewModel?.awards?.observe(mContext, awardsObserver)
    }

    override fun onStart() {
        super.onStart()
        // Observing again with the same observer and owner is a no-op in LiveData, so only the
        // re-attach after onStop has an effect.
        viewModel?.awards?.observe(hostContext as AppCompatActivity, awardsObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel?.awards?.removeObserver(awardsObserver)
    }

    // Swallows clicks so they do not reach the dismissing background.
    object PoolLayoutClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
        }
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

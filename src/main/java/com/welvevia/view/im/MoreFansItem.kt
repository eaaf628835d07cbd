/*
 * Shows a tappable "more new fans" row inflated from a layout. A tap asks the ImTopViewModel owned
 * by the hosting activity to load more of the new-fans list.
 */
package com.welvevia.view.im

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2

class MoreFansItem(mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {
    val mContext = mContext
    /**
     * The context is cast to BaseActivity, so this throws ClassCastException in any other context.
     * The view model is created lazily on first tap and shared with the activity.
     */
    private val mViewModel by lazy { ViewModelProvider(this.mContext as BaseActivity).get(ImTopViewModel::class.java) }
    val TAG = javaClass.simpleName
    init {
        inflate2(R.layout.im_new_fans_more)
        setClick()
    }

    fun setClick() {
        setPreventClickListener {
            mViewModel.loadNewFansList(false, 10)
        }
    }

}

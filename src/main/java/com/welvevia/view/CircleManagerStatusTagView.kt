/*
 * Shows a user's role identity from SLogViewModel's identity map as a small tag. The tag is hidden
 * by default, stays hidden when the circle feature is off, and stays hidden when the user has no
 * entry in the map. Whenever noMoreLive emits, the tag is worked out again for the last user id,
 * and the observer is removed on detach.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.removeLiveDataObserver
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible

class CircleManagerStatusTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var currentUserId = 0

    init {
        background = resources.getDrawable(R.drawable.circle_manager_status_tag_bg, null)
        setPadding(dpToPxInt(2.5F), dpToPxInt(1), dpToPxInt(2.5F), dpToPxInt(1))
        isGone()
        initObserver()
    }

    fun setInfo(userId: Int) {
        // Hiding first means a view reused for a user without an identity entry does not keep the
        // previous user's tag.
        isGone()
        if (!MetaDataController.instance.isShowCircle()) {
            return
        }
        // The id is stored only after the feature check, so the observer re-runs with the last id
        // that passed.
        currentUserId = userId
        SLogViewModel.getInstance().uidRoleIdentityMap?.get(userId)?.let { identity ->
            isSelected = identity.identity == "圈主"
            text = identity.identity
            setTextColor(resources.getColor(if (isSelected) R.color.color_FFBA6FE6 else R.color.color_FF6F6FE6))
            makeVisible()
        }
    }

    private fun initObserver() {
        SLogViewModel.getInstance().noMoreLive
                .observeLiveData(context) {
                    setInfo(currentUserId)
                }
    }

    /**
     * The observer is removed by context, so this undoes the registration made in initObserver.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SLogViewModel.getInstance().noMoreLive
                .removeLiveDataObserver(context)
    }
}

/*
 * Adds bottom-aligned tip views through a manager whose canShow always returns true.
 * createUidListPanel wraps a uid list in a ViewTip. When that tip is shown, it increments a stored
 * show counter and passes the callback and the uids to a LikeMicUser view. It then adds that view
 * on the main thread. MutualLikeCreator shows a MutualLike view the same way, with a null payload
 * and without using the callback.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.roomPage.LikeMicUser
import com.welvevia.view.roomPage.MutualLike
import com.welvevia.widget.ViewTip
import com.welvevia.widget.ViewTipsManager
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.onMainThread

class UidListPanel constructor(mContext: Context, parentView: ViewGroup) :
    ViewTipsManager(mContext, parentView) {

    companion object {

        fun createUidListPanel(uidList: List<Int>): ViewTip<Any> {

            return object : ViewTip<Any>(uidList) {
                override fun show(mContext: Context, viewGroup: ViewGroup, iCallback: ValueHolder<*>) {
                    // Reads the counter through one preferences helper and writes count + 1 under
                    // the same key through another; when nothing is stored yet, the read gives 0
                    // and the write stores 1.
                    val count = SharedPreferencesUtils.sharedPreferencesUtils.getInt(SpUtils.showMicLikeTipsKey, 0)
                    SpUtils.getDefault().putInt2(SpUtils.showMicLikeTipsKey, count + 1)

                    val likeMicUser = LikeMicUser(mContext)
                    // The callback is handed to the view here rather than called on a timer, so
                    // when load runs depends on LikeMicUser.
                    likeMicUser.showUsers(iCallback, uidList)

                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.BOTTOM
                    // Only addView is posted to the main thread; the view and its layout params
                    // are created on the calling thread.
                    onMainThread {
                        viewGroup.addView(likeMicUser, layoutParams)
                    }
                }
            }
        }

        /**
         * Passes null as the payload, since this tip carries no data of its own.
         */
        class MutualLikeCreator protected constructor(): ViewTip<Any>(null) {
            /**
             * The callback is neither called nor passed to the view in this method.
             */
            override fun show(mContext: Context, viewGroup: ViewGroup, iCallback: ValueHolder<*>) {

                val mutualLike = MutualLike(mContext)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.BOTTOM
                onMainThread {
                    viewGroup.addView(mutualLike, layoutParams)
                }
            }
        }

    }

    override fun canShow(): Boolean {
        return true
    }
}

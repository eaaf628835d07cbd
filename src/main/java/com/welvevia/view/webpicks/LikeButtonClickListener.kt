/*
 * Handles a tap on the card's like control: it hides the tip animation, sets the view model's
 * loading flag and sends the topic voice operation. Only a successful callback updates the cell
 * and the activity's like map, on the main thread.
 */
package com.welvevia.view.webpicks

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.viewmodel.WebpicksViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * 点赞点击监听
 *
 */
class LikeButtonClickListener(private val cell: WebpicksCardCell) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val view = cell.findViewById<MyLottieAnimationView>(R.id.btnTipsZang) // 点赞动画
        view.gone()
        SharedPreferencesUtils.sharedPreferencesUtils.setZangWebpicks()

        cell.webpicksViewModel?.loading?.postValue(true)
        // Throws if topicInfo is null. The callback's Boolean gates every later UI change, and
        // nothing is undone on failure.
        cell.webpicksViewModel.setCulledTopicVoiceOp(cell.topicId, cell.topicInfo!!.voiceId, false) {
            if (it) {
                cell.onMainThread {
                    cell.setUnLike()
                    (cell.mContext as BaseActivity).let {
                        // The view model is scoped to the hosting activity, so this map entry is
                        // shared with other cells there. Throws if the map has no value or
                        // voiceInfo is null.
                        ViewModelProviders.of(it as FragmentActivity).get(WebpicksViewModel::class.java).let {
                            it.localLikeMap.value!![cell.voiceInfo!!.voiceId] =
                                WebpicksViewModel.indicatorMarginTop
                        }
                    }
                    cell.updateLikeState(cell.topicInfo!!)
                }
            }
        }
    }

}

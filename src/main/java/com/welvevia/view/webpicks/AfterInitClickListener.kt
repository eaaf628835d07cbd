/*
 * Records an unlike for the card's voice in localLikeMap and then sends the unlike request.
 * localLikeMap lives in the WebpicksViewModel scoped to the cell's activity and is keyed by
 * voiceId.
 */
package com.welvevia.view.webpicks

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.viewmodel.WebpicksViewModel
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * 点击后先更新本地点赞状态并隐藏点赞动画，再提交操作，成功后在主线程再次刷新本地状态
 */
class AfterInitClickListener(val cell: WebpicksCardCell) : (View) -> Unit{

    override fun invoke(view: View) {
        cell.setUnLike()
        // ViewModelProviders.of with the activity returns that activity's single WebpicksViewModel
        // instance, so every cell in the activity shares this map. The !! on the map value and on
        // voiceInfo throws if either is null.
        ViewModelProviders.of(cell.mContext as BaseActivity)
                .get(WebpicksViewModel::class.java)
                .localLikeMap.value!![cell.voiceInfo!!.voiceId] = WebpicksViewModel.INDICATOR_MARIGIN_TOP
        cell.updateLikeState(cell.topicInfo!!)
        isGone(cell.findViewById<MyLottieAnimationView>(R.id.likeLottieAnimation))
        // Passes false with the topic id and the voice id. If the request fails, nothing is
        // undone, so the local unliked state stays.
        cell.webpicksViewModel
                .setCulledTopicVoiceOp(cell.topicId, cell.topicInfo!!.voiceId, false) { isSuccess: Boolean ->
                    if (isSuccess) {
                        onMainThread(cell) {
                            cell.setUnLike()
                            ViewModelProviders.of(cell.mContext).get(WebpicksViewModel::class.java).localLikeMap.value!![cell.voiceInfo!!.voiceId] = WebpicksViewModel.INDICATOR_MARIGIN_TOP
                            cell.updateLikeState(cell.topicInfo!!)
                        }
                    }
                }
    }
}

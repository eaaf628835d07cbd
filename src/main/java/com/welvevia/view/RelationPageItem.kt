/*
 * Shows one relation entry as a card as wide as the screen, with avatar, nickname, relation type
 * in gradient text, intimacy total, a star animation and a level badge. bindItem takes every value
 * from a RelationItem. It hides the intimacy number unless mUid is the signed-in user, and plays
 * the animation only when targetUid is that user. The init block hands the view to
 * mContext.addObserver. The annotated ON_CREATE and ON_DESTROY callbacks then register and
 * unregister it on the event bus, where refreshNameVisiable reacts to RefreshNameVisibleEvent by
 * showing or hiding cntName.
 */
package com.welvevia.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.bean.RelationItem
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.StarAnimUtils
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.relationinfo_item.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationPageItem(var mContext: Context, var mUid: Int, attributeSet: AttributeSet? = null) : FrameLayout(mContext, attributeSet), LifecycleObserver {

    init {
        inflate2(R.layout.relationinfo_item)
        mContext.addObserver(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutParams?.width = DensityUtils.getScreenWidth(mContext)
    }

    /**
     * layoutParams stays null until a parent assigns them, so the width is set again on attach;
     * the safe call skips the step while they are null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams?.width = DensityUtils.getScreenWidth(mContext)
    }

    /**
     * Null relation or user fields bind as defaults: type 0, intimacy 0 and empty strings for the
     * image URL and nickname.
     */
    fun bindItem(item: RelationItem) {
        ImageLoader2.load(mContext, userAvator, item.userLiteInfo?.urlImg ?: "")
        relationType.text = ImIndexPageViewModel.get().getRelationStarPartnerName(item.relationInfo?.type ?: 0)
        ImIndexPageViewModel.get().applyGradientText(item.relationInfo?.type ?: 0, relationType)
        name.text = item.userLiteInfo?.nickName ?: ""
        relationNum.text = item.relationInfo?.intimacyValueSum.toString()
        if (this@RelationPageItem.mUid == UserController.get().userInfo?.uid) {
            relationNum.shown()
            relationNum.text = item.relationInfo?.intimacyValueSum.toString()
        } else {
            relationNum.gone()
        }

        val intimacyValueSum = item.relationInfo?.intimacyValueSum ?: 0
        val lottieAnimationView = waterbg
        // The else branch cancels the animation and clears its drawable so that a star played by
        // an earlier binding does not keep running or showing.
        if (item.targetUid == UserController.get().userInfo?.uid) {
            lottieAnimationView.shown()
            LottieUtils.playAnimation(lottieAnimationView, context, StarAnimUtils.getStarAnimationPath(item.relationInfo?.type
                    ?: 0), -1)
        } else {
            lottieAnimationView.gone()
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.setImageDrawable(null)
        }

        // A level matches when the sum lies in its inclusive range, and the matching level's icon
        // is loaded. For example, a sum of 120 with a level spanning 100..199 picks that level.
        // When relationLevelData is null, no icon is loaded.
        MetaDataController.get().relationLevelData?.forEach {
            Log.e("UU_RelationLevelInfo", "$it==$intimacyValueSum")
            if (intimacyValueSum >= it.minIntimacyValue && intimacyValueSum <= it.maxIntimacyValue) {
                Log.e("UU_RelationLevelInfo", it.levelIcon)
                // For names that contain the marker and are longer than four characters, the text
                // is "+" plus everything after the fourth character. For example, a six-character
                // name shows "+" and its last two characters. All other levels hide the text.
                if (it.levelName.contains("多元宇宙") && it.levelName.length > 4) {
                    levelName.shown()
                    levelName.text = "+" + it.levelName.substring(4)
                } else {
                    levelName.gone()
                }
                ImageLoader2.load(mContext, levelIcon, it.levelIcon.addHost() ?: "")
            } else if (intimacyValueSum >= MetaDataController.get().relationLevelData[MetaDataController.get().relationLevelData.size - 1].maxIntimacyValue) {
                ImageLoader2.load(mContext, levelIcon, MetaDataController.get().relationLevelData[MetaDataController.get().relationLevelData.size - 1].levelIcon.addHost() ?: "")
            }
        }
    }

    /**
     * The event bus holds this view only between the observed ON_CREATE and ON_DESTROY events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNameVisiable(op: OP.RefreshNameVisibleEvent) {
        val arr = IntArray(2)
        userAvator?.getLocationInWindow(arr)
        Log.e("getLocationInWindow:", arr[0].toString())
        // A negative window x means the avatar's left edge lies past the window's left edge, so
        // the name block is hidden. Otherwise the block is made fully opaque and shown.
        if (arr[0] < 0) {
            cntName?.gone()
            startAlphaAnimation(cntName)
        } else {
            cntName?.alpha = 1f
            cntName?.shown()
            startAlphaAnimation(cntName)
        }
    }

    /**
     * The method returns at once for a visible layout, so the 200 ms fade from 1 to 0 runs only
     * when the layout is not visible.
     */
    private fun startAlphaAnimation(layout: ConstraintLayout) {

        if (layout.visibility == View.VISIBLE)
            return

        val animator = ObjectAnimator.ofFloat(layout, "alpha", 1f, 0f, 0f)
        animator.duration = 200
        animator.start()
    }
}

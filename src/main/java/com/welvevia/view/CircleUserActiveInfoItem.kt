/*
 * Shows a member's standing in a circle on three views: a grade title with a level-coloured
 * background (tvGradeNameplate), an active mark (ivActiveMark) and a nameplate icon (ivNameplate).
 * The layout is picked once in init from the styleable attribute, and the same type value later
 * picks the background variant and which lookups updateInfo runs. updateInfo starts one coroutine
 * through doLaunch and keeps its Job in updateJob. A new call or detaching from the window cancels
 * that job. Each reset method hides its view on missing data and returns whether it showed
 * something.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuSignIn
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.layout_circle_user_active_info.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 *展示圈子的活跃、等级、等级称号
 */
class CircleUserActiveInfoItem(var mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    /**
     * The three type constants come from integer resources, so the attribute value in layout XML
     * must match one of them.
     */
    private val defaultType = AppHelper.getContext().resources.getInteger(R.integer.circleActiveInfoTypeDefault)
    private val groupType = AppHelper.getContext().resources.getInteger(R.integer.circleActiveInfoTypeGroup)
    private val personalType = AppHelper.getContext().resources.getInteger(R.integer.circleActiveInfoTypePersonal)

    /**
     * Public and mutable, but a later change only affects getLevelBackground and updateInfo; the
     * inflated layout stays the one chosen in init.
     */
    var type = defaultType

    /**
     * The lazy cast requires the view to be built with a BaseActivity context; any other context
     * throws on first access.
     */
    val circleViewModel by lazy { ViewModelProvider(mContext as BaseActivity).get(CircleViewModel::class.java) }

    init {
        // Index 0 is the first attribute of the CircleUserActiveInfoItem styleable, and an unset
        // attribute falls back to defaultType.
        val ta = mContext.obtainStyledAttributes(atr, R.styleable.CircleUserActiveInfoItem)
        type = ta.getInt(0, defaultType)
        ta.recycle()
        // Only groupType gets its own layout; the default, personal and any unknown value all
        // inflate the same one.
        if (type == defaultType) {
            inflate2(this, R.layout.layout_circle_user_active_info)
        } else if (type == groupType) {
            inflate2(this, R.layout.layout_circle_user_active_info_group)
        } else if (type == personalType) {
            inflate2(this, R.layout.layout_circle_user_active_info)
        } else {
            inflate2(this, R.layout.layout_circle_user_active_info)
        }
    }

    /**
     * Group rows use the "s" image set and every other type uses "m", so level 3 in group mode
     * resolves the name quanzi_level_s_3.
     */
    private fun getLevelBackground(level: Int): Int {
        return DisplayUtils.getDrawableResId(when (type) {
            defaultType -> {
                "quanzi_level_m_$level"
            }
            groupType -> {
                "quanzi_level_s_$level"
            }
            personalType -> {
                "quanzi_level_m_$level"
            }
            else -> {
                "quanzi_level_m_$level"
            }
        }, mContext)
    }

    /**
     * Holds only the latest launched job, so cancelling it stops the work of the most recent
     * updateInfo call.
     */
    private var updateJob: Job? = null

    //更新活跃、等级、等级称号的展示
    fun updateInfo(circleId: Int, uid: Int, callback: ((result: Boolean) -> Unit)? = null) {
        // Cancelling first keeps an older update, for example from a recycled row with another
        // uid, from writing into the views after the new one.
        cancelUpdate()
        when (type) {
            defaultType -> {
                // The three lookups start together inside the launched scope, so each view is
                // updated as soon as its own lookup finishes.
                updateJob = mContext.doLaunch {
                    val async1 = async {
                        resetGradeNameplate(circleId, uid)
                    }
                    val async2 = async {
                        resetActiveMark(circleId, uid)
                    }
                    val async3 = async {
                        resetCircleSignNameplate(circleId, uid)
                    }
                    // Results are awaited in order and the first true one goes to the callback.
                    // Returning early does not cancel the other asyncs, since they are children of
                    // the launched coroutine. With grade false and active true the callback gets
                    // true, and the nameplate still updates. The callback gets false only if all
                    // three are false.
                    val result1 = async1.await()
                    if (result1) {
                        callback?.invoke(result1)
                        return@doLaunch
                    }
                    val result2 = async2.await()
                    if (result2) {
                        callback?.invoke(result2)
                        return@doLaunch
                    }
                    val result3 = async3.await()
                    callback?.invoke(result3)
                }
            }
            groupType -> {
                updateJob = mContext.doLaunch {
                    val async1 = async {
                        resetGradeNameplate(circleId, uid)
                    }
                    val async2 = async {
                        // The member's uid is checked in the circle, by checkMemberActiveIdentity.
                        resetCircleGroupActive(circleId, uid)
                    }
                    val async3 = async {
                        resetCircleSignNameplate(circleId, uid)
                    }
                    val result1 = async1.await()
                    if (result1) {
                        callback?.invoke(result1)
                        return@doLaunch
                    }
                    val result2 = async2.await()
                    if (result2) {
                        callback?.invoke(result2)
                        return@doLaunch
                    }
                    val result3 = async3.await()
                    callback?.invoke(result3)
                }
            }
            personalType -> {
                // Only the grade title is refreshed in personal mode, and no callback is made
                // here.
                updateJob = mContext.doLaunch {
                    resetGradeNameplate(circleId, uid)
                }
                ivActiveMark.isGone()
                ivNameplate.isGone()
            }
        }
    }

    /**
     * 更新称号等级
     */
    suspend fun resetGradeNameplate(circleId: Int, uid: Int): Boolean {
        //称号等级

        if (circleId <= 0) {
            tvGradeNameplate.isGone()
            return false
        }

        // A null grade hides the title. A grade whose level has no name info from circleViewModel
        // hides it too.
        val grade = UserInfoStashController.getInstance().queryCircleGradeNameplate(circleId, uid)
        if (grade == null) {
            tvGradeNameplate.isGone()
            return false
        }
        val info = circleViewModel.getCircleLevelNameInfo(circleId, grade.level)
        if (info == null) {
            tvGradeNameplate.isGone()
            return false
        }
        // The text and background are set together, so the title's colour always matches the level
        // its name was looked up for.
        val levelMBackground = getLevelBackground(grade.level)
        tvGradeNameplate.text = info.name
        tvGradeNameplate.show()
        tvGradeNameplate.setBackgroundResource(levelMBackground)
        return true
    }

    /**
     * 更新活跃标记
     */
    private fun resetActiveMark(circleId: Int, uid: Int): Boolean {
        //★ 圈子活跃标记

        if ((circleId == 0 || uid == 0 || SLogViewModel.getCircleIds(circleId) == null || !SLogViewModel.getCircleIds(circleId)!!.contains(uid))) {
            // Reached when circleId or uid is 0, or when SLogViewModel has no uid set for the
            // circle or the set lacks uid.
            ivActiveMark.isGone()
            return false
        }

        ivActiveMark.show()
        return true
    }

    /**
     * 查询成员活跃身份并更新活跃标记: the active mark of the member [uid] in [circleId], also for the member list rows.
     */
    suspend fun resetCircleGroupActive(circleId: Int, uid: Int): Boolean {
        //★ 圈子活跃标记
        val isSignIn = ImController.getInstance().checkMemberActiveIdentity(
            circleId, uid
        )

        // Any positive result from checkMemberActiveIdentity counts as active, and zero or a
        // negative value hides the mark.
        val active = if (isSignIn > 0) {
            ivActiveMark.show()
            true
        } else {
            ivActiveMark.isGone()
            false
        }
        return active
    }

    /***
     * 更新用户在圈子内铭牌
     */
    private suspend fun resetCircleSignNameplate(circleId: Int, uid: Int): Boolean {
        //★ 圈子内铭牌

        if (circleId <= 0) {
            ivNameplate.isGone()
            return false
        }

        // The nameplate shows only while its expiry is strictly after server time: expiredAt 1000
        // with serverTime 999 is shown, 1000 is hidden.
        val stashCircleNameplate: UuSignIn.UU_SignInNametemplateInfo? = UserInfoStashController.getInstance()
            .queryUserCircleNameplate(uid, circleId)
        if (stashCircleNameplate != null && stashCircleNameplate.nameplateExpiredAt > MetaDataController.getInstance().serverTime()) {
            //铭牌不为空，且铭牌有效
            val itemMetaInfo = MetaDataController.getInstance()
                .itemMetaInfoLocalMap[stashCircleNameplate.nameplateItemId]
            // The icon also needs metadata for the item id in the local map; without it the view
            // is hidden even for a valid nameplate.
            if (itemMetaInfo != null) {
                ivNameplate.show()
                ImageLoaderUtils.loadImage(ivNameplate, addHost(itemMetaInfo.itemIcon))
                return true
            }
        }
        // Covers every failed case above: no stash entry, an expired nameplate or missing item
        // metadata.
        ivNameplate.isGone()
        return false
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending update once the view leaves the window, so it does not go on to change
        // the views or call the callback.
        cancelUpdate()
    }

    private fun cancelUpdate() {
        updateJob?.cancel()
    }
}

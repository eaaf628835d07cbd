/*
 * Shows one user row in a list of liked users, filling it from the user passed to bind and from
 * the activity-scoped FindInterestViewModel. Each bind cancels the previous coroutine and launches
 * a new one. The new one sets the avatar, the remark-aware name, the sex icon, the age label and
 * the click actions. It then adds label and circle tags from interestInfoMap and the super-like
 * flag and time from likeMsgList at the same position. A remark observer registered in init
 * re-reads userInfo, so renames follow whichever user is bound now. Detaching cancels pending
 * work.
 */
package com.welvevia.view.im.interestLike

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.MetaDataController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.FindInterestViewModel
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.interest_me_like_item.view.*
import kotlinx.coroutines.Job

class InterestMeLikeItem(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {
    /**
     * 打印日志的时候TAG
     */
    val TAG = this::class.java.simpleName

    /**
     * Holds the coroutine from the latest bind, so a rebind or a detach can stop an older launch
     * from writing into a recycled row.
     */
    private var job : Job? = null

    init {
        // The layout must be inflated before the listener, view and observer setup below touch its
        // synthetic view references.
        inflate2(R.layout.interest_me_like_item)

        initListeners()
        initViews()
        initDataObserve()
    }

    fun initViews() {
    }

    fun initListeners() {
    }

    fun initData() {
    }

    private fun initDataObserve() {
        UserRemarkInfoController.apply {
            // The uid lambda reads userInfo when a commit arrives, not when the observer is
            // registered, so after rebinding it follows the new user; before the first bind it
            // yields null.
            observeStatusCommit(context, { userInfo?.uid }) {
                this@InterestMeLikeItem.doLaunch {
                    txtName.text = getShouldUseName(userInfo?.uid, userInfo?.nickName ?: "", 0, null)
                }
            }
        }
    }


    /**
     * Assigned inside bind's coroutine, so it stays null until the first launched bind runs.
     */
    private var userInfo: UuCommon.UU_UserLiteInfo? = null

    /**
     * position indexes mImViewModel.likeMsgList, so it must follow the same order as the list that
     * feeds this row.
     */
    fun bind(user: UuCommon.UU_UserLiteInfo, position: Int) {
        job?.cancel()

        job = doLaunch {
            // Clears the previous user's circle tags first, because labelOption only adds views
            // and never removes them.
            layoutInterest.removeAllViews()
            userInfo = user
            ImageLoader2.load(mContext, imgHead, user.urlImg, R.drawable.default_all_user)
            txtName.text = user.nickName
            txtName.text = UserRemarkInfoController.getShouldUseName(user.uid, user.nickName, 0, null)
            // Only sex value 2 gets the girl icon; every other value, including 0, gets the man
            // icon.
            if (user.sex == 2) {
                txtInfo.setDrawableLeft(R.drawable.im_list_girl)
            } else {
                txtInfo.setDrawableLeft(R.drawable.im_list_man)
            }
            txtInfo.text = DateZodiacUtil.getDecadeLabelOfDate(user.ageTime)
            imgChat.setPreventClickListener {
                NewChatActivity.start(mContext,user.uid, analysisFrom = DorratroAnalyticsConstant.OpenImPageFrom.MeAppreciate.ordinal)
            }
            imgHead.setPreventClickListener {
                PersonalHomePageActivity.start(mContext,user.uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.ILike.ordinal)
            }

            labelOption(user.uid, user.ageTime, user.cityName)

            // likeMsgList may be shorter than the adapter position. Returning here avoids an index
            // error; the super-like tag and time are cleared first.
            if(position >= mImViewModel.likeMsgList.size) {
                txtSuperLike.isHidden()
                txtTime.text = ""
                return@doLaunch
            }

            val mInfo = mImViewModel.likeMsgList[position]
            // opType 12 shows the super-like tag; any other value hides it, so a recycled row does
            // not keep a stale tag.
            if (mInfo.opType == 12) {
                txtSuperLike.show()
                txtSuperLike.text = "超欣赏"
            } else {
                txtSuperLike.isHidden()
            }
            // An empty or non-numeric lastOpTime string becomes 0L before formatting.
            txtTime.text = TimeUtils.formatRecentTime(mContext,mInfo.lastOpTime.toLongOrNull() ?: 0L)
        }
    }


    /**
     * 根据 uid 对应的兴趣信息更新个人标签和兴趣圈子
     */
    private suspend fun labelOption(uid: Int, ageTime: String, cityName: String) {
        mutableListOf<Int>().add(uid)
        // The AKA label is hidden when the uid has no interest info, has no label ids, or its
        // first label id is missing from allPersonLabelMetaMap; only labelIdList[0] is ever shown.
        mImViewModel.interestInfoMap[uid]?.run {

            if (labelIdList.isNotEmpty()) {
                MetaDataController.instance.allPersonLabelMetaMap[labelIdList[0]]?.also { label ->
                    txt_label.text = "AKA ${label.labelDesc}"
                    txt_label.show()
                } ?: txt_label.isGone()
            } else {
                txt_label.isGone()
            }

            // At most the first four circle types are considered, and ids with no circle info are
            // skipped. For example, types [3, 5, 8, 9, 11] only look at 3, 5, 8 and 9, and an
            // unknown 8 leaves three tags.
            likeCircleTypeList.take(4).forEach {
                MetaDataController.instance.getCircleTypeInfoById(it)?.also { info ->
                    TextView(context).apply {
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                        text = info.circleTypeName
                        setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        setPadding(dpToPxInt(7), 0, dpToPxInt(7), 0)
                        setBackgroundResource(R.drawable.shape_round_rect_r10_fill_3f3b54)
                        // Each tag is a fixed 14dp tall with a 5dp end gap.
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPxInt(14)).apply {
                            marginEnd = dpToPxInt(5)
                        }
                    }.also { view ->
                        layoutInterest.addView(view)
                    }
                }
            }
        } ?: run {
            // With no interest info the circle row stays empty because bind already cleared it.
            txt_label.isGone()
        }
    }

    /** Pauses the voice playing for the selected row (page paused or ReservedEventThirteen). */
    fun pause() {
        // Acts on the single shared player instance, not on anything this row holds.
        ExoPlayerWrapper.instance.pausePlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 移除后就不做数据更新了
        job?.cancel()
    }

    /**
     * Resolved lazily on first use inside bind and scoped to the hosting activity, so all rows
     * share one likeMsgList and interestInfoMap. The cast throws if mContext is not itself a
     * BaseActivity.
     */
    private val mImViewModel: FindInterestViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(FindInterestViewModel::class.java)
    }
}

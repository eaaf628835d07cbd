/*
 * A list row for a recommended user in an IM screen: bind fills name, a sex icon, age and city
 * text, a strategy tag, an avatar, up to one line of personal labels and a follow button. It
 * resolves the shared ImTopViewModel from the hosting BaseActivity, so the row only works inside
 * such an activity. Label chips are added asynchronously by labelOption, which ranks labels the
 * shown user shares with the logged-in user first. Tapping the follow button switches the styling
 * at once, may show the notification prompt and calls ChatFollowViewModel, whose followLiveData
 * then re-applies the state.
 */
package com.welvevia.view.im

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.ImFansBean
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.NotificationUtils
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.NotificationDialog
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.UU.model.proto.nano.UuAccount.UU_PersonalLabel
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import kotlinx.android.synthetic.main.im_new_fan_recommend_item.view.*

class RecommendFansItem(val mContext: Context, attrs: AttributeSet? = null) :
    FrameLayout(mContext, attrs) {
    val TAG = this::class.java.simpleName
    // Set by bind and read by the remark observer, so a renamed remark updates whichever user this
    // row currently shows.
    private var userInfo: UU_UserLiteInfo? = null
    // Lazy because mContext is only needed as an activity when first used; a context that is not a
    // BaseActivity makes this cast throw.
    private val mImViewModel by lazy {
        ViewModelProvider(
            mContext as BaseActivity,
        ).get(ImTopViewModel::class.java)
    }

    // Inflation must come before any synthetic view such as txtName or layout_label is touched.
    init {
        inflate2(this, R.layout.im_new_fan_recommend_item)
        initDataObserve()
    }

    private fun initDataObserve() {
        // The first lambda supplies the uid to match at commit time, so after rebinding it reads
        // the new userInfo rather than the one current at construction.
        UserRemarkInfoController.observeStatusCommit(context, {
            userInfo?.uid
        }) {
            doLaunch {
                txtName.text = UserRemarkInfoController.getShouldUseName(userInfo?.uid, userInfo?.nickName ?: "", 0, null)
            }
        }
    }

    // Runs inside the view model's scope, so chips may be added after the call returns; bind
    // clears layout_label beforehand, not this method.
    fun labelOption(uid: Int) {
        mImViewModel.launch {
            // The shown uid goes first and the logged-in uid second; if there is no logged-in user
            // only one uid is requested.
            val uids = mutableListOf<Int>().also {
                it.add(uid)
                UserController.instance.getUserInfo()?.uid?.let { id ->
                    it.add(id)
                }
            }.toIntArray()
            // A null result is treated like an empty one, leaving no chips.
            val labelIds = LabelCache.loadLabels(uids, reserved = true) ?: mutableListOf()
            val recommendSet = mutableListOf<UU_PersonalLabel>()
            val uncommonSet = mutableListOf<UU_PersonalLabel>()
            var recommendCount = 0
            if (labelIds.isNotEmpty()) {
                val otherLabels = labelIds[0]
                // Entries are read in the order the uids were added: index 0 for the shown user
                // and index 1, if present, for the logged-in user.
                val myLabels = if (labelIds.size > 1) labelIds[1] else null
                otherLabels.labelIdList.forEach { id ->
                    if (myLabels != null && myLabels.labelIdList.contains(id)) {
                        recommendCount++
                        //共同标签
                        MetaDataController.instance.allPersonLabelMetaMap[id]?.let { labelMeta ->
                            recommendSet.add(labelMeta)
                        }
                    } else {
                        MetaDataController.instance.allPersonLabelMetaMap[id]?.let { labelMeta ->
                            uncommonSet.add(labelMeta)
                        }
                    }
                }
            }
            // Shared labels come first and the rest follow, so the width cut-off drops unshared
            // labels before shared ones.
            recommendSet.addAll(uncommonSet)
            //计算宽度显示多少个
            val widthPx: Int = layout_label.measuredWidth
            var totalWidth: Int = 0
            // count grows by one per added chip and scales the margin term added to totalWidth.
            var count = 1
            for (uuPersonalLabel in recommendSet) {
                SDLog.i(this@RecommendFansItem.javaClass.simpleName, "label:${uuPersonalLabel.labelDesc}")
                val txtView = TextView(mContext)
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9F)
                txtView.gravity = Gravity.CENTER
                txtView.setPadding(dpToPxInt(7), 0, dpToPxInt(7), 0)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dpToPxInt(13)
                )
                layoutParams.marginEnd = dpToPxInt(5)
                txtView.layoutParams = layoutParams
                txtView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                txtView.setBackgroundResource(R.drawable.shape_round_rect_r10_fill_3f3b54)
                txtView.text = uuPersonalLabel.labelDesc
                // Measuring with unspecified specs gives the chip's natural width so it can be
                // tested before being attached.
                txtView.measure(0, 0)
                // With a 100 px row, 30 px chips and 5 px per margin unit: 30+5=35, then
                // 35+30+10=75, then 75+30+15=120 > 100, so two chips are shown.
                totalWidth += (txtView.measuredWidth + dpToPxInt(5) * count)
                SDLog.i(TAG, "total width:$widthPx")
                SDLog.i(TAG, "already width:$totalWidth")
                if (totalWidth > widthPx) {
                    break
                }
                count++
                layout_label.addView(txtView)
            }
        }
    }

    // Called per row; position is kept only for setBbsPage when the row is tapped.
    fun bind(
        user: UU_UserLiteInfo?,
        fansBean: ImFansBean,
        position: Int
    ) {
        doLaunch {
            // Clears chips from a previous bind before labelOption adds new ones.
            layout_label.removeAllViews()
            userInfo = user
            // region name and sex
            txtName.text =
                UserRemarkInfoController.getShouldUseName(user?.uid, user?.nickName ?: "", 0, null)
            if (user?.sex == 2) {
                txtInfo.setDrawableLeft(R.drawable.im_list_girl)
            } else {
                txtInfo.setDrawableLeft(R.drawable.im_list_man)
            }

            // Under 18 the text is the formatted age joined by " · " to the city, with no decade
            // label.
            if (DateZodiacUtil.getAge(user?.ageTime) < 18) {
                val city = if (user?.isCityHide == true) {
                    MetaDataController.instance.unkownLocationName
                } else {
                    // Prints an empty string rather than "null" for a missing city.
                    if (!user?.cityName.isNullOrEmpty()) user?.cityName ?: "" else ""
                }
                txtInfo.text =
                    "${if (DateZodiacUtil.formatAge(user?.ageTime)
                        .isNullOrEmpty()
                    ) "" else DateZodiacUtil.formatAge(user?.ageTime) + " · "}$city"
            } else {
                // Otherwise the text starts with the decade label; the formatted age follows only
                // when non-empty, and a hidden city's name is appended without a " · " separator.
                if (DateZodiacUtil.formatAge(user?.ageTime).isNullOrEmpty()) {
                    val city = if (user?.isCityHide == true) {
                        MetaDataController.instance.unkownLocationName
                    } else if (!user?.cityName.isNullOrEmpty()) {
                        " · " + user?.cityName
                    } else {
                        ""
                    }
                    txtInfo.text = DateZodiacUtil.getDecadeLabelOfDate(user?.ageTime) + city
                } else {
                    val city = if (user?.isCityHide == true) {
                        MetaDataController.instance.unkownLocationName
                    } else if (!user?.cityName.isNullOrEmpty()) {
                        " · " + user?.cityName
                    } else {
                        ""
                    }
                    txtInfo.text = DateZodiacUtil.getDecadeLabelOfDate(user?.ageTime) +
                            " · " + DateZodiacUtil.formatAge(user?.ageTime) + city

                }
            }
            // A null user queries with -1; strategy 1 clears the tag, 2 and 3 set fixed texts, and
            // any other id shows the same text as 3.
            when (mImViewModel.getRecommendStrategyId(user?.uid ?: -1)) {
                1 -> {
                    txtSuperLike.text = ""
                }

                2 -> txtSuperLike.text = "活跃SLogger"
                3 -> txtSuperLike.text = "附近的人"
                else -> txtSuperLike.text = "附近的人"
            }
            //endregion
            ImageLoader2.loadImage(
                mContext,
                imgHead,
                user!!.urlImg,
                placeHolder = R.drawable.default_all_user
            )

            // Both calls dereference user with !!, so a null user fails here.
            labelOption(user!!.uid)
            updateLikeStatus(fansBean.recommendFollowStatus, user)
            // The observer is tied to the activity's lifecycle, and any follow result re-applies
            // this row's state.
            ChatFollowViewModel.getInstance().followLiveData
                .observe((mContext as LifecycleOwner)) {
                    if (it.isSuccess && it.uid == user!!.uid) {
                        // Like status 1 or 3 counts as followed, and the value is stored in
                        // fansBean so a later rebind starts from it.
                        fansBean.recommendFollowStatus = (it.likeStatus == 1 || it.likeStatus == 3)
                        updateLikeStatus(fansBean.recommendFollowStatus, user)
                    } else {
                        updateLikeStatus(fansBean.recommendFollowStatus, user)
                    }
                }
            // The click listener is on the whole row; the row position is stored in the view model
            // before the profile opens.
            setPreventClickListener {
                mImViewModel.setBbsPage(position)
                PersonalHomePageActivity.start(
                    mContext,
                    user!!.uid,
                    analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.FensRecommendList.ordinal
                )
            }
        }
    }

    // The unfollowed branch styles the button and gives it the follow action; the followed branch
    // shows the followed look.
    fun updateLikeStatus(isFollow: Boolean, user: UU_UserLiteInfo?) {
        if (!isFollow) {
            txtFollow.text = "关注"
            txtFollow.setDrawableLeft(R.drawable.im_fans_addicon)
            txtFollow.setBackgroundResource(R.drawable.bg_like_btn_record)
            txtFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            // The followed look is applied before the request is sent, so it shows even before
            // followLiveData reports the outcome.
            txtFollow.setPreventClickListener {
                txtFollow.text = "已关注"
                txtFollow.setCompoundDrawables(null, null, null, null)
                txtFollow.setBackgroundResource(R.drawable.bg_1affffff_15_corner_bg)
                txtFollow.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white_66
                    )
                )
                openNotification()
                user?.let {
                    ChatFollowViewModel.getInstance().follow(it.uid)
                }
            }
        } else {
            txtFollow.text = "已关注"
            txtFollow.setCompoundDrawables(null, null, null, null)
            txtFollow.setBackgroundResource(R.drawable.bg_1affffff_15_corner_bg)
            txtFollow.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white_66
                )
            )
            // Replaces the follow action with an empty one so a followed user cannot be followed
            // again from this row.
            txtFollow.setPreventClickListener {}
        }
    }

    // Posted to the main thread because it reads settings and may show a dialog.
    fun openNotification() {
        onMainThread {
            val settingEnable = NotificationUtils.areNotificationsEnabled2()
            val history =
                SpUtils.getDefault().getInt(SpUtils.homeVersionCodeNoticeKey, 0)
            SDLog.i(
                TAG,
                "openNotification pushEnabled:$settingEnable versionCode:$history"
            )
            // the notification dialog is shown at most once per stored version code
            if (history != 196 && !settingEnable) {
                // The stored value is written right after show, so a dismissal still counts and
                // the prompt does not return while the key holds 196.
                val dialog = NotificationDialog(mContext)
                dialog.setOnDismissListener {

                }
                dialog.show()
                SpUtils.getDefault()
                    .putInt2(SpUtils.homeVersionCodeNoticeKey, 196)
            }
        }
    }
}

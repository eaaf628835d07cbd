/*
 * Renders one row of the new-followers list from a user record and the matching entry in the
 * shared ImTopViewModel's userLikeMsgs list, which it looks up by the row's position. bind fills
 * in the name, avatar, follow state and time text, and wires a follow button. That button shows
 * the followed style at once, may prompt for notifications, then asks ChatFollowViewModel to
 * follow. The resulting FollowEvent is handled by a single observer, which is replaced on each tap
 * and writes the returned likeStatus back into the shared list. The host context must be both a
 * BaseActivity and a LifecycleOwner, because both casts are unchecked.
 */
package com.welvevia.view.im

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.NotificationUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.NotificationDialog
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.FollowEvent
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.im_new_fan_item.view.*

class NewFansItem @JvmOverloads constructor(
    val mContext: Context, attr: AttributeSet? = null
) : FrameLayout(mContext, attr) {
    val TAG = javaClass.simpleName
    private var liveObserver: Observer<FollowEvent> ?= null
    private var user: UuCommon.UU_UserLiteInfo?=null
    // Scoped to the host activity, so every row shares one ImTopViewModel and one userLikeMsgs
    // list; it is resolved lazily on first use.
    private val mImViewModel: ImTopViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(ImTopViewModel::class.java)
    }
    private var position = 0
    init {
        inflate2(this, R.layout.im_new_fan_item)
        initDataObserve()
        // no item bound yet
        position = -1
    }
    // The uid lambda reads user at call time, so remark changes refresh the name of whichever user
    // is currently bound to this recycled row.
    private fun initDataObserve() {
        UserRemarkInfoController.observeStatusCommit(context,
            getUid = { user?.uid },
            observer = {
                doLaunch {
                    txtName.text = UserRemarkInfoController.getShouldUseName(user?.uid, user?.nickName ?: "", 0, null)
                }
            })
    }


    fun bind(info: UuCommon.UU_UserLiteInfo?, position: Int) {
        doLaunch {
            // If the position lies beyond the shared list, the row is left untouched and keeps any
            // earlier content.
            if(position >= mImViewModel.userLikeMsgs.size)return@doLaunch
            user = info
            txtName.text = UserRemarkInfoController.getShouldUseName(info?.uid,  info?.nickName ?: "", 0, null)
            this@NewFansItem.position = position
            ImageLoader2.loadImage(mContext, imgHead, info!!.urlImg, placeHolder = R.drawable.default_all_user)
            // The followed style is set before the request finishes; the observer registered below
            // later redraws the button from the result.
            txtOption.setPreventClickListener {
                txtOption.text = "互相关注"
                openNotification()
                txtOption.setBackgroundResource(R.drawable.shape_round_rect_r22_fill_3d3a4c)
                txtOption.setTextColor(Color.parseColor("#A8A2B3"))
                observeFollowState()
                ChatFollowViewModel.getInstance().follow(info.uid)
            }
            // A click on the whole row records its position in the view model before opening the
            // profile page.
            setPreventClickListener {
                mImViewModel.setBbsPage(position)
                PersonalHomePageActivity.start(mContext, info.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.FensRecordList.ordinal)
            }
            if(position >= mImViewModel.userLikeMsgs.size)return@doLaunch
            val data = mImViewModel.userLikeMsgs[position]
            updateOptionButton(data.likeStatus)
            // lastOpTime is held as a string, and an unparsable value falls back to 0 before
            // formatting.
            txtInfo.text = TimeUtils.formatRecentTime(mContext, data.lastOpTime.toLongOrNull() ?: 0L) + "\t关注了你"
        }
    }

    private fun observeFollowState() {
        // The previous observer is removed first, so repeated taps leave only one registered.
        liveObserver?.apply {
            ChatFollowViewModel.getInstance().followLiveData.removeObserver(this)
        }
        liveObserver = object : Observer<FollowEvent> {
            override fun onChanged(it: FollowEvent) {
                // position stays -1 until bind succeeds, so events that arrive before that are
                // ignored.
                if (position < 0 || position >= mImViewModel.userLikeMsgs.size)
                    return
                if (it.isSuccess) {
                    if (it.uid == user?.uid) {
                        mImViewModel.userLikeMsgs[position].likeStatus = it.likeStatus
                        updateOptionButton(it.likeStatus)
                        return
                    }
                }
                // When the follow fails or the event is for another user, the button is redrawn
                // from the stored status, which can undo the style set on the tap.
                updateOptionButton(
                    mImViewModel.userLikeMsgs[position]
                        .likeStatus
                )
            }
        }.also {
            ChatFollowViewModel.getInstance().followLiveData.observe(mContext as LifecycleOwner, it)
        }
    }

    fun updateOptionButton(status: Int) {
        // Statuses 1 and 3 both give the followed style, and any other value, including 0, gives
        // the follow-back button. For example, status 2 gives white text on bg_like_btn_record.
        when (status) {
            1 -> {
                txtOption.text = "互相关注"
                txtOption.setTextColor(Color.parseColor("#A8A2B3"))
                txtOption.setBackgroundResource(R.drawable.shape_round_rect_r22_fill_3d3a4c)
            }
            3 -> {
                txtOption.text = "互相关注"
                txtOption.setTextColor(Color.parseColor("#A8A2B3"))
                txtOption.setBackgroundResource(R.drawable.shape_round_rect_r22_fill_3d3a4c)
            }
            else -> {
                txtOption.text = "回关"
                txtOption.setTextColor(Color.parseColor("#FFFFFF"))
                txtOption.setBackgroundResource(R.drawable.bg_like_btn_record)
            }
        }
    }
    fun openNotification() {
        onMainThread {
            val pushEnabled: Boolean = NotificationUtils.areNotificationsEnabled2()
            val versionCode = SpUtils.getDefault().getInt(SpUtils.homeVersionCodeNoticeKey, 0)
            SDLog.i(TAG, "openNotification pushEnabled:$pushEnabled versionCode:$versionCode")
            // the prompt is shown only once; 196 marks it as already shown
            if (versionCode != 196 && !pushEnabled) {
                val dialog = NotificationDialog(mContext)
                dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                })
                dialog.show()
                // The flag is stored whether or not the user turns notifications on from the
                // dialog.
                SpUtils.getDefault().putInt2(SpUtils.homeVersionCodeNoticeKey, 196)
            }
        }

    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The follow observer is unregistered here so that a detached row no longer writes into
        // the shared list.
        liveObserver?.apply {
            ChatFollowViewModel.getInstance().followLiveData.removeObserver(this)
        }
    }
}

/*
 * Renders one visitor row: the user's display name and avatar, the follow relation, a visit count
 * and the last visit time. bind fills it from a UU_UserLiteInfo plus the entry at the same
 * position in the activity-scoped ImTopViewModel's viewHomeMsgs. A remark observer registered at
 * construction re-renders the name of whichever user is bound at that moment. Child views are
 * resolved through a per-instance cache, and a click stores the row position in the view model
 * before opening that user's personal page.
 */
package com.welvevia.view.im

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class LookMeItem constructor(val mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {

    /**
     * Initializers run in declaration order, so this block runs before viewModelDelegate, userInfo
     * and viewCache are set; nothing here may touch mViewModel or findView.
     */
    init {
        inflate2(this, R.layout.im_new_fan_item)
        initDataObserve()
    }

    /**
     * The host must be a BaseActivity or the cast throws; rows in the same activity share one view
     * model instance.
     */
    private val viewModelDelegate = lazy {
        (mContext as BaseActivity).let {
            ViewModelProvider(it).get(ImTopViewModel::class.java)
        }
    }

    private fun initDataObserve() {
        // The uid lambda reads userInfo when called, so it follows later bind calls rather than
        // the value held at construction.
        UserRemarkInfoController.observeStatusCommit(context,
                {
                    userInfo?.uid
                },
                {
                    doLaunch(this) {
                        findView<TextView>(R.id.txtName).text = UserRemarkInfoController.getShouldUseName(userInfo?.uid, userInfo?.nickName ?: "", 0, null)
                    }
                })
    }


    private val mViewModel by viewModelDelegate
    private var userInfo: UuCommon.UU_UserLiteInfo? = null
    fun bind(info: UuCommon.UU_UserLiteInfo, position: Int) {
        doLaunch(this) {
            userInfo = info
            findView<TextView>(R.id.txtName).text = UserRemarkInfoController.getShouldUseName(userInfo?.uid, userInfo?.nickName ?: "", 0, null)
            // The label is cleared first because rows are reused; if likeStatus is not 1, 2 or 3,
            // it stays blank.
            findView<TextView>(R.id.txtMsg).text = ""
            findView<TextView>(R.id.txtMsg).setBackgroundResource(R.color.transparent)
            findView<RoundedImageView>(R.id.imgHead).let {
                ImageLoader2.loadImage(mContext, it, info.urlImg, placeHolder = R.drawable.default_all_user)
            }

            setPreventClickListener {
                mViewModel.setBbsPage(position)
                PersonalHomePageActivity.start(mContext, info.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.LookMe.ordinal)
            }
            // With no matching view-model entry, only the name, avatar and click handler are set.
            if (position >= mViewModel.viewHomeMsgs.size) {
                return@doLaunch
            }
            val infoT = mViewModel.viewHomeMsgs[position]
            when (infoT.likeStatus) {
                1 -> {
                    findView<TextView>(R.id.txtMsg).text = "我关注"
                    findView<TextView>(R.id.txtMsg).setPadding(dpToPxInt(7), 0, dpToPxInt(7), 0)
                    findView<TextView>(R.id.txtMsg).setBackgroundResource(R.drawable.bg_1affffff_10_corner_bg)
                }
                2 -> {
                    findView<TextView>(R.id.txtMsg).text = "关注我"
                    findView<TextView>(R.id.txtMsg).setPadding(dpToPxInt(7), 0, dpToPxInt(7), 0)
                    findView<TextView>(R.id.txtMsg).setBackgroundResource(R.drawable.bg_1affffff_10_corner_bg)
                }
                3 -> {
                    findView<TextView>(R.id.txtMsg).text = "互相关注"
                    findView<TextView>(R.id.txtMsg).setPadding(dpToPxInt(7), 0, dpToPxInt(7), 0)
                    findView<TextView>(R.id.txtMsg).setBackgroundResource(R.drawable.bg_1affffff_10_corner_bg)
                }
            }
            findView<TextView>(R.id.txtOption).text = "${infoT.totalOpNum}次"
            findView<TextView>(R.id.txtOption).setBackgroundResource(R.color.transparent)
            // lastOpTime arrives as a string; unparsable text becomes 0L before formatting.
            findView<TextView>(R.id.txtInfo).text = "最近访问：${TimeUtils.formatRecentTime(mContext, infoT.lastOpTime.toLongOrNull() ?: 0L)}"
        }
    }

    private var viewCache: SparseArray<View?>? = null

    // Looks a child view up once and keeps it for later calls
    fun <T : View> findView(id: Int): T {
        // The SparseArray is created on first use, and a missing id is stored as null, so it is
        // looked up again on the next call.
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view as T
    }
}

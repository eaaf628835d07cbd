/*
 * Shows prestige and charm level badges for a user, each only when its experience reaches 1000.
 * updateUserExp is the entry point: it hides the whole cell, then each section fetches its
 * experience value. For the signed-in user it reads values cached in UserController; for other
 * users it requests them and renders on the main thread. Each show method makes the root visible
 * again when its value qualifies, so the cell stays gone unless at least one badge is shown.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutPrestigeandcharmBinding
import com.welvevia.delegate.viewGroupBinding
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.shown

class PrestigeAndCharmCell(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    private val viewBinding by viewGroupBinding(LayoutPrestigeandcharmBinding::inflate)

    init {
        inflate2(this, R.layout.layout_prestigeandcharm)
    }

	/**
	 * The cell is hidden first and only re-shown by showPrestige or showCharm, so a hidden channel
	 * flag leaves it gone.
	 */
	fun updateUserExp(uid: Int) {
	    gone()
		if (MetaDataController.getInstance().getIsHideChannel()) return
		updatePrestige(uid)
		updateCharmInfo(uid)
	}

	private fun updatePrestige(uid: Int) {
	    // With no signed-in user info the comparison is against 0, so only uid 0 would take the
	    // cached path.
	    if (uid == (UserController.getInstance().userInfo?.uid ?: 0))
		    showPrestige(UserController.getInstance().userInfo?.prestigeExp ?: 0)
		else {
            // Another user's prestige comes from a request whose callback hops to the main thread;
            // a null result counts as 0 and hides the badge.
            doLaunch(this) {
                UserController.getInstance().reqGetUserInfoByUidReq(uid) {
                    onMainThread(this) { showPrestige(it?.prestigeExp ?: 0) }
                }
            }
		}
	}

	/**
	 * Threshold example: 999 hides wwLayout, 1000 shows it. The images are drawable names resolved
	 * from MetaDataController and looked up by name; type 1 selects prestige art, while charm
	 * passes 0.
	 */
	fun showPrestige(exp: Int) {
		if (exp >= 1000) {
		    shown()
                viewBinding.wwLayout.shown()
                viewBinding.levelTopImage.setImageResource(DisplayUtils.getDrawableResId(MetaDataController.getInstance().getUserLevelTopImageByExp(exp, 1, false, false, false), context) )
                viewBinding.levelTopNumberImage.setImageResource(DisplayUtils.getDrawableResId(MetaDataController.getInstance().getNumberOfExp(exp), context) )
            }
            else {
                viewBinding.wwLayout.gone()
            }
	}

	fun updateCharmInfo(userPerId: Int) {
		val charmType = 0
		// The cached path also requires charmExpInfoV2 to be loaded; otherwise even the signed-in
		// user is fetched remotely.
		if (userPerId == (UserController.getInstance().userInfo?.uid ?: 0) && UserController.getInstance().charmExpInfoV2 != null) {
            showCharm(UserController.getInstance().charmExpInfoV2?.exp ?: 0, charmType)
        }
		else {

            UserController.getInstance().reqGetUserExpInfoReqV2(charmType, userPerId) {
                val listModel = it?.infoList
                // An empty or null list renders nothing, leaving charmView as it was and the root
                // as set by earlier calls.
                if (!listModel.isNullOrEmpty()) {
                    val charmInfo = listModel[0]
                    onMainThread(this) { showCharm(charmInfo.exp, charmType) }
                }
            }
		}
	}

	private fun showCharm(exp: Int, charmType: Int) {
		if (exp >= 1000) {
            shown()
		    viewBinding.charmView.shown()
            viewBinding.charmTopImage.setImageResource(DisplayUtils.getDrawableResId(MetaDataController.getInstance().getUserLevelTopImageByExp(exp, charmType, false, false, false), context)
            )
            viewBinding.charmTopNumberImage.setImageResource(DisplayUtils.getDrawableResId(MetaDataController.getInstance().getNumberOfExp(exp), context)
            )
        }else {
            viewBinding.charmView.gone()

        }
	}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

/*
 * Shows a full-screen bottom sheet of four equal-width actions on another user: set a remark name,
 * unfollow, add to or remove from the blacklist, and report. The caller sets the user id,
 * blacklist flag, host context and source through the setters before showing, and initView then
 * wires every button. Two async requests start on show: a user-info lookup that resolves the name
 * passed on by the remark button, and a like-status request that overwrites source and shows or
 * hides unfollow. Each action dismisses the dialog once it succeeds or hands off to another
 * screen.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.activity.SetRemarkNameActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.dao.data.UserRemarkInfo
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.FlutterBoostHelper
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.widget.TextImageView
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class PersonMoreOptionDialog: BaseDialogFragment() {
    private var userId: Int = 0
    private var inBlackList: Boolean = false
    private var hostContext: Context? = null
    /**
     * Holds the like status from reqGetLikeStatusReq once it arrives (0 when the map value is
     * null); 1 or 3 shows the unfollow button and makes the remark screen start with true.
     */
    private var source = 0

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun getUserId(): Int {
        return userId
    }

    fun setInBlackList(inBlacklist: Boolean) {
        this.inBlackList = inBlacklist
    }

    fun isInBlackList(): Boolean {
        return inBlackList
    }

    /**
     * Used to start activities and coroutines; the blacklist confirmation casts it to
     * BaseActivity, so it must be one for that path.
     */
    fun setHostContext(hostContext: Context?) {
        this.hostContext = hostContext
    }

    fun getHostContext(): Context? {
        return hostContext
    }

    fun setSource(source: Int) {
        this.source = source
    }

    fun getSource() = source

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyBottomAnimation()
        return inflater.inflate(R.layout.dialog_person_more_option, null)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Full-screen window with a transparent background lets the root layout cover the
            // whole screen, so taps outside the content reach the root listener and dismiss.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // Splits the screen width, less 72dp, into four buttons; e.g. 1080px wide at density 3
        // gives (1080 - 216) / 4 = 216px each.
        val perWidth = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(72f)) / 4

        val remarkNameView = requireView().findViewById<TextImageView>(R.id.remarkNameBtn)
        remarkNameView.setWidth(perWidth)
        val unFollow = requireView().findViewById<TextImageView>(R.id.unFollow)
        unFollow.setWidth(perWidth)
        val addBlackBtn = requireView().findViewById<TextImageView>(R.id.addBlack)
        addBlackBtn.setWidth(perWidth)
        val reportBtn = requireView().findViewById<TextImageView>(R.id.report)
        reportBtn.setWidth(perWidth)
        val addBlackTips = getString(R.string.add_black)
        val removeFromBlackTips = getString(R.string.remove_from_black_list)

        // The label follows the flag set before showing; it is not refreshed from the server here.
        if (inBlackList) {
            addBlackBtn.setText(removeFromBlackTips)
        } else {
            addBlackBtn.setText(addBlackTips)
        }

        // Until user info and the remark name both arrive, the remark button has no listener and
        // taps do nothing. The nickname is the fallback getShouldUseName receives alongside the
        // user id.
        UserInfoStashController.getInstance().getUserInfobyUid(userId) {
            hostContext?.let { context ->
                doLaunch(context) {
                    UserRemarkInfoController.getShouldUseName(getUserId(), it?.nickName) { remarkName ->
                        onMainThread {
                            // The view may be gone by the time callbacks return, so a null view
                            // ends the callback instead of crashing.
                            val btnRemark = view?.findViewById<TextImageView>(R.id.remarkNameBtn) ?: return@onMainThread
                            btnRemark.setPreventClickListener {
                                val meUid = UserController.getInstance().getUserInfo()
                                // Needs a non-zero target id and a logged-in user, because both
                                // uids go into the saved remark record.
                                if (getUserId() != 0 && meUid != null) {
                                    val toSave = UserRemarkInfo(meUid.uid, getUserId(), remarkName)
                                    // Reads source at click time, so it reflects the like status
                                    // if that request has finished, otherwise whatever setSource
                                    // set.
                                    val sourcePath = if (getSource() == 1 || getSource() == 3) {
                                        true
                                    } else {
                                        false
                                    }
                                    hostContext?.let {
                                        SetRemarkNameActivity.start(it, sourcePath, toSave)
                                    }
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
        UserController.getInstance().reqGetLikeStatusReq(userId) { stateMap, i ->
            onMainThread {
                // A missing or empty map leaves the unfollow button in its layout state.
                if (stateMap != null && !stateMap.isEmpty() && stateMap.containsKey(getUserId())) {
                    val status = stateMap[getUserId()]
                    setSource(status ?: 0)
                    val unFollow = view?.findViewById<TextImageView>(R.id.unFollow) ?: return@onMainThread
                    if (status == 1 || status == 3) {
                        unFollow.show()
                    } else {
                        unFollow.isGone()
                    }
                }
            }
        }
        addBlackBtn.setPreventClickListener {
            if (isInBlackList()) {
                // Removal runs without confirmation; only result 0 shows a toast and dismisses,
                // other results leave the dialog open silently.
                ImController.getInstance().reqRemoveFromImBlackListReq(getUserId()) {
                    if (it == 0) {
                        ToastHelper.showToast(getString(R.string.string_operation_success))
                        dismiss()
                    }
                }
            } else {
                if (getHostContext() != null) {
                    // Adding asks for confirmation first, and nothing happens without a host
                    // context.
                    OneMsgOneTitleTwoBtnDialog(getHostContext() as BaseActivity)
                            .setTitle(getString(R.string.add_to_black_list))
                            .setMessage(getString(R.string.im_add_to_black_list_tip))
                            .setOnOptionSelected {
                                if (it == "OPTION_YES") {
                                    // As with removal, only result 0 closes the dialog.
                                    ImController.getInstance().addToImBlackListReq(getUserId(), 3) {
                                        if (it == 0) {
                                            ToastHelper.showToast(getString(R.string.string_operation_success))
                                            dismiss()
                                        }
                                    }
                                }
                            }.show()
                }
            }
        }
        reportBtn.setPreventClickListener {
            // For users isTourist reports true the click is ignored and the dialog stays open.
            if (!ChannelController.getInstance().isTourist(getUserId())) {
                EventBusHelper.post(OP.ReportClick())
                hostContext?.let {
                    FlutterBoostHelper.sendChargeNotice(it, getUserId(), getUserId(), false)
                }
                dismiss()
            }
        }
        unFollow.setPreventClickListener {
            // Sends an unfollow, then hides the button before dismissing.
            ChatFollowViewModel.getInstance().follow(getUserId(), false)
            requireView().findViewById<TextImageView>(R.id.unFollow).isGone()
            dismiss()
        }

        // Taps on the full-screen root outside the content close the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.root).setPreventClickListener {
            dismiss()
        }
        // consume clicks on the content so they do not dismiss the dialog
        requireView().findViewById<ConstraintLayout>(R.id.cntRoot).setPreventClickListener {
        }
    }
}

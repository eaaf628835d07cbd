/*
 * Draws one row of the mic queue and, for channel managers only, wires its two actions. bind fills
 * the rank, name, ID badge, avatar and gender icon, and tints the viewer's own row. The up-mic
 * button seats the viewer directly, asks the server to seat another user, or hands the user to a
 * seat picker when no seat is given. The clear button goes through ClearClickListener, which asks
 * for confirmation before MicLineUpController removes the user from the queue at seatIndex. Both
 * actions first check that the channel is in queue mode and otherwise only show a toast and close
 * the panel.
 */
package com.welvevia.view.roomPage.lineup

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.MicLineUpController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserIdFormatter
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.item_lineup_user.view.*

class MicLineUpCell(var mContext: Context, atr: AttributeSet? = null)
    : FrameLayout(mContext, atr) {

    init {
        // The layout is inflated in init so the synthetic views used by bind already exist when it
        // is first called.
        inflate2(this, R.layout.item_lineup_user)
    }

    // 排麦列表绑定数据
    // @param position 当前位置
    // @param user 用户信息
    // @param micSeat 麦序信息
    // @param seatIndex 麦序角标
    fun bind(position: Int, user: UuCommon.UU_ChannelUserInfo, micSeat: UuCommon.UU_MicSeat?, seatIndex: Int) {
        tv_pos.text = position.toString()
        tv_name.text = user.userLite.nickName

        // A positive shortImId selects the badge style; for example, 1234 shows "ID:1234" in white
        // on a gradient with an icon. Zero or less falls back to the formatted ID in dark text.
        // Rows are reused, so the else branch clears the badge background, icon and padding.
        if (user.userLite.shortImId > 0){
            tv_user_id.setBackgroundResource(R.drawable.shape_ffff5288_f7996b_10dp)
            tv_user_id.setPadding(DensityUtils.dpToPx(tv_user_id.context,2.5f),0,DensityUtils.dpToPx(tv_user_id.context,6f),0)
            val drawable = mContext.resources.getDrawable(R.drawable.person_icon_lianghao)
            tv_user_id.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            tv_user_id.setTextColor(Color.WHITE)
            tv_user_id.text = "ID:${user.userLite.shortImId}"
            tv_user_id.compoundDrawablePadding = DensityUtils.dpToPx(tv_user_id.context,2.5f)
            tv_user_id.layoutParams.height = DensityUtils.dpToPx(tv_user_id.context,16f)

        }else{
            tv_user_id.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tv_user_id.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tv_user_id.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            tv_user_id.setBackgroundResource(0)
            tv_user_id.setPadding(0,0,0,0)
            tv_user_id.setTextColor(Color.parseColor("#FF453A5C"))
            tv_user_id.text = "ID:${UserIdFormatter.format(user.userLite)}"
        }

        if (user.userLite.urlImg != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(iv_user_logo, user.userLite.urlImg, R.drawable.default_img)
        }
        // A sex value of 1 gets the male icon; any other value, including 0, gets the female one.
        if (user.userLite.sex == 1) {
            iv_sex.setImageResource(R.drawable.myfirend_list_man)
        } else {
            iv_sex.setImageResource(R.drawable.myfirend_list_girl)
        }
        val uid = user.userLite.uid
        // The viewer's uid is null when no user info is loaded, and then no row is highlighted.
        val myId = UserController.getInstance().getUserInfo()?.uid
        if (myId != null && uid == myId) {
            rl_lineup_view.setBackgroundColor(Color.parseColor("#1A7E7EFF"))
        } else {
            rl_lineup_view.setBackgroundColor(Color.parseColor("#ffffff"))
        }

        // 如果是房主或者管理员，显示上麦、清除按钮
        // 将用户上麦，只有管理员、房主操作
        if (ChannelController.get().isChannelManager()) {
            tv_up_mic.visibility = View.VISIBLE
            iv_clear.visibility = View.VISIBLE

            tv_up_mic.setOnClickListener(object : OnClickListener {
                override fun onClick(p0: View?) {

                    // micSeat is captured at bind time; null means no target seat was chosen.
                    if (micSeat != null) {
                        if (!ChannelController.get().isMicModeInQueue()) {
                            ToastUtils.showToast(context.getString(R.string.lineup_switch_tip, ChannelController.get().micModeOprName))
                            UIBus.post(OP.CloseLineUp())
                        } else {
                            val userId = user.userLite.uid
                            val myId = UserController.getInstance().getUserInfo()?.uid
                            // 如果是自己，申请上麦
                            if (userId == myId) {
                                // The viewer joins locally and the panel closes at once. For
                                // another user the panel closes only when reqJoinMic runs its
                                // callback.
                                MicController.get().joinMicCheckInMic(micSeat.seat)
                                UIBus.post(OP.CloseLineUp())
                            } else {
                                // 如果是指定用户，发送给服务器
                                MicController.get().reqJoinMic(micSeat.seat, user.userLite.uid) {
                                    UIBus.post(OP.CloseLineUp())
                                }
                            }
                        }
                    } else {
                        // 没有指定麦位，交给选择麦位处理
                        UIBus.post(OP.CloseLineUp())
                        // The seat picker receives the whole user record so it can seat that user
                        // later.
                        UIBus.post(OP.PickSeatForUser(user))
                    }
                }
            })

            // A new listener is made on each bind, so a reused row acts on its current user and
            // seatIndex.
            iv_clear.setOnClickListener(ClearClickListener(this, user, seatIndex))
        } else {
            // 普通成员不显示真正按钮
            tv_up_mic.visibility = View.GONE
            iv_clear.visibility = View.GONE
        }
    }

    // The cell is held only for its context, which supplies strings and the hosting activity.
    internal class ClearClickListener(val cell: MicLineUpCell, val user: UuCommon.UU_ChannelUserInfo, val seatIndex: Int) : OnClickListener {
        override fun onClick(view: View) {

            if (!ChannelController.get().isMicModeInQueue()) {
                ToastUtils.showToast(cell.context.getString(R.string.lineup_switch_tip, ChannelController.get().micModeOprName))
                UIBus.post(OP.CloseLineUp())
            } else {
                // 清楚排麦
                val nick = if (user.userLite.nickName.length > 4) user.userLite.nickName.substring(0, 4) + "..." else user.userLite.nickName
                var tips: Spanned
                // API 24 and above use the fromHtml overload that takes a flag; older versions use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tips = Html.fromHtml(cell.context.getString(R.string.lineup_remove_user, nick), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    tips = Html.fromHtml(cell.context.getString(R.string.lineup_remove_user, nick))
                }

                // Precondition: the cell must have been created with a BaseActivity context,
                // otherwise this cast throws.
                val activity = cell.context as BaseActivity
                OneMsgTwoBtnDialog(activity)
                        .setSpannedMessage(tips)
                        .setOnOptionSelected { option: String ->
                            when (option) {
                                "OPTION_YES" -> {
                                    // 执行清楚排麦操作
                                    MicLineUpController.get().clearMicInLineUp(seatIndex, user.userLite.uid) {

                                    }
                                }
                            }
                        }
                        .show()
            }
        }

    }

}

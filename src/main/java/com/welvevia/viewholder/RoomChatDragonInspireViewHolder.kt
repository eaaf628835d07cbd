/*
 * Binds a room chat row for a dragon inspire message: it hides the inspire text and animation,
 * shows the inspirer list, and loads fixed banner and icon images. When the message has inf, it
 * builds a text from a sized icon and the inspirer count. An async user lookup fills the caller's
 * name, avatar and HTML title. A coroutine stored in job then batch-fetches the inspirers' user
 * info and writes their names into that text, with the current user's name tinted and placed
 * first.
 */
package com.welvevia.viewholder

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.RoomChatDragonInspireMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RoomChatDragonInspireViewHolder(val view: View): RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    private val tagName = RoomChatDragonInspireViewHolder::class.java.name
    override val containerView: View
        get() = itemView

    override fun onBind(item: RoomChatMsg) {
        itemView.findViewById<TextView>(R.id.tv_inspire).isGone()
        itemView.findViewById<MyLottieAnimationView>(R.id.anim_inspire).isGone()
        itemView.findViewById<TextView>(R.id.tv_inspire_person).show()
        ImageLoader2.loadImage(this.itemView.context, itemView.findViewById(R.id.iv_bg), "sd_app_res/dragon/taskbg/dragon_guwu_banner.png".addHost())
        ImageLoader2.loadImage(this.itemView.context, itemView.findViewById(R.id.iv_sign_icon), "sd_app_res/dragon/inspire/dragon_weideng.png".addHost())
        //设置沾鼓舞喇叭的文案
        val msgT = (item as RoomChatDragonInspireMsg).inf
        // When inf is null, the name, avatar, title and inspirer text are not reset, so they keep
        // whatever an earlier bind set.
        if (msgT != null) {
            val spannableString: SpannableStringBuilder = SpannableStringBuilder()
            spannableString.append(
                SpanHelper.getInstance().createSizedResourceSpan(
                    R.drawable.dragon_icon_guwu2, 0, dpToPxInt(12), dpToPxInt(12)))
            // With three uids in uidList, the text so far is the icon followed by " 3人已鼓舞 | ".
            spannableString.append(" ${msgT.uidList.size}人已鼓舞 | ")
            // The caller views are written only when the lookup returns non-null info; otherwise
            // they also keep earlier values.
            UserInfoStashController.getInstance()
                .getUserInfobyUid(msgT.inspiredUid) { callerInfo ->
                    if (callerInfo != null) {
                        itemView.findViewById<TextView>(R.id.tv_name).text = callerInfo.nickName
                        ImageLoader2.loadImage(itemView.context,itemView.findViewById<RoundedImageView>(R.id.iv_avatar),callerInfo.urlImg.addHost())
                        // The flagged Html.fromHtml overload needs API 24, so older devices use
                        // the single-argument form.
                        itemView.findViewById<TextView>(R.id.tv_title).text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(view.context?.getString(
                            R.string.inspire_dragon_caller_title, msgT.dragonNum.toString()),
                            Html.FROM_HTML_MODE_COMPACT)
                        else
                            Html.fromHtml(view.context?.getString(
                                R.string.inspire_dragon_caller_title, msgT.dragonNum.toString()))
                    }
                }
            job = view.doIOLaunch {
                if(!isActive) return@doIOLaunch
                withMain {
                    // end is fixed at the length of the prefix before any names are added, so the
                    // current user's name is inserted right after " | ", ahead of the appended
                    // names.
                    val end: Int = spannableString.length
                    // isOnlySelf stays true until the first name is written, so only that first
                    // name goes in without a separator.
                    var isOnlySelf=true
                    //在昵称为空表明用户昵称没有过来 就不展示出来 防止空指针
                    val profileInfo: UuRegister.UU_UserInfo? = UserController.getInstance().userInfo
                    val userInfoList = UserInfoStashController.getInstance().suspendBatchGetUserInfoList(msgT.uidList.toList())
                    userInfoList.forEach { userLiteInfo ->
                        //将自己额变色
                        if (profileInfo != null && profileInfo.uid.toInt() == userLiteInfo.uid.toInt() && profileInfo.nickName != null) {
                            var startName: SpannableString? =null
                            if(isOnlySelf){
                                startName = SpannableString(profileInfo!!.nickName)
                                isOnlySelf=false
                            }else{
                                // The own name precedes the names already appended, so its
                                // separator trails it: for list [A, me] the result is "me、A",
                                // while for [me, B] it is "me、B".
                                startName = SpannableString(profileInfo!!.nickName+"、")
                            }
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                            // is not tinted.
                            startName.setSpan(ForegroundColorSpan(ResourceHelper.getColor2(R.color.color_FFC189)), 0, startName.length, 33)
                            spannableString.insert(end, startName)
                        } else if(userLiteInfo.nickName!=null){
                            if(isOnlySelf){
                                isOnlySelf=false
                                spannableString.append(userLiteInfo.nickName)
                            } else {
                                spannableString.append(
                                    ("、"+userLiteInfo.nickName)
                                )
                            }
                        }
                    }
                    withContext(Dispatchers.Main){
                        itemView.findViewById<TextView>(R.id.tv_inspire_person).text = spannableString
                    }
                }
            }
        }
    }
}

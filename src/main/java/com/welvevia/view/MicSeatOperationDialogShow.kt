/*
 * Fills in the seat card for a mic seat's user and then shows it. It puts profile, ID badge,
 * prestige level, guild, like state and gift wall into the dialog's views, and sets each button to
 * close the dialog before it starts a screen or a callback. setMicSeat runs first because the
 * like-status and gift-wall answers arrive later; each compares the uid it captured with
 * getMicSeat() so it does not touch a card that has since been refilled for another seat. Three
 * things choose which buttons appear: whether clickQuitMicCallback is null, whether the seat holds
 * the current user or a robot, and whether that user sits in another room. The given scope is
 * passed on to the gift, chat and room-entry actions.
 */
package com.welvevia.view

import com.welvevia.activity.RoomVipSettingActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.view.roomPage.mic.MicSeatPresenter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.GuildController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.UserIdFormatter
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

suspend fun MicSeatOperationDialog.showMicSeat(micSeat: UuCommon.UU_MicSeat?, micOptions: List<MicSeatPresenter.MicOption>, dismissCallback: (() -> Unit)? = null, clickQuitMicCallback: (() -> Unit)? = null, scope: CoroutineScope) {
  this.updateSweetDateLayout()
  this.setMicSeat(micSeat)
      // If micSeat is null and no user info is loaded, both sides are null and compare equal, so
      // the more button is hidden in that case too.
      if (UserController.getInstance().userInfo?.uid == micSeat?.chnUserInfo?.userLite?.uid) {
        findViewById<ImageView>(R.id.btnRoomMore).isGone()
      } else {
        findViewById<ImageView>(R.id.btnRoomMore).visible()
      }
  micSeat?.chnUserInfo?.userLite?.let {
    // A null response leaves the guild row as it was. A guild id above 0 shows the guild's name,
    // and a userType of 1 adds true as the third argument. Otherwise the row shows a join prompt
    // with false.
    GuildController.getInstance().reqGetUserGuildInfoByUidReq(it.uid) { rsp ->
      if(null != rsp){
        if(rsp.guild.id > 0){
          if(rsp.guild.userType == 1){
            updateGuildInfo(rsp.guild.name, 0, true)
          }else{
            updateGuildInfo(rsp.guild.name, 0)
          }
        }else{
          updateGuildInfo("点击加入", 0, false)
        }
      }
    }
  }

  // An option item closes the dialog, runs dismissCallback and then the option's own action.
  findViewById<GridView>(R.id.gvMicseat).adapter = MicSeatOperationDialog.MicOptionAdapter(getHostContext(), micOptions)
  findViewById<GridView>(R.id.gvMicseat).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
    dismiss()
    dismissCallback?.invoke()
    // An option with a null action only closes the dialog and runs dismissCallback.
    micOptions[position].action?.invoke()
  }

  // This first choice between the quit row and the gift row is applied again further down for the
  // current user's own card.
  if (clickQuitMicCallback==null) {
    findViewById<LinearLayout>(R.id.llQuitMic).isGone()
    findViewById<LinearLayout>(R.id.sengGiftLayout).visible()
  }else{
    findViewById<LinearLayout>(R.id.llQuitMic).visible()
    findViewById<LinearLayout>(R.id.sengGiftLayout).isGone()
    findViewById<TextView>(R.id.tvQuitMic).setOnClickListener (View.OnClickListener {
      dismiss()
      clickQuitMicCallback()
    })
  }

  // With a null seat, only the options grid, the quit/gift rows and show() are set up; every
  // profile binding below is skipped.
  if (micSeat != null) {
    findViewById<TextView>(R.id.persionHomePage).setOnClickListener (View.OnClickListener {
      dismiss()
      PersonalHomePageActivity.start(getHostContext(), micSeat.chnUserInfo.userLite.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
    })
    findViewById<TextView>(R.id.goTomySelfPage).setOnClickListener (View.OnClickListener {
      dismiss()
      // If no user info is loaded, uid 0 is passed to the home page.
      PersonalHomePageActivity.start(getHostContext(), UserController.getInstance().userInfo?.uid ?: 0, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
    })

    findViewById<RoundedImageView>(R.id.ivAvatar).setOnClickListener (View.OnClickListener {
      val userLite = micSeat.chnUserInfo.userLite
      if (userLite != null) {
        dismiss()
        PersonalHomePageActivity.start(getHostContext(), userLite.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
      }
    })

    findViewById<ImageView>(R.id.ivVipIcon).setOnClickListener (View.OnClickListener {
      // The identity (VIP) card icon opens the room VIP page for this user in the current room.
      RoomVipSettingActivity.start(getHostContext(), micSeat.chnUserInfo.userLite.uid, ChannelController.instance().getChannelId())
      dismiss()
    })

    // Tapping an icon toggles its tooltip that shows the experience still needed, and tapping the
    // tooltip hides it; the charm pair below works the same way.
    findViewById<RelativeLayout>(R.id.rl_presitige_icon).setOnClickListener (View.OnClickListener {
      val needPrestigeExp = findViewById<RelativeLayout>(R.id.ll_need_prestige_exp)
      needPrestigeExp.isVisible = !needPrestigeExp.isVisible
    })

    findViewById<RelativeLayout>(R.id.ll_need_prestige_exp).setOnClickListener (View.OnClickListener {//隐藏
      findViewById<RelativeLayout>(R.id.ll_need_prestige_exp).isVisible = false
    } )

    findViewById<RelativeLayout>(R.id.rl_charm_icon).setOnClickListener (View.OnClickListener {
      val needCharmExp = findViewById<RelativeLayout>(R.id.ll_need_charm_exp)
      needCharmExp.isVisible = !needCharmExp.isVisible
    })

    findViewById<RelativeLayout>(R.id.ll_need_charm_exp).setOnClickListener (View.OnClickListener {//隐藏
      findViewById<RelativeLayout>(R.id.ll_need_charm_exp).isVisible = false
    })

    updateVipIcon()

    val userLite = micSeat.chnUserInfo.userLite
    loadRelationInfo(userLite.uid)
    updateGuardView(userLite.uid)
    // A positive shortImId gets the gradient badge with white text, a leading icon and the short
    // ID. Otherwise the plain badge shows the formatted ID in blue with no icon. Both branches
    // keep the badge at wrap_content width and 20dp height.
    if (userLite.shortImId > 0){
      findViewById<TextView>(R.id.tvImid).setBackgroundResource(R.drawable.shape_ffff5288_f7996b_10dp)
      findViewById<TextView>(R.id.tvImid).setPadding(0,0, DensityUtils.dpToPx(12f),0)
      findViewById<TextView>(R.id.tvImid).setTextColor(Color.WHITE)
      var drawableLeft: Drawable = getHostContext().resources.getDrawable(R.drawable.person_icon_lianghao)
      findViewById<TextView>(R.id.tvImid).setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null)
      findViewById<TextView>(R.id.tvImid).compoundDrawablePadding=DensityUtils.dpToPx(7f)
      findViewById<TextView>(R.id.tvImid).text ="ID:${userLite.shortImId}"
      findViewById<TextView>(R.id.tvImid).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
      findViewById<TextView>(R.id.tvImid).layoutParams.height = DensityUtils.dipToPx(findViewById<TextView>(R.id.tvImid).context, 20F)
    }else{
      findViewById<TextView>(R.id.tvImid).setBackgroundResource(R.drawable.shape_bg_uid)
      findViewById<TextView>(R.id.tvImid).setPadding(DensityUtils.dipToPx(findViewById<TextView>(R.id.tvImid).context, 8F), 0, DensityUtils.dipToPx(findViewById<TextView>(R.id.tvImid).context, 8F), 0)
      findViewById<TextView>(R.id.tvImid).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
      findViewById<TextView>(R.id.tvImid).compoundDrawablePadding=DensityUtils.dpToPx(0f)
      findViewById<TextView>(R.id.tvImid).text = "ID:${UserIdFormatter.format(userLite)}"
      findViewById<TextView>(R.id.tvImid).setTextColor(Color.parseColor("#3CC8FF"))
      findViewById<TextView>(R.id.tvImid).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
      findViewById<TextView>(R.id.tvImid).layoutParams.height = DensityUtils.dipToPx(findViewById<TextView>(R.id.tvImid).context, 20F)
    }
    // The level block starts hidden and only appears once exp reaches 1000.
    findViewById<RelativeLayout>(R.id.rl_level_view).isGone()
    // For the current user, exp and level come from UserController's own info, falling back to 0.
    // For anyone else they come from the seat's userLite.
    var exp = if (userLite.uid==(UserController.getInstance().userInfo?.uid ?: 0)) UserController.getInstance().userInfo?.prestigeExp?:0 else userLite.prestigeExp
    var level = if (userLite.uid==(UserController.getInstance().userInfo?.uid ?: 0)) UserController.getInstance().userInfo?.prestigeLevelV2?:0 else userLite.prestigeLevelV2

    // This gives the experience left to the next multiple of 1000. For example, exp 2350 gives
    // 1000 - 350 = 650, and exp 3000 gives 1000. For non-negative exp the result is always between
    // 1 and 1000.
    var result = (1000-exp% 1000)
    if (result>0){
      findViewById<TextView>(R.id.tv_need_prestige_exp).setText(result.toString())
    }
    if (exp>=1000){
      findViewById<RelativeLayout>(R.id.rl_level_view).visible()
      findViewById<ImageView>(R.id.iv_level_top).setImageResource(DisplayUtils.getDrawableResId(MetaDataController.getInstance().getUserLevelTopImageByExp(exp,1,false,false,false),context))
      findViewById<ImageView>(R.id.iv_level_top_number).setImageResource(DisplayUtils.getDrawableResId(MetaDataController.getInstance().getNumberOfExp(exp),context))
      findViewById<TextView>(R.id.tv_level_name).setText(MetaDataController.getInstance().getLevelShowNameByExp(exp,1))

      findViewById<LevelCharmShowView>(R.id.lc_level_second).showLevel(level, exp,1)

      // The one-second delay gives the views time to be laid out so their widths are known. Over
      // 300ms the lottie is then translated by the level name's right edge minus the lottie's own
      // width.
      findViewById<MyLottieAnimationView>(R.id.prestige_lottie).postDelayed(Runnable {
        val prestigeLottie = findViewById<MyLottieAnimationView>(R.id.prestige_lottie)
        var ani = prestigeLottie.animate().translationX((findViewById<TextView>(R.id.tv_level_name).right-prestigeLottie.width).toFloat())
        ani.duration=300L
        ani.start()
      },1000L)
    } else {
      findViewById<RelativeLayout>(R.id.rl_level_view).isGone()
    }
    updateCharmInfo(userLite.uid)
    setUserLabelView(userLite.uid)

    val uid = userLite.uid
    // uid is copied into a val so the menu opens for the user this card was filled for.
    findViewById<ImageView>(R.id.btnRoomMore).setOnClickListener(object : View.OnClickListener{
      override fun onClick(v: View?) {
        this@showMicSeat.showMenuDialog(uid)
        dismiss()
      }
    })
    // The name returned now fills the text straight away. The callback rewrites the text through
    // the same format string with the name it is given.
    findViewById<TextView>(R.id.tvSubNickname).setText(context.getString(R.string.remark_name_pre_tips,
        UserRemarkInfoController.getShouldUseName(userLite.uid, userLite.nickName, 0) { name ->
          findViewById<TextView>(R.id.tvSubNickname).setText(context.getString(R.string.remark_name_pre_tips, name))
        }))
    findViewById<TextView>(R.id.tvNickname).text = userLite.nickName
    // The plate is looked up with a safe call. Tapping it closes the card and opens the same home
    // page as the avatar.
    findViewById<NobleNamePlate>(R.id.nobleNamePlate)?.bindSquarePlate(userLite.uid,false) {
      dismiss()
      PersonalHomePageActivity.start(getHostContext(), uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
    }
    ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.ivAvatar),userLite.urlImg,R.mipmap.default_face)

    // A null or empty signature shows a fixed placeholder text.
    findViewById<TextView>(R.id.tvSign).text = if (TextUtils.isEmpty(userLite.sign)) "这个家伙很懒，什么都没留下" else userLite.sign

    val ageTime = userLite.ageTime
    // The age is written only when it is 18 or more; otherwise tvAge keeps whatever text it
    // already held.
    if (DateZodiacUtil.getAge(ageTime) >= 18) {
      findViewById<TextView>(R.id.tvAge).text = DateZodiacUtil.getAge(ageTime).toString()
    }
    if (DateZodiacUtil.formatAge(ageTime).isNotEmpty()) {
      findViewById<TextView>(R.id.tvXinzuo).text = DateZodiacUtil.formatAge(ageTime)
      findViewById<TextView>(R.id.tvXinzuo).visible()
    } else {
      findViewById<TextView>(R.id.tvXinzuo).isGone()
    }

    // Sex 2 gets the woman icon with isSelected false. Any other value gets the man icon with
    // isSelected true.
    if (userLite.sex==2){
      findViewById<TextView>(R.id.tvAge).setDrawableLeft(R.drawable.card_icon_woman, dpToPxInt(12), dpToPxInt(12))
      findViewById<TextView>(R.id.tvAge).isSelected=false
    }else{
      findViewById<TextView>(R.id.tvAge).setDrawableLeft(R.drawable.card_icon_man, dpToPxInt(12), dpToPxInt(12))
      findViewById<TextView>(R.id.tvAge).isSelected=true
    }


    // On the user's own card, the like, chat and gift buttons and their dividers are hidden. The
    // home page link and the gift row show only when there is no quit callback.
    if (UserController.getInstance().userInfo?.uid == userLite.uid) {
      findViewById<LinearLayout>(R.id.sengGiftLayout).visible()
      findViewById<TextView>(R.id.sendGiftLine).visible()
      findViewById<RelativeLayout>(R.id.likeLayout).isGone()
      findViewById<TextView>(R.id.division1).isGone()
      findViewById<TextView>(R.id.sendIM).isGone()
      if (clickQuitMicCallback == null) {
        findViewById<TextView>(R.id.persionHomePage).visible()
        findViewById<LinearLayout>(R.id.sengGiftLayout).visible()
      } else {
        findViewById<TextView>(R.id.persionHomePage).isGone()
        findViewById<LinearLayout>(R.id.sengGiftLayout).isGone()
      }
      findViewById<TextView>(R.id.division2).isGone()
      findViewById<TextView>(R.id.division3).isGone()
      findViewById<TextView>(R.id.sendGift).isGone()
    } else {
      findViewById<LinearLayout>(R.id.sengGiftLayout).visible()
      findViewById<TextView>(R.id.sendGiftLine).visible()
      // A robot's card keeps only the gift button. Any other user gets like, chat, home page and
      // gift.
      if (ChannelController.getInstance()
              .isRobot(userLite.uid)
      ) {
        findViewById<RelativeLayout>(R.id.likeLayout).isGone()
        findViewById<TextView>(R.id.division1).isGone()
        findViewById<TextView>(R.id.sendIM).isGone()
        findViewById<TextView>(R.id.persionHomePage).isGone()
        findViewById<TextView>(R.id.division2).isGone()
        findViewById<TextView>(R.id.division3).isGone()
        findViewById<TextView>(R.id.sendGift).visible()
      } else {
        findViewById<RelativeLayout>(R.id.likeLayout).visible()
        findViewById<TextView>(R.id.division1).visible()
        findViewById<TextView>(R.id.sendIM).visible()
        findViewById<TextView>(R.id.persionHomePage).visible()
        findViewById<TextView>(R.id.division2).visible()
        findViewById<TextView>(R.id.division3).visible()
        findViewById<TextView>(R.id.sendGift).visible()
        var likeUid = userLite.uid
        // The status values are ignored. The callback only shows the like layout again, and only
        // if the dialog still holds the same seat.
        UserController.getInstance()
            .reqGetLikeStatusReq(userLite.uid) { _, _ ->
              // the dialog may have been reused for another seat meanwhile
              if (likeUid == getMicSeat()?.chnUserInfo?.userLite?.uid) {
                findViewById<RelativeLayout>(R.id.likeLayout).visible()
              }
            }
      }
    }

    findViewById<TextView>(R.id.sendGift).setOnClickListener(
      object: View.OnClickListener{
        override fun onClick(p0: View?) {
          // When a quit callback is given, this button closes the card and runs it instead of
          // opening gifts.
          if (clickQuitMicCallback != null){
            dismiss();
            clickQuitMicCallback()
          } else {
          // Opens the gift panel for the seat's user and closes the card.
          ShowOpenGiftLambda(ShowScope(this@showMicSeat, micSeat), scope).invoke()
        }
      }})

    // The chat opens unless the IM black list holds the user (robots included); the listener
    // closes the card.
    findViewById<TextView>(R.id.sendIM).setOnClickListener(BlacklistChatClickListener(userLite, ShowScope(this, micSeat), scope))

    // The gift-wall entry and its three gift icons start hidden, and only GiftWallDisplay shows
    // them. No wall is requested for robots, so for a robot they stay hidden.
    findViewById<RelativeLayout>(R.id.rl_gift_enter).setOnClickListener(GiftWallClickListener(userLite, ShowScope(this, micSeat), scope))

    findViewById<RelativeLayout>(R.id.rl_gift_enter).setVisibility(View.GONE)
    findViewById<ImageView>(R.id.gift_one).setVisibility(View.GONE)
    findViewById<ImageView>(R.id.gift_two).setVisibility(View.GONE)
    findViewById<ImageView>(R.id.gift_three).setVisibility(View.GONE)
    var giftWallUid = userLite.uid
    if(!ChannelController.getInstance().isRobot(userLite.uid)){
      GiftController.get()
          .getGiftWall(userLite.uid, -1) { rsp -> onMainThread {
            // the answer comes on the socket's thread; the wall (its gifts and how many it lit) is shown on the main
            // one, as GiftWallDisplay shows a seat card's wall, unless the dialog was reused for another seat meanwhile
            if(giftWallUid == getMicSeat()?.chnUserInfo?.userLite?.uid){
              GiftWallDisplay(this, giftWallUid, rsp).invoke()
            }
          } }
    }

    // A positive cid that differs from the current channel means the user is in another room. The
    // button then offers to follow them there, and the options grid is hidden because its actions
    // apply to this room. Otherwise the button sends a gift.
    if(micSeat.cid > 0 && micSeat.cid != ChannelController.getInstance().channelId){
      findViewById<TextView>(R.id.sendGift).text = "跟Ta进房"
      findViewById<GridView>(R.id.gvMicseat).isGone()
      findViewById<TextView>(R.id.sendGift).setDebounceClickListener{
        dismiss()
        // The card is dismissed before the room starts, with the seat passed along so the target
        // cid is known.
        ShowStartRoomLambda(micSeat, ShowScope(this, micSeat), scope).invoke()
      }
    }else{
      findViewById<TextView>(R.id.sendGift).text = "送礼"
      findViewById<TextView>(R.id.sendGift).setDebounceClickListener{
        dismiss()
        ShowOpenGiftLambda(ShowScope(this, micSeat), scope).invoke()
      }
    }
  }
  // The card frame is loaded for any seat that carries a user, whatever the branches above chose.
  micSeat?.chnUserInfo?.userLite?.let {
    loadCardFrame(it.uid)
  }
  // show() runs after all synchronous binding. Guild, like, gift-wall and remark-name answers may
  // still update the views after the card is on screen.
  show()
}

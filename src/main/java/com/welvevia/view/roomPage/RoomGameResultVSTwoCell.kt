/*
 * Shows the two-player result of a room mini game. bindResult takes the per-user results, decides
 * which entry goes on the left and which on the right, and fills each side through updateView with
 * avatar, nickname, result icon and score text. For players other than the current user,
 * updateView asks UserController for the follow relation and attaches a LikeClickListener; a tap
 * calls likeUser, which follows through ChatFollowViewModel and then switches the button with
 * updateFollowButton. Network callbacks go back through onMainThread before touching views. Each
 * method first calls PatchProxy with its own id and skips its body when the returned result is
 * supported.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.room_game_vs_two.view.*

class RoomGameResultVSTwoCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    // Holds the runtime simple class name, for logging.
    var TAG: String = this::class.java.simpleName

    private var unit = ""

    private var hasScore = false


    fun initViews() {
    }

    fun initData() {
    }

    init {
        // Inflation must come first, because the synthetic view properties used by bindResult and
        // updateView look up children of this inflated layout.
        inflate2(R.layout.room_game_vs_two)

        initViews()
        initData()

    }

    fun bindResult(miniGame: Int, list: List<UuCommon.UU_MiniGameResult>, unit: String, result: String) {
        // When PatchProxy reports the call as supported, the whole body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(miniGame, list, unit, result), this, changeQuickRedirect, false, 33625, arrayOf<Class<*>>(Integer.TYPE, List::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        hasScore = true
        // An empty list leaves every view untouched.
        if (list.isNotEmpty()) {
            this.unit = unit
            var winner: UuCommon.UU_MiniGameResult? = null
            var loser: UuCommon.UU_MiniGameResult? = null
            // Inside the loops below, the loop variable result shadows the String parameter; the
            // later result?.takeIf refers to the String again.
            if (containsSelf(list)) {
                // the current user is always shown on the left
                for (result in list) {
                    if (result.userInfo.uid == UserController.getInstance().userInfo?.uid) {
                        winner = result
                    } else {
                        // With more than one other player, each later one overwrites loser, so the
                        // last non-self entry ends up on the right.
                        loser = result
                    }
                }
            } else {
                // For mini game types 1, 4 and 5 the list order decides the sides: list[0] goes
                // left, and list[1] goes right only when the list has two or more entries.
                if (miniGame == 1 || miniGame == 4 || miniGame == 5) {
                    winner = list[0]
                    if (list.size > 1) {
                        loser = list[1]
                    }
                } else {
                    for (result in list) {
                        // An entry with iswin 1 goes left and the rest go right. If several match,
                        // the last one wins; if none matches, winner stays null and the left side
                        // is not updated.
                        if (result.iswin == 1) {
                            winner = result
                        } else {
                            loser = result
                        }
                    }
                }
            }
            // Type 5 hides the per-side result icons and the VS marker.
            if (miniGame == 5) {
                ivLeftResultIcon.isGone()
                ivRightResultIcon.isGone()
                ivVs.isHidden()
            }
            // A null or empty result string leaves gameResult as it was inflated.
            result?.takeIf { it.isNotEmpty() }?.run {
                gameResult.show()
                gameResult?.text = this
            }
            // A null winner or loser makes updateView do nothing for that side.
            updateView(winner, imgLeftUser, tvFollowLeft, tvNickLeft, tvScoreLeft, tvDescLeft, ivLeftResultIcon, miniGame)
            updateView(loser, imgRightUser, tvFollowRight, tvNickRight, tvScoreRight, tvDescRight, ivRightResultIcon, miniGame)
        }
    }

    private fun updateView(result: UuCommon.UU_MiniGameResult?, imgUser: RoundedImageView, tvFollow: TextView, tvNick: TextView, tvScore: TextView, tvDesc: TextView, resultIcon: ImageView, resultType: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(result, imgUser, tvFollow, tvNick, tvScore, tvDesc, resultIcon, resultType), this, changeQuickRedirect, false, 33626, arrayOf(UuCommon.UU_MiniGameResult::class.java, RoundedImageView::class.java, TextView::class.java, TextView::class.java, TextView::class.java, TextView::class.java, ImageView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        result?.run {
            val userInfo = result.userInfo
            ImageLoaderUtils.loadImageWithPlaceholder(imgUser, userInfo.urlImg, R.mipmap.default_face)
            tvNick.text = userInfo.nickName
            // Follow status is fetched only for other players, so the current user's own side
            // never gets a click listener.
            if (userInfo.uid != UserController.getInstance().userInfo?.uid) {
                UserController.getInstance().reqGetLikeStatusReq(userInfo.uid) { map, status ->
                    if (map != null) {
                        if (map[userInfo.uid] != null) {
                            // The like-status callback is posted back to the main thread before it
                            // touches any view.
                            this@RoomGameResultVSTwoCell.onMainThread {
                                val relationType = map[userInfo.uid]
                                // Relation types 1 and 3 count as already liked, and any other
                                // value shows the follow state. If the uid is missing from the
                                // map, the button keeps its layout state.
                                val hasLike = (relationType == 1 || relationType == 3)
                                updateFollowButton(tvFollow, hasLike)
                            }
                        }
                    }
                }
                // The listener is attached before the status reply arrives, so a tap can happen
                // while the button still shows its layout default.
                tvFollow.setOnClickListener(LikeClickListener(userInfo, this@RoomGameResultVSTwoCell, imgUser, tvNick, tvFollow, resultType, resultIcon, tvDesc, tvScore))
            }

            // Sex 2 gets the pink border, and every other value gets blue.
            if (2 == userInfo.sex) {
                imgUser.borderColor = AppHelper.getColor(R.color.red_FF65B2)
            } else {
                imgUser.borderColor = AppHelper.getColor(R.color.blue_4470FE)
            }
            // Types 1 and 4 show the draw icon on both sides regardless of iswin.
            if (resultType == 1 || resultType == 4) {
                resultIcon.setImageResource(R.drawable.room_game_draw)
            } else {
                if (iswin == 1) resultIcon.setImageResource(R.drawable.room_game_victory) else resultIcon.setImageResource(R.drawable.room_game_fail)
            }

            // Both text views are reset on each bind. tvDesc stays hidden, and tvScore reappears
            // only with a non-empty userDesc outside type 5.
            tvDesc.isGone()
            tvScore.isGone()
            if (resultType == 5) {
                // gameResult and llDescRoot are shared by both sides, so the second call (the
                // right side) sets their final colours. For example, a winner with iswin 1
                // followed by a loser with iswin 0 ends on white_e6 text with the grey background.
                llDescRoot.show()
                if (iswin == 1) {
                    gameResult.setTextColor(AppHelper.getColor(R.color.color_FFE269))
                    llDescRoot.setBackgroundResource(R.drawable.shape_blue_7e7eff_18)
                } else {
                    gameResult.setTextColor(AppHelper.getColor(R.color.white_e6))
                    llDescRoot.setBackgroundResource(R.drawable.shape_gay_a0afca_18)
                }
            } else {
                if (userDesc.isNotNullOrEmpty()) {
                    tvScore.show()
                    tvScore.text = userDesc
                }
            }
        }
    }

    // Forwards a tap on the follow button to the owning cell's likeUser, passing the stored user's
    // uid.
    class LikeClickListener(private val info: UuCommon.UU_UserLiteInfo, private val cell: RoomGameResultVSTwoCell, private val imgUser: RoundedImageView, private val tvNick: TextView, private val tvFollow: TextView, private val resultType: Int, private val resultIcon: ImageView, private val tvDesc: TextView, private val tvScore: TextView) : View.OnClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 33637, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            cell.likeUser(tvFollow, info.uid)
        }
    }

    // Only stateCode 0 changes the UI, so a failed follow leaves the button clickable and
    // unchanged.
    private fun likeUser(tvFollow: TextView, uid: Int) {
        if (PatchProxy.proxy(arrayOf(tvFollow, uid), this, changeQuickRedirect, false, 33627, arrayOf(TextView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        ChatFollowViewModel.getInstance().follow(uid, true) { stateCode, businessCode ->
            if (stateCode == 0) {
                onMainThread {
                    // Clearing the listener stops a second follow request after a success.
                    tvFollow.setOnClickListener(null)
                    updateFollowButton(tvFollow, true)
                }
            }
        }
    }

    private fun updateFollowButton(view: TextView, hasLike: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, hasLike), this, changeQuickRedirect, false, 33628, arrayOf(TextView::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The button is made visible in both states, liked and not liked.
        view.visibility = View.VISIBLE
        if (hasLike) {
            view.text = context.getText(R.string.has_like)
            view.setTextColor(AppHelper.getColor(R.color.gay_D4D3DD))
            view.setBackgroundResource(R.drawable.shape_gay_d4d3dd_12)
        } else {
            view.text = context.getText(R.string.follow)
            view.setTextColor(AppHelper.getColor(R.color.blue_7E7EFF))
            view.setBackgroundResource(R.drawable.shape_blue_7e7eff_12)
        }
    }

    // Returns true when any entry's uid equals the current user's uid; with no current user info,
    // the comparison is against null and never matches. As a side effect, it sets hasScore when
    // any score is above zero.
    private fun containsSelf(results: List<UuCommon.UU_MiniGameResult>): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(results), this, changeQuickRedirect, false, 33630, arrayOf<Class<*>>(List::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            // A supported proxy result replaces the computed answer.
            return proxyResult.result as Boolean
        }
        var ret = false
        for (result in results) {
            if (result.userInfo.uid == UserController.getInstance().userInfo?.uid) {
                ret = true
            }
            if (result.score > 0) {
                hasScore = true
            }
        }
        return ret
    }

    // This redirect is passed to every PatchProxy call in the cell; LikeClickListener keeps its
    // own.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Shows the end-of-game result for the logged-in user. showResult reads a grids-game end push,
 * checks whether the user played, and counts it as a victory when their uid is absent from the
 * loser list. showVictoryAndAvatar then sets the victory or fail images and loads the avatar. It
 * also schedules a dismiss after 2000 ms, starts the result animation and calls
 * showBaseGameViewWithoutClose. The layout is inflated in init, so the later findViewById lookups
 * depend on that layout holding these ids.
 */
package com.welvevia.view.game

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.showBaseGameViewWithoutClose
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView

class EndGameResultDialog(mContext: Context): BaseAnalysisDialog(mContext, R.style.NoDim_Dialog) {
    private val context: Context
    /**
     * Log tag taken from the runtime class name.
     */
    private var tag = javaClass.simpleName

    init {
        this.context = mContext

        // Inflated once at construction; every view looked up by id later comes from this layout.
        inflateWithMargin(this@EndGameResultDialog, R.layout.dialog_game_endgameresult, 50f)
    }

    /**
     * A null push does nothing, and a user missing from the game's user list gets no result shown.
     */
    fun showResult(inf: UuPush.UU_GridsGameEndInf?) {
        if (PatchProxy.proxy(arrayOf<Any?>(inf), this, changeQuickRedirect, false, 28809, arrayOf<Class<*>?>(UuPush.UU_GridsGameEndInf::class.java), Void.TYPE).isSupported) {
            return
        }
        if (inf != null) {
            //谁赢了
            val currentUidList = ArrayList<Int>()
            // Collects the uid of every player in this game.
            for (userInf in inf!!.game.userList) {
                currentUidList.add(userInf.uid)
            }

            // Stays false unless the user played; if userInfo or its uid is null, contains(null)
            // on the Int list is false and nothing is shown.
            var victory = false
            //判断自己是否在本局用户列表里
            if (currentUidList.contains(UserController.getInstance().userInfo?.uid)) {
                // Example: players [7, 9] and loserUidList [9]; user 7 gets victory true, user 9
                // gets false.
                victory = if (inf!!.loserUidList.contains(UserController.getInstance().userInfo?.uid!!)) {
                    false
                } else {
                    true
                }
                //可以展示胜利和自己的头像了
                showVictoryAndAvatar(victory, UserController.getInstance().userInfo?.imgUrl)
            }
        }
    }

    /**
     * 胜利和自己的头像展示
     */
    private fun showVictoryAndAvatar(victory: Boolean, avatarUrl: String?) {
        // The Boolean goes into the argument array as a Byte (1 or 0), while the type array
        // declares primitive boolean.
        if (PatchProxy.proxy(arrayOf<Any?>((if (victory) 1 else 0).toByte(), avatarUrl), this, changeQuickRedirect, false, 28810, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tag, "victory : $victory")
        if (victory) {
            this@EndGameResultDialog.findViewById<ImageView>(R.id.ivResult).setImageResource(R.drawable.victory)
            this@EndGameResultDialog.findViewById<ImageView>(R.id.ivAvataroutline).setImageResource(R.drawable.victory_tou)
        } else {
            this@EndGameResultDialog.findViewById<ImageView>(R.id.ivAvataroutline).setImageResource(R.drawable.fail_tou)
            this@EndGameResultDialog.findViewById<ImageView>(R.id.ivResult).setImageResource(R.drawable.fail)
        }
        // Null or empty URL sets the default face at once; a non-null URL, even an empty one, then
        // also goes to the loader with the same default as placeholder.
        if (avatarUrl == null || avatarUrl?.length == 0) {
            (this@EndGameResultDialog.findViewById<View>(R.id.ivAvatar) as RoundedImageView).setImageResource(R.mipmap.default_face)
        }
        if (avatarUrl != null) {
            val avatarView = this@EndGameResultDialog.findViewById<View>(R.id.ivAvatar) as RoundedImageView
            ImageLoaderUtils.loadImageWithPlaceholder(avatarView, avatarUrl, R.mipmap.default_face)
        }

        // Dismisses the dialog 2000 ms later, which matches the 2000 ms total of each animation
        // chain below. Inside the anonymous Action, changeQuickRedirect resolves to this dialog's
        // companion field, under its own hook id 28812.
        Task.create().schedule(2000L, object : Task.Action {
            override fun exec(): Task.Result? {
                val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28812, arrayOfNulls<Class<*>>(0), Task.Result::class.java)
                if (result.isSupported) {
                    return result.result as Task.Result?
                } else {
                    dismiss()
                    return null
                }
            }
        })

        //展示动画
        playResultAnimation()
        // Called after the dismiss is scheduled and the animation is started, with this dialog,
        // its context and the micLayoutGame id from the com.shengdao R class.
        showBaseGameViewWithoutClose(this@EndGameResultDialog, context, com.shengdao.R.id.micLayoutGame)
    }


    /**
     * Starts three independent AnimatorSets at once, so fade and both scales run in parallel. In
     * the first 1000 ms ivResult fades 0 to 1 and grows 0 to 1.05. In the next 1000 ms it settles
     * to 1.0 while alpha holds at 1.
     */
    fun playResultAnimation() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28811, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val alphaiIn = ObjectAnimator.ofFloat(this@EndGameResultDialog.findViewById<View>(R.id.ivResult), "alpha", 0.0f, 1.0f)
        alphaiIn.setDuration(1000)
        // Alpha from 1.0 to 1.0 changes nothing; it keeps the alpha chain at 2000 ms, the same
        // length as the scale chains.
        val alphaiOUT = ObjectAnimator.ofFloat(this@EndGameResultDialog.findViewById<View>(R.id.ivResult), "alpha", 1.0f, 1.0f)
        alphaiOUT.setDuration(1000)
        val animatorxIn = ObjectAnimator.ofFloat(this@EndGameResultDialog.findViewById<View>(R.id.ivResult), "scaleX", 0.0f, 1.05f)
        animatorxIn.setDuration(1000)

        val animatorxOUT = ObjectAnimator.ofFloat(this@EndGameResultDialog.findViewById<View>(R.id.ivResult), "scaleX", 1.05f, 1.0f)
        animatorxOUT.setDuration(1000)

        val animatoryIn = ObjectAnimator.ofFloat(this@EndGameResultDialog.findViewById<View>(R.id.ivResult), "scaleY", 0.0f, 1.05f)
        animatoryIn.setDuration(1000)

        val animatoryOut = ObjectAnimator.ofFloat(this@EndGameResultDialog.findViewById<View>(R.id.ivResult), "scaleY", 1.05f, 1.0f)
        animatoryOut.setDuration(1000)

        val animatorSetx = AnimatorSet()
        animatorSetx.playSequentially(animatorxIn, animatorxOUT)
        animatorSetx.start()

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(alphaiIn, alphaiOUT)
        animatorSet.start()

        val animatorSety = AnimatorSet()
        animatorSety.playSequentially(animatoryIn, animatoryOut)
        animatorSety.start()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

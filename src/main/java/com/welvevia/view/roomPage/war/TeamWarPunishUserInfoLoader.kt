/*
 * Fills the dialog's nickname and avatar for one uid. It asks UserInfoStashController to fetch
 * that user, then, on the main thread through the given scope, reads the cached lite info and
 * shows its name and image with a default avatar drawable. The views are looked up when the
 * callback runs, so the dialog's layout must be in place by then.
 */
package com.welvevia.view.roomPage.war

import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.coroutines.CoroutineScope

class TeamWarPunishUserInfoLoader(private val dialog: TeamWarPunishSelectDialog, private val uid: Int) {

  fun load(scope: CoroutineScope) {
    UserInfoStashController.instance.batchGetUserInfoByUid(intArrayOf(uid).toList()) { result ->
      scope.onMainThread {
        val tvName = dialog.findViewById<TextView>(com.shengdao.R.id.tv_nickname)
        val imgAvatar = dialog.findViewById<RoundedImageView>(com.shengdao.R.id.riv_avatar)
        // If the fetch fails or the cache has no entry for the uid, the views are left unchanged.
        if (result) {
          UserInfoStashController.instance.queryCachedUserLiteInfo(uid)?.let {user ->
            tvName?.text = user.nickName
            ImageLoader2.loadImage(dialog.activity, imgAvatar!!, user.urlImg.addHost(), R.drawable.default_all_user)
          }
        }
      }
    }
  }
}

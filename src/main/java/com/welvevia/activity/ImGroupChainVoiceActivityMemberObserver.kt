/*
 * Reacts to group member list updates by checking the activity's selection against current
 * membership and hiding the loading indicator. In chain mode 2 there are three outcomes. If every
 * selected user has left, it shows a toast and sets the count to 0. If some have left, a coroutine
 * fetches their nicknames, then shows a toast and the edit content. If none have left, it shows
 * the edit content directly. Every call also invokes stopRecordAudio(false).
 */
package com.welvevia.activity

import android.widget.TextView
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.rennonix.UU.model.proto.nano.UuGroup
import kotlinx.coroutines.launch

class ImGroupChainVoiceActivityMemberObserver(private val activity: ImGroupChainVoiceActivity) : Observer<List<UuGroup.UU_GroupMemberInfo>> {
    override fun onChanged(memberList: List<UuGroup.UU_GroupMemberInfo>) {
        handleMemberList(memberList)
    }

    fun handleMemberList(memberList: List<UuGroup.UU_GroupMemberInfo>) {
        if (activity.chainMode == 2 && activity.selectedUids.isNotEmpty()) {
            val memberUids = mutableListOf<Int>()
            memberList.forEach {
                memberUids.add(it.memberUid)
            }
            // Collects the selected uids missing from the member list, compared as Int; for
            // example, selected {5, 9} and members {9, 12} give badUids [5].
            val badUids = mutableListOf<Int>()
            activity.selectedUids.forEach { uid ->
                if (!memberUids.contains(uid.toInt())) {
                    badUids.add(uid.toInt())
                }
            }
            // Equal sizes mean no selected user is still in the group.
            if (badUids.size == activity.selectedUids.size) {
                //所有选中的用户都已不在群内
                hideLoading(activity)
                ToastUtils.Instance.show("_( ﾟДﾟ)ﾉ你还没选择可参与用户呢")
                activity.findViewById<TextView>(R.id.txtNumber).text = 0.toString()
            } else if (badUids.size > 0) {
                //部分选中用户已不在群内，获取其昵称并弹出提示
                activity.coroutineHelper.launch {
                    var userNicknames = ""
                    // Batch fetches the departed users first so the cache lookup below can find
                    // their nicknames; uids still without cached data are left out of the message.
                    UserInfoStashController.instance.suppendBatchGetUserInfoByUid(badUids)
                    badUids.forEach {
                        val cacheData = UserInfoStashController.instance.queryCachedUserLiteInfo(it)
                        cacheData?.let { data ->
                            if (userNicknames.isEmpty()) {
                                userNicknames = data.nickName
                            } else {
                                // Each name is prepended, so badUids [5, 7] produce "nick7,nick5".
                                userNicknames = "${data.nickName},$userNicknames"
                            }
                        }
                    }
                    userNicknames = "${userNicknames}已退群，已选中其他小伙伴~"
                    hideLoading(activity)
                    ToastUtils.Instance.show(userNicknames)
                    activity.showEditContent()
                }
            } else {
                hideLoading(activity)
                activity.showEditContent()
            }
        } else if (activity.chainMode == 1 && memberList.isEmpty()) {
            hideLoading(activity)
            ToastUtils.Instance.show("_( ﾟДﾟ)ﾉ你还没选择可参与用户呢")
        } else {
            hideLoading(activity)
        }

        activity.stopRecordAudio(false)
    }
}

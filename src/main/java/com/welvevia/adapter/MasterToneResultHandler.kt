/*
 * Handles a voice tag reply for one user by showing or hiding tvMastertone on the main thread.
 * When the tone is shown, the tone info is also posted to the FriendSlogViewModel held by the
 * adapter's context, which must be a ViewModelStoreOwner.
 */
package com.welvevia.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.controller.UserController
import com.welvevia.viewmodel.FriendSlogViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * 音色获取结果回调
 */
class MasterToneResultHandler(private val uid: Int, private val adapter: FriendVoiceCardAdapter,
                              private val tvMastertone: TextView) : (UuVoiceCard.UU_GetUserShowVoiceTagRsp?, UuVoiceCard.UU_UserMasterToneInfo?) -> Unit {

    override fun invoke(rsp: UuVoiceCard.UU_GetUserShowVoiceTagRsp?, info: UuVoiceCard.UU_UserMasterToneInfo?) {
        // A null reply leaves the view untouched.
        rsp?.let {
            onMainThread(adapter) {
                // A tone not limited to self is shown to anyone; otherwise it shows only when uid
                // is the logged-in user. An empty tone always hides the view.
                if (!rsp.isSelfVisible && !TextUtils.isEmpty(rsp.masterTone)) {
                    tvMastertone.visible()
                    tvMastertone.text = rsp.masterTone
                    //更新音色info
                    (adapter.mContext as ViewModelStoreOwner).run {
                        ViewModelProvider(this).get(FriendSlogViewModel::class.java)
                    }.apply {
                        // info may be null; postValue delivers it on the main thread later.
                        masterToneInfo.postValue(info)
                    }
                } else {
                    val userInfo = UserController.getInstance().userInfo
                    if (userInfo?.uid == uid && !TextUtils.isEmpty(rsp.masterTone)) {
                        tvMastertone.visible()
                        tvMastertone.text = rsp.masterTone
                        //更新音色info
                        (adapter.mContext as ViewModelStoreOwner).run {
                            ViewModelProvider(this).get(FriendSlogViewModel::class.java)
                        }.apply {
                            masterToneInfo.postValue(info)
                        }
                    } else {
                        tvMastertone.isGone()
                    }
                }
            }
        }
    }
}

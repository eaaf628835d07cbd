/*
 * Lets the user write and publish a notice for one group. The group id arrives as an intent extra,
 * which start puts in and initEvent reads. A text watcher keeps a remaining-characters counter
 * current. Tapping the more button strips spaces from the text, sends it with
 * UuGroupServer.pubGroupNoticeReq, and, if the server returns 0, builds a local notice. It posts
 * that notice on the event bus with the current user's name and avatar, shows a toast and closes
 * the screen.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.model.GroupInfo
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.utils.statusBar.StatusBarUtil
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import kotlinx.android.synthetic.main.activity_imgroupeditnotice.*

class ImGroupEditNoticeActivity : BaseActivity() {
    // Only initEvent sets this, from the intent, so it stays 0 until onCreate has run.
    var groupId = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_imgroupeditnotice)
        // Opens the soft keyboard on the notice field as soon as the screen shows.
        KeyboardUtils.showSoftInput2(etNotice, this)
        initNoticeCounter()
        initEvent()
        initClick()
    }

    private fun initClick() {
        setPreventClickListener(ivBackBase) {
            finish()
        }
    }

    private fun initNoticeCounter() {
        etNotice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Remaining count is 500 minus the current length; for example, 120 characters
                // shows 380.
                only.text = String.format(getString(R.string.im_group_only), 500 - etNotice.text.length)
            }
        })
        // The watcher fires only on edits, so the counter is filled once here for the starting
        // text.
        only.text = String.format(getString(R.string.im_group_only), 500 - etNotice.text.length)
    }

    private fun initEvent() {
        // Falls back to 0 when the caller passed no groupId extra.
        groupId = intent.getIntExtra("groupId", 0)
        setPreventClickListener(ivMoreBase) {
            showLoading(this)
            // Removes every space, so text made only of spaces counts as empty, and the published
            // text has no spaces.
            val content = etNotice.text.toString().replace(" ", "")
            // Loading was already shown above, so this path must hide it before returning.
            if (TextUtils.isEmpty(content)) {
                hideLoading(this)
                return@setPreventClickListener
            }
            // Publish time in seconds is taken at tap time, before the request, and is later
            // narrowed to Int.
            val publishTime = System.currentTimeMillis() / 1000
            doLaunch(this) {
                val rsp = UuGroupServer.pubGroupNoticeReq(groupId, content)
                // Loading is hidden for every response; any non-zero ret ends here with no
                // message.
                hideLoading(this@ImGroupEditNoticeActivity)
                if (rsp.baseRsp.ret == 0) {
                    val notice = UuGroup.UU_GroupNotice()
                    notice.pubTime = publishTime.toInt()
                    notice.content = content
                    notice.groupId = groupId
                    // Uses 0 as the publisher uid when there is no current user.
                    notice.pubUid = UserController.getInstance()?.userInfo?.uid ?: 0
                    // The notice id comes only from the server response, so the local copy matches
                    // the stored notice.
                    notice.noticeId = rsp.noticeId
                    val userInfo = UserController.getInstance().userInfo
                    val groupInfo = GroupInfo(notice, userInfo?.nickName, userInfo?.imgUrl, true)
                    // Lets event bus subscribers show the new notice without another request.
                    EventBusHelper.post(OP.GroupInfoWrapper(groupInfo))
                    ToastUtils.showToast("审核中，通过后将自动发布")
                    finish()
                }
            }

        }
    }

    companion object {
        /**
         * Puts groupId under the same key that initEvent reads.
         */
        fun start(context: Context, groupId: Int) {

            Intent(context, ImGroupEditNoticeActivity::class.java).apply {
                putExtra("groupId", groupId)
            }.also {
                context.startActivity(it)
            }

        }
    }
}

/*
 * Shows the members of one group in a list and lets the user open an invite sheet or leave the
 * screen. The group id arrives as an intent extra and is read in initView. The view model load,
 * the adapter and the invite fragment all use that id. MemberListObserver fills the shared members
 * list and the adapter from view model updates. ItemChildClickListener handles taps inside member
 * rows, and both reach back into this activity through its public fields.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.registerEventbus
import com.welvevia.base.unRegisterEventbus
import com.welvevia.im.group.adapter.ImGroupMemberAdapter
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.viewmodel.ImGroupInfoViewModel
import kotlinx.android.synthetic.main.activity_imgroupmember.*
import org.greenrobot.eventbus.Subscribe

class ImGroupMemberActivity : BaseActivity() {
    /**
     * Read from the intent in initView and 0 when the extra is missing; the observer and the click
     * listener read it.
     */
    var groupId: Int = 0
        private set
    /**
     * The same list instance is given to the decoration, so when MemberListObserver refills it the
     * decoration sees the change without being added again.
     */
    val members = mutableListOf<GroupMemberItem>()
    private lateinit var memberDecoration: ImGroupMemberDecoration
    var memberAdapter: ImGroupMemberAdapter? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventbus()
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_imgroupmember)
        // initView must run before initViewModel because it sets groupId, which the load call
        // uses; both need the views created by setContentView.
        initView()
        initViewModel()
        initClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventbus()
    }

    private fun initClick() {
        tvMoreBase.setPreventClickListener {
            val fragment = ImGroupInviteFragment()
            fragment.mContext = this
            fragment.groupId = groupId
            fragment.show(supportFragmentManager, "ImGroupInviteFragment")
        }
        ivBackBase.setPreventClickListener {
            finish()
        }
    }

    private fun initViewModel() {
        ViewModelProvider(this).get(
            ImGroupInfoViewModel::class.java
        ).apply {
                groupMembers.observe(this@ImGroupMemberActivity, MemberListObserver(this@ImGroupMemberActivity))
                loadGroupMember(groupId, 0)
            }
    }

    private fun initView() {
        groupId = intent.getIntExtra("groupId", 0)
        rvMember.layoutManager = LinearLayoutManager(this)
        memberAdapter = ImGroupMemberAdapter(groupId)
        rvMember.adapter = memberAdapter
        memberDecoration = ImGroupMemberDecoration(members)
        rvMember.addItemDecoration(memberDecoration)
        // Only taps on these two child ids are passed to ItemChildClickListener.
        memberAdapter?.addChildClickViewIds(com.shengdao.R.id.delete)
        memberAdapter?.addChildClickViewIds(com.shengdao.R.id.headImg)

        memberAdapter?.setOnItemChildClickListener(ItemChildClickListener(this))
    }

    /**
     * Any OP.EmptyMarker7 event closes the screen, but only while the activity is registered,
     * between onCreate and onDestroy.
     */
    @Subscribe
    fun inviteSuccess(info: OP.EmptyMarker7) {
        finish()
    }

    companion object {
        fun start(context: Context, groupId: Int) {
            val intent = Intent(context, ImGroupMemberActivity::class.java)
            // This key must match the one read in initView.
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }
}

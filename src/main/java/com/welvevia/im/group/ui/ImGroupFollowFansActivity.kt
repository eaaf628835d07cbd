/*
 * Hosts a two-page pager of invite lists with two text tabs. The group id travels from start
 * through the intent extra into the pager adapter. Tab clicks and page swipes keep the selected
 * tab and the current page in step.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.im.group.adapter.ImGroupFollowFansAdapter
import com.welvevia.utils.setPreventClickListener

/**
 * 邀请进群: the people the user follows (page 1) and the user's fans (page 2), both lists inviting
 * into the group given to [start].
 */
class ImGroupFollowFansActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imgroupfollowfans)
        // Without the extra the id is 0.
        val groupId = intent.getIntExtra("groupId", 0)
        val pager = findViewById<ViewPager>(R.id.vpFollowFans)
        val tabFollow = findViewById<TextView>(R.id.tabFollow)
        val tabFans = findViewById<TextView>(R.id.tabFans)
        // the group id must reach the adapter before the pager builds its pages
        pager.adapter = ImGroupFollowFansAdapter(this, intArrayOf(1, 2)).apply { setGroupId(groupId) }
        findViewById<View>(R.id.ivBackBase).setPreventClickListener { finish() }
        tabFollow.text = "关注"
        tabFans.text = "粉丝"
        // Tabs 0 and 1 map by position to the array entries 1 and 2.
        tabFollow.setPreventClickListener { pager.currentItem = 0 }
        tabFans.setPreventClickListener { pager.currentItem = 1 }
        // The page listener fires only on a change, so the first tab is marked by hand for the
        // opening page 0.
        tabFollow.isSelected = true
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabFollow.isSelected = position == 0
                tabFans.isSelected = position == 1
            }
        })
    }

    companion object {
        /**
         * Puts the id under the same "groupId" key that onCreate reads.
         */
        fun start(context: Context, groupId: Int) {
            val intent = Intent(context, ImGroupFollowFansActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }
}

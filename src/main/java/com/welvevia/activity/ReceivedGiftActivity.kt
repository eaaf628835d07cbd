/*
 * Shows the gift wall of the user whose id arrives in the intent's "uid" extra, as a five-page
 * pager with a matching row of radio tabs. `reset` builds the pager, wires the tabs and pager to
 * follow each other, and picks the title. `tryShowFloatView` then asks a view model, keyed by that
 * uid, to load the wall data.
 */
package com.welvevia.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.view.giftwall.GiftWallPage
import com.welvevia.view.giftwall.GiftWallViewModel
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.activity_received_gift.*

class ReceivedGiftActivity : BaseActivity() {

    companion object

    private var uid = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.activity_received_gift)
        // Read before `reset` and `tryShowFloatView`, since both depend on it; a missing extra
        // gives 0.
        uid = intent.getIntExtra("uid", 0)
        reset()
        tryShowFloatView()
    }

    private fun reset() {
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        vp_gift_wall.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            // Pages are built fresh each time they are instantiated, not cached. Positions 0 to 3
            // pass their own index as the wall type.
            override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
                // The last page uses wall type 100
                val page = when (position) {
                    0 -> GiftWallPage(this@ReceivedGiftActivity, 0, uid)
                    1 -> GiftWallPage(this@ReceivedGiftActivity, 1, uid)
                    2 -> GiftWallPage(this@ReceivedGiftActivity, 2, uid)
                    3 -> GiftWallPage(this@ReceivedGiftActivity, 3, uid)
                    else -> GiftWallPage(this@ReceivedGiftActivity, 100, uid)
                }
                // Each page gets a distinct view id equal to its position.
                page.id = position
                viewGroup.addView(page)
                return page
            }

            override fun destroyItem(viewGroup: ViewGroup, position: Int, `object`: Any) {
                if (`object` is View) viewGroup.removeView(`object`)
            }

            // Five pages match the five tab ids handled by the radio listener and by `checkTab`.
            override fun getCount(): Int = 5
        }
        vp_gift_wall.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe re-checks the matching radio tab, so the tab row follows the visible page.
            override fun onPageSelected(position: Int) {
                checkTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        rg_tabs_gift_wall.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Ids outside the five tabs are ignored.
                when (checkedId) {
                    R.id.normal_tab_gift_wall -> vp_gift_wall.setCurrentItem(0, true)
                    R.id.noble_tab_gift_wall -> vp_gift_wall.setCurrentItem(1, true)
                    R.id.effect_tab_gift_wall -> vp_gift_wall.setCurrentItem(2, true)
                    R.id.team_war_tab_gift_wall -> vp_gift_wall.setCurrentItem(3, true)
                    R.id.special_tab_gift_wall -> vp_gift_wall.setCurrentItem(4, true)
                    else -> {
                    }
                }
            }
        })
        val uid = intent.getIntExtra("uid", 0)
        // If no user info is loaded, the comparison is false and the other-user title with the
        // "nick_name" extra is shown.
        if (uid == UserController.instance.userInfo?.uid) {
            tvTitle.text = getString(R.string.my_gift_title)
        } else {
            tvTitle.text = getString(R.string.other_gift_title, intent.getStringExtra("nick_name"))
        }
        // Runs after the listeners are attached, so checking the first tab also moves the pager to
        // page 0.
        checkTab(0)
    }

    private fun checkTab(index: Int) {
        // Any index above 3 checks the special tab, matching the pager's fallback page.
        when (index) {
            0 -> normal_tab_gift_wall.isChecked = true
            1 -> noble_tab_gift_wall.isChecked = true
            2 -> effect_tab_gift_wall.isChecked = true
            3 -> team_war_tab_gift_wall.isChecked = true
            else -> special_tab_gift_wall.isChecked = true
        }
    }

    fun tryShowFloatView() {
        // The key includes the uid, for example "uid42", so each uid gets its own view model
        // within this activity.
        viewModel = ViewModelProvider(this).get("uid$uid", GiftWallViewModel::class.java)
        viewModel?.requestWallData(uid)
    }

    private var viewModel: GiftWallViewModel? = null
}

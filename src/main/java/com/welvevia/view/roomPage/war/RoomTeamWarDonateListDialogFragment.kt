/*
 * Bottom sheet that pages three team donation lists in a ViewPager2, with a TabLayout kept in sync
 * by a TabLayoutMediator. show() puts the channel id and starting tab into the fragment arguments,
 * which the channelId and currentTab getters read back. onCreateView inflates the binding and then
 * builds everything in setupTabsAndPager: the page list, the adapter, the callback that bolds the
 * selected tab, and the mediator. It then jumps to the stored tab. The binding is only usable
 * between onCreateView and onDestroyView.
 */
package com.welvevia.view.roomPage.war

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevia.R
import com.welvevia.databinding.DialogRoomTeamWarDonateListBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment

/**
 * Bottom sheet with one donation list page per team.
 */
class RoomTeamWarDonateListDialogFragment : BaseBottomSheetDialogFragment() {

    // Read from the fragment arguments that show() sets, so a dialog the framework recreates keeps them
    private val channelId get() = arguments?.getInt("channelId") ?: 0
    private val currentTab get() = arguments?.getInt("currentTab") ?: 0

    companion object {
        /**
         * Creates the dialog with its arguments and shows it on the activity's support
         * FragmentManager under a fixed tag.
         */
        fun show(activity: FragmentActivity,
                 channelId: Int,
                 currentTab: Int) {
            // Out-of-range tabs fall back to the first page
            val validTab = if (currentTab>3||currentTab<0){
                0
            }else{
                currentTab
            }
            RoomTeamWarDonateListDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("channelId", channelId)
                    putInt("currentTab", validTab)
                }
            }.show(
                activity.supportFragmentManager,
                "RoomTeamWarDonateListDialogFragment"
            )
        }
    }

    private var _binding: DialogRoomTeamWarDonateListBinding? = null
    /**
     * Non-null accessor that throws if it is used before onCreateView or after onDestroyView
     * clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set in setupTabsAndPager once the views exist, so it must not be read before onCreateView.
     */
    private lateinit var pagerChangeCallback: ViewPager2.OnPageChangeCallback

    private lateinit var mediator: TabLayoutMediator

    /**
     * Indexed by tab position, so it must have at least as many entries as pages, or the
     * mediator's tabTitles[i] lookup fails.
     */
    val tabTitles = listOf<String>("红队", "紫队", "蓝队")
    /**
     * Filled once in setupTabsAndPager, and the adapter returns these same instances instead of
     * making new ones.
     */
    val pages = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoomBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogRoomTeamWarDonateListBinding.inflate(inflater, container, false)
        // Must come after _binding is assigned, because setup reads the tab and pager views
        // through binding.
        setupTabsAndPager()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to a view hierarchy that
        // has been destroyed.
        _binding = null
    }
    override fun onDestroy() {
        _binding?.viewPager?.unregisterOnPageChangeCallback(pagerChangeCallback)
        super.onDestroy()
    }

    private fun setupTabsAndPager() {
        // When context is null, no pages are added and the adapter reports zero items.
        context?.let {
            pages.add(RoomTeamWarDonateListPage(it, channelId, 1))
            pages.add(RoomTeamWarDonateListPage(it, channelId, 2))
            pages.add(RoomTeamWarDonateListPage(it, channelId, 3))
        }
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(resources.getColor(R.color.transparent)))
        binding.tabLayout.setSelectedTabIndicator(resources.getDrawable(R.drawable.tab_indicator_white_w13h12))
        // Makes the selected tab's text bold and the others normal, which relies on the mediator
        // giving every tab a TextView as its customView.
        pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    // A missing tab returns from the whole callback, so the tabs after it keep
                    // their old typeface.
                    val tab = binding.tabLayout.getTabAt(i) ?: return
                    val textView = tab.customView as TextView
                    if (tab.position == position) {
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        }

        binding.viewPager.apply {
            registerOnPageChangeCallback(pagerChangeCallback)
            // Using this fragment as host places the page fragments in its child FragmentManager,
            // tied to the dialog's lifecycle.
            adapter = object : FragmentStateAdapter(this@RoomTeamWarDonateListDialogFragment) {
                override fun getItemCount(): Int = pages.size

                override fun createFragment(position: Int): Fragment {
                    return pages[position]
                }
            }
        }

        mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
                val textView = TextView(context)
                textView.text = tabTitles[i]
                textView.textSize = 13f
                textView.gravity = Gravity.CENTER
                textView.setTextColor(resources.getColor(R.color.white))
                tab.customView = textView
            }
        // attach() creates one tab for each adapter item and runs the lambda above for each, so
        // the adapter has to be set before this call.
        mediator.attach()
        // Setting smoothScroll to false jumps straight to the page, so currentTab 2 opens the
        // third page without animating through the second.
        binding.viewPager.setCurrentItem(currentTab, false)
    }


    private fun initData() {

    }
}

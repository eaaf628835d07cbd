/*
 * Shows a bottom-sheet dialog with two pages of donation ranking for a PK round, one page for the
 * viewer's own side and one for the opposing side, in a ViewPager2 linked to a tab strip. The
 * companion show() packs a round id and two flags into the arguments, and onCreate reads them
 * back. onCreateView first wires the tabs, the page callback and an adapter over the shared pages
 * list. initPage then fetches battle values, fills pages, refreshes the adapter and jumps to the
 * side chosen by isMineChannel.
 */
package com.welvevia.view.roomPK

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.LayoutAnchorPkDonateRankDialogBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.base.doIOLaunch
import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuBattleServer

class AnchorPKDonateDialog : BaseBottomSheetDialogFragment() {

    private var _binding: LayoutAnchorPkDonateRankDialogBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * window it throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var roundId = 0
    private lateinit var pagerChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var mediator: TabLayoutMediator
    private var isMineChannel = true
    private var isAnchorPK = true
    /**
     * Caps how many response entries are used and gives the last page index when isMineChannel is
     * false (2 - 1 = page 1).
     */
    private val pageCount = 2
    val tabTitles = listOf("我方", "对方")
    /**
     * Filled only by initPage; the adapter reads its size and items directly, so the pager and
     * tabs stay empty until the refresh at the end of initPage.
     */
    val pages = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roundId = it.getInt("roundId", 0)
            isMineChannel = it.getBoolean("isMineChannel", true)
            isAnchorPK = it.getBoolean("isAnchorPK", true)
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogRoomBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutAnchorPkDonateRankDialogBinding.inflate(inflater, container, false)
        setupTabs()
        initPage()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Pixel height is 334 times one dp in pixels, e.g. 334 * 3.0 = 1002 px on a density-3
        // screen.
        val height = (334 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        setSheetHeight(height)
    }

    fun setupTabs() {
        binding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.transparent
                )
            )
        )
        binding.tabLayout.setSelectedTabIndicator(
            resources.getDrawable(R.drawable.tab_indicator_white_w13h12)
        )
        // Makes the selected tab's label bold and the others normal; this relies on every tab
        // having a TextView custom view, which onConfigureTab supplies.
        pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.let {
                    val count = it.tabCount
                    for (i in 0 until count) {
                        val tab = binding.tabLayout.getTabAt(i) ?: break
                        val view = tab.customView as TextView
                        if (tab.position == position) {
                            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }
            }
        }
        binding.vpPkDonate.registerOnPageChangeCallback(pagerChangeCallback)
        // createFragment hands back the Fragment instance already stored in pages at that position
        // rather than building a new one.
        binding.vpPkDonate.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        // attach() creates one tab per adapter item, so tabs appear only after pages is filled and
        // the adapter is notified; position indexes tabTitles, which holds two entries.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.vpPkDonate,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val textView = TextView(context)
                    textView.text = tabTitles[position]
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    textView.gravity = Gravity.CENTER
                    textView.setTextColor(resources.getColor(R.color.white))
                    tab.customView = textView
                }
            })
        mediator.attach()
    }

    fun initPage() {
        // Given to both pages, so a donate tap on either page closes the whole dialog.
        val onDonateItemClick = {
            dismiss()
        }

        doIOLaunch {

            // If the fragment is no longer attached, the launch returns without adding any pages.
            val mContext = context ?: return@doIOLaunch
            val rsp = UuBattleServer.getBattleValueReq(roundId)
            val list = pages

            // On a missing, failed or empty response both pages are built without data, the first
            // flagged as own side (true) and the second as opposing (false).
            if (rsp == null || rsp.baseRsp.ret != 0 || rsp.battleValueList.isEmpty()) {
                list.add(
                    AnchorPKDonatePage(
                        mContext,
                        null,
                        true,
                        isAnchorPK,
                        onDonateItemClick
                    )
                )
                list.add(
                    AnchorPKDonatePage(
                        mContext, null, false, isAnchorPK,
                        onDonateItemClick

                    )
                )
            } else {
                // Only the first two entries are considered, and the own entry is matched by
                // comparing channelId with the current channel.
                val mutableList =
                    rsp.battleValueList.take(pageCount).toMutableList()
                val mySelf =
                    mutableList.find { it.channelId == ChannelController.getInstance().channelId }
                if (mySelf == null) {
                    list.add(
                        AnchorPKDonatePage(
                            mContext, null, true,
                            isAnchorPK,
                            onDonateItemClick

                        )
                    )
                } else {
                    list.add(
                        AnchorPKDonatePage(
                            mContext, mySelf, true,
                            isAnchorPK,
                            onDonateItemClick
                        )
                    )
                    // After removing the own entry, only the opponent's entry remains; if no own
                    // entry matched, lastOrNull takes the second entry, e.g. for [A, B] with
                    // neither ours, the own page is empty and the opposing page shows B.
                    mutableList.remove(mySelf)
                }

                // Only our own channel was returned: the opposing page is shown without data
                val other: UuBattle.UU_BattleValue? =
                    mutableList.lastOrNull()
                list.add(
                    AnchorPKDonatePage(
                        mContext,
                        other,
                        false,
                        isAnchorPK,
                        onDonateItemClick
                    )
                )
            }

            withIO {

                binding.vpPkDonate.adapter?.notifyDataSetChanged()
                // Page 0 is the own side and page 1 (pageCount - 1) is the opposing side; false
                // jumps there without a scroll animation.
                binding.vpPkDonate.setCurrentItem(if (isMineChannel) 0 else pageCount - 1, false)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    override fun onDestroy() {
        _binding?.vpPkDonate?.unregisterOnPageChangeCallback(pagerChangeCallback)
        super.onDestroy()
    }

    companion object {

        private val TAG = AnchorPKDonateDialog::class.simpleName

        fun getTag() = TAG

        /**
         * Stores the arguments under the same keys that onCreate reads, then shows the dialog
         * using the class simple name as its tag.
         */
        fun show(activity: FragmentActivity, roundId: Int, isMineChannel: Boolean, isAnchorPK: Boolean) {
            val dialog = AnchorPKDonateDialog()
            val bundle = Bundle()
            bundle.putInt("roundId", roundId)
            bundle.putBoolean("isMineChannel", isMineChannel)
            bundle.putBoolean("isAnchorPK", isAnchorPK)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, getTag())
        }
    }
}

/*
 * Shows a horizontal tab strip of topic types, linked to a pager, under a collapsing app bar whose
 * scroll fades in a mask layer and a title. onActivityCreated sets things up in a fixed order: it
 * styles the pager and attaches listeners, then creates the view model and tab adapter, starts
 * observers and collection, and finally wires the tab list to the pager. The app bar callback
 * keeps the last seen offset in lastOffset so that repeated reports are skipped.
 */
package com.welvevia.activity.ui.slogtopiclist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.welvevia.R
import com.welvevia.widget.AppBarLayoutStateChangeListener
import com.welvevia.widget.ViewPagerEx

class SlogTopicListFragment : Fragment() {

    private lateinit var viewModel: SlogTopicListViewModel
    private lateinit var slogTopicTabAdapter: SlogTopicTabAdapter

    // Last offset reported by the app bar; repeated offsets are ignored
    var lastOffset = -1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.slog_topic_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ViewPagerEx>(R.id.viewPager).setBackgroundColor(Color.WHITE)
        requireView().findViewById<ViewPagerEx>(R.id.viewPager).clipToOutline = true

        setupListeners()

        // The view model is scoped to the host activity, so other fragments in the same activity
        // get the same instance; activity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!).get(SlogTopicListViewModel::class.java)
        // The adapter must exist before observerViewModel runs, because the topic-types observer
        // pushes every update straight into it.
        slogTopicTabAdapter = SlogTopicTabAdapter(activity!!, viewModel)
        observerViewModel(viewModel)
        // The callback passed to collectFlags ignores both of its arguments, so collection runs
        // only for its effects inside the view model.
        viewModel.launchCollect {
            viewModel.collectFlags { _, _ ->
            }
        }

        setupTopicTabs()
    }

    private fun observerViewModel(viewModel: SlogTopicListViewModel) {
        viewModel.getSlogTopics().observe(this) { }

        // Each new topic-type list replaces the adapter's tab data for as long as this fragment's
        // lifecycle is active.
        viewModel.getTopicTypes().observe(this, Observer {
            slogTopicTabAdapter.setTopicTypes(it)
        })
    }

    /**
     * The cast requires the layout to give topic_tab a LinearLayoutManager; otherwise it throws
     * before the adapter is attached.
     */
    private fun setupTopicTabs() {
        (requireView().findViewById<RecyclerView>(R.id.topic_tab).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.topic_tab).adapter = slogTopicTabAdapter
        (requireView().findViewById<RecyclerView>(R.id.topic_tab).adapter as SlogTopicTabAdapter).linkViewPager(
            requireView().findViewById(
                R.id.viewPager
            )
        )
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.backIcon).setOnClickListener { activity?.finish() }
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {

                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    offset: Int,
                    state: State?
                ) {
                    // Skips work when the app bar reports the same offset again.
                    if (offset == lastOffset) return
                    lastOffset = offset
                    appBarLayout?.let {
                        // The offset runs from 0 when expanded to -totalScrollRange when
                        // collapsed, so the alpha goes from 0 to 1; for example, an offset of -150
                        // with a range of 300 gives 0.5.
                        requireView().findViewById<FrameLayout>(R.id.maskLayout)
                            .alpha =
                            -offset.toFloat() / appBarLayout.totalScrollRange
                        requireView().findViewById<TextView>(R.id.tv_title)
                            .alpha =
                            -offset.toFloat() / appBarLayout.totalScrollRange
                    }
                    // At the two end states, alpha is forced to exactly 1 or 0, which overrides
                    // the ratio computed just above.
                    state?.let {
                        when (it) {
                            State.COLLAPSED -> {
                                requireView().findViewById<FrameLayout>(R.id.maskLayout)
                                    .alpha = 1f
                                requireView().findViewById<TextView>(R.id.tv_title)
                                    .alpha = 1f
                            }
                            State.EXPANDED -> {
                                requireView().findViewById<FrameLayout>(R.id.maskLayout)
                                    .alpha = 0f
                                requireView().findViewById<TextView>(R.id.tv_title)
                                    .alpha = 0f
                            }
                            else -> {
                            }
                        }
                    }

                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments and builds the fragment with no arguments bundle.
         */
        fun newInstance(): SlogTopicListFragment {
            return SlogTopicListFragment()
        }
    }
}

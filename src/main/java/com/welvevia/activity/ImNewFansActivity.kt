/*
 * Shows new fans and recommended users in one RecyclerView list, fed by LiveData from
 * ImTopViewModel. onCreate sets up the header and then initData, which attaches the adapter and
 * observers before starting both loads, so every result finds an adapter ready. After a pause, the
 * next resume fetches the block list and removes blocked recommended users from the adapter.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.adapter.ImNewFansAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ImController
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImTopViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_im_new_fans.*

class ImNewFansActivity : BaseActivity() {
    // The ViewModel is created on first access, which happens in initData.
    private val viewModelDelegate = lazy { ViewModelProvider(this).get(ImTopViewModel::class.java) }
    private val viewModel by viewModelDelegate
    private lateinit var fansAdapter: ImNewFansAdapter
    // Set on every pause, so the block-list filter runs only on a resume that follows a pause, not
    // on the first resume after creation.
    private var pendingReload = false

    var canLoadMore = false
    private var fansType = 4
    private var firstPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.activity_im_new_fans)
        reset()
        initData()
    }

    override fun onPause() {
        super.onPause()
        pendingReload = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            pendingReload = false
            tryShowFloatView()
        }
    }

    // Drops recommended users that are on the block list from the adapter.
    fun tryShowFloatView() {
        // The second callback argument is ignored; a null or empty block list removes nothing.
        ImController.instance.getImBlackList { mBlockList, _ ->
        if (mBlockList != null && mBlockList.isNotEmpty()) {
            val mFollowListCopy = fansAdapter.getItems()
            // Example: recommend items with uids 5 and 7 and block list [7] remove only the uid 7
            // item; fan items are never removed, whatever their uid.
            val mNeedRemovedFollowList = mFollowListCopy.filter {
                it.type == ImNewFansAdapter.getRecommendType() &&
                        mBlockList.contains(it.recommendUserInfo?.uid)
            }
            fansAdapter.removeItems(mNeedRemovedFollowList)
        }
        }
    }

    fun reset() {
        tvTitle.text = "新粉丝"
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        ivBack.setPreventClickListener {
            finish()
        }
        // Only pull-to-refresh is turned off here.
        refreshLayout.setEnableRefresh(false)
    }

    fun initData() {
        fansAdapter = ImNewFansAdapter(this)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView.adapter = fansAdapter
        viewModel.getRecommendUsers().observe(this, Observer {
            fansAdapter.setRecommendUsers(it)
        })
        viewModel.getNewFansUsers().observe(this, fansListObserver)
        viewModel.getNewFansEnd().observe(this, Observer {
            // canLoadMore is read only when a fans list arrives, so an end flag that comes after
            // the list takes effect on the next fans update.
            canLoadMore = !it
            fansType = 10
        })
        viewModel.loadNewFansList(false,fansType)
        viewModel.loadRecommendUserList()
    }

    private val fansListObserver = Observer<List<UuCommon.UU_UserLiteInfo>> {
        if (it.isNullOrEmpty()){
            txtTip.visibility = View.VISIBLE
        }else{
            txtTip.visibility = View.GONE
            txtViewTotal.visibility = View.GONE
        }
        // The first page shows only the first three fans.
        if (firstPage && !it.isNullOrEmpty() && it.size> 3) {
            firstPage = false
            viewModel.getUserLikeMsgs().removeAt(viewModel.getUserLikeMsgs().size - 1)
            fansAdapter.setFansUsers(it.subList(0, 3),canLoadMore)
        } else {
            fansAdapter.setFansUsers(it,canLoadMore)
        }
    }

    companion object {
        /**
         * Passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ImNewFansActivity::class.java))
        }
    }
}

/*
 * Shows a dialog that lists love-date selections, one row per selecting user with avatar, gender,
 * nickname and mic seat, plus a button that publishes that user's choice. When shown, it takes the
 * LoveDateViewModel scoped to the host activity and binds a RecyclerView to an adapter backed by
 * selectList. It then requests the list and observes selectListLiveData. Each accepted response is
 * copied into selectList and sorted by mic seat, then a batch profile fetch fills userInfos and
 * refreshes the rows. Publishing stores the tapped entry in selectedData and marks it published
 * once the server answers OK.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.launch

/**
 * The context must be a BaseActivity, because show, publicLove and onDetachedFromWindow cast
 * hostContext to it and use it as the LifecycleOwner.
 */
class PublicLoveDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val className = javaClass.simpleName
    /**
     * Stays null until show creates it, so the refresh calls in updateView and publicLove do
     * nothing before the first show.
     */
    var adapter: BaseDataAdapter<UuCommon.UU_LoveDateSelectData>? = null
        private set
    val hostContext = mContext
    /**
     * Handed to the adapter in createAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    val selectList = mutableListOf<UuCommon.UU_LoveDateSelectData>()
    /**
     * Profiles for the uids in selectList, filled by updateView and searched by findUserInfo while
     * rows bind.
     */
    private val userInfos = mutableListOf<UuCommon.UU_UserLiteInfo>()
    /**
     * Kept so onDetachedFromWindow can remove the exact instance that show registered.
     */
    var observer: Observer<UuGame.UU_GetLoveDateSelectListRsp>? = null
    /**
     * Entry whose publish button was last tapped; publicLove sets its hasPub once the request
     * succeeds.
     */
    var selectedData: UuCommon.UU_LoveDateSelectData? = null
    init {
        inflateWithMargin(R.layout.room_public_love_dialog, AppHelper.getDimension(R.dimen.hc_one_dp) * 25)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        findViewById<ImageView>(R.id.btnClosed).setOnClickListener {
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Gets the same activity-scoped view model instance that show used, so the observer comes
        // off the LiveData it was added to.
        ViewModelProvider(hostContext as BaseActivity).get(LoveDateViewModel::class.java)?.let { model ->
            observer?.let { model.selectListLiveData.removeObserver(it) }
        }
    }
    override fun show() {
        ViewModelProvider(hostContext as BaseActivity).get(LoveDateViewModel::class.java)?.apply {
            val manager = LinearLayoutManager(hostContext)
            adapter = createAdapter()
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // loadLoveDateSelectList is called before the observer is created and registered
            // within this coroutine.
            viewModelScope.launch {
                loadLoveDateSelectList()
                observer = Observer { rsp ->
                    val oldSize = selectList.size
                    // Nothing to refresh while the list size is unchanged
                    if (oldSize == rsp?.selectList?.size) {
                        return@Observer
                    } else {
                        selectList.clear()
                        rsp?.selectList?.forEach {
                            // Keep a deep copy of each entry
                            val tmp = UuCommon.UU_LoveDateSelectData::class.java.newInstance()
                            MessageNano.mergeFrom(tmp, MessageNano.toByteArray(it))
                            selectList.add(tmp)
                        }
                        // Sorting and the profile fetch run in a new coroutine, so the observer
                        // returns before updateView finishes.
                        viewModelScope.launch {
                            // MicSeatComparator asks MicController for seats during the sort, so
                            // the order reflects mic state at this moment.
                            Collections.sort(
                                selectList,
                                MicSeatComparator()
                            )
                            updateView()
                        }
                    }
                }
                // The observer is tied to the host activity's lifecycle, not the dialog's, which
                // is why onDetachedFromWindow removes it.
                selectListLiveData.observe(hostContext as LifecycleOwner, observer!!)
            }
        }
        super.show()
    }

    private suspend fun updateView() {
        userInfos.apply {
            // Clearing first means rows bound while the fetch runs find no profile; if the fetch
            // returns null the list stays empty and the adapter is not notified.
            clear()
            UserController.instance.batchGetUserInfoByUidReq(collectUserIds().toIntArray())?.let {
                addAll(it)
                adapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Returns one uid per selectList entry in list order, duplicates included; an empty selectList
     * yields an empty array.
     */
    private fun collectUserIds(): MutableList<Int> {
        val result = mutableListOf<Int>()
        selectList.forEach {
            result.add(it.uid)
        }
        return result
    }

    private fun createAdapter(): BaseDataAdapter<UuCommon.UU_LoveDateSelectData> {
        return BaseDataAdapter.AdapterBuilder<UuCommon.UU_LoveDateSelectData>()
            .setData(selectList)
            .setLayout(R.layout.item_public_love_info)
            .onBind { view, data, pos ->
                bindItem(view, data, pos)
            }
            .onItemClick { view, data, pos ->
                // Item clicks do nothing; publishing goes through the tvPublic button
            }
            .build()
    }

    private fun bindItem(
        view: View,
        data: UuCommon.UU_LoveDateSelectData,
        pos: Int
    ) {
        view.tag = pos
        // Null while profiles are not loaded, in which case the whole apply block below is skipped
        // and the row is left unbound.
        val userInfo = findUserInfo(data.uid)

        val imgHead = view.findViewById<RoundedImageView>(R.id.imgHead)
        userInfo?.apply {
            ImageLoaderUtils.loadImageWithPlaceholder(
                imgHead,
                urlImg,
                R.mipmap.default_face
            )
            // Sex 1 and 2 pick the male and female icons; any other value hides the icon.
            when {
                userInfo?.sex == 1 -> {
                    view.findViewById<ImageView>(R.id.ivGender).setImageResource(R.drawable.square_list_man)
                }
                userInfo?.sex == 2 -> {
                    view.findViewById<ImageView>(R.id.ivGender).setImageResource(R.drawable.square_list_girl)
                }
                else -> {
                    view.findViewById<ImageView>(R.id.ivGender).visibility = View.GONE
                }
            }
            view.findViewById<TextView>(R.id.tvNick).text = nickName

            // A positive seat is shown with the mic suffix, so seat 3 gives "3麦"; zero or a
            // negative value shows the off-mic text.
            MicController.get().getMicSeat(uid).let {
                if (it > 0) {
                    view.findViewById<TextView>(R.id.tvMic).text = "${it}麦"
                } else {
                    view.findViewById<TextView>(R.id.tvMic).text = "在麦下"
                }
            }
            view.findViewById<TextView>(R.id.tvPublic).apply {
                setDebounceClickListener {
                    // Acts only for an entry that has a target and is not yet published; it sends
                    // data.uid, the selecting user, not targetUid.
                    if (data.targetUid > 0 && !data.hasPub) {
                        selectedData = data
                        publicLove(data.uid)
                    }
                }
                // No target shows the grey unselected state, a published target the grey published
                // state, and an unpublished target the blue publish button.
                if (data.targetUid > 0) {
                    if (data.hasPub) {
                        setBackgroundResource(R.drawable.shape_gay_f5f5fc_13)
                        setTextColor(ContextCompat.getColor(view.context, R.color.color_A8A2B3))
                        text = "已公布"
                    } else {
                        setBackgroundResource(R.drawable.shape_blue_7e7eff_13)
                        setTextColor(ContextCompat.getColor(view.context, R.color.white))
                        text = "公布"
                    }
                } else {
                    setBackgroundResource(R.drawable.shape_gay_f5f5fc_13)
                    setTextColor(ContextCompat.getColor(view.context, R.color.color_A8A2B3))
                    text = "未选"
                }
            }
        }
    }

    private fun publicLove(uid: Int) {
        val hostActivity = hostContext as BaseActivity
        ViewModelProvider(hostActivity)
            .get(LoveDateViewModel::class.java)?.apply {
                viewModelScope.launch {
                    // The loading indicator covers the request and is hidden before the result is
                    // checked.
                    hostContext.showLoading()
                    val rsp = requestPublicSelect(uid)
                    hostContext.hideLoading()
                    // A null or non-OK response leaves hasPub false, so the button stays active
                    // for another try.
                    if (rsp?.baseRsp?.isOk() == true) {
                        selectedData?.hasPub = true
                        // Rebinding all rows lets bindItem redraw the published entry's button in
                        // its grey state.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
    }

    /**
     * Scans the whole list, so for duplicate uids the last match is returned; null when the uid is
     * absent.
     */
    private fun findUserInfo(uid: Int): UuCommon.UU_UserLiteInfo? {
        var userInfo: UuCommon.UU_UserLiteInfo? = null
        userInfos.forEach {
            if (it.uid == uid) {
                userInfo = it
            }
        }
        return userInfo
    }

    // Sorts by ascending mic seat; users not on a mic go last
    class MicSeatComparator : Comparator<UuCommon.UU_LoveDateSelectData> {
        override fun compare(o1: UuCommon.UU_LoveDateSelectData?, o2: UuCommon.UU_LoveDateSelectData?): Int {
            // Both arguments must be non-null; a null element throws here.
            return compareBySeat(o1!!, o2!!)
        }

        /**
         * Seat 2 against off-mic seat 0: not equal and not both off mic, seat2 is not positive, so
         * it returns -1 and the seated user comes first.
         */
        private fun compareBySeat(o1: UuCommon.UU_LoveDateSelectData, o2: UuCommon.UU_LoveDateSelectData): Int {
            val seat1 = MicController.get().getMicSeat(o1.uid)
            val seat2 = MicController.get().getMicSeat(o2.uid)
            // Returns 0 for equal seats or two off-mic users; otherwise 1, placing o1 after o2,
            // when o2 is on a seat and o1 is on a later seat or off mic, and -1 for the rest. For
            // seats 3 and 1 it gives 1, so seat 1 comes first.
            return if (seat1 == seat2 || (seat1 <= 0 && seat2 <= 0)) 0 else if (seat2 > 0 && ((seat1 > seat2) || seat1 <= 0)) 1 else -1
        }


    }
}

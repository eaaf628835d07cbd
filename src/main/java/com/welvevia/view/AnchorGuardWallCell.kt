/*
 * Shows a user's guard relationships as a card with a title, a count subtitle and a horizontal row
 * of up to three circular guarder avatars. bindUser sets the uid and whether this is the signed-in
 * user viewing their own profile, then loadData starts type-1 and, for self view, type-2 guard
 * list requests. Each request reports its list size through a callback, and loadData chains these
 * callbacks before choosing the subtitle and whether the cell is visible. The type-1 request also
 * fetches guarder profiles to fill the avatar adapter. Tapping the icon opens a Flutter page keyed
 * by the same uid and self flag.
 */
package com.welvevia.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elroro.FlutterPage
import com.dorratro.base.extensions.hide
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.AnchorGuardWallCellBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.UserLabelChecker
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuAnchorGuardServer

/**
 * Only the two-argument constructor exists, so the cell is built from XML or with an explicit
 * AttributeSet.
 */
class AnchorGuardWallCell : FrameLayout {

    private val viewBindingDelegate =
        ViewBindingDelegate<AnchorGuardWallCellBinding>({
            AnchorGuardWallCellBinding.inflate(
                LayoutInflaterProvider.from(it),
                this,
                true
            )
        })
    private val viewBinding by viewBindingDelegate
    /**
     * Created in initRecyclerView; stays null until then, so later setList calls use a safe call.
     */
    private var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Captured from the View's context at construction and used for the layout manager.
     */
    var mContext: Context = context

    /**
     * Kept for the click handler, which reads it when the icon is tapped.
     */
    var mUid = 0
    var isMeSight = false

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        // Reading the binding inflates anchor_guard_wall_cell into this cell (once).
        viewBinding.root

        // Must run after the binding exists, because it writes to rvAnchorGuard.
        initRecyclerView()

        initIconClick()
    }

    fun bindUser(uid: Int, fromMyTab: Boolean = false) {
        // When the channel flag is set, the cell is hidden and no requests are sent.
        if (MetaDataController.getInstance().isHideChannel) {
            this.hide()
            return
        }
        this.mUid = uid

        // True only when opened from the user's own tab and the signed-in uid equals uid; with no
        // signed-in user it is false.
        isMeSight = (fromMyTab && (UserController.getInstance().userInfo?.uid == uid))
        loadData(uid)
    }

    private fun initRecyclerView() {
        // Each item is an image URL; the host is prefixed and the image is cropped to a circle.
        adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.gift_wall_item) {
            override fun convert(holder: BaseViewHolder, item: String) {
                ImageLoader.with(context)
                    .loadDrawable(item.addHost())
                    .placeholder(R.drawable.default_img_roomcover)
                    .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .into(holder.getView<ImageView>(com.shengdao.R.id.img))
            }
        }

        viewBinding.rvAnchorGuard.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvAnchorGuard.adapter = adapter
    }

    private fun initIconClick() {
        viewBinding.guardSubmarineIcon.setPreventClickListener {
            // The event is posted before the page opens, on every non-prevented tap.
            EventBusHelper.post(OP.ReservedEventNine())
            FlutterBoostHelper.openPage(
                context, FlutterPage.AnchorGuardListPage, mutableMapOf<String, Any>().also {
                    it["uid"] = mUid
                    // Passes the self flag under the key "fromMytab", so the page sees the same
                    // view mode as the cell.
                    it["fromMytab"] = isMeSight
                }
            )
        }
    }

    private fun loadData(uid: Int) {
        // 种类限制：
        // 1 想看守护我的
        // 2 我想看守护的
        if (isMeSight) {
            // The type-2 request starts only after the type-1 count arrives, so both counts are
            // known inside the inner callback.
            setMyGuarderInfo(uid) { myGuarderCount ->
                setMeGuardInfo(uid) { meGuardCount ->
                    if (myGuarderCount > 0 && meGuardCount > 0) {
                        setGuardText(myGuarderCount, meGuardCount, isMeSight, false)
                        show(this)
                    } else {
                        // The anchor-label check runs only when at least one count is zero. For
                        // example, with counts 0 and 0 and an anchor label, the cell still shows
                        // with subtitle "守护我 0".
                        doLaunch {
                            val isAnchor =
                                UserLabelChecker.hasLabelTemplate(uid, isMeSight)
                            withIO {
                                if (isAnchor
                                    || myGuarderCount > 0 || meGuardCount > 0
                                ) {
                                    setGuardText(
                                        myGuarderCount,
                                        meGuardCount,
                                        isMeSight,
                                        isAnchor
                                    )
                                    show(this@AnchorGuardWallCell)
                                } else {
                                    this@AnchorGuardWallCell.hide()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // For another user only the type-1 count matters. For example, 4 guarders gives "守护TA
            // 4", and 0 guarders hides the cell.
            setMyGuarderInfo(uid) { myGuarderCount ->
                if (myGuarderCount > 0) {
                    setGuardText(myGuarderCount, 0, isMeSight)
                    show(this)
                } else {
                    this@AnchorGuardWallCell.hide()
                }
            }
        }
    }

    private fun setMyGuarderInfo(uid: Int, callback: (Int) -> Unit) {
        doLaunch {
            // The number of guarder avatars fetched and shown.
            val showNum = 3
            val rsp = UuAnchorGuardServer.getAnchorGuardInfoListReq(1, intArrayOf(uid))
            val myGuarderList = rsp.anchorGuardInfoList
            // The count is passed to the callback before the result code is checked, so the caller
            // receives the list size as returned.
            withIO { callback(myGuarderList.size) }

            if (rsp.baseRsp.ret != 0) return@doLaunch
            if (myGuarderList.isEmpty()) return@doLaunch

            // Keeps the first three guarder uids in list order; for example, 5 guarders yields 3
            // avatar lookups.
            val uids = myGuarderList.map { it.guarderUid }.take(showNum).toIntArray()
            val batchRsp = UuAccountServer.batchGetUserInfoByUidV2Req(uids, false, 0)
            val batchList = batchRsp.userLiteInfoList
            // If the profile lookup fails or returns nothing, the adapter keeps its previous list.
            if (batchRsp.baseRsp.ret != 0 || batchList.isEmpty()) return@doLaunch

            val imgList =
                batchList.map { it.urlImg }.toList()
            // The list holds one URL per returned profile, which may be fewer than the uids
            // requested.
            withIO { adapter?.setList(imgList) }
        }
    }

    private fun setMeGuardInfo(uid: Int, callback: (Int) -> Unit) {
        doLaunch {
            val rsp = UuAnchorGuardServer.getAnchorGuardInfoListReq(2, intArrayOf(uid))
            withIO { callback(rsp.anchorGuardInfoList.size) }
        }
    }

    /**
     * In self view the branches run in order. For example, counts 2 and 0 without an anchor label
     * give "守护我 2", and counts 0 and 3 give "正在守护 3".
     */
    @SuppressLint("SetTextI18n")
    private fun setGuardText(
        myGuarderCount: Int = 0,
        meGuardCount: Int = 0,
        isSelf: Boolean,
        isAnchor: Boolean = false
    ) {
        viewBinding.tvSubtitle.text = if (isSelf) {
            if (myGuarderCount > 0 && meGuardCount > 0) {
                "守护我 $myGuarderCount | 正在守护 $meGuardCount"
            } else if (isAnchor) {
                // For an anchor, the "守护我" part is shown even when its count is zero.
                if (meGuardCount > 0) {
                    "守护我 $myGuarderCount | 正在守护 $meGuardCount"
                } else {
                    "守护我 $myGuarderCount"
                }
            } else if (myGuarderCount > 0) {
                "守护我 $myGuarderCount"
            } else if (meGuardCount > 0) {
                "正在守护 $meGuardCount"
            } else {
                ""
            }
        } else {
            "守护TA $myGuarderCount"
        }

        // The title depends only on the self flag, not on the counts.
        viewBinding.tvTitle.text = if (isSelf) {
            "我的守护"
        } else {
            "守护"
        }
    }
}

/*
 * Shows a circle's owner avatar and up to three member avatars in an inflated layout, looking
 * child views up through a per-id cache. setData fetches user info for every master id, shows the
 * owner group with the owner's image, then fills the avatar slots from the other masters or tops
 * them up from the circle member list request. refreshActiveAvatars fills the slots straight from
 * that member list. Both paths end in bindAvatars, which is run through onMainThread after the
 * user info arrives.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

class CircleDetailUsersCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var memberNum: Long = -1L

    private val tag = "CircleDetailUsersCell"
    /**
     * Created on the first findView call and keyed by view id, so repeated lookups skip
     * findViewById.
     */
    private var views: SparseArray<View>? = null

    init {
        inflate2(this, R.layout.circle_detail_user_layout)
    }

    /**
     * Loads the image URLs of the first three users into the three slots in order and hides the
     * slots left over; a null or empty list returns at once and leaves every slot as it was.
     */
    private fun bindAvatars(list: List<UuCommon.UU_UserLiteInfo>?) {
        if (list == null || list.isEmpty()) return

        val iconStrings = ArrayList<String?>()
        val imageViewList: MutableList<RoundedImageView> = mutableListOf(findView(R.id.u_img1) as RoundedImageView, findView(R.id.u_img2) as RoundedImageView, findView(R.id.u_img3) as RoundedImageView)

        list.forEach {
            iconStrings.add(it.urlImg)
        }
        iconStrings.forEachIndexed { index, s ->
            if (index < imageViewList.size) {
                ImageLoaderUtils.loadImage(imageViewList[index], s)
                imageViewList[index].visible()
            } else {
                // Returning from the lambda only skips this index, so users past the third are
                // ignored.
                return@forEachIndexed
            }
        }

        /**
         * 差的数量全部gone
         */
        for (i in imageViewList.size - iconStrings.size downTo 1) {
            // With one icon, i runs 2 then 1, hiding slots 1 and 2; with three or more icons the
            // range is empty and nothing is hidden.
            imageViewList[imageViewList.size - i].isGone()
        }
    }

    // Looks up a child view once and caches it by id
    fun findView(resId: Int): View? {
        if (this.views == null) {
            this.views = SparseArray<View>()
        }
        val sv = this.views!!
        var view = sv[resId]
        if (view == null) {
            view = this.findViewById(resId)
            sv.put(resId, view)
        }
        return view
    }

    /**
     * Role 1 in the map marks the owner, who is shown apart and kept out of the avatar slots.
     */
    private suspend fun CoroutineScope.setData(circleMasterMap: Map<Int, Int>, circleId: Int) {
        val userids = mutableListOf<Int>()

        var owerId = 0


        for ((uid, role) in circleMasterMap) {
            userids.add(uid)
        }
        // Fetched first so that queryCachedUserLiteInfo below can find the owner in the cache.
        UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(userids)
        for ((uid, role) in circleMasterMap) {
            if (role == 1) {
                owerId = uid
                userids.remove(uid)
                val ownerInfo: Group = findView(R.id.ownerGroup) as Group

                ownerInfo.visible()
                val cachedUserLiteInfo =
                        UserInfoStashController.getInstance().queryCachedUserLiteInfo(uid)
                cachedUserLiteInfo?.let {
                    ImageLoaderUtils.loadImage(findView(R.id.imgCircleOwner) as RoundedImageView, cachedUserLiteInfo.urlImg)
                }
            }
        }
        // With three or more non-owner masters, only masters fill the slots.
        if (userids.size >= 3) {
            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(userids) {
                onMainThread {
                    it?.let { bindAvatars(it) }
                }
            }
        } else {
            // Tops the ids up to three from the member list, skipping duplicates and the owner;
            // for example, one master plus a reply of [owner, 7, 8] gives [master, 7, 8].
            var response = UuBbsServer.getCircleMemberListReq(circleId, 0, 3, 2)
            // A nonzero ret binds no avatars.
            if (response.baseRsp.ret == 0) {
                var resultids = response.uidList

                resultids.forEachIndexed { index, i ->
                    if (userids.size < 3 && !userids.contains(i) &&
                            i != owerId) {
                        userids.add(i)
                    }
                }
                UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(userids) {
                    onMainThread {
                        it?.let { bindAvatars(it) }
                    }
                }
            }
        }
    }
    /**
     * Binds whatever ids the member list returns, with no owner filtering.
     */
    private suspend fun CoroutineScope.refreshActiveAvatars(circleId: Int) {
        var response = UuBbsServer.getCircleMemberListReq(circleId, 0, 3, 2)
        if (response.baseRsp.ret == 0) {
            var resultids = response.uidList
            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(resultids.toList()) {
                onMainThread {
                    it?.let { bindAvatars(it) }
                }
            }
        }
    }
}

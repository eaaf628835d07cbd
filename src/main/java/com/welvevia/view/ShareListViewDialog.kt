/*
 * A bottom-anchored, full-width dialog that hands its share payloads to the ShareListView in its
 * layout. Every payload is optional and defaults to an empty string or null, so callers pass only
 * the kind they share. When the view reports completion through the lambda given to sendShare, the
 * dialog cancels itself.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.view.share.ShareListView

class ShareListViewDialog(activity: BaseActivity,
                          private val shareMsgContent:String="",
                          private val slogShareInfo: ImMsgSlogShare? =null,
                          private val h5ShareInfo:ImMsgH5Share? =null,
                          private val circleInfo: ImMsgShareCircle?=null,
                          private val topic: ImMsgShareTopic?=null,
                          private val imageShareInfo: ImMsgImg?=null): CommonDialog(activity as DialogHost) {

    override fun getAnimationStyle() = 22

    override fun onDialogCreated() {
        // If the view is not found, the safe call skips sendShare, so nothing is sent and the
        // dialog stays open.
        findViewById<ShareListView>(com.shengdao.R.id.shareListView)?.sendShare(shareMsgContent,slogShareInfo, h5ShareInfo,circleInfo,topic,imageShareInfo){
            cancelDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_listview
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}

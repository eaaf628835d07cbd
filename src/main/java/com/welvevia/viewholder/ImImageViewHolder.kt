/*
 * Renders an image chat message in a list row and handles taps on it. onBind stores the message in
 * the image view's tag, clears the failure flag, and either loads the picture or shows the banned
 * placeholder. loadImage first shows a 90dp loading placeholder; the Glide listener then restores
 * the default size, or switches to a failure placeholder and sets loadFailed. A tap reads the tag
 * back and either reloads after a failure, or runs onImgClick, which may open the full-screen
 * viewer through goBigImage and, for state 2 messages, asks the server whether the image is still
 * valid and saves a banned flag locally.
 */
package com.welvevia.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welvevia.R
import com.welvevia.activity.PictureViewActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.IMPictureBean
import com.welvevia.controller.ImController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgImg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isLocalImage
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.GroupChatMsgViewModel
import com.welvevia.viewmodel.NewChatViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hcservice.server.UuGroupServer
import kotlinx.coroutines.delay

class ImImageViewHolder(view: View) : ImUserViewHolder(view) {
    private val imgView = itemView.findViewById<ImageView>(com.shengdao.R.id.imgMsg)
    private val imgInfo = itemView.findViewById<ImageView>(R.id.imgInfo)
    private val imgTips = itemView.findViewById<TextView>(com.shengdao.R.id.tvTips)
    private val spaceView: View? = itemView.findViewById(R.id.space)
    /**
     * Captured at construction, before showPlaceholder shrinks the view to 90dp, so
     * onResourceReady can put back the size from the layout.
     */
    private val defaultWidth = imgView.layoutParams.width
    private val defaultHeight = imgView.layoutParams.height
    /**
     * Per-row flag that the click listener reads; onBind resets it because holders are reused for
     * other messages.
     */
    private var loadFailed = false

    /**
     * Activity-scoped, so the holder shares the chat screen's view model; the row's context must
     * be a BaseActivity, or the cast throws on first use.
     */
    private val mNewChatViewModel: NewChatViewModel by lazy {
        ViewModelProvider(view.context as BaseActivity)[NewChatViewModel::class.java]
    }
    private val mGroupChatViewModel: GroupChatMsgViewModel by lazy {
        ViewModelProvider(view.context as BaseActivity)[GroupChatMsgViewModel::class.java]
    }

    init {
        imgView.setDebounceClickListener {
            // The tag is set in onBind, so a tap assumes the row has been bound to a message.
            val msg = imgView.tag as ImMsg
            // after a failed load a tap retries the load instead of opening the image
            if(loadFailed){
                val msgImg = msg.content as ImMsgImg
                loadImage(msgImg)
            } else {
                onImgClick(msg)
            }
        }
    }

    private fun onImgClick(item: ImMsg) {
        val isSelf = isSelfUid(item.fromUid)
        val imMsgText = item.content as ImMsgImg
        // The sender always gets the viewer, while other users only get it when the image is not
        // flagged invalid.
        if (isSelf) goBigImage(item)
        else if (!imMsgText.invalid) {
            goBigImage(item)
        }

        if (imMsgText.invalid) {
            ToastUtils.showToast(R.string.img_ban)
        } else if (item.state == 2) {
            // ask the server whether the image is still valid and mark it banned if not
            var checkId = if (isSelf) item.toUid else item.fromUid
            if (item.chatType == "IM_MSG_TYPE_SINGLE_CHAT") {
                doLaunch(imgView) {
                    delay(200)
                    ImController.getInstance().checkImgMsgValid(checkId, item.seq) { rsp ->
                        if(rsp.baseRsp.ret == 0 && !rsp.valid){
                            // The flag is set on the in-memory content first, so the IMUserMsg
                            // saved below carries the banned state and later binds show the
                            // placeholder.
                            imMsgText.invalid = true
                            showPlaceholder(R.drawable.im_photo_loading_fail, R.string.img_ban)
                            onSubThread(this){
                                AppDatabaseManager.getDatabase().getImUserMsgDao().insert(IMUserMsg(checkId, imMsgText.type(), item))
                            }
                        }
                    }
                }
            } else if (item.chatType == "IM_MSG_TYPE_GROUP_CHAT") {
                // In group chats toUid holds the group id, which the group check takes instead of
                // a user id.
                val gid = item.toUid
                doLaunch(imgView) {
                    delay(200)
                    val rsp = UuGroupServer.checkGroupImgMsgValidReq(gid, item.seq)
                    if(rsp.baseRsp.ret == 0 && !rsp.valid){
                        imMsgText.invalid = true
                        showPlaceholder(R.drawable.im_photo_loading_fail, R.string.img_ban)
                        onSubThread(this){
                            AppDatabaseManager.getDatabase().getImGroupMsgDao().insert(IMGroupMsg(imMsgText.type(), item))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the loading, failure and banned states: it shows the icon and text, shrinks the
     * image to a 90dp square and clears the picture over a rounded background.
     */
    private fun showPlaceholder(@DrawableRes resId: Int, @StringRes tipsRes: Int) {
        isShown(imgInfo)
        isShown(imgTips)
        imgInfo.setImageResource(resId)
        imgTips.setText(tipsRes)

        val size = dpToPxInt(90)
        val params = imgView.layoutParams
        params.width = size
        params.height = size
        imgView.layoutParams = params
        imgView.setImageResource(com.welvevia.R.color.transparent)
        imgView.setBackgroundResource(com.welvevia.R.drawable.shape_f5f5fc_5)
    }

    private fun goBigImage(item: ImMsg) {
        val msgImg = item.content as ImMsgImg
        // item.time is taken as epoch seconds; integer division gives whole days of age, so a
        // message 259200 s old is 3 days, and 3.9 days also gives 3.
        val day = (System.currentTimeMillis()/1000 - item.time)/3600/24
        val url = msgImg.getRealUrl()
        LogUtil2.logInfo(msgImg.toString())
        LogUtil2.logInfo(url)
        // Remote images older than the configured limit are refused with a toast, while local
        // files open at any age.
        if (day < TtConfig.getWideLimit() || isLocalImage(url)) {
            // The image list comes from a view-model query, so it runs off the main thread, and
            // only the Activity launch goes back to the main thread.
            onSubThread(this) {
                var mUid = if (isSelfUid(item.fromUid)) item.toUid else item.fromUid
                if (item.chatType == "IM_MSG_TYPE_GROUP_CHAT") {
                    mUid = item.toUid
                }
                val list: List<IMPictureBean>? = if (item.chatType == "IM_MSG_TYPE_SINGLE_CHAT") {
                    mNewChatViewModel.getAllImages(mUid)
                } else {
                    mGroupChatViewModel.getAllImages(mUid)
                }

                // position of this message's image within the chat's image list
                var index = 0
                // A null or empty list opens nothing, so the tap has no visible effect.
                if (!list.isNullOrEmpty()) {
                    for (bean in list) {
                        // index counts the beans ahead of the first match; if none match, it ends
                        // equal to the list size.
                        if (bean.width.toLong() == item.time.toLong()) break
                        if(item.state == 2){
                            if(bean.width == item.seq)break
                        } else if(bean.url == (item.content as ImMsgImg).getRealUrl()) {
                            break
                        }
                        index++
                    }

                    // Copied into an ArrayList because startWithList takes that type for the
                    // viewer.
                    val listBean = list.toList()

                    onMainThread(this@ImImageViewHolder){
                        // The viewer uses 1 for single chats and 2 for anything else, groups
                        // included.
                        val chatType = if (item.chatType == "IM_MSG_TYPE_SINGLE_CHAT") 1 else 2
                        PictureViewActivity.startWithList(
                                itemView.context,
                                !isSelfUid(item.fromUid),
                                chatType,
                                ArrayList(listBean),
                                index,
                                item.toUid)
                    }
                }
            }
        }else {
            // Shown when a remote image is older than the configured day limit.
            ToastUtils.showToast("\u56fe\u7247\u4fdd\u8d28\u671f\u53ea\u670915\u5929\u54e6")
        }
    }

    override fun onBind(item: ImMsg) {
        super.onBind(item)
        imgView.tag = item
        loadFailed = false
        val isSelf = isSelfUid(item.fromUid)
        val msgImg = item.content as ImMsgImg
        // The sender's own images are always loaded, even when flagged invalid, and markSendFailed
        // is then called on the row.
        if (isSelf) {
            loadImage(msgImg)
            if (msgImg.invalid) markSendFailed()
        } else if (msgImg.invalid) {
            showPlaceholder(R.drawable.im_photo_loading_fail, R.string.img_ban)
        } else {
            loadImage(msgImg)
        }
    }

    private fun loadImage(msgImg: ImMsgImg){
        // The URL comes from getRealUrl(true), while goBigImage uses getRealUrl() to compare and
        // open images.
        val url = msgImg.getRealUrl(true)
        spaceView?.let { isShown(it) }
        // Every load starts from the placeholder, so a reused row never briefly shows the previous
        // message's picture at full size.
        showPlaceholder(R.drawable.im_photo_loading, R.string.loading)
        ImageLoader.with(imgView).loadDrawable(url)
            .placeholder(R.drawable.im_photo_loading_fail)
            .override(msgImg.w, msgImg.h)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the icon and text and clears the background that showPlaceholder set.
                    hideTips()
                    loadFailed = false
                    val params = imgView.layoutParams
                    params.width = defaultWidth
                    params.height = defaultHeight
                    imgView.layoutParams = params
                    spaceView?.let { isGone(it) }
                    // Returning false lets Glide put the drawable into imgView as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadFailed = true
                    showPlaceholder(R.drawable.im_photo_loading_fail, R.string.loading_fail)
                    // Returning true tells Glide the failure is handled, so the placeholder above
                    // stays and the tap listener can retry the load.
                    return true
                }
            })
            .into(imgView)
    }

    /**
     * Only used after a successful load; the view size is restored separately by the caller.
     */
    private fun hideTips(){
        isGone(imgInfo)
        isGone(imgTips)
        imgView.setBackgroundResource(com.welvevia.R.color.transparent)
    }
}

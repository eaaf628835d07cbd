/*
 * Shows one or more chat pictures full screen in a swipeable pager, with buttons to report or save
 * the picture on the current page. Callers pass either a single URL with its message sequence and
 * publisher uid, or a list of IMPictureBean with a start position; both are normalised into
 * imgList, whose width and height fields carry the sequence and publisher uid. The activity fields
 * imgUrl, msgSeq, pubUid and isReport always mirror the current page, and the report and save
 * handlers read them. The nested adapter builds each page, shows a placeholder for unselected
 * pictures, and asks the server whether a picture message is still valid.
 */
package com.welvevia.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.bean.IMPictureBean
import com.welvevia.controller.ImController
import com.welvevia.controller.MediaController
import com.welvevia.controller.UserController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.isLocalImage
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.PhotoViewPager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import permissions.dispatcher.PermissionUtils
import java.io.File
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class PictureViewActivity : BaseActivity() {
    /**
     * Read first from the intent, then recomputed on each page selection; when false the report
     * button is hidden.
     */
    var isReport = false
    var pubUid = 0
    /**
     * Message sequence of the current picture, taken from IMPictureBean.width; -1 when unknown.
     */
    var msgSeq = -1
    /**
     * 1 routes the validity check through ImController and 2 through UuGroupServer; any other
     * value skips the check.
     */
    var pageType = 0
        private set
    private var position = 0
    var imgUrl = ""
    var imgList = arrayListOf<IMPictureBean>()
        private set
    /**
     * Stays 0 for pictures opened through start, which always writes 0 for this extra.
     */
    val groupId by lazy { intent.getIntExtra("keyGroupId", 0) }
    lateinit var adapter: PictureViewAdapter

    companion object{
        /**
         * Opens the viewer for one picture; context must be an Activity, because it is cast to one
         * to set the fade transition.
         */
        fun start(
            context: Context,
            url: String,
            isReport: Boolean,
            msgSeq: Int,
            pubUid: Int,
            pageType: Int
        ) {
            val intent = Intent(context, PictureViewActivity::class.java)
            intent.putExtra("keyUrl", url)
            intent.putExtra("keyIsReport", isReport)
            intent.putExtra("keyMsgSeq", msgSeq)
            intent.putExtra("keyPubUid", pubUid)
            intent.putExtra("keyGroupId", 0)
            intent.putExtra("keyPageType", pageType)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
        }

        /**
         * Opens the viewer on a list of pictures, starting at position, for the group groupId.
         */
        fun startWithList(
            context: Context,
            isReport: Boolean,
            pageType: Int,
            list: ArrayList<IMPictureBean>,
            position: Int,
            groupId: Int
        ) {
            val intent = Intent(context, PictureViewActivity::class.java)
            intent.putParcelableArrayListExtra("imgList", list)
            intent.putExtra("keyIsReport", isReport)
            intent.putExtra("keyPageType", pageType)
            intent.putExtra("keyPosition", position)
            intent.putExtra("keyGroupId", groupId)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val topColor: Int = AppHelper.getColor(R.color.black)
        StatusBarUtil2.setStatusBarColor(this, topColor)
        super.onCreate(savedInstanceState)
        // Both launch paths end with imgList holding at least one bean, except a list launch with
        // an empty list; the pager and its listeners index into it.
        if (intent != null) {
            isReport = intent.getBooleanExtra("keyIsReport", false)
            if(intent.hasExtra("imgList")){
                imgList = intent.getParcelableArrayListExtra<IMPictureBean>("imgList") ?: arrayListOf<IMPictureBean>()
                position = intent.getIntExtra("keyPosition", 0)
                // A position at or past the end leaves imgUrl empty and msgSeq -1, but the pager
                // still opens on the list.
                if(position < imgList.size){
                    imgUrl = imgList[position].url
                    msgSeq = imgList[position].width
                    pubUid = imgList[position].height
                }
            }else{
                // The single picture is wrapped in a one-item list so the pager and buttons use
                // the same code as a list launch; width takes the sequence and height the
                // publisher uid.
                imgUrl = "" + intent.getStringExtra("keyUrl")
                msgSeq = intent.getIntExtra("keyMsgSeq", -1)
                pubUid = intent.getIntExtra("keyPubUid", 0)
                imgList.clear()
                imgList.add(IMPictureBean().apply {
                    width = msgSeq
                    height = pubUid
                    url = imgUrl
                })
            }
            pageType = intent.getIntExtra("keyPageType", 0)
        }
        LogUtil2.logDebug("imgUrl= $imgUrl")
        setContentView(R.layout.activity_picture_view)
        initViewPager()
    }

    /**
     * The adapter must be created before it is attached to the pager, and initClickListeners runs
     * before any page exists.
     */
    fun initViewPager() {
        adapter = PictureViewAdapter(this, imgList)
        initClickListeners()
        findViewById<PhotoViewPager>(R.id.viewPage).adapter = adapter
        // The listener is added before setCurrentItem, so that moving to a non-zero start page
        // runs onPageSelected and loads that page's fields.
        findViewById<PhotoViewPager>(R.id.viewPage).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val bean: com.welvevia.bean.IMPictureBean = imgList[position]
                imgUrl = bean.url
                msgSeq = bean.width
                // The activity fields are updated before updateActionButtons, because it reads
                // isReport.
                pubUid = bean.height
                // Only pictures published by another user can be reported
                isReport = if(bean.height > 0){
                    // For example, height 5 with a logged-in uid of 7 gives true, an equal uid
                    // gives false, and height 0 always gives false.
                    UserController.getInstance().userInfo?.uid != bean.height
                }else{
                    false
                }
                updateActionButtons(bean)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        findViewById<PhotoViewPager>(R.id.viewPage).setCurrentItem(position, true)
    }

    /**
     * Sets the report and save buttons for one bean. They are shown only for selected pictures,
     * and both are hidden for local files inside the video directory, which is also where saved
     * images go. The report button is also hidden when isReport is false.
     */
    private fun updateActionButtons(bean: IMPictureBean) {
        val imgReport = findViewById<ImageView>(R.id.imgReport)
        val imgSave = findViewById<ImageView>(R.id.imgSave)
        if (bean.selected) {
            imgReport.isVisible()
            imgSave.isVisible()
        } else {
            imgReport.isGone()
            imgSave.isGone()
        }
        if (!TextUtils.isEmpty(bean.url)) {
            if (bean.url.isLocalImage() && bean.url.contains(MediaController.getVideoDir().path)) {
                imgReport.isGone()
                imgSave.isGone()
            } else if (!isReport) {
                imgReport.isGone()
            }
        }
    }

    private fun initClickListeners() {
        val imgReport = findViewById<ImageView>(R.id.imgReport)
        imgReport.setDebounceClickListener {
            // The report notice is sent only for a logged-in user and carries the current page's
            // pubUid, msgSeq and imgUrl together with groupId and pageType.
            if (UserController.getInstance().userInfo != null){
                FlutterBoostHelper.sendImageChargeNotice(this, pageType, pubUid, groupId, msgSeq, imgUrl)
            }
        }
        val imgSave = findViewById<ImageView>(R.id.imgSave)
        imgSave.setDebounceClickListener {
            // The rationale dialog is only shown; saveImageWithPermissionCheck runs either way and
            // is expected to request the permission before calling saveImage.
            if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog("用于保存文件至相册。")
            }
            saveImageWithPermissionCheck()
        }
    }

    /**
     * Loads the current imgUrl as a bitmap, writes it into the video directory and adds it to the
     * gallery. The loading dialog is hidden on both success and failure.
     */
    fun saveImage() {
        showLoadingDialog()
        ImageLoader.with(this).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading(this@PictureViewActivity)
                    // Default name, for example time T and pubUid 42 gives T_42_.jpg.
                    var fileName: String = System.currentTimeMillis().toString() + "_" + pubUid + "_.jpg"
                    // Keep the last path segment of the image URL in the file name
                    if(imgUrl.lastIndexOf('/') > 0){
                        fileName = System.currentTimeMillis().toString() + "_"+pubUid+ imgUrl.substring(imgUrl.lastIndexOf('/')+1)
                    }
                    val filePath = File(MediaController.getVideoDir(), fileName).absolutePath
                    ImageUtils.saveAndScanBitmap(this@PictureViewActivity, bitmap, filePath)
                    ToastUtils.showResToast(R.string.save_img)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideLoading(this@PictureViewActivity)
                    ToastHelper.showToast("保存失败")
                }
            })
    }

    /**
     * Both denial handlers do the same thing: close the rationale dialog and show a toast.
     */
    fun showStorageDenied() {
        dismissPermissionDialog()
        ToastHelper.showToast("没有存储权限")
    }

    fun onStorageDenied() {
        dismissPermissionDialog()
        ToastHelper.showToast("没有存储权限")
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // The rationale dialog is closed whatever the result, and the result is then passed to the
        // two-argument overload so it can be handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Builds one PhotoView per page and also changes the activity's buttons. Because the pager
     * builds the neighbouring pages too, those calls can leave the buttons matching another page;
     * finishUpdate resets them for the current item.
     */
    class PictureViewAdapter(val mContext: PictureViewActivity, private val imgList: ArrayList<IMPictureBean>) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return imgList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun finishUpdate(container: ViewGroup) {
            super.finishUpdate(container)
            // getOrNull guards against an empty list or a current index that is out of range.
            imgList.getOrNull((container as ViewPager).currentItem)?.let { mContext.updateActionButtons(it) }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = PhotoView(mContext)
            container.addView(view)
            val bean: com.welvevia.bean.IMPictureBean = imgList.get(position)
            val url = bean.url
            // An unselected bean shows a fixed placeholder centred instead of the picture, with
            // any pending load for this view cleared first.
            if(!bean.selected){
                ImageLoader.with(mContext).clear(view)
                view.scaleType = ImageView.ScaleType.CENTER
                view.setImageResource(R.drawable.room_icon_photo_jin)
                mContext.findViewById<ImageView>(R.id.imgSave).isGone()
            }else{
                // URLs containing .9.png are never loaded, so such pages stay blank.
                if (!url.contains(".9.png")) ImageLoader.with(mContext).loadDrawable(url).into(view)
            }
            if(bean.selected) {
                mContext.findViewById<ImageView>(R.id.imgReport).isVisible()
                mContext.findViewById<ImageView>(R.id.imgSave).isVisible()
                // Ask the server whether the picture message is still valid and hide it if not
                if (bean.width > 0 && bean.offset > 0) {
                    if(mContext.pageType == 1){
                        ImController.getInstance().checkImgMsgValid(bean.offset, bean.width){
                            // A picture is marked invalid only when the call succeeds with ret 0
                            // and valid is false, and only when its publisher matches the current
                            // pubUid.
                            if (it.baseRsp.ret === 0) {
                                if(!it.valid) {
                                    if(mContext.pubUid == bean.height){
                                        // The bean is marked unselected, so later page builds and
                                        // finishUpdate treat it as blocked.
                                        bean.selected = it.valid
                                        // Local pictures keep their image; only remote ones are
                                        // swapped for the placeholder.
                                        if (!url.isLocalImage()) {
                                            ImageLoader.with(mContext).clear(view)
                                            view.scaleType = ImageView.ScaleType.CENTER
                                            view.setImageResource(R.drawable.room_icon_photo_jin)
                                            mContext.findViewById<ImageView>(R.id.imgSave).isGone()
                                        }
                                        // The report button is hidden and the toast shown only
                                        // when the blocked picture is the current page, that is,
                                        // when msgSeq equals its width.
                                        if (mContext.msgSeq === bean.width) {
                                            mContext.findViewById<ImageView>(R.id.imgReport).isGone()
                                            ToastUtils.showResToast(R.string.img_ban)
                                        }
                                        // The stored user message with this sequence and type 16
                                        // is deleted off the main thread.
                                        onSubThread{
                                            AppDatabaseManager.getDatabase().getImUserMsgDao().deleteBySeq(bean.width, 16)
                                        }
                                    }
                                }
                            }
                        }
                    }else if(mContext.pageType == 2){
                        // Same handling as the page type 1 branch, but the group check runs in a
                        // coroutine of the activity's BaseViewModel and deletes from the group
                        // message table.
                        ViewModelProvider(mContext as BaseActivity).get(BaseViewModel::class.java).launch {
                            val checkRsp = UuGroupServer.checkGroupImgMsgValidReq(bean.offset, bean.width)
                            if (checkRsp.baseRsp.ret === 0) {
                                if(!checkRsp.valid) {
                                    if(mContext.pubUid == bean.height){
                                        bean.selected = checkRsp.valid
                                        if (!url.isLocalImage()) {
                                            ImageLoader.with(mContext).clear(view)
                                            view.scaleType = ImageView.ScaleType.CENTER
                                            view.setImageResource(R.drawable.room_icon_photo_jin)
                                            mContext.findViewById<ImageView>(R.id.imgSave).isGone()
                                        }

                                        if (mContext.msgSeq === bean.width) {
                                            mContext.findViewById<ImageView>(R.id.imgReport).isGone()
                                            ToastUtils.showResToast(R.string.img_ban)
                                        }
                                        onSubThread{
                                            AppDatabaseManager.getDatabase().getImGroupMsgDao().deleteBySeq(bean.width, 16)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                mContext.findViewById<ImageView>(R.id.imgReport).isGone()
                mContext.findViewById<ImageView>(R.id.imgSave).isGone()
            }
            // After the selected and validity handling, the same local-file and isReport rules as
            // in updateActionButtons are applied.
            if (!TextUtils.isEmpty(url)) {
                if(url.isLocalImage() && url.contains(MediaController.getVideoDir().path)){
                    mContext.findViewById<ImageView>(R.id.imgReport).isGone()
                    mContext.findViewById<ImageView>(R.id.imgSave).isGone()
                } else if (!mContext.isReport) {
                    mContext.findViewById<ImageView>(R.id.imgReport).isGone()
                }
            }
            // A tap on the view or on the photo itself closes the viewer; finish applies the fade
            // transition.
            view.setDebounceClickListener {
                mContext.finish()
            }
            view.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View, x: Float, y: Float) {
                    mContext.finish()
                }
            })
            return view
        }

    }
}

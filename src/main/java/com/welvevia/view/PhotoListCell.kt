/*
 * Shows a user's album photos in a ViewPager and reports which photo URL is on screen. The view
 * observes its context's lifecycle, joining UIBus on ON_CREATE and leaving it on ON_DESTROY. bind
 * stores the uid and page tag, loads the album in a coroutine and fills urlList, falling back to
 * the user's profile image when the album is empty. On the main thread it then posts the first URL
 * and attaches or refreshes the adapter. Photo update, delete and refresh events call bind again
 * with the stored uid and page tag.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.tencent.bugly.crashreport.CrashReport
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.databinding.PhotolistCellBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuAccountServer
import org.greenrobot.eventbus.Subscribe

class PhotoListCell(
    var mContext: Context,
    attributeSet: AttributeSet?
) : FrameLayout(mContext, attributeSet), LifecycleObserver {
    private val viewBinding: PhotolistCellBinding by viewGroupBinding(PhotolistCellBinding::inflate)
    var mBindPage: String = ""
    /**
     * The same list object is handed to the adapter in setAdapter, and bind clears and refills it
     * in place rather than replacing it.
     */
    var urlList: ArrayList<String> = ArrayList()
    var mUid: Int = 0
    init {
        inflate2(R.layout.photolist_cell)
        // Registration lets the annotated onCreate and onDestroy below run, which is where the
        // UIBus subscription starts and ends.
        mContext.addObserver(this)
        setPageChangeListener()
    }

    private fun setPageChangeListener() {
        viewBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 通知当前页对应的图片地址
                if (urlList.size > 0) {
                    // The position can exceed the list size when looping, so it wraps: with 3
                    // URLs, position 7 maps to index 1.
                    val str = urlList[position % urlList.size]
                    // Posted on every onPageScrolled callback, so it fires many times during a
                    // single swipe.
                    UIBus.post(
                        OP.PathBindEvent(
                            str,
                            mBindPage
                        )
                    )
                }
            }

            override fun onPageSelected(position: Int) {
            }
        })

    }

    fun bind(uid: Int, bindPage: String) {
        this.mUid = uid
        this.mBindPage = bindPage
        doLaunch {
            val rsp = UuAccountServer.getUserAlbumReq(uid)
            // Kept so update can skip rebinding once an album with entries has been loaded.
            mAblumnRsp = rsp
            // The pager is refreshed right after clearing and again after refilling.
            urlList.clear()
            withIO {
                viewBinding.viewPager.refresh()
            }
            if (rsp.infoList.isNotEmpty()) {
                val photoUrls: MutableList<String> = ArrayList()
                rsp.infoList.forEach {
                    photoUrls.add(addHost(it.imgUrl))
                }
                urlList.addAll(photoUrls)
                withIO {
                    viewBinding.viewPager.refresh()
                }
            } else {
                //如果没有图片 使用默认头像
                val infoList =
                    UserController.getInstance().batchGetUserInfoByUidReq(intArrayOf(uid))
                if (!infoList.isNullOrEmpty()) {
                    // Only the first returned user is used, and a null urlImg is passed to addHost
                    // as an empty string.
                    urlList.add(addHost(infoList[0]?.urlImg ?: ""))
                    withIO {
                        viewBinding.viewPager.refresh()
                    }
                }
            }
            // The first URL is posted once here, so listeners get a path before any scrolling
            // happens.
            onMainThread {
                if (urlList.isNotEmpty()) {
                    UIBus.post(
                        OP.PathBindEvent(
                            urlList[0],
                            mBindPage
                        )
                    )
                }
                // A failure while attaching the adapter is logged and reported to CrashReport
                // instead of being rethrown.
                try {
                    setAdapter()
                } catch (e: Throwable) {
                    LogUtil2.logInfo(e.message)
                    CrashReport.postCatchedException(e)
                }
            }
        }
    }

    private fun setAdapter() {
        // The adapter, start page and 4000 ms auto-scroll are set only on the first bind; later
        // binds just refresh.
        if(viewBinding.viewPager.adapter==null) {
            viewBinding.viewPager.adapter = PhotoListPagetAdapter(mContext, urlList)
            viewBinding.viewPager.setCurrentItem(0, false)
            viewBinding.viewPager.setCanScroll(true)
            //设置轮播间隔时间
            viewBinding.viewPager.setAutoScroll(4000);
        }else {
            viewBinding.viewPager.refresh()
        }
        //设置无限循环
        viewBinding.viewPager.setInfiniteLoop(urlList.size != 1)
    }

    var mAblumnRsp: UuAccount.UU_GetUserAlbumRsp? = null
    @Subscribe
    fun updatePhotoSuccess(op: OP.PhotoUpdatedEvent) {
        bind(mUid,mBindPage)
    }
    @Subscribe
    fun deletePhotoSuccess(op: OP.PhotoIdEvent) {
        bind(mUid,mBindPage)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        UIBus.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        UIBus.unregister(this)
        // Auto-scroll is stopped along with the bus unregistration.
        viewBinding?.viewPager?.disableAutoScroll()
    }

    @Subscribe
    fun update(op: OP.AlbumChangedEvent) {
        // This also rebinds when no album response has been stored yet.
        if (mAblumnRsp?.infoList.isNullOrEmpty()) {
            bind(mUid, mBindPage)
        }
    }

    @Subscribe
    fun refresh(op: OP.RefreshPhotoEvent) {
        bind(mUid, mBindPage)
    }

    @Subscribe
    fun stop(op: OP.EnableEvent) {
    }

}

package com.welvevia.activity.ui.circle

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.invisible
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleDetailActivity : BaseActivity() {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var joinCircleTipTool: com.welvevia.view.circle.JoinCircleTipTool
    /**
     * When the extra is missing, the id is 0.
     */
    private val circleIdValue = kotlin.lazy { intent.getIntExtra(CircleConstant.IntentKey.circleId, 0) }
    /**
     * This is true only when the extra is a UU_CircleInfo with model 1. A missing extra or one of
     * another type gives false.
     */
    private val circleTypeLazy =
        kotlin.lazy { (intent.getSerializableExtra(CircleConstant.IntentKey.circleInfo) as? UuCommon.UU_CircleInfo)?.model == 1 }
    /**
     * 是否有任务
     */
    private val hasTaskLazy = kotlin.lazy {
        intent.getBooleanExtra(CircleConstant.IntentKey.hasTask, false)
    }
    /**
     * 跳页的元素
     */
    private val pageList = kotlin.lazy { mutableListOf<View>() }
    private val heightLazy = kotlin.lazy { intent.getIntExtra(CircleConstant.IntentKey.height, 0) }



    fun observeWikiData() {
        // When a Robust patch is installed and claims this method, the patch runs instead and the
        // body below is skipped. Every callback here opens with the same guard.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5283, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        viewModel.getWikiInfoLiveData().observe(this, object : Observer<UuCommon.UU_BbsCircleWikiInfo?> {
            override fun onChanged(info: UuCommon.UU_BbsCircleWikiInfo?) {
                if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 5370, arrayOf<Class<*>>(UuCommon.UU_BbsCircleWikiInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // This branch always ends in the return below. Code after it runs only when info
                // is null or has no published text.
                if (info != null && !info.lastPublishTextUrl.isNullOrEmpty()) {
                    setJoinEnabled(true)
                    if (circleType == baiKePageIndex) {
                        if (circleTypeLazy.value) {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).show()
                        } else {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                        }
                    }
                    setWikiState(info.lastEditUid)
                    // A value of -1 means the wiki page is not in pageList yet. In that case it is
                    // appended and the wiki radio button is shown.
                    if (baiKePageIndex == -1) {
                        if (info.textUrl.isNullOrEmpty() && info.lastPublishTextUrl.isNullOrEmpty() && !circleTypeLazy.value) {
                            return
                        }
                        findViewById<RadioButton>(R.id.btnCircleBaiKe).show()
                        setPageList(addPageView(pageList.value, CircleBaiKePage(this@CircleDetailActivity, circleIdValue.value)))
                        findViewById<ViewPagerEx>(R.id.viewpager).getAdapter()?.notifyDataSetChanged()
                        // The offscreen limit is set after the page list changes, so the count
                        // covers every page. That keeps every page alive when the user swipes.
                        findViewById<ViewPagerEx>(R.id.viewpager).setOffscreenPageLimit(pageList.value.size)
                        if (getWikiEditCode(this@CircleDetailActivity) == 107) {
                            // Both keys end with the current uid, and the user info can be null. A
                            // missing circlesModelTipKey counts as true, so a user with no stored
                            // value is still switched to the wiki tab.
                            if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance().getUserInfo()?.uid, true) || SpUtils.getDefault().getBoolean(
                                    SpUtils.taskCompleteKey + UserController.instance().getUserInfo()?.uid, false
                                )) {
                                // The switch is posted, so it runs on a later message loop pass,
                                // after the adapter has been told about the new page.
                                findViewById<ViewPagerEx>(R.id.viewpager).post(object : Runnable {
                                    override fun run() {
                                        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5373, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                            return
                                        }
                                        findViewById<RadioGroup>(R.id.radioGroupSlog).check(com.shengdao.R.id.btnCircleBaiKe)
                                    }
                                })
                            }
                        }
                    }
                    updateWikiStatus(info.status)
                    findViewById<ImageView>(R.id.img_editing).invisible()
                    // Only the codes 20, 10, 30 and 90 change the edit icons. Any other result
                    // leaves them as they were.
                    when (tryShowFloatView()) {
                        20 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_fail)
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                            refreshWikiEditEntry(this@CircleDetailActivity)
                        }
                        10 -> {
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing2)
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                            refreshWikiEditEntry(this@CircleDetailActivity)
                        }
                        30 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            // In state 30 the current user only gets the edit entry refreshed.
                            // Anyone else sees the editing tip for lastEditUid.
                            if (getUserId() == UserController.instance().getUserInfo()?.uid) {
                                refreshWikiEditEntry(this@CircleDetailActivity)
                            } else {
                                findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing)
                                showEditingTip(this@CircleDetailActivity, info.lastEditUid)
                            }
                        }
                        90 -> {
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                        }
                    }
                    return
                }
                // This point is reached with info null, or with info that has no published text.
                // Only the null case disables joining and hides the wiki layout.
                if (info == null) {
                    setJoinEnabled(false)
                    findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                }
                // The wiki page is added only for circles with model 1. It is removed only when
                // the circle is not model 1 and the page is present. Otherwise the page list is
                // left alone.
                if (circleTypeLazy.value && baiKePageIndex == -1) {
                    findViewById<RadioButton>(R.id.btnCircleBaiKe).show()
                    setPageList(addPageView(pageList.value, CircleBaiKePage(this@CircleDetailActivity, circleIdValue.value)))
                    findViewById<ViewPagerEx>(R.id.viewpager).getAdapter()?.notifyDataSetChanged()
                    findViewById<ViewPagerEx>(R.id.viewpager).setOffscreenPageLimit(pageList.value.size)
                    if (getWikiEditCode(this@CircleDetailActivity) == 107) {
                        if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance().getUserInfo()?.uid, true) || SpUtils.getDefault().getBoolean(
                                SpUtils.taskCompleteKey + UserController.instance().getUserInfo()?.uid, false
                            )) {
                            findViewById<ViewPagerEx>(R.id.viewpager).post(object : Runnable {
                                override fun run() {
                                    if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5371, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                        return
                                    }
                                    findViewById<RadioGroup>(R.id.radioGroupSlog).check(com.shengdao.R.id.btnCircleBaiKe)
                                }
                            })
                        }
                    }
                } else if (!circleTypeLazy.value && baiKePageIndex != -1) {
                    // The page is removed before notifyDataSetChanged so the adapter and the
                    // offscreen limit see the shorter list.
                    removePageView(pageList.value, baiKePageIndex)
                    findViewById<ViewPagerEx>(R.id.viewpager).getAdapter()?.notifyDataSetChanged()
                    findViewById<ViewPagerEx>(R.id.viewpager).setOffscreenPageLimit(pageList.value.size)
                    findViewById<RadioButton>(R.id.btnCircleBaiKe).hide()
                    // After the wiki page is removed, the same preference check sends the user to
                    // the recommend tab instead.
                    if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance().getUserInfo()?.uid, true) || SpUtils.getDefault().getBoolean(
                            SpUtils.taskCompleteKey + UserController.instance().getUserInfo()?.uid, false
                        )) {
                        findViewById<ViewPagerEx>(R.id.viewpager).post(object : Runnable {
                            override fun run() {
                                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5372, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                    return
                                }
                                findViewById<RadioGroup>(R.id.radioGroupSlog).check(com.shengdao.R.id.btnSlogRecommend)
                            }
                        })
                    }
                }
                // info has no published text here. The wiki layout is shown and then hidden again
                // when the code is 90 and the draft text is empty as well.
                if (info != null) {
                    updateWikiStatus(info.status)
                    setJoinEnabled(true)
                    if (circleType == baiKePageIndex) {
                        if (circleTypeLazy.value) {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).show()
                            if (tryShowFloatView() == 90 && info.lastPublishTextUrl.isNullOrEmpty() && info.textUrl.isNullOrEmpty()) {
                                findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                            }
                        } else {
                            findViewById<LinearLayout>(R.id.layout_circle_wiki).hide()
                        }
                    }
                    setWikiState(info.lastEditUid)
                    // Unlike the published branch, img_editing is shown explicitly here, and
                    // refreshWikiEditEntry is never called.
                    when (tryShowFloatView()) {
                        20 -> {
                            findViewById<ImageView>(R.id.img_editing).show()
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_fail)
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                        }
                        10 -> {
                            findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing2)
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            findViewById<ImageView>(R.id.img_editing).show()
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                        }
                        30 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_editing)
                            if (getUserId() != UserController.instance().getUserInfo()?.uid) {
                                findViewById<ImageView>(R.id.img_editing).setImageResource(R.drawable.baike_tips_editing)
                                findViewById<ImageView>(R.id.img_editing).show()
                            }
                        }
                        90 -> {
                            findViewById<ImageView>(R.id.img_edit).setImageResource(R.drawable.baike_btn_edit)
                            findViewById<ImageView>(R.id.img_editing).invisible()
                            findViewById<RoundedImageView>(R.id.img_user).hide()
                        }
                    }
                }
            }
        })
        viewModel.getWikiRspLiveData().observe(this, object : Observer<UuBbs.UU_GetBbsCircleWikiInfoRsp?> {
            override fun onChanged(rsp: UuBbs.UU_GetBbsCircleWikiInfoRsp?) {
                if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 5374, arrayOf<Class<*>>(UuBbs.UU_GetBbsCircleWikiInfoRsp::class.java), Void.TYPE).isSupported) {
                    return
                }
                // The loading indicator is hidden for every response, even when it is null or
                // joining is disabled.
                hideLoading(this@CircleDetailActivity)
                // When joining is disabled this returns without clearing the loading state or
                // reading rsp.
                if (isJoinEnabled()) {
                    setLoadingState(false)
                } else {
                    return
                }
                if (rsp == null) {
                    return
                }
                // Only getStatus 1 starts the edit. Any other value shows the toast saying someone
                // else is editing.
                if (rsp.getStatus == 1) {
                    registerWikiEdit()
                } else {
                    ToastUtils.Instance.showToast("有人正在编辑中哦")
                }

            }
        })
    }

}

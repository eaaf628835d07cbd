/*
 * A full-screen overlay that plays a noble-level "upgrade" or "keep" Lottie animation and lets the
 * user close it or jump to the privilege page. doAniRank reports the level change to the server,
 * picks an animation archive by level and hands it to playMultiLottieUrl. That method stacks one
 * looping animation view per loaded layer in the nobleRank container. Any removal timers it is
 * given are kept in taskList. The close button stops those views and tasks, while findCachedView
 * memoizes child lookups for the whole view.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleObserver
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuNobleServer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NobleRankView(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr),
    LifecycleObserver {

    var mContext: Context = mContext
        set(value) {
            field = value
        }

    init {
        // The view starts hidden and is shown only when doAniRank accepts a level change.
        inflate2(R.layout.layout_noble_rank)
        (findCachedView(R.id.closeView) as ImageView).setPreventClickListener {
            // Each layer view is cleared and cancelled here, so a looping animation does not keep
            // running behind the hidden overlay.
            var rl = findCachedView(R.id.nobleRank) as RelativeLayout
            for (x in 0 until rl.childCount) {
                if (rl.getChildAt(x) is MyLottieAnimationView) {
                    (rl.getChildAt(x) as MyLottieAnimationView).setImageDrawable(null)
                    (rl.getChildAt(x) as MyLottieAnimationView).cancelAnimation()
                }
            }
            // The listener runs only after construction, by which time taskList below has been
            // initialized.
            for (x in 0 until taskList.size) {
                taskList.get(x).cancel()
            }
            isGone()
        }
        findCachedView(R.id.privilege)!!.setPreventClickListener {
            val arguments = LinkedHashMap<String, Any>()
            // A missing user falls back to uid 0 rather than skipping the argument.
            arguments["uid"] = UserController.instance.userInfo?.uid ?: 0
            FlutterBoostHelper.openPage(this@NobleRankView.mContext, FlutterPage.NobelPrivilegePage, arguments)
            isGone()
        }
        isGone()
    }

    var taskList: MutableList<Task> = ArrayList()
        set(value) {
            field = value
        }

    /**
     * Example: old 3, new 5 plays lord_upgrate_lv5.zip, and old 5, new 5 plays lord_keep_lv5.zip;
     * the meta version is appended as the ver query value.
     */
    fun doAniRank(oldLevel: Int, newLevel: Int, time: Int) {
        // A new level of 0 plays nothing and leaves the view hidden.
        if (newLevel != 0) {
            // A downgrade returns before show(), so nothing is displayed or reported.
            if (oldLevel > newLevel) return
            show()
            doLaunch {
                // The played state is reported before the archive is loaded, so it is sent even if
                // loading yields nothing.
                UuNobleServer.setNobleLevelUpPlayedReq(oldLevel, newLevel, time)
                if (oldLevel == newLevel) {
                    val task = Task.create()
                    taskList.add(task)
                    // Passing false for isRemove means the layers stay on screen until the close
                    // button is pressed.
                    playMultiLottieUrl(
                        mContext,
                        findCachedView(R.id.nobleRank) as RelativeLayout,
                        "${HcConstants.nobleUpOrKeepPath}/lord_keep_lv${newLevel}.zip?ver=${MetaDataController.instance.getNobleLevelPrivilegeMetaVersion()}".addHost(),
                        task,
                        false
                    )
                } else if (oldLevel < newLevel) {
                    val task = Task.create()
                    taskList.add(task)
                    playMultiLottieUrl(
                        mContext,
                        findCachedView(R.id.nobleRank) as RelativeLayout,
                        "${HcConstants.nobleUpOrKeepPath}/lord_upgrate_lv${newLevel}.zip?ver=${MetaDataController.instance.getNobleLevelPrivilegeMetaVersion()}".addHost(),
                        task,
                        false
                    )
                }
            }
        }
    }

    suspend fun playMultiLottieUrl(
        context: Context,
        group: ViewGroup?,
        url: String,
        task: Task?,
        isRemove: Boolean
    ): Boolean = suspendCancellableCoroutine { cont ->
        context.doIOLaunch {
            // The result is null when loading fails and empty when the archive has no layers; both
            // make the coroutine resume with false.
            var effectLottieWrapperList: MutableList<LottieEffectParams>? =
                LottieManager.loader.loadCompositionList(context, url.addHost())?.toMutableList()
            if (effectLottieWrapperList != null && effectLottieWrapperList!!.size > 1) {
                // Lower zIndex values are added first, so higher ones are drawn above them; a null
                // zIndex sorts before any number.
                effectLottieWrapperList!!.sortWith(compareBy { x -> x.effectItem?.zIndex })
            }
            withIO {
                effectLottieWrapperList?.forEachIndexed { i, it ->
                    if (it.effectItem != null && it.callback != null) {
                        val iv = MyLottieAnimationView(context, null)
                        LottieUtils.applyLayoutParams(context, iv, it.effectItem!!)
                        iv.setComposition(it.callback?.composition!!)
                        iv.setImageAssetDelegate(it.callback?.delegate!!)
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                        group?.addView(iv)
                        if (i == effectLottieWrapperList!!.size - 1) {
                            // Only the topmost layer repeats without end; the others play once.
                            iv.repeatCount = -1
                        }
                        iv.playAnimation()
                    }
                }
                if (effectLottieWrapperList.isNullOrEmpty()) {
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                } else {
                    // Without removal the caller gets true at once, while the animations keep
                    // playing.
                    if (!isRemove) {
                        if (cont.isActive) {
                            cont.resume(true)
                        }
                    } else {
                        val t = task ?: Task.create()
                        // Removal is timed by the first layer's duration, using the supplied task
                        // when one is given so it can be cancelled.
                        t.schedule(effectLottieWrapperList!![0].duration.toLong(), object : Task.Action {
                            override fun exec(): Task.Result {
                                group?.removeAllViews()
                                // The isActive checks keep a cancelled or already resumed
                                // continuation from being resumed again.
                                if (cont.isActive) {
                                    cont.resume(false)
                                }
                                return Task.Result.Stop
                            }
                        })
                    }
                }

            }
        }
    }

    private var viewCache: SparseArray<View>? = null

    fun findCachedView(i: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        // A lookup that finds no view stores null, so that id is searched again on the next call.
        var view = viewCache!![i]
        if (view == null) {
            view = findViewById(i)
            viewCache!!.put(i, view)
        }
        return view
    }

}

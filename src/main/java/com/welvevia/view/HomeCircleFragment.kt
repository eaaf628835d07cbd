/*
 * Hosts a Flutter page, backed by the cached FlutterBoost engine, as a child fragment. onCreate
 * sets the engine up if it is not cached and defers super.onCreate until it is ready. onResume
 * adds the child fragment once the engine is cached, and the childCreated flag, reset in
 * onDestroyView, keeps it to one child per view. The fragment listens on the event bus from
 * onCreate until onDestroy, and a JumpFlag event shows the task view.
 */
package com.welvevia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elroro.FlutterPage
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.FlutterBoostHelper
import com.welvevia.op.OP
import com.welvevia.widget.CircleTaskView
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import io.flutter.embedding.engine.FlutterEngineCache
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCircleFragment : Fragment() {

    private val logTag = "HomeCirclePage"
    private var childFragment:Fragment? = null
    private var childCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.page_home_circle_layout, container, false)
        // The task view shows only when the per-user flag was stored as false; a missing key
        // defaults to true and keeps it hidden. With no user info, the key ends in the text
        // "null".
        if (!SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance.userInfo?.uid, true)) {
            val taskView = rootView.findViewById<CircleTaskView>(com.shengdao.R.id.taskView)
            taskView?.show()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun addChildFragment() {
        // Guards against a second child being added, since onResume runs on every return to the
        // foreground.
        if (!childCreated) {
            childCreated = true
            SDLog.i(logTag, "create circle child fragment")

            val params = HashMap<String, Any>()
            // Falls back to uid 0 when no user is loaded.
            params["uid"] = UserController.instance.userInfo?.uid ?: 0

            // Leaving the engine alive means removing this child does not tear down the shared
            // cached engine.
            val builder = FlutterBoostFragment.CachedEngineFragmentBuilder()
                .destroyEngineWithFragment(false)
                .url(FlutterPage.MainCirclePage.value)
                .shouldAttachEngineToActivity(true)
                .urlParams(params)

            childFragment = builder.build()
            childFragment?.let {
                childFragmentManager.beginTransaction().add(R.id.sd_circle_layout, it).commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
            FlutterBoostHelper.runWhenEngineReady {
                // The cache is checked again inside the callback, and the child is added only if
                // the engine is then present.
                if (FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                    addChildFragment()
                }
            }
            return
        }
        addChildFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next onResume on a recreated view adds a fresh child.
        childCreated = false

        childFragment?.let {
            // A commit made after state is saved can throw; the exception is logged and the
            // reference is still dropped.
            try {
                childFragmentManager.beginTransaction()?.remove(it)?.commit()
            } catch (e: Exception) {
                SDLog.e(logTag, e)
            }

        }
        childFragment = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // super.onCreate runs at once when the engine is cached. Otherwise the engine is set
            // up first, so the readiness callback runs it at once.
            if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                FlutterBoostHelper.setupFlutterBoost()
                FlutterBoostHelper.runWhenEngineReady {
                    if (FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                        super.onCreate(savedInstanceState)
                    }
                }
            } else {
                super.onCreate(savedInstanceState)
            }
            // Registration happens whether super.onCreate ran now or was deferred, and any failure
            // here is only logged.
            EventBusHelper.register(this)
        } catch (e: Exception) {
            SDLog.e(logTag, e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread; ignored unless isJump is set, and skipped when the fragment
     * has no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openCircleTask(op: OP.JumpFlag){
        if (!op.isJump) {
            return
        }
        val taskView = view?.findViewById<CircleTaskView>(R.id.taskView)
        taskView?.show()
    }
}

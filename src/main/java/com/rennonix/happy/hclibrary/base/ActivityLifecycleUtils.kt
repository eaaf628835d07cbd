/*
 * Tracks the app's activities once register has hooked an Application's lifecycle callbacks.
 * Created-but-not-destroyed activities are kept in activities, and a started-minus-stopped counter
 * is kept in appCount. The callback adds an activity on create and removes it on destroy;
 * finishActivity also removes directly, and finishAll, finishActivities, getTopActivity and
 * isActivityExist read the list. appCount drives isForeground and the onForeground/onBackground
 * events sent to listeners, alongside per-activity onStarted and onResumed calls. register must
 * run before the first Activity is created, or earlier activities never enter the list or the
 * count.
 */
package com.rennonix.happy.hclibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
class ActivityLifecycleUtils private constructor() {
    /**
     * Ordered by creation, so the last element is the newest activity still alive; the
     * copy-on-write list lets callers iterate while the callback adds or removes entries.
     */
    var activities: CopyOnWriteArrayList<Activity> = CopyOnWriteArrayList<Activity>()
        private set
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it is zero only
     * when no activity is started, which is what isForeground and the background event test.
     */
    var appCount = 0
    var tag = "ActivityLifeCycleUtils"
        private set

    val isForeground: Boolean
        get() = appCount != 0

    fun isActivitiesEmpty(): Boolean {
        // When a Robust patch loaded into changeQuickRedirect covers this method, isSupported is
        // true and the patched result is returned instead of running the body below; most methods
        // here start with the same check.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 40289, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return activities.isEmpty()
    }

    /**
     * 获取当前Activity
     */
    fun getTopActivity(): Activity {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 40288, arrayOfNulls<Class<*>>(0), Activity::class.java)
        // Without a patch the newest tracked activity is returned; activities.last() throws
        // NoSuchElementException on an empty list, so callers should check isActivitiesEmpty
        // first.
        return if (result.isSupported) {
            result.result as Activity
        } else activities.last()
    }

    fun register(application: Application) {
        if (PatchProxy.proxy(arrayOf<Any>(application), this, changeQuickRedirect, false, 40291, arrayOf<Class<*>>(Application::class.java), Void.TYPE).isSupported) {
            return
        }
        application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                if (PatchProxy.proxy(arrayOf<Any?>(activity, bundle), this, changeQuickRedirect, false, 40303, arrayOf<Class<*>>(Activity::class.java, Bundle::class.java), Void.TYPE).isSupported) {
                    return
                }
                activities.add(activity)
                SDLog.i(tag, "onActivityCreated $activity")
            }

            override fun onActivityStarted(activity: Activity) {
                if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40301, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Post-increment: appCountLast keeps the old value, so on the first start
                // appCountLast is 0 and appCount becomes 1, which fires onForeground once before
                // the onStarted calls.
                val appCountLast = appCount++
                SDLog.i(tag, "onActivityStarted $activity appCount:$appCount appCountLast:$appCountLast")
                if (appCountLast == 0 && appCount != 0) {
                    SDLog.i(tag, "onForeground")
                    for (listener in listeners) {
                        listener.onForeground()
                    }
                }
                for (listener in listeners) {
                    listener.onStarted(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40305, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                    return
                }
                SDLog.d(tag, "onActivityResumed $activity")
                for (listener in listeners) {
                    listener.onResumed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40306, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                    return
                }
                SDLog.d(tag, "onActivityPaused $activity")
            }

            override fun onActivityStopped(activity: Activity) {
                if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40302, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Going from activity A to B, Android starts B before stopping A, so the count
                // runs 1, 2, 1 and never reaches zero; only stopping the last started activity
                // brings it to 0 and sends onBackground.
                appCount--
                SDLog.i(tag, "onActivityStopped $activity appCount $appCount")
                if (appCount == 0) {
                    SDLog.i(tag, "onBackground")
                    for (listener in listeners) {
                        listener.onBackground()
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40304, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                    return
                }
                SDLog.i(tag, "onActivityDestroyed $activity")
                if (activities.contains(activity)) {
                    activities.remove(activity)
                }
            }
        })
    }

    /**
     * A public mutable list that callers fill directly; as a plain ArrayList it should only be
     * changed on the main thread, where the lifecycle callbacks iterate it.
     */
    val listeners: MutableList<LifecycleListener> = ArrayList()

    /**
     * onStarted runs for every start and onResumed for every resume, while onForeground fires only
     * when appCount goes from 0 to 1 and onBackground only when it returns to 0.
     */
    interface LifecycleListener {
        fun onStarted(activity: Activity)
        fun onResumed(activity: Activity)
        fun onForeground()
        fun onBackground()
    }

    open class LifecycleAdapter : LifecycleListener {
        override fun onForeground() {}
        override fun onStarted(activity: Activity) {
            if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40298, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                return
            }
        }

        override fun onResumed(activity: Activity) {
            if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 40299, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
                return
            }
        }

        override fun onBackground() {}
    }

    /**
     * 结束所有Activity
     */
    fun finishAll() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 40292, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // finish() only requests closing, and the activity leaves the list later through
        // onActivityDestroyed, so the list keeps all its entries while this loop indexes it.
        for (i in activities.indices) {
            SDLog.i(tag, activities[i].toString())
            if (activities[i] != null) {
                activities[i].finish()
            }
        }
    }

    /**
     * 销毁指定的actvity
     */
    fun finishActivities(cls: Class<*>) {
        if (PatchProxy.proxy(arrayOf<Any>(cls), this, changeQuickRedirect, false, 40295, arrayOf<Class<*>>(Class::class.java), Void.TYPE).isSupported) {
            return
        }
        // Matches are gathered first and finished afterwards, so the removals done by
        // finishActivity happen after the scan; class equality is exact, so a subclass of cls is
        // not matched.
        val activityList = ArrayList<Activity>(1)
        for (activity in activities) {
            if (activity.javaClass == cls) {
                activityList.add(activity)
            }
        }
        for (activity in activityList) {
            finishActivity(activity)
        }
    }

    /**
     * 结束Activity
     */
    fun finishActivity(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 40296, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null argument is ignored. Removing the activity before finish() drops it from the list
        // at once, so the later onActivityDestroyed finds nothing left to remove.
        if (activity != null) {
            activities.remove(activity)
            activity.finish()
        }
    }

    /**
     * 判断指定类(按外部类名比较)的Activity是否存在
     */
    fun isActivityExist(activityClazz: Class<out Activity?>): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(activityClazz), this, changeQuickRedirect, false, 40297, arrayOf<Class<*>>(Class::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        var exist = false
        for (currentActivity in ActivityLifecycleUtils.instance.activities) {
            // Only the text before the first '$' is compared, so an activity whose component class
            // is com.a.MainActivity$Inner counts as existing for com.a.MainActivity, and the
            // reverse also holds.
            if (currentActivity.getComponentName().getClassName().split('$').toTypedArray().get(0) == activityClazz.getName().split('$').toTypedArray().get(0)) {
                exist = true
                break
            }
        }
        SDLog.i(tag, activityClazz.getName() + " isExist exist:" + exist)
        return exist
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance: ActivityLifecycleUtils = ActivityLifecycleUtils()
    }
}

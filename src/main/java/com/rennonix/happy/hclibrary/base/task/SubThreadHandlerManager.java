/*
 * Does the same job as MainThreadHandlerManager, but on a background looper. Each instance starts
 * its own HandlerThread, and post, cancel and removeTask deliver tasks to that thread's Handler.
 * The pending set is synchronized because tasks are posted and removed from the worker thread and
 * from callers on other threads. TaskSubThread looks up an instance through Box.get.
 */
package com.rennonix.happy.hclibrary.base.task;

import android.os.Handler;
import android.os.HandlerThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SubThreadHandlerManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    Set<Runnable> pending;
    Handler handler;

    public SubThreadHandlerManager() {
        // Wrapped with Collections.synchronizedSet because post and cancel are called both from
        // the worker thread, when a task reposts itself, and from other threads that schedule or
        // cancel.
        this.pending = Collections.synchronizedSet(new HashSet<>());
        HandlerThread subThread = new HandlerThread("HandlerManagerSubThread");
        // The thread must be started before getLooper, which waits until the thread's Looper is
        // ready.
        subThread.start();
        // Every Runnable posted through this Handler runs on that single worker thread, one at a
        // time.
        this.handler = new Handler(subThread.getLooper());
    }

    void post(long timeInMills, Runnable task) {
        if (PatchProxy.proxy(new Object[]{new Long(timeInMills), task}, this, changeQuickRedirect, false, 40670, new Class[]{long.class, Runnable.class}, void.class).isSupported) {
            return;
        }
        this.pending.add(task);
        if (this.handler == null) {
            return;
        }
        this.handler.postDelayed(task, timeInMills);
    }

    void cancel(Runnable task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 40671, new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        this.pending.remove(task);
    }

    void removeTask(Runnable task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 40672, new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        cancel(task);
        if (this.handler == null) {
            return;
        }
        // Withdraws every queued post of this Runnable instance from the worker's queue. A run
        // that has already started is not stopped.
        this.handler.removeCallbacks(task);
    }
}

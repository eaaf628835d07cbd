/*
 * Runs an Action once or repeatedly on a background HandlerThread, through the
 * SubThreadHandlerManager it gets from Box.get. The Next/Stop and failure-count rules are the same
 * as in Task. The action runs on the worker thread while scheduleRepeating or cancel may be called
 * from elsewhere, so runnable is volatile and both cancel and the Runnable's repost step hold the
 * TaskSubThread monitor. After each run the Runnable checks under that lock that it is still
 * current before it reposts or clears, so a cancel or reschedule that lands mid-run stops the old
 * repeat.
 */
package com.rennonix.happy.hclibrary.base.task;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.common.AppConstants;
import com.rennonix.happy.hclibrary.common.SDLog;
import com.rennonix.happy.hclibrary.common.box.Box;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class TaskSubThread {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all instances; each constructor takes the next value, starting at 0.
     */
    static AtomicInteger counter = new AtomicInteger(0);
    String name;
    int serial;
    /**
     * Volatile, so a replacement or null written by another thread is seen by the worker when the
     * Runnable compares itself with this field.
     */
    volatile Runnable runnable;
    boolean running;
    boolean cancelRequested;

    public enum Result {
        Next,
        Stop;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Called on the worker thread, except for the first run when the delay is 0 or less.
     */
    public interface Action {
        Result execute();
    }

    public static TaskSubThread create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 40683, new Class[0], TaskSubThread.class);
        if (result.isSupported) {
            return (TaskSubThread) result.result;
        }
        return new TaskSubThread();
    }

    public static TaskSubThread create(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 40684, new Class[]{String.class}, TaskSubThread.class);
        if (result.isSupported) {
            return (TaskSubThread) result.result;
        }
        return new TaskSubThread(name);
    }

    private TaskSubThread() {
        this.name = "";
        this.serial = 0;
        this.runnable = null;
        this.running = false;
        this.cancelRequested = false;
        this.serial = counter.getAndIncrement();
    }

    private TaskSubThread(String name) {
        this.name = "";
        this.serial = 0;
        this.runnable = null;
        this.running = false;
        this.cancelRequested = false;
        this.serial = counter.getAndIncrement();
        this.name = name;
    }

    public void schedule(long delayInMills, final Action action) {
        if (PatchProxy.proxy(new Object[]{new Long(delayInMills), action}, this, changeQuickRedirect, false, 40686, new Class[]{long.class, Action.class}, void.class).isSupported) {
            return;
        }
        // An interval of 0 makes the Runnable clear the schedule after one run.
        scheduleRepeating(delayInMills, 0, action);
    }

    public void scheduleRepeating(long delayInMills, final long intervalInMills, final Action action) {
        if (PatchProxy.proxy(new Object[]{new Long(delayInMills), new Long(intervalInMills), action}, this, changeQuickRedirect, false, 40687, new Class[]{long.class, long.class, Action.class}, void.class).isSupported) {
            return;
        }
        // cancel is synchronized, so it waits for any Runnable that is inside its repost step
        // before removing the current one.
        cancel();
        // The running action may be on the worker thread while this is called from another. The
        // in-flight runnable sees it was replaced and returns after execute() without reposting.
        if (this.running) {
            this.cancelRequested = true;
        }
        SubThreadHandlerManager manager = Box.get(SubThreadHandlerManager.class);
        if (manager == null) {
            return;
        }
        this.runnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Counts consecutive exceptions; a run without an exception resets it to 0.
            int failures = 0;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40690, new Class[0], void.class).isSupported) {
                    return;
                }
                Result result = Result.Next;
                try {
                    TaskSubThread.this.running = true;
                    result = action.execute();
                    TaskSubThread.this.running = false;
                    // Unlike Task, this check does not depend on cancelRequested: any Runnable
                    // that is no longer current clears the flag and returns without reposting.
                    if (TaskSubThread.this.runnable != this) {
                        TaskSubThread.this.cancelRequested = false;
                        return;
                    }
                    if (result == null) {
                        result = Result.Next;
                    }
                    this.failures = 0;
                } catch (Exception e) {
                    TaskSubThread.this.running = false;
                    SDLog.e("hc.Task", "run: task execption" + e + " e.class==" + e.getClass().getName() + "\n" + Log.getStackTraceString(e));
                    this.failures++;
                    result = Result.Next;
                    // With AppConstants.enabled false, the exception is rethrown after logging and
                    // the repost step below is skipped.
                    if (!AppConstants.enabled) {
                        throw e;
                    }
                }
                // Holding the monitor makes the current-check and the repost a single step as seen
                // by cancel. A cancel that finishes first is caught by the check, and one that
                // comes after removes the post just made.
                synchronized (TaskSubThread.this) {
                    // A runnable that was replaced or cancelled while it ran does not repost.
                    if (TaskSubThread.this.runnable != this) {
                        return;
                    }
                    // More than three failures in a row drop the task's runnable.
                    if (this.failures > 3) {
                        TaskSubThread.this.runnable = null;
                    }
                    SubThreadHandlerManager manager2 = Box.get(SubThreadHandlerManager.class);
                    if (manager2 == null) {
                        return;
                    }
                    // Example: with intervalInMills 500 and a Next result, the same Runnable runs
                    // again on the worker 500 ms later. Stop or an interval of 0 clears the
                    // schedule.
                    if (result != Result.Stop && intervalInMills > 0) {
                        manager2.post(intervalInMills, TaskSubThread.this.runnable);
                        return;
                    }
                    manager2.cancel(TaskSubThread.this.runnable);
                    TaskSubThread.this.runnable = null;
                }
            }
        };
        // A delay of 0 or less runs the first pass synchronously on the calling thread, not the
        // worker; repeats then run on the worker.
        if (delayInMills > 0) {
            manager.post(delayInMills, this.runnable);
        } else {
            this.runnable.run();
        }
    }

    public boolean isScheduled() {
        return this.runnable != null;
    }

    /**
     * Synchronized on this TaskSubThread, the same lock the Runnable holds while it decides
     * whether to repost.
     */
    public synchronized void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40688, new Class[0], void.class).isSupported) {
            return;
        }
        if (this.runnable != null) {
            SubThreadHandlerManager manager = Box.get(SubThreadHandlerManager.class);
            // If no manager is found, the Runnable stays in place and isScheduled remains true.
            if (manager == null) {
                return;
            }
            manager.removeTask(this.runnable);
            this.runnable = null;
        }
    }
}

/*
 * Runs an Action once or repeatedly on the main looper through the MainThreadHandlerManager it
 * gets from Box.get. scheduleRepeating first cancels any earlier schedule. It then builds a
 * Runnable that runs the action, logs and counts exceptions, and either reposts itself after the
 * interval or clears itself. cancel withdraws the current Runnable from the manager, and
 * isScheduled reports whether one is held. The running and cancelRequested flags let a schedule
 * made while an action executes keep the old Runnable from reposting.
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

public class Task {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all Task instances: each constructor takes the next value, so serials start at 0
     * and rise by one per created Task.
     */
    static AtomicInteger counter = new AtomicInteger(0);
    String name;
    int serial;
    public int priority;
    /**
     * The Runnable of the current schedule, or null when nothing is scheduled.
     */
    Runnable runnable;
    boolean running;
    /**
     * Set when the Task is rescheduled while an action is executing. The old Runnable reads and
     * clears it after exec returns.
     */
    boolean cancelRequested;

    /**
     * Returned by an Action: Stop ends a repeating schedule after this run and Next lets it
     * continue. A null result counts as Next.
     */
    public enum Result {
        Next,
        Stop;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public interface Action {
        Result exec();
    }

    public static Task create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 40673, new Class[0], Task.class);
        if (result.isSupported) {
            return (Task) result.result;
        }
        return new Task();
    }

    public static Task create(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 40674, new Class[]{String.class}, Task.class);
        if (result.isSupported) {
            return (Task) result.result;
        }
        return new Task(name);
    }

    private Task() {
        this.name = "";
        this.serial = 0;
        this.priority = 0;
        this.runnable = null;
        this.running = false;
        this.cancelRequested = false;
        this.serial = counter.getAndIncrement();
    }

    private Task(String name) {
        this.name = "";
        this.serial = 0;
        this.priority = 0;
        this.runnable = null;
        this.running = false;
        this.cancelRequested = false;
        this.serial = counter.getAndIncrement();
        // name is assigned last, after the defaults, so a null argument leaves name null.
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void schedule(long delayInMills, final Action action) {
        if (PatchProxy.proxy(new Object[]{new Long(delayInMills), action}, this, changeQuickRedirect, false, 40676, new Class[]{long.class, Action.class}, void.class).isSupported) {
            return;
        }
        // An interval of 0 means the Runnable cancels itself after its first run instead of
        // reposting.
        scheduleRepeating(delayInMills, 0, action);
    }

    public void scheduleRepeating(long delayInMills, final long intervalInMills, final Action action) {
        if (PatchProxy.proxy(new Object[]{new Long(delayInMills), new Long(intervalInMills), action}, this, changeQuickRedirect, false, 40677, new Class[]{long.class, long.class, Action.class}, void.class).isSupported) {
            return;
        }
        // Withdraws the previous Runnable, so a new schedule replaces the earlier one instead of
        // adding to it.
        cancel();
        // True when this call comes while an action is still executing, for example an action that
        // reschedules its own Task.
        if (this.running) {
            this.cancelRequested = true;
        }
        MainThreadHandlerManager manager = Box.get(MainThreadHandlerManager.class);
        // Without a manager nothing is scheduled.
        if (manager == null) {
            return;
        }
        this.runnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Counts consecutive exceptions thrown by this Runnable's action; a run without an
            // exception resets it to 0.
            int failures = 0;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40680, new Class[0], void.class).isSupported) {
                    return;
                }
                Result result = Result.Next;
                try {
                    Task.this.running = true;
                    result = action.exec();
                    Task.this.running = false;
                    // The Task was rescheduled during exec and this Runnable is no longer the
                    // current one. It clears the flag and returns without reposting, leaving the
                    // new schedule alone.
                    if (Task.this.cancelRequested && Task.this.runnable != this) {
                        Task.this.cancelRequested = false;
                        return;
                    }
                    if (result == null) {
                        result = Result.Next;
                    }
                    this.failures = 0;
                } catch (Exception e) {
                    Task.this.running = false;
                    SDLog.e("hc.Task", "run: task execption" + e + " e.class==" + e.getClass().getName() + "\n" + Log.getStackTraceString(e));
                    this.failures++;
                    result = Result.Next;
                    // With AppConstants.enabled false, the exception is rethrown after logging and
                    // nothing is reposted. Otherwise the failure counts as Next and the schedule
                    // goes on.
                    if (!AppConstants.enabled) {
                        throw e;
                    }
                }
                // More than three failures in a row drop the task's runnable.
                if (this.failures > 3) {
                    Task.this.runnable = null;
                }
                MainThreadHandlerManager manager = Box.get(MainThreadHandlerManager.class);
                if (manager == null) {
                    return;
                }
                // Example: with intervalInMills 1000 and a Next result, the same Runnable is
                // posted again 1000 ms later. Stop, or an interval of 0, falls through and clears
                // the schedule instead.
                if (result != Result.Stop && intervalInMills > 0) {
                    manager.post(intervalInMills, Task.this.runnable);
                    return;
                }
                manager.cancel(Task.this.runnable);
                Task.this.runnable = null;
            }
        };
        // A delay of 0 or less runs the first pass synchronously on the calling thread; later
        // repeats go through the main-thread Handler.
        if (delayInMills > 0) {
            manager.post(delayInMills, this.runnable);
        } else {
            this.runnable.run();
        }
    }

    /**
     * True from scheduling until the Runnable clears itself or cancel runs. It does not tell
     * whether the action is executing right now.
     */
    public boolean isScheduled() {
        return this.runnable != null;
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40678, new Class[0], void.class).isSupported) {
            return;
        }
        if (this.runnable != null) {
            MainThreadHandlerManager manager = Box.get(MainThreadHandlerManager.class);
            // If no manager is found, the Runnable stays in place and isScheduled remains true.
            if (manager == null) {
                return;
            }
            // removeTask both forgets the Runnable in the manager's set and removes its queued
            // posts.
            manager.removeTask(this.runnable);
            this.runnable = null;
        }
    }
}

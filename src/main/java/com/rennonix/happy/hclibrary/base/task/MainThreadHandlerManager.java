/*
 * Keeps a set of Runnables posted to the main looper and schedules them there. post records the
 * task in the set and hands it to a main-thread Handler with a delay. cancel only drops it from
 * the set, while removeTask also withdraws its queued posts. Task looks up an instance through
 * Box.get and drives it.
 */
package com.rennonix.happy.hclibrary.base.task;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashSet;
import java.util.Set;

public class MainThreadHandlerManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    Set<Runnable> pending;
    Handler handler;

    public MainThreadHandlerManager() {
        this.pending = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    void post(long timeInMills, Runnable task) {
        // When the PatchProxy redirect reports the call as supported, the method returns without
        // doing its own work; each method below opens with this guard.
        if (PatchProxy.proxy(new Object[]{new Long(timeInMills), task}, this, changeQuickRedirect, false, 40666, new Class[]{long.class, Runnable.class}, void.class).isSupported) {
            return;
        }
        this.pending.add(task);
        if (this.handler == null) {
            return;
        }
        this.handler.postDelayed(task, timeInMills);
    }

    void cancel(Runnable task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 40667, new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        this.pending.remove(task);
    }

    void removeTask(Runnable task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 40668, new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        cancel(task);
        if (this.handler == null) {
            return;
        }
        // Handler.removeCallbacks drops every queued post of this same Runnable instance, so the
        // next run of a repeating task is withdrawn too.
        this.handler.removeCallbacks(task);
    }
}

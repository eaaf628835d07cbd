/*
 * Queues ViewTip items and shows them one at a time inside a parent ViewGroup. pushTip appends and
 * calls scheduleCheck, whose task calls showNext when no tip is running and canShow() allows it.
 * showNext hands the head tip the context, parent and a ValueHolder whose load() leads to
 * dismissTip. dismissTip and clearTips post to the main thread, notify any TipDismissListener
 * stored as the parent's tag, remove views and reset running; dismissTip then checks for the next
 * tip, while clearTips empties the queue. running, lastShowTime and currentTip are shared between
 * scheduled checks and main-thread posts.
 */
package com.welvevia.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.rennonix.happy.hclibrary.base.view.ValueHolder;
import com.rennonix.happy.hclibrary.base.task.Task;
import com.rennonix.happy.hclibrary.base.util.DisplayUtils;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;
import com.rennonix.happy.hclibrary.common.SDLog;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class ViewTipsManager {
    String tag = "AbstractShowTipsManager";
    /**
     * FIFO of pending tips; add, poll and clear all synchronize on this queue object.
     */
    public ArrayDeque<ViewTip> tipQueue = new ArrayDeque<>();
    /**
     * After 30000 ms from lastShowTime, a tip still marked running no longer blocks the next
     * check.
     */
    long minInterval = 30000;
    long lastShowTime = 0;
    Boolean running = false;
    /**
     * When true, dismissTip also removes every child of parentView; clearTips removes them
     * regardless of this flag.
     */
    Boolean removeViews = true;
    /**
     * Held weakly, so this field alone does not keep the tip reachable; it is read only by
     * clearTips to deliver onCleared.
     */
    WeakReference<ViewTip> currentTip = null;

    ViewGroup parentView;
    Context context;

    Task task = Task.create("delayShow");

    /**
     * Reset to 0 by clearTips.
     */
    public int tipCount;

    public ViewTipsManager(Context context, ViewGroup parentView) {
        this.parentView = parentView;
        this.context = context;
    }


    /**
     * clearViewWhenDismiss sets removeViews; the two-argument constructor leaves it at true.
     */
    public ViewTipsManager(Context context, ViewGroup parentView, Boolean clearViewWhenDismiss) {
        this.parentView = parentView;
        this.context = context;
        this.removeViews = clearViewWhenDismiss;
    }


    public void setRunning(Boolean running) {
        this.running = running;
    }


    public void pushTip(ViewTip date) {
        SDLog.d(tag, "pushDate:" + date + "   current size" + tipQueue.size());
        synchronized (tipQueue) {
            tipQueue.add(date);
        }
        SDLog.d(tag, "pushfinish size:" + date + tipQueue.size());
        scheduleCheck();
    }

    public void scheduleCheck() {
        task.schedule(1, () -> {
            // a tip still marked as running after minInterval is treated as finished
            if (running && System.currentTimeMillis() - lastShowTime > minInterval) {
                running = false;
            }
            if (!running && canShow()) {
                // Stamped before showNext, so the timeout counts from this attempt even if the
                // queue turns out to be empty.
                lastShowTime = System.currentTimeMillis();
                showNext();
            }
            return null;
        });
    }


    public void dismissTip(final String reason) {
        SDLog.d(tag, reason + "before size:" + tipQueue.size() + " parentView:" + parentView);
        // Posted to the main looper, so view changes happen on the UI thread whatever thread the
        // tip calls load() from; a null parentView skips all of it, including the follow-up check.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (parentView != null) {
                    synchronized (parentView) {
                        try {
                            // A TipDismissListener in the parent's tag is notified, and the tag is
                            // then nulled so a later dismiss or clear won't call it again.
                            Object tag = parentView.getTag();
                            if (tag != null && tag instanceof TipDismissListener) {
                                ((TipDismissListener) tag).onDismiss();
                            }
                        parentView.setTag(null);
                        removeTipViews(parentView);
                        if (removeViews) {
                            DisplayUtils.removeAllViews(parentView);
                        }
                        SDLog.d(ViewTipsManager.this.tag, "after remove parentView:" + parentView);
                        // running is cleared only after the views are removed, and scheduleCheck
                        // then lets the next queued tip show.
                        setRunning(false);
                        SDLog.d(ViewTipsManager.this.tag, "after setRunning parentView:" + parentView);
                        scheduleCheck();
                        SDLog.d(ViewTipsManager.this.tag, "after check parentView:" + parentView);
                        SDLog.d(ViewTipsManager.this.tag, reason + "after size:" + tipQueue.size());
                        } catch (Exception e) {
                            LogUtil2.logException(e);
                        }
                    }
                }
            }
        });
    }


    public void showNext() {
        synchronized (tipQueue) {
            ViewTip date = tipQueue.pollFirst();
            // With a null context, the polled tip has already left the queue and is not shown, and
            // running is not set.
            if (date != null && context != null) {
                currentTip = new WeakReference<>(date);
                setRunning(true);
                SDLog.d(tag, "pollFirstDate:" + date + "list size:" + tipQueue.size());
                // The tip calls load() on this holder when it is finished, which routes into
                // dismissTip with the tag as the reason.
                date.show(context, parentView, new ValueHolder() {
                    @Override
                    public void load() {
                        dismissTip(tag);
                    }
                });
            }
        }
    }

    /**
     * Walks children recursively and logs each one; a child that is not a ViewGroup fails the
     * cast, the inner catch swallows it, and the loop moves on to the next sibling.
     */
    void removeTipViews(ViewGroup viewGroup) {
        try {
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View chile = viewGroup.getChildAt(i);
                    SDLog.d(tag, "viewGroup chile:" + chile);
                    if(chile != null){
                        try {
                            removeTipViews((ViewGroup) chile);
                        }catch (Exception e){

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * can clear tips from without dismiss
     */
    public void clearTips() {
        SDLog.d(tag, "before clear size:" + tipQueue.size() + " parentView:" + parentView);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (parentView != null) {
                    synchronized (parentView) {
                        try {
                            Object tag = parentView.getTag();
                            if (tag != null && tag instanceof TipDismissListener) {
                                ((TipDismissListener) tag).onDismiss();
                            }
                            parentView.setTag(null);
                            removeTipViews(ViewTipsManager.this.parentView);
                            // Unlike dismissTip, children are removed whatever removeViews says.
                            DisplayUtils.removeAllViews(parentView);
                            // running is cleared directly and no check is scheduled, so nothing
                            // shows again until a new pushTip.
                            running = false;
                            if (tipQueue != null) {
                                synchronized (tipQueue) {
                                    tipQueue.clear();
                                }
                            }
                            SDLog.d(ViewTipsManager.this.tag, "after tipList.clear() parentView:" + parentView);
                            tipCount = 0;
                            SDLog.d(ViewTipsManager.this.tag, "after clear size:" + tipQueue.size());

                            // currentTip may still point at a tip that was already dismissed; if
                            // it is still reachable, it receives onCleared here too.
                            if (ViewTipsManager.this.currentTip != null) {
                                ViewTip tip = ViewTipsManager.this.currentTip.get();
                                if (tip != null) {
                                    tip.onCleared();
                                }
                            }

                        } catch (Exception e) {
                            LogUtil2.logException(e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Subclass gate evaluated on every scheduled check; false keeps tips queued.
     */
    public abstract boolean canShow();

    /**
     * clearTips only posts its work, so onDestroy and nulling context can run before the clear
     * itself; after that, showNext no longer shows tips because context is null.
     */
    public void release() {
        clearTips();
        onDestroy();
        context=null;
    }
    public void onDestroy() {
    }


}

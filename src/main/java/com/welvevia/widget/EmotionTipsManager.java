/*
 * Queues EmotionTip objects and shows them one at a time through a shared LevelUpListener. pushTip
 * appends to tipQueue and calls scheduleCheck, whose scheduled task starts showNext only when no
 * tip is running and the subclass's canShow() returns true. showNext polls the head, marks
 * running, and hands the tip a ValueHolder whose load() calls dismissTip. dismissTip posts to the
 * main thread, calls onDismiss2, clears running and schedules the next check. The running flag and
 * lastShowTime are shared between the scheduled task and main-thread posts, while queue changes
 * synchronize on tipQueue itself.
 */
package com.welvevia.widget;

import android.os.Handler;
import android.os.Looper;

import com.rennonix.happy.hclibrary.base.view.ValueHolder;
import com.rennonix.happy.hclibrary.base.task.Task;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;
import com.rennonix.happy.hclibrary.common.SDLog;

import java.util.ArrayDeque;

/**
 * IEmotion提示管理器
 */
public abstract class EmotionTipsManager {
    String tag = "AbstractShowTipsManager";
    /**
     * FIFO of pending tips; every add, poll and clear synchronizes on this queue object.
     */
    public ArrayDeque<EmotionTip> tipQueue = new ArrayDeque<>();
    /**
     * Milliseconds after lastShowTime beyond which a tip still marked running stops blocking the
     * queue; with 10000, a tip shown at t=0 no longer blocks a check made at t=10001.
     */
    long minInterval = 10000;
    long lastShowTime = 0;
    Boolean running = false;

    LevelUpListener emotion;

    Task task = Task.create();

    public EmotionTipsManager(LevelUpListener emotion) {
        this.emotion = emotion;

    }

    public void setRunning(Boolean running) {
        this.running = running;
    }

    public void pushTip(EmotionTip date) {
        SDLog.d(tag, "pushDate:" + date + "   current size" + tipQueue.size());
        synchronized (tipQueue) {
            tipQueue.add(date);
        }
        SDLog.d(tag, "pushfinish size:" + date + tipQueue.size());
        scheduleCheck();
    }

    public void scheduleCheck() {

        // The check runs as a Task job and can be triggered repeatedly by pushTip and dismissTip;
        // each run shows at most one tip.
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
        SDLog.d(tag, reason + "before size:" + tipQueue.size());
        // Posted to the main looper, so onDismiss2 and the follow-up check run on the UI thread
        // whatever thread the tip calls back from; if emotion is null nothing happens, including
        // the follow-up check.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (emotion != null) {
                    synchronized(emotion) {
                        try {
                            emotion.onDismiss2();
                            // Running must be false before scheduleCheck, because the check skips
                            // showing while running is true; this is what lets the next queued tip
                            // appear.
                            setRunning(false);
                            SDLog.d(tag, "after setRunning iEmotion:" + emotion);
                            scheduleCheck();
                            SDLog.d(tag, "after check iEmotion:" + emotion);
                            SDLog.d(tag, reason + "after size:" + tipQueue.size());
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
            // pollFirst returns null on an empty queue, in which case running is left unchanged
            // and no tip is shown.
            EmotionTip date = tipQueue.pollFirst();
            if (date != null) {
                setRunning(true);
                SDLog.d(tag, "pollFirstDate:" + date + "list size:" + tipQueue.size());
                // The tip signals it is finished by calling load() on this holder, which routes
                // into dismissTip with the manager's tag as the reason.
                date.show(emotion, new ValueHolder() {
                    @Override
                    public void load() {
                        dismissTip(tag);
                    }
                });
            }
        }
    }

    public void clearTips() {
        SDLog.d(tag, "before clear size:" + tipQueue.size() + " iEmotion" + emotion);
        // Unlike dismissTip, this empties the whole queue and schedules no further check, so
        // nothing is shown again until a new pushTip.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (emotion != null) {
                    synchronized (emotion) {
                        try {
                            emotion.onDismiss2();
                            running = false;
                            if (tipQueue != null) {
                                synchronized (tipQueue) {
                                    tipQueue.clear();
                                }
                            }
                            SDLog.d(tag, "after tipList.clear() iEmotion:" + emotion);
                            SDLog.d(tag, "after clear size:" + tipQueue.size());
                        } catch (Exception e) {
                            LogUtil2.logException(e);
                        }
                    }
                }
            }
        });

    }

    /**
     * Subclass gate consulted on every scheduled check; returning false keeps tips queued until a
     * later pushTip or dismissTip triggers another check.
     */
    public abstract boolean canShow();

    /**
     * clearTips only posts its work; the queue is also emptied here synchronously, then the
     * onDestroy hook runs and the listener reference is dropped.
     */
    public void release() {
        clearTips();
        synchronized (tipQueue) {
            tipQueue.clear();
        }
        onDestroy();
        emotion = null;
    }

    public void onDestroy() {
    }


}

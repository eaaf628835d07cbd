package com.telneria.analytics.android.sdk.util;

import android.os.Process;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Process id and request sequence numbers sent with every report; the normal and the realtime
 * channel count separately, each from 1 in every process.
 */
public class SEJsonUtil {
    private static final AtomicLong seq = new AtomicLong();
    private static final AtomicLong rtSeq = new AtomicLong();

    public static int getPid() {
        return Process.myPid();
    }

    public static long getSeq() {
        return seq.incrementAndGet();
    }

    public static long getRtSeq() {
        return rtSeq.incrementAndGet();
    }
}

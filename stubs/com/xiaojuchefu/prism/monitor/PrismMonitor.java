// Stand-in for Didi Prism's monitor (com.xiaojuchefu:prism-monitor is not served here). Prism records the user's
// taps for later playback and uploads them; on this host nothing is recorded or uploaded: init only marks it set
// up, isMonitoring answers whether init ran and start was not undone by stop.
package com.xiaojuchefu.prism.monitor;

import android.app.Application;

public class PrismMonitor {
    private static PrismMonitor instance;

    private Application application;
    private boolean monitoring;

    public static synchronized PrismMonitor getInstance() {
        if (instance == null) {
            instance = new PrismMonitor();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        monitoring = true;
    }

    public boolean isMonitoring() {
        return monitoring;
    }

    public void stop() {
        monitoring = false;
    }
}

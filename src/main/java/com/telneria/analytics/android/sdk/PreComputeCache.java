/*
 * Mutable holder that pairs an event distinct ID with a first-day string. Both values are set in
 * the constructor and can later be read or replaced through plain getters and setters.
 */
package com.telneria.analytics.android.sdk;

public class PreComputeCache {
    private String eventDistinctId;
    private String firstDay;

    public PreComputeCache(String eventDistinctId, String firstDay) {
        this.eventDistinctId = eventDistinctId;
        this.firstDay = firstDay;
    }

    public String getEventDistinctId() {
        return eventDistinctId;
    }

    public void setEventDistinctId(String eventDistinctId) {
        this.eventDistinctId = eventDistinctId;
    }

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }
}

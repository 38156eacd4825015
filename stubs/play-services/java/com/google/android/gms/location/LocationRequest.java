// Stands in for Google Play services' location (play-services-location) on this machine, which has
// no Play services: how often and how accurately location updates are wanted.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 3600000;
    private long minUpdateIntervalMillis = 600000;
    private long maxUpdateDelayMillis;

    private LocationRequest() {
    }

    /** A request with the defaults: balanced accuracy, hourly updates. */
    @NonNull
    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        minUpdateIntervalMillis = millis;
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        maxUpdateDelayMillis = millis;
        return this;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    @NonNull
    @Override
    public String toString() {
        return "Request[priority=" + priority + ", interval=" + intervalMillis + "ms, minUpdateInterval="
                + minUpdateIntervalMillis + "ms, maxUpdateDelay=" + maxUpdateDelayMillis + "ms]";
    }
}

/*
 * Process-wide holder of analytics trackers. initialize() creates the single instance, and get()
 * creates one Tracker per Target on first request and returns the cached one after that.
 */
package pelsalia.starplaymatka.utils;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one analytics tracker per target, made on first use and kept.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    private static AnalyticsTrackers sInstance;

    /**
     * The context is not used. Each call replaces the instance and drops its cached trackers, and
     * getInstance() returns null until this has run.
     */
    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers();
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return sInstance;
    }

    private final Map<Target, Tracker> mTrackers = new HashMap<>();

    /**
     * Synchronized, so two threads asking for the same target share one Tracker.
     */
    public synchronized Tracker get(Target target) {
        if (!mTrackers.containsKey(target)) {
            mTrackers.put(target, new Tracker());
        }
        return mTrackers.get(target);
    }
}

/*
 * Stand-in for a Google Analytics tracker, which no registry here serves: it sends nothing.
 */
package com.google.android.gms.analytics;

/**
 * Has no members here, unlike the real Tracker, which offers send and set.
 */
public class Tracker {
}

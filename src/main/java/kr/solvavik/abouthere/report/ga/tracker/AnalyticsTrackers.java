package kr.solvavik.abouthere.report.ga.tracker;

import android.content.Context;

import kr.solvavik.abouthere.util.Logger2;

/**
 * The older application's Google Analytics trackers, set up once at its start. Stand-in for the analytics
 * service, which is not rebuilt: {@link kr.solvavik.abouthere.report.ga.GaReporter} sends each report to the
 * log, so there is no tracker to configure.
 */
public final class AnalyticsTrackers {

    private AnalyticsTrackers() {
    }

    public static void initialize(Context context) {
        Logger2.d("analytics trackers: reports go to the log");
    }
}

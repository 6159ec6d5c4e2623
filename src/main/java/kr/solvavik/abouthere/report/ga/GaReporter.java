package kr.solvavik.abouthere.report.ga;

import kr.solvavik.abouthere.report.ga.model.GaType;
import kr.solvavik.abouthere.util.Logger2;

/**
 * Google Analytics reports of the older screens: screen views, click events (screen, action, label) and goal
 * events with their amount. Stand-in for the analytics service, which is not rebuilt: each report goes to the log.
 */
public final class GaReporter {

    private GaReporter() {
    }

    public static void sendScreen(String screenName) {
        Logger2.d("ga screen " + screenName);
    }

    public static void sendInfoToGa(String category, String action, String label) {
        Logger2.d("ga event " + category + " / " + action + " / " + label);
    }

    public static void sendTargetInfoToGa(GaType type, int value) {
        Logger2.d("ga goal " + type + " " + value);
    }
}

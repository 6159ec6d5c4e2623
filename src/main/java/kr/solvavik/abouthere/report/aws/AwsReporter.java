package kr.solvavik.abouthere.report.aws;

import kr.solvavik.abouthere.report.aws.model.AwsEvent;
import kr.solvavik.abouthere.util.Logger2;

/**
 * Stand-in for the older screens' action logging to AWS (missing; no stream is had here): the events go to
 * the log.
 */
public final class AwsReporter {

    private AwsReporter() {
    }

    public static void sendYeogiInfoToAws(AwsEvent event) {
        Logger2.d("aws stay event " + event);
    }

    public static void sendExtremInfoToAws(AwsEvent event) {
        Logger2.d("aws activity event " + event);
    }
}

package kr.solvavik.abouthere.report.aws.event;

import android.content.Context;

/**
 * The action logs of the older screens (missing; written from its callers, which build them through
 * {@code ActionEvent.AwsEventBuilder}).
 */
public final class ActionEvent {

    private ActionEvent() {
    }

    public static class AwsEventBuilder extends kr.solvavik.abouthere.report.aws.log.builder.AwsEventBuilder {

        public AwsEventBuilder(Context context) {
            super(context);
        }
    }
}

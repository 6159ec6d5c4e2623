package kr.solvavik.abouthere.report.aws.log.builder;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.solvavik.abouthere.report.aws.model.AwsEvent;

/**
 * Builds a user-action log (missing; written from its callers): the action is a click on the named control.
 */
public class AwsEventBuilder {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public AwsEventBuilder(Context context) {
        fields.put("package", context.getPackageName());
    }

    public AwsEventBuilder addActionClick(String name) {
        fields.put("action", "click");
        fields.put("name", name);
        return this;
    }

    public AwsEventBuilder addActionScreen(String name) {
        fields.put("action", "screen");
        fields.put("name", name);
        return this;
    }

    public AwsEvent build() {
        return new AwsEvent(fields);
    }
}

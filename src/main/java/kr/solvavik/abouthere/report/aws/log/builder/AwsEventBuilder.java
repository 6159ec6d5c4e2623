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

    /** An action of the given kind (e.g. "location") on the named control. */
    public AwsEventBuilder addAction(String action, String name) {
        fields.put("action", action);
        fields.put("name", name);
        return this;
    }

    /** The address or search term the action chose. */
    public AwsEventBuilder addAddressLog(String address) {
        fields.put("address", address);
        return this;
    }

    /** The item the action chose. */
    public AwsEventBuilder addOption(Object option) {
        fields.put("option", String.valueOf(option));
        return this;
    }

    public AwsEvent build() {
        return new AwsEvent(fields);
    }
}

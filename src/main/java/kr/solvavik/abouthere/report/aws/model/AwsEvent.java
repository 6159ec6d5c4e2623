package kr.solvavik.abouthere.report.aws.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One user-action log of the older screens (missing; written from its builders' calls): its fields by name.
 */
public class AwsEvent {

    private final Map<String, String> fields;

    public AwsEvent(Map<String, String> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Map<String, String> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}

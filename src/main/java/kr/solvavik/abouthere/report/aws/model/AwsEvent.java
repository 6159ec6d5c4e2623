/*
 * Holds one event's fields by name in insertion order, read-only. The nested builder fills its own
 * map and build() copies it into a new AwsEvent.
 */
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
        // The copy keeps later builder calls from changing an event already built, and the wrapper
        // keeps getFields callers from editing it.
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Map<String, String> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        // Prints in insertion order, e.g. {package=…, action=click, name=x}.
        return fields.toString();
    }

    /**
     * Builds a user-action log of the activity (extreme) screens (missing; written from its callers).
     */
    public static class ActionEventBuilder {

        private final Map<String, String> fields = new LinkedHashMap<>();

        public ActionEventBuilder(android.content.Context context) {
            fields.put("package", context.getPackageName());
        }

        /**
         * The map keeps one value a key, so a second addActionClick or addActionScreen replaces
         * the earlier action and name.
         */
        public ActionEventBuilder addActionClick(String name) {
            fields.put("action", "click");
            fields.put("name", name);
            return this;
        }

        public ActionEventBuilder addActionScreen(String name) {
            fields.put("action", "screen");
            fields.put("name", name);
            return this;
        }

        public ActionEventBuilder addClickFrom(String from) {
            fields.put("click_from", from);
            return this;
        }

        /**
         * Numbers are stored as decimal strings, e.g. 42 becomes "42".
         */
        public ActionEventBuilder addProdNo(int productUid) {
            fields.put("prod_no", String.valueOf(productUid));
            return this;
        }

        public ActionEventBuilder addHostNo(int hostUid) {
            fields.put("host_no", String.valueOf(hostUid));
            return this;
        }

        public ActionEventBuilder addId(int id) {
            fields.put("id", String.valueOf(id));
            return this;
        }

        /**
         * Each build snapshots the current fields, so the builder can keep adding and build again.
         */
        public AwsEvent build() {
            return new AwsEvent(fields);
        }
    }
}

/*
 * Maps an int to SINGLE or MULTI by declaration order.
 */
package kr.solvavik.abouthere.module.calendar;

public enum SelectMode {
    SINGLE,
    MULTI;

    public static SelectMode getType(int i) {
        return values()[i];
    }
}

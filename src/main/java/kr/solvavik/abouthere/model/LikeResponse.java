/*
 * Holds a like mode string and a count, plus a nested data object of the same type, and exposes
 * two fixed mode labels.
 */
package kr.solvavik.abouthere.model;

import kr.solvavik.abouthere.util.CommonUtils;

public class LikeResponse extends BaseBean {
    private String mode;
    private int count;
    private LikeResponse data;

    /**
     * Private labels that other code can reach only through the static getters getENABLED and
     * getDISABLED.
     */
    private final static String ENABLED = "enabled";
    private final static String DISABLED = "disabled";

    public int getCount() {
        // Returns 0 when CommonUtils.isEmpty judges the int count empty; otherwise returns the
        // stored count.
        return CommonUtils.isEmpty(count) ? 0 : count;
    }

    public LikeResponse getData() {
        return data;
    }

    public void setData(LikeResponse data) {
        this.data = data;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static String getDISABLED() {
        return DISABLED;
    }

    public static String getENABLED() {
        return ENABLED;
    }
}

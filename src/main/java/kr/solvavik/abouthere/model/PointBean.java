/*
 * Serializable point history entry with a type code, a reason, a Joda-Time date, an amount and a
 * long _id.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;

import org.joda.time.DateTime;

public class PointBean implements Serializable {

    private String type;
    private String point_reason;
    private DateTime regdate;
    private int point;
    public long _id;

    /**
     * True when type is "S" in any case; a null type throws NullPointerException.
     */
    public boolean isSave() {
        return getType().toUpperCase().equals("S");
    }

    /**
     * Narrows the long _id to int, so values above Integer.MAX_VALUE wrap: 2147483648 becomes
     * -2147483648.
     */
    public int get_id() {
        return (int) _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPoint_reason() {
        return point_reason;
    }

    public void setPoint_reason(String point_reason) {
        this.point_reason = point_reason;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public DateTime getRegdate() {
        return regdate;
    }

    public void setRegdate(DateTime regdate) {
        this.regdate = regdate;
    }
}

/*
 * Mutable pair of a Calendar date and a holiday name, where the Calendar is held by reference and
 * not copied. getName returns an empty string, never null, for a missing name.
 */
package kr.solvavik.abouthere.common.ui.calendar;

import android.text.TextUtils;

import java.util.Calendar;

public class Holiday {
    public Calendar date;
    public String name;

    public Holiday(Calendar date, String name) {
        this.date = date;
        this.name = name;
    }

    public Calendar getDate() {
        return date;
    }

    public String getName() {
        return TextUtils.isEmpty(this.name) ? "" : this.name;
    }

    public void setHoliday(Calendar date, String name){
        this.name = name;
        this.date = date;
    }
}

/*
 * Carries paging and range settings (skip, start, max, min) plus a unit title and a field name. It
 * is a Serializable bean with plain accessors. The setters store any int as given: nothing checks
 * that min does not exceed max or that skip and start are non-negative, so callers must keep these
 * consistent themselves.
 */
package kr.solvavik.abouthere.model.internal;

import java.io.Serializable;

public class BaseFilter implements Serializable {

    protected int skip;
    protected int start;
    protected int max;
    protected int min;
    protected String unitTitle;
    protected String field;

    public String getField() {
        return field;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getSkip() {
        return skip;
    }

    public int getStart() {
        return start;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }
}

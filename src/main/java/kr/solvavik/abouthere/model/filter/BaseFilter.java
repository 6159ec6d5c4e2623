package kr.solvavik.abouthere.model.filter;

import java.io.Serializable;

/** A range filter of the configuration (people, price, distance): its bounds and the value a screen starts at. */
public class BaseFilter implements Serializable {

    private int min;
    private int max;
    private int start;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getStart() {
        return start;
    }
}

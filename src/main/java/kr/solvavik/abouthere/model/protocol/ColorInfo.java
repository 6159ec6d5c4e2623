package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

/**
 * A colour the server picks for a value, such as the price.
 */
public class ColorInfo implements Serializable {
    private String color;

    public String getColor() {
        return color;
    }
}

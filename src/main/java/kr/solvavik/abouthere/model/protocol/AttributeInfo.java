package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

/**
 * A label the server styles itself, such as a grade or a price badge: its text and text colour.
 */
public class AttributeInfo implements Serializable {
    private String title;
    private String textColor;

    public String getTitle() {
        return title;
    }

    public String getTextColor() {
        return textColor;
    }
}

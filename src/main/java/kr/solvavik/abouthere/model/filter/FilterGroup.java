package kr.solvavik.abouthere.model.filter;

import java.io.Serializable;
import java.util.List;

/** A titled group of filter choices (the theme groups). */
public class FilterGroup implements Serializable {

    private String title;
    private List<Item> items;

    public String getTitle() {
        return title;
    }

    public List<Item> getItems() {
        return items;
    }
}

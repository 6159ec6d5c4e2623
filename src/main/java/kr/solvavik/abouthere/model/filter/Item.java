package kr.solvavik.abouthere.model.filter;

import java.io.Serializable;

/** One choice of a filter (a theme, grade, bed type, sort ...): its title, the request field it sets and its code. */
public class Item implements Serializable {

    private int id;
    private String title;
    private String field;
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getField() {
        return field;
    }

    public String getCode() {
        return code;
    }
}

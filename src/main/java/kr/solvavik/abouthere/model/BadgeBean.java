package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * One badge shown beside a name or a price: its type picks the badge's look, its name is the text on it.
 */
public class BadgeBean implements Serializable {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BadgeBean{type='" + type + "', name='" + name + "'}";
    }
}

package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

/**
 * The header row the server sends above a list of places.
 */
public class HeaderInfo implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds one theme as an id, a name, a count of items and a media item.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

public class Themes implements Serializable {
    public int itemCount;
    public String name;
    public int themeUid;

    public Media media = null;

    @Override
    public String toString() {
        return "Themes{" +
                "itemCount=" + itemCount +
                ", items=" + name +
                '}';
    }
}

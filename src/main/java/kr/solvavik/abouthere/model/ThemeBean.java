/*
 * Holds a theme's number, name and image list; images starts as an empty list, so getImages() is
 * non-null unless setImages is given null.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class ThemeBean extends BaseBean {

    private int tmino;
    private String tminame;

    private List<ImageBean> images = new ArrayList<>();

    public int getTmino() {
        return tmino;
    }
    public void setTmino(int tmino) {
        this.tmino = tmino;
    }

    public String getTminame() {
        return tminame;
    }
    public void setTminame(String tminame) {
        this.tminame = tminame;
    }

    public List<ImageBean> getImages() {
        return images;
    }
    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

}

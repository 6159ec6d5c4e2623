package kr.solvavik.abouthere.model;

import java.util.List;

/**
 * Answer of ApiManager.THEME (missing; written from its caller): the themes of a place.
 */
public class ThemeResponse extends BaseBean {

    private List<ThemeBean> data;

    public List<ThemeBean> getData() {
        return data;
    }
}

package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A module of the home (missing; written from its screens): its id, title, the API path its
 * content is loaded from, and its banners; the loaded answer holds the module in data.
 */
public class HomeLayout extends BaseBean {

    private int id;
    private String title;
    private String called_api;
    private HomeLayout data;
    private List<HomeBean> items = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getCalledApi() {
        return called_api;
    }

    public HomeLayout getData() {
        return data;
    }

    public List<HomeBean> getItems() {
        return items;
    }
}

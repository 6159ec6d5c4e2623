package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The search words the server suggests for what has been typed (ApiManager.SEARCH_AUTO).
 */
public class SearchAutoResponse extends BaseBean {

    private List<SearchBean> data = new ArrayList<>();

    public List<SearchBean> getData() {
        return data;
    }

    public void setData(List<SearchBean> data) {
        this.data = data;
    }
}

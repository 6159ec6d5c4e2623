/*
 * Paged photo list made of total_page_cnt and items, plus a data field of the same type, so a
 * response can carry its page count and items one level down under data.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoListResponse extends BaseBean {

    private int total_page_cnt;
    private PhotoListResponse data;
    /**
     * Starts empty, so getItems is non-null unless setItems(null) is called.
     */
    private List<PhotoBean> items = new ArrayList<>();

    public int getTotal_page_cnt() {
        return total_page_cnt;
    }

    public void setTotal_page_cnt(int total_page_cnt) {
        this.total_page_cnt = total_page_cnt;
    }

    public PhotoListResponse getData() {
        return data;
    }

    public void setData(PhotoListResponse data) {
        this.data = data;
    }

    public List<PhotoBean> getItems() {
        return items;
    }

    public void setItems(List<PhotoBean> items) {
        this.items = items;
    }
}

package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of stays (the recent-stay list): the rows and the page count; the filled copy lives in data.
 */
public class BuildingListResponse extends BaseBean {

    private List<BuildingBean> list = new ArrayList<>();
    private int total_page_cnt;
    private BuildingListResponse data;

    public BuildingListResponse getData() {
        return data;
    }

    public int getTotal_page_cnt() {
        return total_page_cnt;
    }

    public List<BuildingBean> getList() {
        return list;
    }
}

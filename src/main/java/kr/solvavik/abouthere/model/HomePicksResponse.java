/*
 * Holds a page of HomeBean entries with a point value and a total page count, plus a data field of
 * its own type for a nested response of the same shape.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class HomePicksResponse extends BaseBean {

    /**
     * Null until setData is called; a nested object carries its own list, point and page count,
     * separate from the outer object's.
     */
    private HomePicksResponse data;
    private List<HomeBean> list = new ArrayList<>();
    private int point;
    private int total_page_cnt;

    public int getTotal_page_cnt() {
        return total_page_cnt;
    }

    public void setTotal_page_cnt(int total_page_cnt) {
        this.total_page_cnt = total_page_cnt;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public HomePicksResponse getData() {
        return data;
    }

    public void setData(HomePicksResponse data) {
        this.data = data;
    }

    public List<HomeBean> getList() {
        return list;
    }
    public void setList(List<HomeBean> list) {
        this.list = list;
    }

}

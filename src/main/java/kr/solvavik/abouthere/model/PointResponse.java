/*
 * Paged point list with a point total and a page count; it also has a data field of the same type
 * that holds the nested payload.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class PointResponse extends BaseBean{


    /**
     * Starts as an empty list, so getList is non-null until setList(null) is called.
     */
    private List<PointBean> list = new ArrayList<>();
    private int total_page_cnt;
    private int point;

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
    private PointResponse data ;

    public PointResponse getData() {
        return data;
    }

    public void setData(PointResponse data) {
        this.data = data;
    }

    public List<PointBean> getList() {
        return list;
    }

    public void setList(List<PointBean> list) {
        this.list = list;
    }

}

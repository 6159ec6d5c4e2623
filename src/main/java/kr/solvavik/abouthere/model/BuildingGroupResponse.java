/*
 * Response bean holding a count, a HomeBean banner list and a list of BuildingGroupBean groups.
 * Both lists start empty, so their getters return non-null lists until a setter stores null.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class BuildingGroupResponse extends BaseBean {

    /**
     * Stored as given; nothing here ties it to the size of data.
     */
    private int count;
    private List<HomeBean> banner_list = new ArrayList<HomeBean>();
    private List<BuildingGroupBean> data = new ArrayList<BuildingGroupBean>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HomeBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<HomeBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<BuildingGroupBean> getData() {
        return data;
    }

    public void setData(List<BuildingGroupBean> data) {
        this.data = data;
    }

}

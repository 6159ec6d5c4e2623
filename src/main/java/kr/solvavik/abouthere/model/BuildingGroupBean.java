/*
 * Groups BuildingBean items under an ad group number, name, icon flag and UI type number.
 * isGroupIcon reads the icon flag.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class BuildingGroupBean extends BaseBean {

    private int ad_group_no;
    private String ad_group_name;
    /**
     * Defaults to "N", so isGroupIcon is false before a value is set; setting null makes
     * isGroupIcon throw NullPointerException.
     */
    private String ad_group_icon = "N";

    /**
     * Upper-cases before comparing, so "y" and "Y" both count as set.
     */
    public boolean isGroupIcon() {
        return getAd_group_icon().toUpperCase().equals("Y");
    }

    /**
     * Starts empty; setItems swaps in the caller's list itself.
     */
    private List<BuildingBean> items = new ArrayList<BuildingBean>();
    private int od_ui_type;

    public int getAd_group_no() {
        return ad_group_no;
    }

    public void setAd_group_no(int ad_group_no) {
        this.ad_group_no = ad_group_no;
    }

    public String getAd_group_name() {
        return ad_group_name;
    }

    public void setAd_group_name(String ad_group_name) {
        this.ad_group_name = ad_group_name;
    }

    public String getAd_group_icon() {
        return ad_group_icon;
    }

    public void setAd_group_icon(String ad_group_icon) {
        this.ad_group_icon = ad_group_icon;
    }

    public int getOd_ui_type() {
        return od_ui_type;
    }

    public void setOd_ui_type(int od_ui_type) {
        this.od_ui_type = od_ui_type;
    }

    public List<BuildingBean> getItems() {
        return items;
    }

    public void setItems(List<BuildingBean> items) {
        this.items = items;
    }
}

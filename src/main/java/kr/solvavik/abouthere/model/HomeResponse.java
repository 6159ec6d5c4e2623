/*
 * Collects the home-screen sections into one response: category entries, several HomeBean lists
 * for events, recommendations, notices and marketing, a list of BuildingBean entries, and a single
 * HomeBean for the reserve notice. A data field of the same type can hold a nested response with
 * its own set of sections. Each field has a plain getter and setter, and a dbList flag defaults to
 * true.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class HomeResponse extends BaseBean {
    /**
     * Null until setData runs; the nested object's sections are separate from this object's lists.
     */
    private HomeResponse data;
    /**
     * Every list field starts empty, so its getter returns a non-null list unless a setter is
     * given null. Setters store the passed reference without copying it.
     */
    private List<HomeCategoryBean> category_bage = new ArrayList<>();
    private List<HomeBean> topevent_list = new ArrayList<>();
    private List<HomeBean> subevent_list = new ArrayList<>();



    private List<HomeBean> pickevent_list = new ArrayList<>();
    private List<HomeBean> specialevent_list = new ArrayList<>();
    /**
     * Holds BuildingBean entries rather than HomeBean, unlike the other section lists.
     */
    private List<BuildingBean> todaySpecialPrice_list = new ArrayList<>();
    private List<HomeBean> yeogiRecommend_list = new ArrayList<>();
    /**
     * A single HomeBean, not a list, and null until set, so callers must check it before use.
     */
    private HomeBean userReserveNotice_list;
    private List<HomeBean> homeNotice_list = new ArrayList<>();         //사용 공지사항 리스트
    private List<HomeBean> marketingMessage_list = new ArrayList<>();

    /**
     * Defaults to true; the accessor pair isDbList and setDbList exposes it as the bean property
     * dbList.
     */
    private boolean isDbList = true;

    public HomeResponse getData() {
        return data;
    }

    public void setData(HomeResponse data) {
        this.data = data;
    }

    public List<HomeCategoryBean> getCategory_bage() {
        return category_bage;
    }

    public void setCategory_bage(List<HomeCategoryBean> category_bage) {
        this.category_bage = category_bage;
    }

    public List<HomeBean> getTopevent_list() {
        return topevent_list;
    }

    public void setTopevent_list(List<HomeBean> topevent_list) {
        this.topevent_list = topevent_list;
    }

    public List<HomeBean> getSubevent_list() {
        return subevent_list;
    }

    public void setSubevent_list(List<HomeBean> subevent_list) {
        this.subevent_list = subevent_list;
    }

    public List<HomeBean> getPickevent_list() {
        return pickevent_list;
    }

    public void setPickevent_list(List<HomeBean> pickevent_list) {
        this.pickevent_list = pickevent_list;
    }

    public List<HomeBean> getSpecialevent_list() {
        return specialevent_list;
    }

    public void setSpecialevent_list(List<HomeBean> specialevent_list) {
        this.specialevent_list = specialevent_list;
    }

    public List<BuildingBean> getTodaySpecialPrice_list() {
        return todaySpecialPrice_list;
    }

    public void setTodaySpecialPrice_list(List<BuildingBean> todaySpecialPrice_list) {
        this.todaySpecialPrice_list = todaySpecialPrice_list;
    }

    public List<HomeBean> getYeogiRecommend_list() {
        return yeogiRecommend_list;
    }

    public void setYeogiRecommend_list(List<HomeBean> yeogiRecommend_list) {
        this.yeogiRecommend_list = yeogiRecommend_list;
    }

    public HomeBean getUserReserveNotice_list() {
        return userReserveNotice_list;
    }

    public void setUserReserveNotice_list(HomeBean userReserveNotice_list) {
        this.userReserveNotice_list = userReserveNotice_list;
    }

    public List<HomeBean> getHomeNotice_list() {
        return homeNotice_list;
    }

    public void setHomeNotice_list(List<HomeBean> homeNotice_list) {
        this.homeNotice_list = homeNotice_list;
    }

    public List<HomeBean> getMarketingMessage_list() {
        return marketingMessage_list;
    }

    public void setMarketingMessage_list(List<HomeBean> marketingMessage_list) {
        this.marketingMessage_list = marketingMessage_list;
    }

    public boolean isDbList() {
        return isDbList;
    }

    public void setDbList(boolean dbList) {
        isDbList = dbList;
    }

}

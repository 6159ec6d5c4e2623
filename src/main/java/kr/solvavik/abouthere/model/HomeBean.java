/*
 * Holds one home-screen entry: banner images, titles with their colours, display prices, a move
 * URL, badges, area and ad settings and an optional filter set. Each value sits in a private field
 * with a plain getter and setter. Only isShowCount derives a value, reading the show_cnt flag.
 * HomeResponse and HomePicksResponse gather these beans into their lists, and the accessor names
 * repeat the underscore field names exactly.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.model.filter.FilterDataSet;

/**
 * Description : 홈화면 검색결과 여기스 pick, 오늘의 스페셜 프라이스
 */
public class HomeBean extends BaseBean {

    private int ano;
    private int mstno;
    private String h_banner_img;            //배너이미지
    private String aname;                   //숙소명
    private String h_banner_img2;            //배너이미지
    private String h_show_area_state;
    private String h_name;
    private int h_no;
    private int h_api_type;
    private int h_adcategory;
    private int h_show_area;
    private int h_show_area2;
    private String h_show_area2_state;
    private int dp_retail_price;
    private int dp_price;
    private String h_move_url;
    /**
     * Starts as an empty list, so getBadges returns a non-null list unless setBadges is later
     * given null.
     */
    private List<BadgeBean> badges = new ArrayList<>();
    private int cnt;
    private String h_title;
    private String h_title_color;
    private String h_sub_title;
    private String h_sub_title_color;
    /**
     * Defaults to "N", so isShowCount returns false for any bean whose flag was never set.
     */
    private String show_cnt = "N";
    private int h_adcnt;
    private String h_view_type;
    private String h_banner_type;
    private String h_type;

    /**
     * Stays null unless setFilter is called, so readers of getFilter must handle a missing filter
     * set.
     */
    private FilterDataSet filter;

    public FilterDataSet getFilter() {
        return filter;
    }

    public void setFilter(FilterDataSet filter) {
        this.filter = filter;
    }

    /**
     * Upper-cases show_cnt before comparing, so "y" and "Y" both give true and any other text
     * gives false. show_cnt must not be null here, because toUpperCase is called on it directly.
     */
    public boolean isShowCount() {
        return getShow_cnt().toUpperCase().equals("Y");
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getMstno() {
        return mstno;
    }

    public void setMstno(int mstno) {
        this.mstno = mstno;
    }

    public int getH_adcnt() {
        return h_adcnt;
    }

    public void setH_adcnt(int h_adcnt) {
        this.h_adcnt = h_adcnt;
    }

    public int getH_no() {
        return h_no;
    }

    public void setH_no(int h_no) {
        this.h_no = h_no;
    }

    public int getH_adcategory() {
        return h_adcategory;
    }

    public void setH_adcategory(int h_adcategory) {
        this.h_adcategory = h_adcategory;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getH_name() {
        return h_name;
    }

    public void setH_name(String h_name) {
        this.h_name = h_name;
    }

    public String getH_banner_img() {
        return h_banner_img;
    }

    public void setH_banner_img(String h_banner_img) {
        this.h_banner_img = h_banner_img;
    }

    public String getH_banner_img2() {
        return h_banner_img2;
    }

    public void setH_banner_img2(String h_banner_img2) {
        this.h_banner_img2 = h_banner_img2;
    }

    public String getH_move_url() {
        return h_move_url;
    }

    public void setH_move_url(String h_move_url) {
        this.h_move_url = h_move_url;
    }

    public String getH_show_area_state() {
        return h_show_area_state;
    }

    public void setH_show_area_state(String h_show_area_state) {
        this.h_show_area_state = h_show_area_state;
    }

    public int getH_api_type() {
        return h_api_type;
    }

    public void setH_api_type(int h_api_type) {
        this.h_api_type = h_api_type;
    }

    public int getH_show_area() {
        return h_show_area;
    }

    public void setH_show_area(int h_show_area) {
        this.h_show_area = h_show_area;
    }

    public String getH_show_area2_state() {
        return h_show_area2_state;
    }

    public void setH_show_area2_state(String h_show_area2_state) {
        this.h_show_area2_state = h_show_area2_state;
    }

    public int getH_show_area2() {
        return h_show_area2;
    }

    public void setH_show_area2(int h_show_area2) {
        this.h_show_area2 = h_show_area2;
    }



    public int getDp_price() {
        return dp_price;
    }

    public void setDp_price(int dp_price) {
        this.dp_price = dp_price;
    }

    public int getDp_retail_price() {
        return dp_retail_price;
    }

    public void setDp_retail_price(int dp_retail_price) {
        this.dp_retail_price = dp_retail_price;
    }

    /**
     * Returns the live list rather than a copy, so adding a badge to the returned list changes
     * this bean directly.
     */
    public List<BadgeBean> getBadges() {
        return badges;
    }

    /**
     * Stores the passed reference without copying, so later changes to the caller's list show
     * through getBadges.
     */
    public void setBadges(List<BadgeBean> badges) {
        this.badges = badges;
    }

    public String getH_title() {
        return h_title;
    }

    public void setH_title(String h_title) {
        this.h_title = h_title;
    }

    public String getH_sub_title() {
        return h_sub_title;
    }

    public void setH_sub_title(String h_sub_title) {
        this.h_sub_title = h_sub_title;
    }

    public String getH_title_color() {
        return h_title_color;
    }

    public void setH_title_color(String h_title_color) {
        this.h_title_color = h_title_color;
    }

    public String getH_sub_title_color() {
        return h_sub_title_color;
    }

    public void setH_sub_title_color(String h_sub_title_color) {
        this.h_sub_title_color = h_sub_title_color;
    }

    public String getShow_cnt() {
        return show_cnt;
    }

    /**
     * Accepts any string in any letter case; only a value that equals "Y" after upper-casing turns
     * isShowCount on.
     */
    public void setShow_cnt(String show_cnt) {
        this.show_cnt = show_cnt;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getH_view_type() {
        return h_view_type;
    }

    public void setH_view_type(String h_view_type) {
        this.h_view_type = h_view_type;
    }

    public String getH_banner_type() {
        return h_banner_type;
    }

    public void setH_banner_type(String h_banner_type) {
        this.h_banner_type = h_banner_type;
    }

    public String getH_type() {
        return h_type;
    }

    public void setH_type(String h_type) {
        this.h_type = h_type;
    }
}

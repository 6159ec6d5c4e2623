/*
 * Carries one home-screen category entry: its number, name, a ch_name string, a count and an
 * attached FilterBean, each behind a plain getter and setter.
 */
package kr.solvavik.abouthere.model;

/**
 * Description :홈 화면 카테고리 검색
 */
public class HomeCategoryBean extends BaseBean {
    private int adcno;
    private String adcname;
    /**
     * Defaults to the string "0" rather than null, so getCh_name returns a value before any setter
     * runs.
     */
    private String ch_name = "0";
    private int cnt;
    /**
     * Null until setFilterBean is called.
     */
    private FilterBean filterBean;

    public int getAdcno() {
        return adcno;
    }

    public void setAdcno(int adcno) {
        this.adcno = adcno;
    }

    public String getAdcname() {
        return adcname;
    }

    public void setAdcname(String adcname) {
        this.adcname = adcname;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public FilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
    }
}

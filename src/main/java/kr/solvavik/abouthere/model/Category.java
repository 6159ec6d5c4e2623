package kr.solvavik.abouthere.model;

import kr.solvavik.abouthere.model.filter.FilterDataSet;

/**
 * A tab of a category pager (V3 category list): its category code and name, its mode ("recommend" for the
 * recommendations), and the tab's own filter with whether its filter and map buttons show and whether a filter
 * is set.
 */
public class Category extends BaseBean {

    private int category;
    private String mode;
    private FilterDataSet filter;
    private boolean filterShow;
    private boolean mapShow;
    private boolean filterSelected;

    public int getCategory() {
        return category;
    }

    public String getMode() {
        return mode;
    }

    public FilterDataSet getFilter() {
        return filter;
    }

    public void setFilter(FilterDataSet filter) {
        this.filter = filter;
    }

    public boolean isFilterShow() {
        return filterShow;
    }

    public void setFilterShow(boolean filterShow) {
        this.filterShow = filterShow;
    }

    public boolean isMapShow() {
        return mapShow;
    }

    public void setMapShow(boolean mapShow) {
        this.mapShow = mapShow;
    }

    public boolean isFilterSet() {
        return filterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }
}

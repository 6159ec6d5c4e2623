package kr.solvavik.abouthere.model;

import java.util.List;

/**
 * Answer of ApiManager.AREA (missing; written from its callers): a category's area groups, each
 * with its sub-areas in sub_list. The area pages keep it in the preferences until its regdate.
 */
public class AreaResponse extends BaseBean {

    private List<AreaBean> data;

    public List<AreaBean> getData() {
        return data;
    }
}

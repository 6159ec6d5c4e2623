/*
 * Response whose data starts as an empty StampListData, so getData().list is a non-null empty list
 * until setData replaces data.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class StampListResponse extends BaseBean {

    private StampListData data = new StampListData();
    public StampListData getData() {
        return data;
    }
    public void setData(StampListData data) {
        this.data = data;
    }

    public class StampListData extends BaseBean{
        public List<StampBean> list = new ArrayList<>();
    }
}

package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the events (ApiManager.EVENT; missing, written from the list screen): data.list with
 * data.total_page_cnt pages in all.
 */
public class EventResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total_page_cnt;
        private List<EventBean> list = new ArrayList<>();

        public int getTotal_page_cnt() {
            return total_page_cnt;
        }

        public List<EventBean> getList() {
            return list;
        }
    }
}

package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the notices: data.list with data.total_page_cnt pages in all; each notice has its kind, title and
 * date (regdate), and whether it is marked new.
 */
public class NoticeResponse extends BaseBean {

    private NoticeResponse data;

    private int total_page_cnt;

    private List<NoticeBean> list = new ArrayList<>();

    public NoticeResponse getData() {
        return data;
    }

    public int getTotal_page_cnt() {
        return total_page_cnt;
    }

    public List<NoticeBean> getList() {
        return list;
    }

    public static class NoticeBean extends BaseBean {

        private String kind;
        private String title;
        private String new_icon_show;
        /** The notice page's path on the API server (the notification box opens it). */
        private String src;

        public String getKind() {
            return kind;
        }

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }

        /** "Y" while the notice is marked new. */
        public void setNew_icon_show(String new_icon_show) {
            this.new_icon_show = new_icon_show;
        }
    }
}

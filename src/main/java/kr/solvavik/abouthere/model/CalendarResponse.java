package kr.solvavik.abouthere.model;

import org.joda.time.DateTime;

import java.util.List;

/**
 * The days of a calendar (ApiManager.CALENDAR): each day with the rooms left on it and whether it
 * is a holiday. CalendarView marks a day with no rooms left as not for sale.
 */
public class CalendarResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DateQty> items;
        /** The server's time of the answer; the calendar starts three hours before it. */
        private DateTime server_time;

        public List<DateQty> getItems() {
            return items;
        }

        public DateTime getServer_time() {
            return server_time;
        }
    }

    public static class DateQty implements java.io.Serializable {
        private DateTime date;
        private int qty;
        private boolean holiday;

        public DateTime getDate() {
            return date;
        }

        public void setDate(DateTime date) {
            this.date = date;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public boolean isHoliday() {
            return holiday;
        }
    }
}

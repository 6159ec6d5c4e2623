package kr.solvavik.abouthere.model;

import java.util.List;

import kr.solvavik.abouthere.model.protocol.DateInfo;

/**
 * A building's sale days (ApiManager.V3_BUILDING_SCHEDULE; missing, written from the calendar
 * screen): each day it sells, marked when it is a holiday.
 */
public class CalendarResponseV3 extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DateInfo> items;

        public List<DateInfo> getItems() {
            return items;
        }
    }
}

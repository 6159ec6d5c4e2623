/*
 * Describes a date range and optional place and room numbers for a schedule request, along with
 * the per-date items a response supplies. One of the two create overloads builds the range: either
 * N days from a start date, or an explicit start and end. getParameters then turns it into request
 * parameters. The two flags record which overload ran: the day-count form sets isUseServerData
 * true and isForceSchedule false, and the explicit form sets isForceSchedule true.
 */
package kr.solvavik.abouthere.model;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.util.DateFormats;

import org.joda.time.DateTime;

public class ScheduleBean extends BaseBean {

    /**
     * Both numbers start at -1 so that getParameters can leave them out when they were never set.
     */
    private int ano = -1;
    private int armgno = -1;
    private CalendarBean calendar;
    private List<CalendarResponse.DateQty> items;
    private boolean isUseServerData = false;
    private boolean isForceSchedule = false;    //지정한 기간으로 데이터 세팅

    /**
     * Builds a fresh map each call. ano and armgno are added only when not -1, and start_date and
     * end_date are added only when a calendar exists. So with ano 5, armgno unset and no calendar,
     * the map holds only "ano" = "5".
     */
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<>();
        if (getAno()!=-1) parameters.put("ano", String.valueOf(getAno()));
        if (getArmgno()!=-1) parameters.put("armgno", String.valueOf(getArmgno()));
        if (getCalendar() != null){
            // Calendar index 0 supplies start_date and index 1 supplies end_date, both printed
            // with the API date format.
            parameters.put("start_date", DateFormats.YYYY_MM_DD_API.print(getCalendar().getCalendar(0).getTimeInMillis()));
            parameters.put("end_date", DateFormats.YYYY_MM_DD_API.print(getCalendar().getCalendar(1).getTimeInMillis()));
        }
        return parameters;
    }


    public boolean isForceSchedule() {
        return isForceSchedule;
    }
    public void setUseServerData(boolean isUseServerData) {
        this.isUseServerData = isUseServerData;
    }
    public boolean isUseServerData() {
        return isUseServerData;
    }
    /**
     * Clones the start calendar before adding days, so the start stays unchanged; for example,
     * numberOfDays 7 from the 1st gives an end on the 8th. Any previous calendar is replaced.
     */
    public void create(DateTime currentDate, int numberOfDays) {
        setUseServerData(true);
        setForceSchedule(false);
        CalendarBean calendarBean = new CalendarBean();
        Calendar currentCal = currentDate.toCalendar(
                Locale.getDefault());
        Calendar afterCal = (Calendar)currentCal.clone();
        afterCal.add(Calendar.DATE, numberOfDays);
        calendarBean.setDate(currentCal, afterCal);
        setCalendar(calendarBean);
    }
    /**
     * A null start or end leaves every field unchanged. Otherwise the force flag is set and a new
     * calendar replaces the old one, but isUseServerData keeps whatever value it had.
     */
    public void create(Calendar startCal, Calendar endCal){
        if (startCal == null || endCal == null) return;
        setForceSchedule(true);
        setCalendar(new CalendarBean());
        getCalendar().setDate(startCal, endCal);
    }
    public int getAno() {
        return ano;
    }
    public void setAno(int ano) {
        this.ano = ano;
    }
    public int getArmgno() {
        return armgno;
    }
    public void setArmgno(int armgno) {
        this.armgno = armgno;
    }
    public CalendarBean getCalendar() {
        return calendar;
    }
    public void setCalendar(CalendarBean calendar) {
        this.calendar = calendar;
    }
    public void setForceSchedule(boolean forceSchedule) {
        isForceSchedule = forceSchedule;
    }
    public List<CalendarResponse.DateQty> getItems() {
        return items;
    }
    public void setItems(List<CalendarResponse.DateQty> items) {
        this.items = items;
    }
}

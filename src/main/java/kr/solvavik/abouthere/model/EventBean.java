package kr.solvavik.abouthere.model;

/**
 * One event of the event list (missing; written from the list screen and the event answer's fields):
 * its title, period, banner, page and state (1 while it runs); win_confirm is "Y" once its winners are out.
 */
public class EventBean extends BaseBean {

    private int event_state;
    private String event_title;
    private String event_date;
    private String banner_src;
    private String view_src;
    private String win_confirm;

    public int getEvent_state() {
        return event_state;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getEvent_date() {
        return event_date;
    }

    public String getBanner_src() {
        return banner_src;
    }

    public String getView_src() {
        return view_src;
    }

    public boolean isWinConfirm() {
        return "Y".equalsIgnoreCase(win_confirm);
    }
}

/*
 * Carries a user's settings as plain fields: two text flags read as yes/no, several integer
 * values, a state and a mode string, and a long agree_date.
 */
package kr.solvavik.abouthere.model;

public class SettingBean extends BaseBean {

    private String state, mode;
    private String alarm, recent;
    /**
     * Integer fields default to 0 when never set.
     */
    private int all, search, reserve, coupon, favor_ad, message, question;
    private int chatbot;

    private long agree_date;

    /**
     * Case-insensitive: "Y" and "y" both give true and any other value false; alarm must be set
     * first, since a null value makes toUpperCase throw.
     */
    public boolean isAlarm() {return getAlarm().toUpperCase().equals("Y"); }
    /**
     * Same rule as isAlarm, applied to recent, which must likewise be non-null.
     */
    public boolean isRecent() { return getRecent().toUpperCase().equals("Y"); }

    public String getState() { return state; }
    public void setState(String state) { this.state = state; }

    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }

    public String getAlarm() { return alarm; }
    public void setAlarm(String alarm) { this.alarm = alarm; }

    public String getRecent() { return recent; }
    public void setRecent(String recent) { this.recent = recent; }

    public int getAll() { return all; }
    public void setAll(int all) { this.all = all; }

    public int getSearch() { return search; }
    public void setSearch(int search) { this.search = search; }

    public int getReserve() { return reserve; }
    public void setReserve(int reserve) { this.reserve = reserve; }

    public int getCoupon() { return coupon; }
    public void setCoupon(int coupon) { this.coupon = coupon; }

    public int getFavor_ad() { return favor_ad; }
    public void setFavor_ad(int favor_ad) { this.favor_ad = favor_ad; }

    public int getMessage() { return message; }
    public void setMessage(int message) { this.message = message; }

    public int getQuestion() { return question; }
    public void setQuestion(int question) { this.question = question; }

    public long getAgree_date() { return agree_date; }
    public void setAgree_date(long agree_date) { this.agree_date = agree_date; }

    public int getChatbot() {
        return chatbot;
    }

    public void setChatbot(int chatbot) {
        this.chatbot = chatbot;
    }
}

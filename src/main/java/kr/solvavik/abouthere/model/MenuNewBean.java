/*
 * Holds "Y"/"N" string flags for MyPage and MorePage, plus home-page notice data, and clears a
 * flag once it has been seen. Every query and clear method reads the flags through getData(), not
 * through this object's own page fields, so the live flags sit in the MenuNewBean nested under
 * data. setMenuNew hands this outer object to DataProvider.putMenuIsNew for storage. Each is*
 * method compares a flag to "Y", ignoring case, and turns any exception into false. Each set*New
 * method writes "N" into the nested page, then stores the whole bean, and swallows any exception.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.app.MyApplication;
import kr.solvavik.abouthere.provider.DataProvider;

public class MenuNewBean extends BaseBean {

    private HomePage HOME_PAGE;
    private MyPage MY_PAGE;
    private MorePage MORE_PAGE;

    /**
     * Nested copy of the same type that every flag method goes through, so a bean whose data is
     * null reports every flag as false and ignores every clear.
     */
    private MenuNewBean data;

    public MenuNewBean getData() {
        return data;
    }

    public void setData(MenuNewBean data) {
        this.data = data;
    }

    public MyPage getMY_PAGE() {
        return MY_PAGE;
    }

    public void setMY_PAGE(MyPage MY_PAGE) {
        this.MY_PAGE = MY_PAGE;
    }

    public MorePage getMORE_PAGE() {
        return MORE_PAGE;
    }

    public void setMORE_PAGE(MorePage MORE_PAGE) {
        this.MORE_PAGE = MORE_PAGE;
    }

    public HomePage getHOME_PAGE() {
        return HOME_PAGE;
    }

    public void setHOME_PAGE(HomePage HOME_PAGE) {
        this.HOME_PAGE = HOME_PAGE;
    }

    /**
     * Passes this outer bean, including its data, to DataProvider.putMenuIsNew. The set*New
     * methods call it only after the flag write has succeeded, so a failed write stores nothing.
     */
    public void setMenuNew() {
        DataProvider.putMenuIsNew(this);
    }

    /**
     * True if any of the five MyPage flags is "Y" in any case. The || chain stops at the first
     * "Y", but a null met before that point throws and yields false. With MESSAGE null and POINT
     * "Y" the result is false, while MESSAGE "y" returns true without reading the rest.
     * COUPON_FIVE counts here whatever MyApplication._event is, unlike in isCouponFiveNew.
     */
    public boolean isMyPageNew() {
        try {

            return
                    getData().getMY_PAGE().getMESSAGE().toUpperCase().equals("Y") ||
                            getData().getMY_PAGE().getPOINT().toUpperCase().equals("Y") ||
                            getData().getMY_PAGE().getCOUPON().toUpperCase().equals("Y") ||
                            getData().getMY_PAGE().getCOUPON_FIVE().toUpperCase().equals("Y") ||
                            getData().getMY_PAGE().getRESERVATION().toUpperCase().equals("Y");


        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Same pattern as the other single-flag checks: a null data, null MY_PAGE or null MESSAGE
     * string throws inside the try and becomes false.
     */
    public boolean isMessageNew() {
        try {
            return getData().getMY_PAGE().getMESSAGE().toUpperCase().equals("Y");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Marks MESSAGE as seen by writing "N", then persists. If data or MY_PAGE is null the write
     * throws, setMenuNew is skipped and the exception is dropped.
     */
    public void setMessageNew() {
        try {
            getData().getMY_PAGE().setMESSAGE("N");
            setMenuNew();
        } catch (Exception e) {

        }
    }


    public boolean isPointNew() {
        try {
            return getData().getMY_PAGE().getPOINT().toUpperCase().equals("Y");
        } catch (Exception e) {
            return false;
        }
    }

    public void setPointNew() {
        try {
            getData().getMY_PAGE().setPOINT("N");
            setMenuNew();
        } catch (Exception e) {
        }
    }

    public boolean isCouponNew() {
        try {
            return getData().getMY_PAGE().getCOUPON().toUpperCase().equals("Y");
        } catch (Exception e) {
            return false;
        }
    }


    public void setCouponNew() {

        try {
            getData().getMY_PAGE().setCOUPON("N");
            setMenuNew();
        } catch (Exception e) {
        }
    }

    /**
     * Reports the flag only while the static MyApplication._event is true; otherwise, or on any
     * exception, it falls through to false.
     */
    public boolean isCouponFiveNew() {

        try {
            if (MyApplication._event) {
                return getData().getMY_PAGE().getCOUPON_FIVE().toUpperCase().equals("Y");
            }
        } catch (Exception e) {
        }
        return false;

    }


    /**
     * Clears the flag whether or not MyApplication._event is set.
     */
    public void setCouponFiveNew() {

        try {

            getData().getMY_PAGE().setCOUPON_FIVE("N");
            setMenuNew();
        } catch (Exception e) {
        }
    }

    public boolean isReserveNew() {
        try {
            return getData().getMY_PAGE().getRESERVATION().toUpperCase().equals("Y");
        } catch (Exception e) {
            return false;
        }
    }

    public void setReserveNew() {
        try {
            getData().getMY_PAGE().setRESERVATION("N");
            setMenuNew();
        } catch (Exception e) {

        }
    }





    /**
     * True if any of NOTICE, EVENT, INNOVATION_PROJECT or QUESTION is "Y", ignoring case. As in
     * isMyPageNew, a null flag met before any "Y" makes the whole result false.
     */
    public boolean isMorePageNew() {
        try {
            return
                    getData().getMORE_PAGE().getNOTICE().toUpperCase().equals("Y") ||
                            getData().getMORE_PAGE().getEVENT().toUpperCase().equals("Y") ||
                            getData().getMORE_PAGE().getINNOVATION_PROJECT().toUpperCase().equals("Y") ||
                            getData().getMORE_PAGE().getQUESTION().toUpperCase().equals("Y");

        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * The catch block is empty, so exceptions fall through to the final return false, which gives
     * the same result as the MyPage checks that return inside catch.
     */
    public boolean isNoticeNew() {
        try {
            return getData().getMORE_PAGE().getNOTICE().toUpperCase().equals("Y");
        } catch (Exception e) {

        }

        return false;
    }

    public void setNoticeNew() {
        try {
            getData().getMORE_PAGE().setNOTICE("N");
            setMenuNew();
        } catch (Exception e) {
        }
    }

    public boolean isEventNew() {
        try {
            return getData().getMORE_PAGE().getEVENT().toUpperCase().equals("Y");
        } catch (Exception e) {

        }

        return false;
    }

    public void setEventNew() {
        try {
            getData().getMORE_PAGE().setEVENT("N");
            setMenuNew();
        } catch (Exception e) {
        }
    }

    public boolean isInnovationNew() {
        try {
            return getData().getMORE_PAGE().getINNOVATION_PROJECT().toUpperCase().equals("Y");

        } catch (Exception e) {

        }


        return false;
    }

    public void setInnovationNew() {
        try {
            getData().getMORE_PAGE().setINNOVATION_PROJECT("N");
            setMenuNew();
        } catch (Exception e) {
        }
    }

    public boolean isQuestionNew() {
        try {
            return getData().getMORE_PAGE().getQUESTION().toUpperCase().equals("Y");

        } catch (Exception e) {

        }


        return false;
    }

    public void setQuestionNew() {
        try {
            getData().getMORE_PAGE().setQUESTION("N");
            setMenuNew();
        } catch (Exception e) {

        }
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing MenuNewBean. Every flag
     * starts as "N", so a fresh instance reports nothing new until a field is set to "Y".
     */
    public class MyPage {
        private String MESSAGE = "N";

        private String POINT = "N";

        private String COUPON = "N";

        private String COUPON_FIVE = "N";

        private String RESERVATION = "N";

        public String getMESSAGE() {
            return MESSAGE;
        }

        public void setMESSAGE(String MESSAGE) {
            this.MESSAGE = MESSAGE;
        }

        public String getPOINT() {
            return POINT;
        }

        public void setPOINT(String POINT) {
            this.POINT = POINT;
        }

        public String getCOUPON() {
            return COUPON;
        }

        public void setCOUPON(String COUPON) {
            this.COUPON = COUPON;
        }

        public String getCOUPON_FIVE() {
            return COUPON_FIVE;
        }

        public void setCOUPON_FIVE(String COUPON_FIVE) {
            this.COUPON_FIVE = COUPON_FIVE;
        }

        public String getRESERVATION() {
            return RESERVATION;
        }

        public void setRESERVATION(String RESERVATION) {
            this.RESERVATION = RESERVATION;
        }
    }

    /**
     * Each flag defaults to "N", and the setters accept any string, but only "Y" in any case
     * counts as new.
     */
    public class MorePage {
        private String NOTICE = "N";

        private String EVENT = "N";

        private String INNOVATION_PROJECT = "N";

        private String QUESTION = "N";

        public String getNOTICE() {
            return NOTICE;
        }

        public void setNOTICE(String NOTICE) {
            this.NOTICE = NOTICE;
        }

        public String getEVENT() {
            return EVENT;
        }

        public void setEVENT(String EVENT) {
            this.EVENT = EVENT;
        }

        public String getINNOVATION_PROJECT() {
            return INNOVATION_PROJECT;
        }

        public void setINNOVATION_PROJECT(String INNOVATION_PROJECT) {
            this.INNOVATION_PROJECT = INNOVATION_PROJECT;
        }

        public String getQUESTION() {
            return QUESTION;
        }

        public void setQUESTION(String QUESTION) {
            this.QUESTION = QUESTION;
        }
    }

    /**
     * Carries data rather than flags: one HomeBean in userReserveNotice_list and a list of
     * HomeBean in homeNotice_list. None of the flag methods read it.
     */
    public class HomePage {
        private HomeBean userReserveNotice_list;

        /**
         * Starts as an empty list, so callers get a non-null list unless setHomeNotice_list stores
         * null.
         */
        private List<HomeBean> homeNotice_list = new ArrayList<HomeBean>();

        public List<HomeBean> getHomeNotice_list() {
            return homeNotice_list;
        }

        public void setHomeNotice_list(List<HomeBean> homeNotice_list) {
            this.homeNotice_list = homeNotice_list;
        }


        public HomeBean getUserReserveNotice_list() {
            return userReserveNotice_list;
        }

        public void setUserReserveNotice_list(HomeBean userReserveNotice_list) {
            this.userReserveNotice_list = userReserveNotice_list;
        }
    }
}

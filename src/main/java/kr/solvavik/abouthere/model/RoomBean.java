/*
 * Models one room or booked product: names, check-in and check-out labels and times, prices, state
 * codes, flags, images, badges, and child rooms in products. Most yes/no flags are strings with
 * defaults, and each predicate (hasReview, isIOT, hasParking, isReviewDel, isBiztrip,
 * isRealReview) upper-cases its field and compares it with one letter. getDeleteDueDateString
 * builds a localized notice from ddays and the app's string resources, and isSafe depends on
 * safe_tel_no. Several fields have getters but no setter, so they keep their initial values unless
 * a parser fills them directly.
 */
package kr.solvavik.abouthere.model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

import org.joda.time.DateTime;

public class RoomBean extends BuildingBean {
    /**
     * Instance of the inner class EventType, which holds an image source and a type code; it stays
     * null until set.
     */
    private EventType event_image;
    private int armgno;
    private int do_no;
    /**
     * Defaults to "N", so isIOT gives false until a value arrives; a null set here later makes
     * isIOT throw NullPointerException.
     */
    private String iot = "N";
    private String dop_name;
    private String roomname;
    private String room_name;
    private String sale_name;
    private String room_extra;
    private String grade_option;
    private String personal_extra;
    private String check_label1;
    private String checkIn;
    private String check_label2;
    private String checkOut;
    private String useTime;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    private int room_state = 1;
    private int sale_type;
    private int chkin_type;
    private int dop_state;
    private int do_total_price;
    private int do_pay_type;
    private int stay;
    /**
     * Drives getDeleteDueDateString: values of 0 or below give an empty string, 1 picks the today
     * message, and higher values are put into the due-date message.
     */
    private int ddays;
    private String img;
    private String parking_use = "N";
    private float rate;
    private DateTime chkin_time;
    private DateTime chkout_time;
    private String reservation_url;
    /**
     * Defaults to "N", so hasReview is false until the field is set to "Y" or "y".
     */
    private String review = "N";
    /**
     * isRealReview is true only for "R" in any case, so the default "D" reads as false.
     */
    private String realreview = "D";
    private String iot_room_code;
    private String iot_pincode;
    private String safe_tel_no;
    /**
     * Begins as an empty list, so callers can iterate it without a null check unless a setter
     * stores null.
     */
    private List<ReservationBean.Chkin> chkin_array = new ArrayList<>();
    private String promotion_info;
    /**
     * Child rooms of the same type; toString prints this list, which in turn calls toString on
     * each child.
     */
    private List<RoomBean> products = new ArrayList<>();
    private int listPrice;
    /**
     * Defaults to "N", which isReviewDel reads as false.
     */
    private String reviewdel = "N";
    private int room_btn_type;
    private String affiliate_address;
    /**
     * Instance of the inner class Remain with months, days, hours and minutes fields; null until
     * set.
     */
    private Remain remain_date;
    private int nights;
    /**
     * Defaults to "N", so isBiztrip is false until set; setBiztrip returns the value it stores.
     */
    private String biztrip = "N";
    /** "Y" when the place takes chat consultations (sent to the booking page as "chatbot"). */
    private String linkChatBot = "N";
    /** The room's price block (price, list and strike prices, colour, badges) of the detail screens. */
    private PriceBean price1;
    /**
     * These three image and badge lists start empty and have no setter in this class.
     */
    private List<ImageBean> images = new ArrayList<>();
    private List<ImageBean> vrimages = new ArrayList<>();
    private List<BadgeBean> badges = new ArrayList<>();
    private String detail_info;
    private String price_url;
    private String aphone;
    /** "Y" for an elite place, whose prices and badges take the elite colours. */
    private String isElite = "N";
    /** The early-bird badge text; empty when the room shows none. */
    private String canEarlybirdBadge;
    /**
     * False unless filled directly by a parser, since there is no setter.
     */
    private boolean earlybirdCoupon;
    /** 1 when the place takes calls only (no in-app booking). */
    private int reserve_ad_type;


    public int getArmgno() {
        return armgno;
    }

    public void setArmgno(int armgno) {
        this.armgno = armgno;
    }

    public int getDo_no() {
        return do_no;
    }

    public void setDo_no(int do_no) {
        this.do_no = do_no;
    }

    public String getIot() {
        return iot;
    }

    public void setIot(String iot) {
        this.iot = iot;
    }

    public String getDop_name() {
        return dop_name;
    }

    public void setDop_name(String dop_name) {
        this.dop_name = dop_name;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getRoom_extra() {
        return room_extra;
    }

    public void setRoom_extra(String room_extra) {
        this.room_extra = room_extra;
    }

    public String getGrade_option() {
        return grade_option;
    }

    public void setGrade_option(String grade_option) {
        this.grade_option = grade_option;
    }

    public String getPersonal_extra() {
        return personal_extra;
    }

    public void setPersonal_extra(String personal_extra) {
        this.personal_extra = personal_extra;
    }

    public String getCheck_label1() {
        return check_label1;
    }

    public void setCheck_label1(String check_label1) {
        this.check_label1 = check_label1;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheck_label2() {
        return check_label2;
    }

    public void setCheck_label2(String check_label2) {
        this.check_label2 = check_label2;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public int getRoom_state() {
        return room_state;
    }

    public void setRoom_state(int room_state) {
        this.room_state = room_state;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public int getChkin_type() {
        return chkin_type;
    }

    public void setChkin_type(int chkin_type) {
        this.chkin_type = chkin_type;
    }

    public int getDop_state() {
        return dop_state;
    }

    public void setDop_state(int dop_state) {
        this.dop_state = dop_state;
    }

    public int getDo_total_price() {
        return do_total_price;
    }

    public void setDo_total_price(int do_total_price) {
        this.do_total_price = do_total_price;
    }

    public int getDo_pay_type() {
        return do_pay_type;
    }

    public void setDo_pay_type(int do_pay_type) {
        this.do_pay_type = do_pay_type;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public int getStay() {
        return stay;
    }

    public void setStay(int stay) {
        this.stay = stay;
    }

    public int getDdays() {
        return ddays;
    }

    public void setDdays(int ddays) {
        this.ddays = ddays;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getParking_use() {
        return parking_use;
    }

    public void setParking_use(String parking_use) {
        this.parking_use = parking_use;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public DateTime getChkin_time() {
        return chkin_time;
    }

    public void setChkin_time(DateTime chkin_time) {
        this.chkin_time = chkin_time;
    }

    public DateTime getChkout_time() {
        return chkout_time;
    }

    public void setChkout_time(DateTime chkout_time) {
        this.chkout_time = chkout_time;
    }

    public String getReservation_url() {
        return reservation_url;
    }

    public void setReservation_url(String reservation_url) {
        this.reservation_url = reservation_url;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getRealreview() {
        return realreview;
    }

    public void setRealreview(String realreview) {
        this.realreview = realreview;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing RoomBean to be created.
     */
    public class EventType implements Serializable {
        public String src;
        public int type;

    }

    public EventType getEvent_image() {
        return event_image;
    }

    public void setEvent_image(EventType event_image) {
        this.event_image = event_image;
    }

    public String getIot_room_code() {
        return iot_room_code;
    }

    public void setIot_room_code(String iot_room_code) {
        this.iot_room_code = iot_room_code;
    }

    public String getIot_pincode() {
        return iot_pincode;
    }

    public void setIot_pincode(String iot_pincode) {
        this.iot_pincode = iot_pincode;
    }


    public List<ReservationBean.Chkin> getChkin_array() {
        return chkin_array;
    }

    public void setChkin_array(List<ReservationBean.Chkin> chkin_array) {
        this.chkin_array = chkin_array;
    }

    public String getPromotion_info() {
        return promotion_info;
    }

    public void setPromotion_info(String promotion_info) {
        this.promotion_info = promotion_info;
    }


    public List<RoomBean> getProducts() {
        return products;
    }

    public void setProducts(List<RoomBean> products) {
        this.products = products;
    }

    public int getListPrice() {
        return listPrice;
    }

    public void setListPrice(int listPrice) {
        this.listPrice = listPrice;
    }

    public String getReviewdel() {
        return reviewdel;
    }

    public void setReviewdel(String reviewdel) {
        this.reviewdel = reviewdel;
    }

    public int getRoom_btn_type() {
        return room_btn_type;
    }

    public void setRoom_btn_type(int room_btn_type) {
        this.room_btn_type = room_btn_type;
    }

    public String getAffiliate_address() {
        return affiliate_address;
    }

    public void setAffiliate_address(String affiliate_address) {
        this.affiliate_address = affiliate_address;
    }

    public Remain getRemain_date() {
        return remain_date;
    }

    public void setRemain_date(Remain remain_date) {
        this.remain_date = remain_date;
    }

    /**
     * Also a non-static inner class; a value exists only when set through setRemain_date or filled
     * by a parser.
     */
    public class Remain implements Serializable {
        public int months;
        public int days;
        public int hours;
        public int minutes;
    }

    /**
     * Upper-cases review and tests for "Y"; a null review throws NullPointerException, since only
     * the initial value guards it.
     */
    public boolean hasReview() {
        return getReview().toUpperCase().equals("Y");
    }

    /**
     * Matches "R" in either case; the default "D", or any other letter, gives false.
     */
    public boolean isRealReview() {
        return getRealreview().toUpperCase().equals("R");
    }

    public boolean isIOT() {
        return getIot().toUpperCase().equals("Y");
    }

    /**
     * Same case-insensitive "Y" test as the other flags, applied to parking_use, which defaults to
     * "N".
     */
    public boolean hasParking() {
        return getParking_use().toUpperCase().equals("Y");

    }

    public String getSafe_tel_no() {
        return safe_tel_no;
    }

    /**
     * Unlike the other setters, this one returns the stored string, because a Java assignment
     * expression yields the assigned value.
     */
    public String setBiztrip(String biztrip) {
        return this.biztrip = biztrip;
    }

    public String getBiztrip (){
        return biztrip;
    }

    public String getLinkChatBot() {
        return linkChatBot;
    }

    public void setLinkChatBot(String linkChatBot) {
        this.linkChatBot = linkChatBot;
    }

    public PriceBean getPrice1() {
        return price1;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public List<ImageBean> getVrimages() {
        return vrimages;
    }

    public List<BadgeBean> getBadges() {
        return badges;
    }

    public String getDetail_info() {
        return detail_info;
    }

    public String getPrice_url() {
        return price_url;
    }

    public String getAphone() {
        return aphone;
    }

    public void setAphone(String aphone) {
        this.aphone = aphone;
    }

    public String getIsElite() {
        return isElite;
    }

    public String getCanEarlybirdBadge() {
        return canEarlybirdBadge;
    }

    public boolean isEarlybirdCoupon() {
        return earlybirdCoupon;
    }

    public int getReserve_ad_type() {
        return reserve_ad_type;
    }

    public void setSafe_tel_no(String safe_tel_no) {
        this.safe_tel_no = safe_tel_no;
    }


    /**
     * Returns an empty string when ddays is 0 or less. For 1 it uses the today message, and for
     * higher values it formats the due-date message with ddays. That text is then inserted into
     * the delete message, so ddays = 3 gives the delete message wrapping the due-date text with 3
     * in it. Any exception, such as a null Context or a resource that fails to format, is logged
     * and also yields an empty string.
     */
    public String getDeleteDueDateString(Context application) {
        try {
            if (getDdays() > 0){
                String dueday = (getDdays() == 1) ? application.getResources().getString(R.string.reservation_delte_today_msg) : application.getResources().getString(R.string.reservation_delte_dudate_msg, getDdays());
                return application.getResources().getString(R.string.reservation_delete_msg, dueday);
            } else {
                return "";
            }
        } catch (Exception e) {
            Logger2.e(e);
            return "";
        }
    }

    public boolean isReviewDel() {
        return getReviewdel().toUpperCase().equals("Y");
    }

    /**
     * True when safe_tel_no is neither null nor empty, as judged by CommonUtils.isEmpty.
     */
    public boolean isSafe() {
        return !CommonUtils.isEmpty(getSafe_tel_no());
    }

    public boolean isBiztrip() {
        return getBiztrip().toUpperCase().equals("Y");
    }

    /**
     * Covers the main identity, date, price and flag fields but leaves out others, such as the
     * price block, images, badges and the remaining-time values.
     */
    @Override
    public String toString() {
        return "RoomBean{" +
                "armgno=" + getArmgno() +
                ", do_no=" + getDo_no() +
                ", iot='" + getIot() + '\'' +
                ", dop_name='" + getDop_name() + '\'' +
                ", roomname='" + getRoomname() + '\'' +
                ", room_name='" + getRoom_name() + '\'' +
                ", room_extra='" + getRoom_extra() + '\'' +
                ", grade_option='" + getGrade_option() + '\'' +
                ", personal_extra='" + getPersonal_extra() + '\'' +
                ", checkIn='" + getCheckIn() + '\'' +
                ", checkOut='" + getCheckOut() + '\'' +
                ", useTime='" + getUseTime() + '\'' +
                ", room_state=" + getRoom_state() +
                ", sale_type=" + getSale_type() +
                ", chkin_type=" + getChkin_type() +
                ", dop_state=" + getDop_state() +
                ", do_total_price=" + getDo_total_price() +
                ", do_pay_type=" + getDo_pay_type() +
                ", stay=" + getStay() +
                ", img='" + getImg() + '\'' +
                ", parking_use='" + getParking_use() + '\'' +
                ", rate=" + getRate() +
                ", chkin_time=" + getChkin_time() +
                ", chkout_time=" + getChkout_time() +
                ", reservation_url='" + getReservation_url() + '\'' +
                ", review='" + getReview() + '\'' +
                ", realreview='" + getRealreview() + '\'' +
                ", iot_room_code='" + getIot_room_code() + '\'' +
                ", iot_pincode='" + getIot_pincode() + '\'' +
                ", chkin_array=" + getChkin_array() +
                ", products=" + getProducts() +
                '}';
    }
}

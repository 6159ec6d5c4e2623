package kr.solvavik.abouthere.model;

import java.util.List;

/**
 * A quick coupon (QuickCouponResponse) and the sale states of the quick coupons, numbered as the
 * server sends them (ProductsResponse.TopModule.AdditionalInfo.status). A coupon row whose _id
 * the screen sets carries the notices shown under the coupons.
 */
public class QuickCouponBean extends BaseBean {

    public enum Status {NONE, SAIL, REDAY, PAUSE, SOLDOUT}

    public long _id;

    private List<String> noti;
    /** The coupon's name, its price as shown and the line under it (the quick coupon answer's fields). */
    private String coupon_name;
    private String price_text;
    private String sub_title;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<String> getNoti() {
        return noti;
    }

    public void setNoti(List<String> noti) {
        this.noti = noti;
    }
}

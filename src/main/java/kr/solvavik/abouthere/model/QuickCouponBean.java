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

    public List<String> getNoti() {
        return noti;
    }

    public void setNoti(List<String> noti) {
        this.noti = noti;
    }
}

/*
 * Coupon response whose data holds a QuickCoupon: a list of QuickCouponBean under coupon and a
 * list of strings under noti.
 */
package kr.solvavik.abouthere.model;

import java.util.List;

public class QuickCouponResponse extends BaseBean{

    private QuickCoupon data;

    public QuickCoupon getData() {
        return data;
    }

    public void setData(QuickCoupon data) {
        this.data = data;
    }

    public class QuickCoupon{
        /**
         * Neither list is initialised, so getCoupon and getNoti return null until set.
         */
        private List<QuickCouponBean> coupon;
        private List<String> noti;

        public List<QuickCouponBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<QuickCouponBean> coupon) {
            this.coupon = coupon;
        }

        public List<String> getNoti() {
            return noti;
        }

        public void setNoti(List<String> noti) {
            this.noti = noti;
        }
    }
}

/*
 * Coupon counts and a maximum price for a quick offer, stored as given with no checks between the
 * counts. Each int starts at 0, and the price string stays null until set.
 */
package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

public class QuickCouponInfo implements Serializable{
    private int couponUseCnt = 0;
    private int couponTotalCnt = 0;
    private int maxPrice = 0;
    private int couponOpenCnt = 0;
    private String koreaPrice;


    public int getCouponUseCnt() {
        return couponUseCnt;
    }

    public void setCouponUseCnt(int couponUseCnt) {
        this.couponUseCnt = couponUseCnt;
    }

    public int getCouponTotalCnt() {
        return couponTotalCnt;
    }

    public void setCouponTotalCnt(int couponTotalCnt) {
        this.couponTotalCnt = couponTotalCnt;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getCouponOpenCnt() {
        return couponOpenCnt;
    }

    public void setCouponOpenCnt(int couponOpenCnt) {
        this.couponOpenCnt = couponOpenCnt;
    }

    public String getKoreaPrice() {
        return koreaPrice;
    }

    public void setKoreaPrice(String koreaPrice) {
        this.koreaPrice = koreaPrice;
    }
}

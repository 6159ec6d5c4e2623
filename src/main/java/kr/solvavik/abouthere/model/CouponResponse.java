package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * Coupons the server sends with the member data (MyBean.couponResponse).
 */
public class CouponResponse implements Serializable {
}

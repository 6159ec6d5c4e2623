package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's coupon box (MyBean.couponResponse, ApiManager.COUPON_BOX). The coupons sit one
 * level down, in data.
 */
public class CouponResponse extends BaseBean {

	private CouponResponse data;
	private List<CouponBean> list = new ArrayList<>();
	private int available_cnt;

	public CouponResponse getData() {
		return data;
	}

	public List<CouponBean> getList() {
		return list;
	}

	public int getAvailable_cnt() {
		return available_cnt;
	}
}

/*
 * Carries a page of reviews: the review items, average star rates per category and overall, the
 * owner-reply and list counts, and the total page count. It also holds another instance of the
 * same type under data, so one response can wrap a second set of the same fields. The only derived
 * value is hasWrite, which reads userstate.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class ReviewListResponse extends BaseBean {

	private String						rate_textinfo;			// 텍스트 후기 정보 String
	/**
	 * Starts as an empty list, so reading items before any set yields no reviews rather than null;
	 * setItems can still replace it with null.
	 */
	private List<ReviewBean>			items = new ArrayList<ReviewBean>();
	private float						rateprice;				// 후기 별점 평균 가격
	private float						ratehouse;				// 후기 별점 평균 숙소
	private float						rateservice;			// 후기 별점 평균 시설
	private float						rateavg;				// 후기 별점 평균
	private String						mode;
	private int							ownercommcnt;			// 업주 답글 수
	private int							count;					// 후기 리스트 개수
	private String						userstate;
	private int							total_page_cnt;
	/**
	 * Nested response of the same type, returned unchanged by getData; it stays null until setData
	 * or a parser fills it.
	 */
	private ReviewListResponse				data;
	
	
	/**
	 * Upper-cases userstate before comparing it with "Y", so "y" and "Y" both give true and any
	 * other text gives false. userstate has no default, so a null value throws
	 * NullPointerException here.
	 */
	public boolean hasWrite(){
		return getUserstate().toUpperCase().equals("Y");
	}
	
	
	public float getRatehouse() {
		return ratehouse;
	}
	public void setRatehouse(float ratehouse) {
		this.ratehouse = ratehouse;
	}
	public float getRateprice() {
		return rateprice;
	}
	public void setRateprice(float rateprice) {
		this.rateprice = rateprice;
	}
	public float getRateservice() {
		return rateservice;
	}
	public void setRateservice(float rateservice) {
		this.rateservice = rateservice;
	}
	public float getRateavg() {
		return rateavg;
	}
	public void setRateavg(float rateavg) {
		this.rateavg = rateavg;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getOwnercommcnt() {
		return ownercommcnt;
	}
	public void setOwnercommcnt(int ownercommcnt) {
		this.ownercommcnt = ownercommcnt;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getRate_textinfo() {
		return rate_textinfo;
	}
	public void setRate_textinfo(String rate_textinfo) {
		this.rate_textinfo = rate_textinfo;
	}
	public String getUserstate() {
		return userstate;
	}
	public void setUserstate(String userstate) {
		this.userstate = userstate;
	}
	public int getTotal_page_cnt() {
		return total_page_cnt;
	}
	public void setTotal_page_cnt(int total_page_cnt) {
		this.total_page_cnt = total_page_cnt;
	}


	public ReviewListResponse getData() {
		return data;
	}


	public void setData(ReviewListResponse data) {
		this.data = data;
	}


	public List<ReviewBean> getItems() {
		return items;
	}


	/**
	 * Stores the given list reference itself, so later changes by the caller show through
	 * getItems.
	 */
	public void setItems(List<ReviewBean> items) {
		this.items = items;
	}

	
}

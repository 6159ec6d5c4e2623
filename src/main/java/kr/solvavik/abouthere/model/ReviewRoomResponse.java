/*
 * Holds a list of RoomBean items, a realreview flag string and a benefitAuthNo string, plus a
 * nested response of the same type under data.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class ReviewRoomResponse extends BaseBean{

	/**
	 * Nested response of the same type; it is null until setData or a parser fills it.
	 */
	private ReviewRoomResponse					data;
	private String								benefitAuthNo;
	private String			realreview;
	/**
	 * Begins empty, so reading it before any set yields no rooms rather than null.
	 */
	private List<RoomBean>					items = new ArrayList<RoomBean>();

	public String getRealreview() {
		return realreview;
	}



	public void setRealreview(String realreview) {
		this.realreview = realreview;
	}



	public String getBenefitAuthNo() {
		return benefitAuthNo;
	}



	public void setBenefitAuthNo(String benefitAuthNo) {
		this.benefitAuthNo = benefitAuthNo;
	}




	public ReviewRoomResponse getData() {
		return data;
	}



	public void setData(ReviewRoomResponse data) {
		this.data = data;
	}



	public List<RoomBean> getItems() {
		return items;
	}



	public void setItems(List<RoomBean> items) {
		this.items = items;
	}


}

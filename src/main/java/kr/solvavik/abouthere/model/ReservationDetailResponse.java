/*
 * Response wrapper holding a single ReservationDetailBean in its data field.
 */
package kr.solvavik.abouthere.model;

public class ReservationDetailResponse extends BaseBean{

	/**
	 * 결과값..
	 */
	private ReservationDetailBean data;

	public ReservationDetailBean getData() {
		return data;
	}

	public void setData(ReservationDetailBean data) {
		this.data = data;
	}
	
}

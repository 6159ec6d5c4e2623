/*
 * Response wrapper whose data field carries one reservation as a ReservationBean.
 */
package kr.solvavik.abouthere.model;

public class ReservationCompleteResponse extends BaseBean{

	/**
	 * 결과값..
	 */
	private ReservationBean data;

	public ReservationBean getData() {
		return data;
	}

	public void setData(ReservationBean data) {
		this.data = data;
	}
}

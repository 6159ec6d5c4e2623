/*
 * Holds a login flag plus after and before lists of RoomBean. Its data field is another
 * ReservationListResponse, so the same type serves as both the outer wrapper and the nested
 * payload.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class ReservationListResponse extends BaseBean {

	/**
	 * 로그인 여부
	 */
	private boolean isLogin;

	/*
	 * 데이터
	 */
	private ReservationListResponse data;

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public ReservationListResponse getData() {
		return data;
	}

	public void setData(ReservationListResponse data) {
		this.data = data;
	}

	/*
	 * 예약리스트
	 */
	private List<RoomBean> after = new ArrayList<>();
	/**
	 * Both lists start empty, so their getters return an empty list rather than null until a
	 * setter replaces them.
	 */
	private List<RoomBean> before = new ArrayList<>();

	public List<RoomBean> getAfter() {
		return after;
	}

	public void setAfter(List<RoomBean> after) {
		this.after = after;
	}

	public List<RoomBean> getBefore() {
		return before;
	}

	public void setBefore(List<RoomBean> before) {
		this.before = before;
	}
}

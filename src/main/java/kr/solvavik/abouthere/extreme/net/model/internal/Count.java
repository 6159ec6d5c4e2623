package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/**
 * 알림 갯수 DAO
 */
public class Count implements Serializable {

	/**
	 * 주문
	 */
	public int orderUid;

	/**
	 * PIN 수
	 */
	public int cancelCount;
}

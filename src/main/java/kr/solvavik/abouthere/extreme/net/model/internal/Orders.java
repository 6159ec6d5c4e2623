package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 	예약정보 리스트
 */

public class Orders implements Serializable {


	/**
	 * 주문번호
	 */
	public int orderUid;


	/**
	 * 상품이름
	 */
	public String itemName;


	/**
	 * 옵션별 Validate_Ended_At
	 */
	public String validEndedAt;

	/**
	 * 예약시간
	 */
	public String reservedAt;

	/** The product's ticket type ("CLASS" for a class booked at a time). */
	public String ticketCode;

	/**
	 * 결제금액
	 */
	public int salePrice;

	/**
	 * 결제금액 합계
	 */
	public int saleTotalPrice;

	/**
	 * 오픈상태값.
	 */
	public String classStatusMessage;

	/**
	 * Kept apart from salePrice and saleTotalPrice.
	 */
	public int price;

	/** 주문 수량*/
	public int orderCount;


	/** 주문 수량 상태값 */
	public int currentApplyCount;
	public int maxApplyCount;
	public int minApplyCount;


	/**
	 * 사용PIN수
	 */
	public int usedPinCount;


	/**
	 * 취소한 PIN수
	 */
	public int CancelPinCount;



	/**
	 * 취소 가능한 PIN수
	 */
	public int availableCancelPinCount;

	/**
	 * 상품별 예약번호
	 */
	public List<pins> pins = new ArrayList<>();
}

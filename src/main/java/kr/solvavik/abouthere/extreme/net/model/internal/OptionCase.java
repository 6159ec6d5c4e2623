package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/**
 * 상품정보
 */
public class OptionCase implements Serializable {


	/**
	 * productUid
	 */
	public int productUid;

	/**
	 * itemUid
	 */
	public int itemUid;

	/**
	 * Period UID
	 */
	public int periodUid;

	/**
	 * 재고
	 */
	public int stock;

	/**
	 * 판매중여부
	 */
	public Code status;


	/** 가격 */
	public int price;


	/**
	 * 표시 가격
	 */
	public String displayPrice;

	/**
	 * 인원 상태값
	 */
	public int currentCount;
	public int maxCount;
	public int minCount;

	/** 수량 상태값 */
	public int currentApplyCount;
	public int maxApplyCount;
	public int minApplyCount;

	/**
	 * 주문까지 남은 시간
	 */
	public String validEndedAt;


	//	—-------------------//
	/**
	 * 옵션 step 수집  값 변경하면 안된다.
	 */
	public int step1;
	public int step2;
	public int step3;

	public String name;
	public int itemNumber;

	/**
	 * Step indexes run from 1 to 3.
	 */
	public boolean isEqualStep(int index, int otherStep) {

		// Step 0 matches anything, as does an index outside 1 to 3.
		if(otherStep == 0)
			return true;

		switch (index) {
			case 1:
				return step1 == otherStep;
			case 2:
				return step2 == otherStep;
			case 3:
				return step3 == otherStep;
		}
		return true;
	}



}

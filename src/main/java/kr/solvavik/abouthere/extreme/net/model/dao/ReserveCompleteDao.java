package kr.solvavik.abouthere.extreme.net.model.dao;

/**
 * Result of a completed reservation.
 */
public class ReserveCompleteDao extends BaseDao {

	/** 호스트명 */
	public String hostName;

	/** 결제완료 타입 */
	public int completeType;

	/** 예약번호 */
	public int orderNumber;

	/** 결제금액 */
	public double paymentAmount;

	/** 첫결제 유무 */
	public String firstPurchaseYn;

	/** 상품명 */
	public String productName;

	/** 옵션명 */
	public String optionName;

	/** 마감시간 체크인 */
	public String ticketCode;

	/**
	 * Nested payload of the same type, so one response can wrap its fields one level down.
	 */
	public ReserveCompleteDao data;
}

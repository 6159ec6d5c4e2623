/*
 * Carries one reservation's display and payment data: hotel and room names, check-in and check-out
 * times, prices, payment type and state, plus a list of per-night check-in entries and a list of
 * payment notice rows. Most members are plain accessors. The is-methods turn string flags into
 * booleans by upper-casing them and comparing to "Y", and isSafe only tests safe_no for non-empty
 * text. The nested Chkin and RefundCase classes are non-static inner classes, so each instance is
 * bound to an enclosing ReservationBean.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;

public class ReservationBean extends BaseBean {
	
	/** 헤더영역 텍스트 **/
	private String top_msg;
	/** 호텔명 **/
	private String affiliate_name;
	/** 숙소이름 **/
	private String room_name;
	/** 이용안내사항 **/
	private String guide;
	/** 예약번호 **/
	private int do_no;
	/** 숙소식별번호 **/
	private int adcno;
	/** 체크인날짜 **/
	private DateTime chkin_time;
	/** 연락처 **/
	private String uphone;
	/** 체크아웃날짜 **/
	private DateTime chkout_time;
	/** 대실, 숙박구분 (1=대실, 2=숙박) **/
	private int chkin_type;
	/** 숙박일수  **/
	private int stay;
	/** 예약자명 **/
	private String do_user_name;
	/** 예약자 연락처 **/
	private String do_user_tel;
	/** 보험문구 */
	private String safe_no;
	/** 결제금액 **/
	private int do_original_price;
	/**
	 * Kept apart from do_original_price and payment_price; nothing in this class derives one price
	 * from another.
	 */
	private int do_total_price;
	/**	예약 상태 [CANCEL(결제완료, 결제실패) : 취소, STANDBY(결제대기) : 예약, CONFIRMED (예약확정), DELAY(연박) ] **/
	private int dop_state;
	/** 결제수단 (1=카드, 2=계좌이체, 3=가상계좌 _계좌번호, 4=휴대폰 결제, 5= free **/
	private int do_pay_type;
	/** 결제금액 **/
	private int payment_price;
	/** 환불금액 **/
	private int refund;	
	/** 체크인정보 **/
	private List<Chkin> chkin_array = new ArrayList<Chkin>();
	/** 첫예약 권한 **/
	private String first_reserve = "N"; // 첫예약 권한 - "N"이 올 경우 후기작성 팝업 띄우지 않음. 
	/** 리뷰작성 가능 여부 **/
	private String show_review;
	/** 환불사유 가능 여부 **/
	private int deny_code; // 0 이면 환불가능, 1이면 환불불가
	/** 결제정보 **/
	private List<RefundCase> payment_noti = new ArrayList<>();

	/**
	 * Starts at "N", so isCrossCoupon reads false until a value is set.
	 */
	private String is_issue_cross_coupon = "N";
	// 법인예약
	private String biztrip = "N";


	public String getTop_msg() {
		return top_msg;
	}
	public void setTop_msg(String top_msg) {
		this.top_msg = top_msg;
	}
	public String getAffiliate_name() {
		return affiliate_name;
	}
	public void setAffiliate_name(String affiliate_name) {
		this.affiliate_name = affiliate_name;
	}
	public String getRoom_name() {
		return room_name;
	}
	public void setRoom_name(String room_name) {
		this.room_name = room_name;
	}		
	public String getGuide() {
		return guide;
	}
	public void setGuide(String guide) {
		this.guide = guide;
	}
	public int getDo_no() {
		return do_no;
	}
	public void setDo_no(int do_no) {
		this.do_no = do_no;
	}
	public int getAdcno() {
		return adcno;
	}
	public void setAdcno(int adcno) {
		this.adcno = adcno;
	}
	public DateTime getChkin_time() {
		return chkin_time;
	}
	public void setChkin_time(DateTime chkin_time) {
		this.chkin_time = chkin_time;
	}
	public String getUphone() {
		return uphone;
	}
	public void setUphone(String uphone) {
		this.uphone = uphone;
	}
	public DateTime getChkout_time() {
		return chkout_time;
	}
	public void setChkout_time(DateTime chkout_time) {
		this.chkout_time = chkout_time;
	}
	public int getChkin_type() {
		return chkin_type;
	}
	public void setChkin_type(int chkin_type) {
		this.chkin_type = chkin_type;
	}
	public int getStay() {
		return stay;
	}
	public void setStay(int stay) {
		this.stay = stay;
	}
	public String getDo_user_name() {
		return do_user_name;
	}
	public void setDo_user_name(String do_user_name) {
		this.do_user_name = do_user_name;
	}
	public String getDo_user_tel() {
		return do_user_tel;
	}
	public void setDo_user_tel(String do_user_tel) {
		this.do_user_tel = do_user_tel;
	}
	public String getSafe_no() {
		return safe_no;
	}

	public void setSafe_no(String safe_no) {
		this.safe_no = safe_no;
	}

	public int getDo_original_price() {
		return do_original_price;
	}
	public void setDo_original_price(int do_original_price) {
		this.do_original_price = do_original_price;
	}
	public int getDo_total_price() {
		return do_total_price;
	}
	public void setDo_total_price(int do_total_price) {
		this.do_total_price = do_total_price;
	}
	public int getDop_state() {
		return dop_state;
	}
	public void setDop_state(int dop_state) {
		this.dop_state = dop_state;
	}

	public int getDo_pay_type() {
		return do_pay_type;
	}

	public void setDo_pay_type(int do_pay_type) {
		this.do_pay_type = do_pay_type;
	}

	public int getPayment_price() {
		return payment_price;
	}
	public void setPayment_price(int payment_price) {
		this.payment_price = payment_price;
	}
	public int getRefund() {
		return refund;
	}
	public void setRefund(int refund) {
		this.refund = refund;
	}	
	public List<Chkin> getChkin_array() {
		return chkin_array;
	}
	public void setChkin_array(List<Chkin> chkin_array) {
		this.chkin_array = chkin_array;
	}
	public String getFirst_reserve() {
		return first_reserve;
	}
	public void setFirst_reserve(String first_reserve) {
		this.first_reserve = first_reserve;
	}
	public String getShow_review() {
		return show_review;
	}
	public void setShow_review(String show_review) {
		this.show_review = show_review;
	}
	public int getDeny_code() {
		return deny_code;
	}
	public void setDeny_code(int deny_code) {
		this.deny_code = deny_code;
	}
	
	public List<RefundCase> getPayment_noti() {
		return payment_noti;
	}

	public void setPayment_noti(List<RefundCase> payment_noti) {
		this.payment_noti = payment_noti;
	}
	
	
	
	public String getIs_issue_cross_coupon() {
		return is_issue_cross_coupon;
	}

	public void setIs_issue_cross_coupon(String is_issue_cross_coupon) {
		this.is_issue_cross_coupon = is_issue_cross_coupon;
	}

	public String getBiztrip() {
		return biztrip;
	}

	/**
	 * Returns the value it was given, unlike the void setters above, so the call can be used
	 * inside an expression.
	 */
	public String setBiztrip(String biztrip) {
		this.biztrip = biztrip;
		return biztrip;
	}

	/**
	 * Upper-cases before comparing, so "y" and "Y" both count; there is no empty check here, so
	 * biztrip must be non-null, which the "N" default holds until the setter passes something
	 * else.
	 */
	public boolean isBiztrip() {
		return getBiztrip().toUpperCase().equals("Y");
	}

	/**
	 * A null or empty show_review yields false through the CommonUtils.isEmpty guard before the
	 * case-insensitive test; e.g. "y" gives true and "N" gives false.
	 */
	public boolean isShowReviewPopup() {
		return CommonUtils.isEmpty(getShow_review())?false:getShow_review().toUpperCase().equals("Y");
	}


	/**
	 * Same case-insensitive "Y" test with no null guard; it relies on first_reserve keeping a
	 * non-null value, which the "N" default provides.
	 */
	public boolean isFirstReserve() {
		return getFirst_reserve().toUpperCase().equals("Y");
	}
	
	/**
	 * True whenever safe_no holds any non-empty text; the text itself is not inspected.
	 */
	public boolean isSafe() {
		return !CommonUtils.isEmpty(getSafe_no());
	}

	/**
	 * Guarded like isShowReviewPopup, so a null set through the setter gives false instead of
	 * reaching toUpperCase.
	 */
	public boolean isCrossCoupon() {
		return CommonUtils.isEmpty(getIs_issue_cross_coupon())?false:getIs_issue_cross_coupon().toUpperCase().equals("Y");
	}

	/**
	 * One check-in entry: a date and a price. Being a non-static inner class, it needs an
	 * enclosing ReservationBean to be constructed.
	 */
	public class Chkin implements Serializable {
		/** 매일매일 체크인정보, 그외 1박만 **/
		private DateTime chkin_time;
		/**	계산된 가격 (대실일때도 포함) **/
		private int chkin_price;

		public DateTime getChkin_time() {
			return chkin_time;
		}
		public void setChkin_time(DateTime chkin_time) {
			this.chkin_time = chkin_time;
		}
		public int getChkin_price() {
			return chkin_price;
		}
		public void setChkin_price(int chkin_price) {
			this.chkin_price = chkin_price;
		}		
	}
	
	/**
	 * One labeled row of payment or refund information: style selects the row kind by the codes
	 * noted on the field, and key and value are a string pair. ReservationDetailBean.Policy reuses
	 * this type for its refund, payment and deduction lists.
	 */
	public class RefundCase implements Serializable{
		private int style;//1=미입금 타이틀, 2=취소수수료(취소일, 수수료), 3=결제정보타이틀(가격, 할인내역...), 4=결제정보(가격, 할인내역...)
		private String key;
		private String value;

		public int getStyle() {
			return style;
		}

		public void setStyle(int style) {
			this.style = style;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
		
		
	}
	
}

/*
 * Bundles the reservation detail payload: the affiliate's location and contact data, the
 * reservation itself as a ReservationBean, cancellation policy data, a receipt URL, policy text
 * and a refund type code. The top-level fields are public and read directly, while Affiliate and
 * Guide expose accessors. Affiliate turns its stored latitude and longitude into map LatLng
 * values, and Policy turns its Y/N strings into booleans. Policy's lists reuse
 * ReservationBean.RefundCase rows.
 */
package kr.solvavik.abouthere.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.util.CommonUtils;

public class ReservationDetailBean extends BaseBean {
	public Affiliate affiliate_info; // 지점정보
	public ReservationBean reserve_info; // 예약내역
	public Policy poli_info; // 예약취소 (태블릿일경우 해당 정보 입력) 
	public String bill_url; //영수증 화면 주소
	public String policy; // 결제 약관 정보
	public int refund_type; // 0 인 경우 환불가능, 1 인경우 환불불가
	
	/**
	 * Non-static inner class; alat and alng are stored separately and only combined into a LatLng
	 * when one is requested.
	 */
	public class Affiliate implements Serializable {
		private double alat;
		private double alng;
		private String aphone;
		private String phone_display = "Y";
		private String adr_str;
		private String img;
		private String dop_name;
		private String mappath;
		private String room_name;
		private int ano;
		private int adcno;
		private int armgno;



		/**
		 * Builds a new LatLng on every call; e.g. alat 37.5 and alng 127.0 give (37.5, 127.0).
		 */
		public LatLng getPosition () {
			return new LatLng(getAlat(), getAlng());
		}

		/**
		 * Same point moved 0.001 degrees in latitude: alat 37.5 becomes 37.501, and the longitude
		 * is unchanged.
		 */
		public LatLng getExtPosition () {
			return new LatLng(getAlat()+0.001, getAlng());
		}

		/**
		 * Case-insensitive "Y" test; phone_display defaults to "Y", so this is true unless another
		 * value is set, and the value must be non-null when called.
		 */
		public boolean isPhoneDisplay() {
			return getPhone_display().toUpperCase().equals("Y");
		}

		public double getAlat() {
			return alat;
		}
		public void setAlat(double alat) {
			this.alat = alat;
		}
		public double getAlng() {
			return alng;
		}
		public void setAlng(double alng) {
			this.alng = alng;
		}
		public String getAphone() {
			return aphone;
		}
		public void setAphone(String aphone) {
			this.aphone = aphone;
		}
		public String getAdr_str() {
			return adr_str;
		}
		public void setAdr_str(String adr_str) {
			this.adr_str = adr_str;
		}
		public String getImg() {
			return img;
		}
		public void setImg(String img) {
			this.img = img;
		}
		public String getDop_name() {
			return dop_name;
		}
		public void setDop_name(String dop_name) {
			this.dop_name = dop_name;
		}
		public String getMappath() {
			return mappath;
		}
		public void setMappath(String mappath) {
			this.mappath = mappath;
		}
		public String getPhone_display() {
			return phone_display;
		}
		public void setPhone_display(String phone_display) {
			this.phone_display = phone_display;
		}		
		public int getAno() {
			return ano;
		}
		public void setAno(int ano) {
			this.ano = ano;
		}
		public int getAdcno() {
			return adcno;
		}
		public void setAdcno(int adcno) {
			this.adcno = adcno;
		}
		public int getArmgno() {
			return armgno;
		}
		public void setArmgno(int armgno) {
			this.armgno = armgno;
		}
		public String getRoom_name() {
			return room_name;
		}
		public void setRoom_name(String room_name) {
			this.room_name = room_name;
		}		
	}
	
	/**
	 * Public-field class that is read directly; depth starts at 1 and both flags start at "N", so
	 * the booleans below read false until data sets them.
	 */
	public class Policy implements Serializable{

		public String is_refund = "N"; // 예약취소가능 Y : 당일예약, N:당일 이외의날짜 예약
		public String cscentercancel = "N"; // 고객센테 취소 가능 여부
		public int depth = 1; // 깊이, 단계
		public String total; // 총 취소가능금액
		public List<ReservationBean.RefundCase> refund_info = new ArrayList<>();
		public List<ReservationBean.RefundCase> payment_info = new ArrayList<>();
		public List<ReservationBean.RefundCase> deduct_info = new ArrayList<>();

		public List<Guide> guide = new ArrayList<>();

		/**
		 * No empty guard, unlike isCallServiceCenter; is_refund must stay non-null, which its "N"
		 * default provides until it is overwritten.
		 */
		public boolean isReservationCancel() {
			return is_refund.toUpperCase().equals("Y");
		}
		/**
		 * A null or empty cscentercancel gives false; otherwise "Y" in any case gives true.
		 */
		public boolean isCallServiceCenter() {
			return CommonUtils.isEmpty(cscentercancel)?false:cscentercancel.toUpperCase().equals("Y");
		}
	}
	
	/**
	 * One guide block of text, with its background and font values kept as raw strings.
	 */
	public class Guide implements Serializable{
		private String bg;
		private String title;
		private String subject;
		private String content;
		private String font;

		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getSubject() {
			return subject;
		}
		public void setSubject(String subject) {
			this.subject = subject;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public String getBg() {
			return bg;
		}
		public void setBg(String bg) {
			this.bg = bg;
		}
		public String getFont() {
			return font;
		}
		public void setFont(String font) {
			this.font = font;
		}
	}
}

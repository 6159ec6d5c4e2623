package kr.solvavik.abouthere.model;

/**
 * One coupon of the member's coupon box, with the place where it is used.
 */
public class CouponBean extends BaseBean {

	private int coupon_no;
	private String aname;
	private double alat;
	private double alng;
	private String address;
	private String phone;
	/** The code a member registers a coupon with (the coupon box's register request). */
	private String coupon_code;

	public int getCoupon_no() {
		return coupon_no;
	}

	public String getAname() {
		return aname;
	}

	public double getAlat() {
		return alat;
	}

	public double getAlng() {
		return alng;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}
}

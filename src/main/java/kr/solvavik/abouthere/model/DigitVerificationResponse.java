package kr.solvavik.abouthere.model;

/**
 * Request and answer of ApiManager.DIGIT_VERIFICATION_REQUEST, DIGIT_VERIFICATION_CONFIRM and PHONE_VERIFY
 * (missing; written from its callers): the phone number, the code the user typed, and the server's message.
 */
public class DigitVerificationResponse extends BaseBean {

	private String phone_number;
	private String digit;
	private String message;
	/** The member being signed up, handed on with the verified number to the nickname screen. */
	private UserBean user;

	public DigitVerificationResponse() {
	}

	public DigitVerificationResponse(String phone_number) {
		this.phone_number = phone_number;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}

	public String getDigit() {
		return digit;
	}

	public void setDigit(String digit) {
		this.digit = digit;
	}

	public String getMessage() {
		return message;
	}

	public UserBean getUser() {
		return user;
	}

	public void setUser(UserBean user) {
		this.user = user;
	}
}

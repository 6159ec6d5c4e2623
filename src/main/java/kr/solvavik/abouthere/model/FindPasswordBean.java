package kr.solvavik.abouthere.model;

/**
 * Request of ApiManager.FIND_PW, FIND_PW_CHECK and FIND_PW_RESET (missing; written from its callers): the
 * e-mail, the number mailed to it, the key the check gives back and the new password.
 */
public class FindPasswordBean {

	private String email;
	private String authno;
	private String authkey;
	private String upw;

	public void setEmail(String email) {
		this.email = email;
	}

	public void setAuthno(String authno) {
		this.authno = authno;
	}

	public void setAuthkey(String authkey) {
		this.authkey = authkey;
	}

	public void setUpw(String upw) {
		this.upw = upw;
	}
}

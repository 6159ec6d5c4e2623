package kr.solvavik.abouthere.model;

/**
 * Answer of ApiManager.FIND_PW, FIND_PW_CHECK and FIND_PW_RESET (missing; written from its callers): the
 * check's answer holds the key the reset request carries.
 */
public class FindPasswordResponse extends BaseBean {

	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data {

		private String authkey;

		public String getAuthkey() {
			return authkey;
		}
	}
}

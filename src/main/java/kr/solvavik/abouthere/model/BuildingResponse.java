package kr.solvavik.abouthere.model;

/**
 * The answer of favor (missing; written from the detail screen): whether the place is the member's favourite now.
 */
public class BuildingResponse extends BaseBean {

	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data implements java.io.Serializable {
		private boolean isLike = false;

		public boolean isLike() {
			return isLike;
		}
	}
}

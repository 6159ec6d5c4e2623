/*
 * Response bean whose data field holds an AdsStatus, a place id and a category number, beside the
 * fields inherited from BaseBean.
 */
package kr.solvavik.abouthere.model;

public class AdsStatusResponse extends BaseBean {


	private AdsStatus data;

	public void setData(AdsStatus data) {
		this.data = data;
	}

	public AdsStatus getData() {
		return data;
	}


	/**
	 * Non-static inner class, so creating an AdsStatus in code needs an enclosing
	 * AdsStatusResponse instance.
	 */
	public class AdsStatus {

		private int placeId;
		private int category;

		public void setPlaceId(int placeId) {
			this.placeId = placeId;
		}

		public int getPlaceId() {
			return placeId;
		}

		public void setCategory(int category) {
			this.category = category;
		}

		public int getCategory() {
			return category;
		}
	}
}

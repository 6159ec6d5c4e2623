package kr.solvavik.abouthere.model;

/**
 * The answer of the full-house check (ads_fullhouse, missing; written from the motel detail screen, which asks it
 * before offering a call): data says whether the place is full for the dates asked.
 */
public class FullhouseResponse extends BaseBean {

	private Fullhouse data;

	public Fullhouse getData() {
		return data;
	}

	public static class Fullhouse {
		private boolean isFullhouse = false;

		public boolean isFullhouse() {
			return isFullhouse;
		}
	}
}

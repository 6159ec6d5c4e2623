/*
 * Holds the app settings: a URL and phone number, two counts, the text at the bottom of the more
 * page, the addresses of the web view pages and the banners of the main screen's start. The class
 * has only getters, so its values come from whatever fills its fields, such as deserialization. It
 * and its nested WebviewUrl are Serializable, so the whole settings tree can be serialized as one
 * object.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * App settings the server sends with the member data (MyBean.config).
 */
public class ConfigBean implements Serializable {

	private String url;
	private String tel;
	private int calendarMaxDays;
	private int moreEventCnt;
	private String more_page_bottom_txt;
	/**
	 * Has no initializer, so it stays null when nothing fills it; callers must check it before
	 * reading a page address.
	 */
	private WebviewUrl webview_url;
	/**
	 * Starts as an empty list, so a bean that is never filled returns an empty list rather than
	 * null.
	 */
	private List<MainBannerBean> main_banner = new ArrayList<>();

	public String getUrl() {
		return url;
	}

	public String getTel() {
		return tel;
	}

	public int getCalendarMaxDays() {
		return calendarMaxDays;
	}

	public int getMoreEventCnt() {
		return moreEventCnt;
	}

	public String getMore_page_bottom_txt() {
		return more_page_bottom_txt;
	}

	public WebviewUrl getWebview_url() {
		return webview_url;
	}

	/** The banners the main screen shows at its start, in order. */
	public List<MainBannerBean> getMain_banner() {
		return main_banner;
	}

	/**
	 * The addresses of the pages the app opens in its web view.
	 */
	public static class WebviewUrl implements Serializable {

		/**
		 * Every address here is a plain string with no default; a page the settings leave out
		 * reads back as null from its getter.
		 */
		private String termsofuse;
		private String honey_tip;
		private String hero;
		private String elite_status;
		private String review_tip;
		private String point;
		private String activity_tips_review;
		private String activity_policy_point;
		private String activity_policy_operation;
		private String hotel_yeogi;
		private String friend_invite;
		private String event_notice;
		private String innovation_project;
		private String inquirys;
		private String faqs;
		private String review;

		public String getTermsofuse() {
			return termsofuse;
		}

		public String getHoney_tip() {
			return honey_tip;
		}

		public String getHero() {
			return hero;
		}

		public String getElite_status() {
			return elite_status;
		}

		public String getReview_tip() {
			return review_tip;
		}

		public String getPoint() {
			return point;
		}

		public String getActivity_tips_review() {
			return activity_tips_review;
		}

		public String getActivity_policy_point() {
			return activity_policy_point;
		}

		public String getActivity_policy_operation() {
			return activity_policy_operation;
		}

		public String getHotel_yeogi() {
			return hotel_yeogi;
		}

		public String getFriend_invite() {
			return friend_invite;
		}

		public String getEvent_notice() {
			return event_notice;
		}

		public String getInnovation_project() {
			return innovation_project;
		}

		public String getInquirys() {
			return inquirys;
		}

		public String getFaqs() {
			return faqs;
		}

		public String getReview() {
			return review;
		}
	}
}

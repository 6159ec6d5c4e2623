package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/**
 * One banner item; toString prints only itemCount.
 */
public  class Banners implements Serializable {


	/**
	 * 미디어
	 */
	public Media media = null;

	/**
	 * 미디어 수
	 */
	public int itemCount;

	/**
	 * 배너 번호
	 */
	public int bannerUid;

	/**
	 * 상품 번호
	 */
	public int productUid;

	/**
	 * 제목
	 */
	public String title;

	/**
	 * URL
	 */
	public String url;

	/**
	 * 열림구분코드
	 */
	public String openCode;

	/**
	 * Logs only the media count, not title, url or uids.
	 */
	@Override
	public String toString() {
		return "Banners{" +
				"itemCount=" + itemCount +
				'}';
	}
}

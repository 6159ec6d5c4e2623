/*
 * Holds one elite-membership display block as a Serializable value: its type, a banner with image,
 * link and text, a button with text and link, an elite count and a bubble text. Every accessor
 * reads or writes one field with no validation or conversion, so any string, including null, is
 * stored as given. With no explicit serialVersionUID, Java derives the serialized class identity
 * from the class structure, so adding or changing fields changes it.
 */
package kr.solvavik.abouthere.model.external.data;

import java.io.Serializable;

public class EliteModule implements Serializable {

	/**
	 * Expected values for type. setType does not check against them, so callers must compare with
	 * these constants themselves.
	 */
	public static final String TYPE_ELITE = "elite";
	public static final String TYPE_NOTELITE = "notElite";
	public static final String TYPE_NOTMEMBER = "notMember";

	private String type;
	private String banner_image;
	private String banner_url;
	private String banner_text;
	private String button_text;
	private String button_url;

	/**
	 * Stays 0 until setEliteCount is called.
	 */
	private int eliteCount;
	private String bubble_text; // 말풍선 텍스트


	//region Override -----------------------------------------------------------------------------
	@Override
	public String toString() {
		return "EliteModule{" +
				"type=" + type +
				", banner_image=" + banner_image +
				", banner_url=" + banner_url +
				", banner_text='" + banner_text +
				", button_text=" + button_text +
				", bubble_text=" + bubble_text +
				", eliteCount=" + eliteCount +
				'}';
	}
	//endregion --------------------------------------------------------------------------------------


	//region getter / setter ----------------------------------------------------------------------
	public String getBanner_image() {
		return banner_image;
	}

	public void setBanner_image(String banner_image) {
		this.banner_image = banner_image;
	}

	public String getBanner_text() {
		return banner_text;
	}

	public void setBanner_text(String banner_text) {
		this.banner_text = banner_text;
	}

	public String getBanner_url() {
		return banner_url;
	}

	public void setBanner_url(String banner_url) {
		this.banner_url = banner_url;
	}

	public String getButton_text() {
		return button_text;
	}

	public void setButton_text(String button_text) {
		this.button_text = button_text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The accessors for button_url and bubble_text use camelCase names, while the other fields
	 * keep their underscore spelling in their getter and setter names.
	 */
	public String getButtonUrl() {
		return button_url;
	}

	public void setButtonUrl(String button_url) {
		this.button_url = button_url;
	}

	public String getBubbleText() {
		return bubble_text;
	}

	public void setBubbleText(String bubble_text) {
		this.bubble_text = bubble_text;
	}

	public int getEliteCount() {
		return eliteCount;
	}

	public void setEliteCount(int eliteCount) {
		this.eliteCount = eliteCount;
	}

	//endregion --------------------------------------------------------------------------------------
}

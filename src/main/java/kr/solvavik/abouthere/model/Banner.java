/*
 * Serializable banner record with public fields read and written directly, without accessors.
 */
package kr.solvavik.abouthere.model;

import java.io.Serializable;

public class Banner implements Serializable {

	public int     h_no;
	public String  h_name;
	public int     h_adcategory;
	public String  h_banner_img;
	public String  h_view_type;
	public String  h_move_url;

}

/*
 * Holds the identifiers, names and image path of a place and its room, an order number do_no and a
 * realreview flag. It also nests another instance of the same type under data, so the same fields
 * can be read from the outer object or from the wrapped one.
 */
package kr.solvavik.abouthere.model;

public class ReviewStateResponse extends BaseBean{

	private int									ano;
	private int									armgno;
	private String								aname;
	private String								armgname;
	private String								imgpath;
	/**
	 * Nested response of the same type; getData returns it unchanged, and it stays null until
	 * setData or a parser sets it.
	 */
	private ReviewStateResponse					data;
	private int									do_no;
	private String								realreview;

	public ReviewStateResponse getData() {
		return data;
	}

	public void setData(ReviewStateResponse data) {
		this.data = data;
	}

	public String getRealreview() {
		return realreview;
	}

	public void setRealreview(String realreview) {
		this.realreview = realreview;
	}

	public int getDo_no() {
		return do_no;
	}

	public void setDo_no(int do_no) {
		this.do_no = do_no;
	}
	public int getAno() {
		return ano;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	public int getArmgno() {
		return armgno;
	}

	public void setArmgno(int armgno) {
		this.armgno = armgno;
	}

	public String getAname() {
		return aname;
	}

	public void setAname(String aname) {
		this.aname = aname;
	}

	public String getArmgname() {
		return armgname;
	}

	public void setArmgname(String armgname) {
		this.armgname = armgname;
	}

	public String getImgpath() {
		return imgpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}
}

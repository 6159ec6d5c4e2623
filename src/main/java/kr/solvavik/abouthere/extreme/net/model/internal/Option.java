/*
 * Menu option with a name, uid, order and price behind accessors. getMenu and setMenu map to name,
 * and getOdid and setId map to optionUid.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

public class Option implements Serializable {
	/** 메뉴 명 */
	private String name;

	/** 메뉴 ID */
	private int optionUid;

	/** 정렬 순서 */
	private int order;

	/** 가격 */
	private int price = -1;

	/**
	 * Returns -1 until setPrice is called, because the field starts at -1.
	 */
	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setMenu(String menu) {
		this.name = menu;
	}

	public void setId(int optionUid) {
		this.optionUid = optionUid;
	}

	public String getMenu() {
		return name;
	}

	public int getOdid() {
		return optionUid;
	}


	/**
	 * The order and price fields are not printed.
	 */
	@Override
	public String toString() {
		return "Option{" +
				"name='" + name + '\'' +
				", optionUid=" + optionUid +
				'}';
	}
}

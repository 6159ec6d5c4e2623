/*
 * Carries a code string, its display name and a color value; FilterItem extends it with a
 * selection flag.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

public class Code implements Serializable {

	/**
	 * 상태코드
	 */
	public String code;

	/**
	 * 상태명
	 */
	public String name;

	/**
	 * 컬러값
	 */
	public String color;



	/**
	 * The color is left out of the printed text.
	 */
	@Override
	public String toString() {
		return "Code{" +
				"code='" + code + '\'' +
				", name='" + name + '\'' +
				'}';
	}
}

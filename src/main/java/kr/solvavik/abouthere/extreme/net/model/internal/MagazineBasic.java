/*
 * Model for a magazine's basic data: uid, subtitle, writer, text and background colors, a
 * startedAt string, media and main title.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/**
 * Magazine basic
 */
public class MagazineBasic implements Serializable {

	/**
	 * 매거진 uid
	 */
	public int magazineUid;

	/**
	 * 매거진 부제목
	 */
	public String subTitle;

	/**
	 * 글쓴이
	 */
	public String writer;

	/**
	 * 글자색
	 */
	public String textColor;

	/**
	 * 배경색
	 */
	public String bgColor;

	/**
	 * 기간
	 */
	public String startedAt;

	/**
	 * 이미지 정보
	 */
	public Media media;


	/**
	 * 매가진 메인 제목
	 */
	public String name;



	/**
	 * Prints every field. The media field appears through Media's own toString, or as null when it
	 * is unset.
	 */
	@Override
	public String toString() {
		return "MagazineBasic{" +
				"magazineUid=" + magazineUid +
				", subTitle='" + subTitle + '\'' +
				", writer='" + writer + '\'' +
				", textColor='" + textColor + '\'' +
				", bgColor='" + bgColor + '\'' +
				", startedAt='" + startedAt + '\'' +
				", media=" + media +
				", name='" + name + '\'' +
				'}';
	}
}

/*
 * Model for a host holding its uid, average grade, media, name, description and review count. All
 * fields are public and all are printed by toString.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

public class Host implements Serializable {

	/**
	 * 호스트 고유번호
	 */
	public int hostUid;

	/**
	 * 평점
	 */
	public float averageGrade;

	/**
	 * 미디어
	 */
	public Media media = null;

	/**
	 * 호스트 명
	 */
	public String name;

	/**
	 * 설명
	 */
	public String description;

	/**
	 *
	 * 임시 : 리뷰 수
	 */
	public int reviewCount;

	/**
	 * The int reviewCount is printed inside quotes, like the string fields.
	 */
	@Override
	public String toString() {
		return "Host{" +
				"hostUid=" + hostUid +
				", reviewCount='" + reviewCount + '\'' +
				", averageGrade=" + averageGrade +
				", media=" + media +
				", name='" + name + '\'' +
				", description='" + description + '\'' +
				'}';
	}
}

/*
 * Model pairing a magazine uid with a thumbnail Media that starts as null.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

public class Magazines implements Serializable {

	/** 매거진 uid */
	public int magazineUid;

	/** 썸네일 값 */
	public Media thumbnail = null;


	@Override
	public String toString() {
		return "Magazines{" +
				"magazineUid=" + magazineUid +
				", thumbnail=" + thumbnail +
				'}';
	}
}

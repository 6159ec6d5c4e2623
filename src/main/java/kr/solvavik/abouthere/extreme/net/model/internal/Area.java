package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/**
 * 지역카테고리별 타입
 * UI 분기의 경우 사용
 */
public class Area implements Serializable {

	/**
	 * Selects which UI branch renders this area.
	 */
	public String uiType;

	public String name;

	public int areaUid;

	public String description;

	public String seasonal;
}

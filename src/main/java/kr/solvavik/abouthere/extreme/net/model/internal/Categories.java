package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Category node; children nest recursively in categories.
 */
public class Categories implements Serializable {


	/** 카테고리 번호 */
	public int categoryUid;

	/** 상위 카테고리 번호 */
	public int topcategoryUid;

	/** 카테고리 명 */
	public String name;

	/** 아이템 갯수 */
	public int itemCount;

	/** 상위탭노출값 */
	public String topUseYn;

	/** 하위탭노출값 */
	public String bottomUseYn;

	/** 전시 기간  사계절 구분 */
	public String seasonal;

	/** 지역 명 */
	public String areaName;

	/** 지역 UID */
	public long areaUid;

	/** 하위 카테고리 정보들 */
	public List<Categories> categories = new ArrayList<>();

	/** 테마타입유무. */
	public boolean themeType = false;

	/**
	 * 카테고리 필터코드
	 */
	public Map<String,String> extrmfilter = new HashMap<>();

	/**
	 * Used together with themeType for theme categories.
	 */
	public int themeUid;

	/**
	 * No-argument constructor kept for callers that build an empty instance.
	 */
	public Categories() {
		// 인자값이 아무것도 없는 기본 생성자가 필요한 경우가 있다.
	}

	@Override
	public String toString() {
		return "Categories{" +
				"itemCount=" + itemCount +
				"categoryUid=" + categoryUid +
				'}';
	}


}

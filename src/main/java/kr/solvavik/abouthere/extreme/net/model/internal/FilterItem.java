package kr.solvavik.abouthere.extreme.net.model.internal;

/** 필터에 사용되는 아이템 객체  */
public class FilterItem extends Code {

	/** 선택 유무 */
	public boolean isSelect = false;

}

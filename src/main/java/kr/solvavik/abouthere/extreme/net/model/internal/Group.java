/*
 * Abstract base for a titled group of options of type T. The title lives in name and the list in
 * options. getTitle and setTitle read and replace the title, and getItems and setItems do the same
 * for the list.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

public abstract class Group<T> implements Serializable {

	/** 그룹 아이디 */
	public int optionGroupUid;

	/** 선택여부를 결정하기 위한 단계값. 수량, 인원 비교  */
	public int step;





	/**
	 * 그룹 타이틀 이름
	 */
	protected String name;
	protected List<T> options;

	/**
	 * Stores the given list by reference without copying it, so the caller's later changes to that
	 * list show through getItems.
	 */
	public Group(String name, List<T> options) {
		this.name = name;
		this.options  = options;
	}

	public void setTitle(String title) {
		this.name = title;
	}

	public String getTitle() {
		return name;
	}

	public List<T> getItems() {
		return this.options;
	}

	public void setItems(List<T> items) {
		this.options = items;
	}

}

/*
 * Option group for option menus. It extends Group with Option items and adds an expanded flag and
 * a single selected Option. The selection is stored with setSelect and read back either as the
 * Option or as its name. clone builds a new group with a copied title and list.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.util.CommonUtils;

public class MenuGroup extends Group<Option> implements Cloneable {

	/** 펼쳐진 상태 */
	public boolean isExpand = false;

	/** 선택 */
	private Option selected;

	public MenuGroup(String name, List<Option> options) {
		super(name, options);
	}

	/** 선택 데이터 저장 */
	public void setSelect(Option selected) {
		this.selected = selected;
	}

	/** 선택된 아이템 */
	public Option getSelectedItem() {
		return this.selected;
	}

	/** 선택된 아이템 이름 */
	public String getSelectedLabel() {
		// A null selection throws inside the try and is caught, so the label falls back to an
		// empty string.
		try {
			return this.selected.getMenu();
		} catch (Exception e) {
		}
		return "";
	}

	/** 이름과 옵션 목록을 새로 만든 복사본 */
	@Override
	public MenuGroup clone() {
		// The constructor first shares the source list. The next lines replace it with a new list
		// when CommonUtils.isNotNull accepts the items, so adding to or removing from the clone
		// leaves the original list alone, while the Option objects stay shared. new String throws
		// on a null title. isExpand and the selection are not copied, so the clone starts
		// unexpanded with nothing selected.
		MenuGroup clone = new MenuGroup(getTitle(), getItems());
		clone.name = new String(getTitle());
		if(CommonUtils.isNotNull(getItems())) {
			clone.options = new ArrayList<>();
			clone.options.addAll(getItems());
		}
		return clone;
	}

}

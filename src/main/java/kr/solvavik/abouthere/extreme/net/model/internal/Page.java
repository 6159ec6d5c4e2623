/*
 * Generic page of results holding a page number, a list size and items of type T. The items are
 * printed through each item's own toString.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable {


	/**
	 * 페이지 정보
	 */
	public int pageNo;

	/**
	 * 리스트 카운트 정보
	 */
	public int listSize;

	/**
	 * 리스트 내용
	 */
	public List<T> items;

	@Override
	public String toString() {
		return "Page{" +
				"pageNo=" + pageNo +
				", listSize=" + listSize +
				", items=" + items +
				'}';
	}
}

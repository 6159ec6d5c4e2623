package kr.solvavik.abouthere.model;

import java.util.List;

/**
 * The answer of the black search (v3/black search, missing; written from the black detail screen, which asks it
 * for the black places around one): data holds the found places in items.
 */
public class BlackSearchResponse extends BaseBean {

	private BlackSearchResponse data;
	private List<Building> items;

	public BlackSearchResponse getData() {
		return data;
	}

	public List<Building> getItems() {
		return items;
	}
}

/*
 * Search modes, each carrying a path string; NORMAL carries an empty path.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

public enum SearchType {

	/** 일반검색 */
	NORMAL(""),

	/** 테마검색 조회 */
	THEME("theme"),

	/** 슬라이드 검색 */
	CATEGORY("category");

	public String path;
	SearchType(String path) {
		this.path = path;
	}

	/**
	 * Maps an ordinal to a constant, so 1 gives THEME. Any index outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static SearchType getType(int index) {
		return SearchType.values()[index];
	}

}

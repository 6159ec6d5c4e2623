/*
 * Seven constants naming kinds of search; no fields or methods.
 */
package kr.solvavik.abouthere.model;

public enum SearchType {
	NONE,
	AREA,
	CATEGORY,
	TRAFFIC,
	AD,
	ACTIVITY,
	HISTORY

}

/*
 * Search response model holding the result products, the keyword, the price bounds, the total
 * count and the start time, with a data field of the same type for a nested payload.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import org.joda.time.DateTime;

public class SearchDao extends BaseDao {

	public RecentsDao products;
	public SearchDao data;
	public String keyword;
	public int minPrice;
	public int maxPrice;
	public int totalCount;
	public DateTime startedAt;
}

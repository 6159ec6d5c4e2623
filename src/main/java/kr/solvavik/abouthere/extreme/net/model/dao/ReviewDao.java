/*
 * Response model wrapping one ReviewSummary, whose own toString is nested inside this object's
 * text.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.ReviewSummary;

public class ReviewDao extends BaseDao {
	public ReviewSummary reviewSummary;

	@Override
	public String toString() {
		return "ReviewDao{" +
				"reviewSummary=" + reviewSummary +
				'}';
	}
}

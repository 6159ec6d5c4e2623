/*
 * Response model carrying a Review and a Product. Its toString prints only the review, under the
 * ReviewDao label.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.model.internal.Review;

/**
 * 리뷰 작성이력이 있는지 체크
 */
public class ReviewCheckDao extends BaseDao {
	public Review revivew;
	public Product product;

	/**
	 * The product is left out of the printed text.
	 */
	@Override
	public String toString() {
		return "ReviewDao{" +
				"revivew=" + revivew +
				'}';
	}


}

/*
 * Response model holding the uid of a written review as an int, which stays 0 when the response
 * does not set it.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

/**
 * 리뷰 등록 성공유무
 */
public class ReviewWriteDao extends BaseDao {
	public int reviewUid;

	@Override
	public String toString() {
		return "ReviewWriteDao{" +
				"reviewUid=" + reviewUid +
				'}';
	}
}

/*
 * Response model for a refund policy. The outer object wraps a RefundPolicy whose details field
 * holds a list of Paragraphs, and each toString nests the inner object's text.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Paragraphs;

/**
 * 환불정책
 */

public class RefundPolicyDao extends BaseDao {

	public RefundPolicy refundPolicy;

	@Override
	public String toString() {
		return "RefundPolicyDao{" +
				"refundPolicy=" + refundPolicy +
				'}';
	}

	/**
	 * This is a non-static inner class, so each RefundPolicy instance belongs to an enclosing
	 * RefundPolicyDao instance.
	 */
	public class RefundPolicy  implements Serializable {
		public List<Paragraphs> details;



		@Override
		public String toString() {
			return "RefundPolicy{" +
					"details=" + details +
					'}';
		}
	}
}

/*
 * Response wrapper that adds one ReviewBean payload in its data field.
 */
package kr.solvavik.abouthere.model;

public class MyReviewResponse extends BaseBean{

    private ReviewBean data;

    public ReviewBean getData() {
        return data;
    }

    public void setData(ReviewBean data) {
        this.data = data;
    }
}

/*
 * Sums up a product's reviews with count, average grade, comment count and a write flag, and holds
 * one page of Review items.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

public class ReviewSummary implements Serializable {
    public int reviewCount;
    public float averageGrade;
    public int commentCount;
    public String writeYn;
    public Page<Review> reviews;

    /**
     * True only when writeYn is "Y" in any case; null gives false.
     */
    public boolean isWriteYN() {
        return "Y".equalsIgnoreCase(writeYn);
    }

    @Override
    public String toString() {
        return "ReviewSummary{" +
                "reviewCount=" + reviewCount +
                ", averageGrade=" + averageGrade +
                ", commentCount=" + commentCount +
                ", writeYn='" + writeYn +
                "', reviews=" + reviews +
                '}';
    }
}

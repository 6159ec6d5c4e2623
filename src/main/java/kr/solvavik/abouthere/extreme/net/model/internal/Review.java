/*
 * Holds one review as received from the network: ids, author, the three scores, flags, media,
 * owner comments and timestamps. convertToBean copies it into the app's ReviewBean so screens
 * built on that bean can show it. The nested ReviewComment carries each comment's text, author,
 * time and blind flag.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.util.CommonUtils;

public class Review implements Serializable {
    public int reviewUid;
    public int productUid;
    public int hostUid;
    public int paymentUid;
    public int memberUid;
    public String memberName;
    public String memberImage;
    public String productName;
    public float averageGrade;
    public float satisfiedPoint;
    public float recommendPoint;
    public String likeYn;
    public String blindYn;
    public List<Media> medias = null;
    public List<ReviewComment> comments = null;
    public String createdAt;
    public String content;
    public int likeCount;
    public String statusCode;
    public Media panorama;
    public Media thumbnail;


    /**
     * Builds a new ReviewBean field by field. hostUid, paymentUid, blindYn, statusCode and
     * thumbnail are not carried over. The bean's comment and media lists are set only when the
     * review has some.
     */
    public ReviewBean convertToBean() {
        ReviewBean bean = new ReviewBean();
        // A fixed value is written here on every conversion; it does not come from any review
        // field.
        bean.setAdcno(10);
        bean.setAepno(reviewUid);
        bean.setAno(productUid);
        bean.setArmgname(productName);
        bean.setUno(memberUid);
        bean.setUpath(memberImage);
        bean.setUnick(memberName);
        bean.setEpilrate(averageGrade);
        bean.setArrate1(satisfiedPoint);
        bean.setArrate2(recommendPoint);
        bean.setIslike(likeYn);
        bean.setRegTimeStamp(createdAt);
        bean.setAepcont(content);
        bean.setLikecount(likeCount);
        // The image path comes from the panorama media; with no panorama, an empty string is set
        // so the path is never null.
        bean.setImgpath(panorama == null ? "" : panorama.filePath);

        // A fresh list is created and each comment becomes a ReviewBean.Onwer holding its content,
        // author name and time. Blind flags are not copied, so blinded comments are added like any
        // other.
        if (!CommonUtils.isEmpty(comments)) {
            bean.setO_comm(new ArrayList<>());
            for (ReviewComment comment : comments) {
                ReviewBean.Onwer ower = new ReviewBean.Onwer();
                ower.setAep_cmcont(comment.content);
                ower.setUnick(comment.memberName);
                ower.setRegTimeStamp(comment.createdAt);
                bean.getO_comm().add(ower);
            }
        }

        // The bean gets a new list, but it holds the same Media objects, so a change to one item
        // is seen from both the review and the bean.
        if (!CommonUtils.isEmpty(medias)) {
            bean.setMedias(new ArrayList<>());
            bean.getMedias().addAll(medias);
        }

        return bean;
    }

    @Override
    public String toString() {
        return "Review{" +
                "reviewUid=" + reviewUid +
                ", productUid=" + productUid +
                ", hostUid=" + hostUid +
                ", paymentUid=" + paymentUid +
                ", memberUid=" + memberUid +
                ", memberName='" + memberName +
                "', memberImage='" + memberImage +
                "', productName='" + productName +
                "', averageGrade=" + averageGrade +
                ", satisfiedPoint=" + satisfiedPoint +
                ", recommendPoint=" + recommendPoint +
                ", likeYn='" + likeYn +
                "', blindYn='" + blindYn +
                "', medias=" + medias +
                ", comments=" + comments +
                ", createdAt='" + createdAt +
                "', content='" + content +
                "', likeCount=" + likeCount +
                ", statusCode='" + statusCode +
                '\'' +
                ", panorama=" + panorama +
                ", thumbnail=" + thumbnail +
                '}';
    }

    /**
     * A comment on a review, with its time, blind flag, text and author name.
     */
    public class ReviewComment implements Serializable {
        public String createdAt;
        public String blindYn;
        public String content;
        public String memberName;

        @Override
        public String toString() {
            return "Comment{" +
                    "createdAt='" + createdAt +
                    "', blindYn='" + blindYn +
                    "', content='" + content +
                    "', memberName='" + memberName +
                    "'}";
        }
    }
}

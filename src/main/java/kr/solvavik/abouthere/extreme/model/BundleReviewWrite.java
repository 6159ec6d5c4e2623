/*
 * Carries the state of a review being written or edited: ratings, text and attached media. A fresh
 * instance starts in WRITE mode with no media. The ReviewBean constructor refills the fields from
 * an existing review so an edit opens already filled in. Media taken over from that review are
 * marked STAY and keep their server mediaUid. Media built from local ImageBean or VideoBean items
 * carry file details instead.
 */
package kr.solvavik.abouthere.extreme.model;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.extreme.activity.ExtrmReviewWriteActivity;
import kr.solvavik.abouthere.extreme.net.model.request.ReviewMediaList;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.model.VideoBean;
import kr.solvavik.abouthere.util.CommonUtils;

public class BundleReviewWrite {

  /**
   * Neither constructor changes this, so it stays WRITE unless a caller assigns another mode.
   */
  public ExtrmReviewWriteActivity.Mode mode = ExtrmReviewWriteActivity.Mode.WRITE;

  /**
   * 제품 명
   */
  public String title;

  public int productUid;
  public int paymentUid;

  public int reviewUid;

  /**
   * 제품 제목 이미지
   */
  public String titleImgUrl;

  public float satisfiedPoint;

  public float recommendPoint;

  /**
   * 후기 내용
   */
  public String contents;

  public List<Media> medias;

  public BundleReviewWrite() {
  }

  /**
   * 후기 수정시, 기존 후기 정보
   */
  public BundleReviewWrite(ReviewBean review) {
    title = review.getArmgname();
    productUid = review.getAno();
    reviewUid = review.getAepno();

    // 제품 제목 이미지 유지.
    titleImgUrl = review.getImgpath();

    // 만족도 평가 유지
    satisfiedPoint = review.getArrate1();

    // 추천도 평가 유지
    recommendPoint = review.getArrate2();

    // 후기 내용 유지
    contents = review.getAepcont();

    // 첨부된 이미지, 비디오 유지
    if (!CommonUtils.isEmpty(review.getMedias())) {
      // Stays null when the review has no media, so readers must handle both null and a filled
      // list.
      medias = new ArrayList<>();
      for (kr.solvavik.abouthere.extreme.net.model.internal.Media im : review.getMedias()) {
        Media media = new Media();
        // Existing videos keep their path and thumbnail on the Media itself. Existing images put
        // their path inside a PhotoBean instead of in filePath.
        if (im.isVideo()) {
          media.type = "video";
          media.videoThumb = im.thumbnail;
          media.filePath = im.filePath;
        } else {
          media.type = "image";
          media.photo = new PhotoBean();
          media.photo.setAep_imgpath(im.filePath);
        }

        // 이미지, 비디오 상태를 유지로 바꿈
        media.status = "STAY";
        media.mediaUid = im.mediaUid;

        medias.add(media);
      }
    }
  }

  /**
   * status and mediaUid, set in the review constructor, are inherited from
   * ReviewMediaList.ReviewMedia.
   */
  public static class Media extends ReviewMediaList.ReviewMedia {
    public String type;
    public PhotoBean photo;
    public String videoThumb;
    // file
    public String filePath;
    // 앨범 수정일 or 등록일 ...
    public long dateOfAdded;
    // file name
    public String displayName;
    // img, video id
    public long id;
    // size
    public long fileSize;

    public Media() {}

    public Media(VideoBean vi) {
      this.type = "video";
      this.filePath = vi.getFilePath();
      this.displayName = vi.getDisplayName();
      this.id = vi.getVideoId();
      this.fileSize = vi.getFileSize();
      this.dateOfAdded = vi.getDateOfAdded();
    }

    public Media(ImageBean im) {
      this.type = "image";
      this.filePath = im.getFilePath();
      this.displayName = im.getDisplayName();
      this.id = im.getImageId();
      this.fileSize = im.getFileSize();
      this.dateOfAdded = im.getDateOfAdded();
    }

    /**
     * The check ignores case, so "VIDEO" also counts; a null type makes both checks false.
     */
    public boolean isVideo() {
      return "video".equalsIgnoreCase(type);
    }

    public boolean isImage() {
      return "image".equalsIgnoreCase(type);
    }
  }
}

/*
 * Describes a page of a user's reviews: nickname, profile image, grade, counts, a review list and
 * an optional HeroBean. It also holds a data field of its own type, so a response can nest the
 * payload one level down and callers read through getData().
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.util.CommonUtils;

public class UserReviewResponse extends BaseBean {

    private String unick;
    private String profileImg;
    private String ugrade;
    private int count;
    private int total_page_cnt;
    private UserReviewResponse data;
    /**
     * Starts empty, so getItems() is non-null until setItems is given null.
     */
    private List<ReviewBean> items = new ArrayList<>();
    private HeroBean hero;

    public boolean isHero() {
        // True only when hero is present and its home status is anything but HeroBean.STATUS.NONE;
        // a null hero gives false.
        return getHero() != null && getHero().getHomeStatus() != HeroBean.STATUS.NONE;
    }

    public int getCount() {
        // Passes the primitive count to CommonUtils.isNotNull and falls back to 0 when that check
        // rejects it.
        return CommonUtils.isNotNull(count) ? count : 0 ;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getUgrade() {
        return ugrade;
    }

    public void setUgrade(String ugrade) {
        this.ugrade = ugrade;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_page_cnt() {
        return total_page_cnt;
    }

    public void setTotal_page_cnt(int total_page_cnt) {
        this.total_page_cnt = total_page_cnt;
    }

    public UserReviewResponse getData() {
        return data;
    }
    public void setData(UserReviewResponse data) {
        this.data = data;
    }

    public List<ReviewBean> getItems() {
        return items;
    }
    public void setItems(List<ReviewBean> items) {
        this.items = items;
    }

    public HeroBean getHero() {
        return hero;
    }

    public void setHero(HeroBean hero) {
        this.hero = hero;
    }
}

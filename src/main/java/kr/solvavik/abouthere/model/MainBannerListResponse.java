package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 홈 메인의 배너 목록 response
 */
public class MainBannerListResponse extends BaseBean {
    /**
     * Public fields nest the same type; banners are read from data.items. items starts empty.
     */
    public MainBannerListResponse data;

    public List<MainBannerBean> items = new ArrayList<>();

}

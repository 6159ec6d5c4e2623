package kr.solvavik.abouthere.model;

/**
 * A banner of the main screen's start (ConfigBean.main_banner): its image, its text and the scheme link a tap
 * opens, under the names the server gives them (as the current main banner's MainBannerData reads them).
 */
public class MainBannerBean extends BaseBean {

    private String banner;
    private String message;
    private String scheme;

    public String getBanner() {
        return banner;
    }

    public String getMessage() {
        return message;
    }

    public String getScheme() {
        return scheme;
    }
}

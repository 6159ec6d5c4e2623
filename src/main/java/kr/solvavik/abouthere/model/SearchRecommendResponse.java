package kr.solvavik.abouthere.model;

/**
 * The search tab's recommended words.
 */
public class SearchRecommendResponse extends BaseBean {

    private String[] data = new String[0];

    public String[] getData() {
        return data;
    }
}

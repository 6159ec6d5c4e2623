/*
 * Response wrapper that adds one PhotoBean payload in its data field.
 */
package kr.solvavik.abouthere.model;

public class PhotoResponse extends BaseBean {

    private PhotoBean data;

    public PhotoBean getData() {
        return data;
    }

    public void setData(PhotoBean data) {
        this.data = data;
    }
}

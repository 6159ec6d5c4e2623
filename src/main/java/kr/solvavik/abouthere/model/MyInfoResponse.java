/*
 * Response wrapper that adds one MyBean payload in its data field.
 */
package kr.solvavik.abouthere.model;

public class MyInfoResponse extends BaseBean{

    private MyBean data;

    public MyBean getData() {
        return data;
    }

    public void setData(MyBean data) {
        this.data = data;
    }
}

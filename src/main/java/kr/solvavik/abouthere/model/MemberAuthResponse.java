/*
 * Wraps a single MemberAuthBean in its data field, which stays null until setData is called.
 */
package kr.solvavik.abouthere.model;

public class MemberAuthResponse extends BaseBean{
    private MemberAuthBean data;

    public MemberAuthBean getData() {
        return data;
    }

    public void setData(MemberAuthBean data) {
        this.data = data;
    }
}

/*
 * Wraps a SettingBean as its data payload; data is null until set.
 */
package kr.solvavik.abouthere.model;

public class SettingResponse extends BaseBean {

    private SettingBean data;

    public SettingBean getData() { return data; }
    public void setData(SettingBean data) { this.data = data; }

}

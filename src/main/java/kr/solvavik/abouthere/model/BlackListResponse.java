/*
 * Response bean whose data field is itself a BlackListResponse, so a payload's BlackBean items can
 * sit one level down, under getData().
 */
package kr.solvavik.abouthere.model;

import java.util.List;

public class BlackListResponse extends BaseBean {

	private BlackListResponse data;
	protected List<BlackBean> items;

	public BlackListResponse getData() {
		return data;
	}

	public void setData(BlackListResponse data) {
		this.data = data;
	}

	public List<BlackBean> getItems() {
		return this.items;
	}

	public void setItems(List<BlackBean> items) {
		this.items = items;
	}

}

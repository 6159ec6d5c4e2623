/*
 * Response bean carrying a BlackMain payload in data, plus BaseBean's fields.
 */
package kr.solvavik.abouthere.model;

public class BlackMainResponse extends BaseBean {

	protected BlackMain data;

	public BlackMain getData() {
		return data;
	}

	public void setData(BlackMain data) {
		this.data = data;
	}
}

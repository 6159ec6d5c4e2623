/*
 * Response wrapper holding one RoomBean in data, null until set.
 */
package kr.solvavik.abouthere.model;

public class RoomResponse extends BaseBean {

	private RoomBean						data;

	public RoomBean getData() {
		return data;
	}
	public void setData(RoomBean data) {
		this.data = data;
	}

}

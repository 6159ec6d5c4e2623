/*
 * Response wrapper whose data is a list of RoomBean, initially empty.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class RoomListResponse extends BaseBean {

	public List<RoomBean>					data = new ArrayList<RoomBean>();
}

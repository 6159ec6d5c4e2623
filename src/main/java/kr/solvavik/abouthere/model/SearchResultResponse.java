/*
 * Response wrapper whose data is a list of BuildingBean, initially empty.
 */
package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

public class SearchResultResponse extends BaseBean {

	public List<BuildingBean>   data = new ArrayList<BuildingBean>();
}

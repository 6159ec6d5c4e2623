package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Area;

/**
 * The areas the product server lists for the area filter.
 */
public class AreaDao extends BaseDao {

	public List<Area> areas = new ArrayList<>();
}

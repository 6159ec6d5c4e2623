/*
 * Holds autocomplete keywords, with data holding a nested object of the same shape.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.model.SearchBean;

public class AutoCompleteDao extends BaseDao {

  public AutoCompleteDao data;

  public List<SearchBean> keywords;
}

/*
 * Holds a keyword list, empty by default, and a nested object of the same shape.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.ArrayList;
import java.util.List;

public class KeywordDao extends BaseDao {

  public KeywordDao data;

  public List<String> keywords = new ArrayList<>();

}

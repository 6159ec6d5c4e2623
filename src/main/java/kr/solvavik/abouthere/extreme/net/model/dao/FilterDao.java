/*
 * Holds filter options: targets, sort codes, a price range and condition codes, with data holding
 * a nested object of the same shape.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.FilterItem;

public class FilterDao extends BaseDao {

  public class Target extends FilterItem {
    public int targetUid;
    public String targetName;
  }

  public class PriceRange implements Serializable {
    public int minPrice;
    public int maxPrice;

    public String displayMinPrice;
    public String displayMaxPrice;
  }

  public FilterDao data;

  public List<Target> targets;
  public List<FilterItem> sortCodes;
  public PriceRange priceRange;
  public List<FilterItem> conditionCodes;

}

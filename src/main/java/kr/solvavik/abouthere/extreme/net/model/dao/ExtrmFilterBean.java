/*
 * Holds the search and filter parameters for a product listing: paging, area, keyword, category,
 * price range, conditions, targets, dates and sort.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.FilterItem;

public class ExtrmFilterBean extends BaseDao {

  public ExtrmFilterBean data;
  public int pageNo;
  public int listSize;
  public int parentAreaUid;
  public int areaGroupUid;
  public String areaName;
  public String keyword;
  public int categoryUid;

  public int minPrice;
  public int maxPrice;
  /**
   * The price fields are stored in units of this value and the getters scale them, so minPrice 3
   * gives 30000.
   */
  private static int priceUnit = 10000;

  public List<FilterItem> conditionCode;
  public List<Integer> targetUids;

  public String startedAt;
  public String endedAt;

  public String sortCode;

  /**
   * Callers set this through setFilterCount; nothing in this class computes it.
   */
  private int filterCount = 0;

  /**
   * Joins each condition's code with commas and no spaces, so codes x and y give "x,y"; a null or
   * empty list gives "".
   */
  public String getConditionCodes() {
    String ret = "";
    if (conditionCode != null) {
      for (int i = 0; i < conditionCode.size(); i++) {
        if (i>0) {
          ret = ret + ",";
        }
        ret = ret + conditionCode.get(i).code;
      }
    }
    return ret;
  }

  public void setFilterCount(int filterCount) {
    this.filterCount = filterCount;
  }

  public int getFilterCount() {
    return filterCount;
  }

  public int getMinPrice() {
    return minPrice * priceUnit;
  }

  /**
   * Field values above 214748 overflow int once scaled.
   */
  public int getMaxPrice() {
    return maxPrice * priceUnit;
  }

  @Override
  public String toString() {
    return "ExtrmFilterBean{" +
        "data=" + data +
        ", pageNo=" + pageNo +
        ", listSize=" + listSize +
        ", parentAreaUid=" + parentAreaUid +
        ", areaGroupUid=" + areaGroupUid +
        ", minPrice=" + minPrice +
        ", maxPrice=" + maxPrice +
        ", conditionCode=" + conditionCode +
        ", targetUids=" + targetUids +
        ", startedAt='" + startedAt + '\'' +
        ", endedAt='" + endedAt + '\'' +
        ", sortCode='" + sortCode + '\'' +
        ", filterCount=" + filterCount +
        '}';
  }
}

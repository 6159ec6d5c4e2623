/*
 * Holds a category response: parent, theme and sub-category, popular products, a product listing
 * and the filter state of sort, price bounds, condition and date range.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.BundleDetail;
import kr.solvavik.abouthere.extreme.net.model.internal.Categories;
import kr.solvavik.abouthere.extreme.net.model.internal.Code;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;

import org.joda.time.DateTime;

public class CategoriesDao extends BaseDao {

  public Categories parentCategory;
  public Categories theme;
  public Categories subCategory;

  public List<Product> popularProducts;
  public BundleDetail.ProductItem products;

  public List<Integer> targetUids;

  public Code sortCode;
  /**
   * Prices are strings here, unlike the int prices in ExtrmFilterBean.
   */
  public String maxPrice;
  public String minPrice;
  public Code conditionCode;
  public DateTime startedAt;
  public DateTime endedAt;

  @Override
  public String toString() {
    // Prints only the date range.
    return "CategoriesDao{" +
        ", startedAt=" + startedAt +
        ", endedAt=" + endedAt +
        '}';
  }

}

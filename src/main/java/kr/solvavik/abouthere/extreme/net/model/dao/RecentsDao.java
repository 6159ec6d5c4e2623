/*
 * Nests objects of its own type, so one class covers the envelope, the paged items and a product
 * count.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Product;

public class RecentsDao extends BaseDao {

  public RecentsDao data;

  public RecentsDao products;
  public List<Product> items;
  public int pageNo;
  public int listSize;

  public RecentsDao productSummary;
  public int producsCount;

}

package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Product;

public class NearDao extends BaseDao {

  public List<Product> products;

  public boolean hasNearActivities() {
    // False for both a null and an empty list.
    return products != null && products.size() > 0;
  }
}

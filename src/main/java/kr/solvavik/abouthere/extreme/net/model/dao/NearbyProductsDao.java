package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.Page;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;

public class NearbyProductsDao extends BaseDao {

  public Page<Product> products;

  @Override
  public String toString() {
    // The label reads "HostProductsDao" although the class is NearbyProductsDao.
    return "HostProductsDao{" +
        "products=" + products +
        '}';
  }
}

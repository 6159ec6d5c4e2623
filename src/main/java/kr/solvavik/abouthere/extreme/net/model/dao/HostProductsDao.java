/*
 * Wraps one page of a host's products as a Page of Product items.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.Page;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;

public class HostProductsDao extends BaseDao {

  public Page<Product> products;

  @Override
  public String toString() {
    // Prints the page through its own toString.
    return "HostProductsDao{" +
        "products=" + products +
        '}';
  }
}

/*
 * Wraps the detail of a single product.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;

public class ProductDetailDao extends BaseDao {

  public ProductDetail productDetail;
}

/*
 * Models a host detail response, in the shape the comment above sketches: basic host info, a
 * summary of the host's products and a review summary.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Host;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.model.internal.ReviewSummary;

/*
"hostDetail": {
        "basic": { "Host"},
        "productSummary": {
            "productCount": 1,
            "products": [{
                "Product"
            }]
        },
        "reviewSummary": { "ReviewSummary" }
    }
 */
public class HostDao extends BaseDao {

  public HostDetail hostDetail;

  @Override
  public String toString() {
    return "HostDao{" +
        "hostDetail=" + hostDetail +
        '}';
  }

  /**
   * This class and ProductSummary are non-static inner classes, so each instance needs an
   * enclosing HostDao. Their toString output nests inside HostDao's.
   */
  public class HostDetail implements Serializable {
    public Host basic;
    public ProductSummary productSummary;
    public ReviewSummary reviewSummary;

    @Override
    public String toString() {
      return "HostDetail{" +
          "basic=" + basic +
          ", productSummary=" + productSummary +
          ", reviewSummary=" + reviewSummary +
          '}';
    }
  }

  public class ProductSummary implements Serializable {
    /**
     * Kept as its own field, so it is not derived from the size of products.
     */
    public int productCount;
    public List<Product> products;

    @Override
    public String toString() {
      return "ProductSummary{" +
          "productCount=" + productCount +
          ", products=" + products +
          '}';
    }
  }

}

/*
 * Holds two BundleDetail values: a bundle listing and today's price listing.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.BundleDetail;

public class MainListDao extends BaseDao {

  public BundleDetail bundleDetail;
  public BundleDetail todayPriceDetail;

  @Override
  public String toString() {
    // Prints both details.
    return "MainDao{" +
        ", bundles=" + bundleDetail +
        ", todayPriceProducts=" + todayPriceDetail +
        '}';
  }

}

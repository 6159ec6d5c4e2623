/*
 * Wraps the detail of one magazine article.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.MagazineDetail;

public class MagazineContentDao extends BaseDao {
  public MagazineDetail magazineDetail;

  @Override
  public String toString() {
    // Output shows only magazineDetail.
    return "MagazineDao{" +
        ", magazineDetail=" + magazineDetail +
        '}';
  }
}

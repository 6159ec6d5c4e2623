/*
 * Holds magazine data: basic entries, magazine lists and one detail.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.MagazineBasic;
import kr.solvavik.abouthere.extreme.net.model.internal.MagazineDetail;
import kr.solvavik.abouthere.extreme.net.model.internal.Magazines;

public class MagazineDao extends BaseDao {

  public List<MagazineBasic> basics;
  public List<Magazines> magazines;
  public MagazineDetail magazineDetail;

  @Override
  public String toString() {
    // Prints both lists and the detail, each through its own toString; null parts print as "null".
    return "MagazineDao{" +
        "basics=" + basics +
        ", magazineDetail=" + magazineDetail +
        ", magazines=" + magazines +
        '}';
  }
}

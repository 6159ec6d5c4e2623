/*
 * Holds the main page data: banners, themes, top and bottom categories, magazines, bundles,
 * today's price products and areas. Its data field holds a nested object of the same shape.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Banners;
import kr.solvavik.abouthere.extreme.net.model.internal.Bundles;
import kr.solvavik.abouthere.extreme.net.model.internal.Categories;
import kr.solvavik.abouthere.extreme.net.model.internal.Magazines;
import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.extreme.net.model.internal.Themes;
import kr.solvavik.abouthere.extreme.net.model.internal.TodayPriceProducts;

public class MainDao extends BaseDao {

  public MainDao data;

  public List<Banners> banners;
  public List<Themes> themes;
  public List<Categories> topCategories;
  public List<Categories> bottomCategories;
  public List<Magazines> magazines;
  /**
   * A single bundle, kept apart from the bundles and bottomBundles lists.
   */
  public Bundles topBundle;
  public List<Bundles> bundles;
  public List<Bundles> bottomBundles;
  public TodayPriceProducts todayPrice;

  public List<Area> areas;

  @Override
  public String toString() {
    // Omits bottomCategories, bundles and bottomBundles; the "bundles" label prints topBundle.
    return "MainDao{" +
        "banners=" + banners +
        ", themeType=" + themes +
        ", categories=" + topCategories +
        ", magazines=" + magazines +
        ", bundles=" + topBundle +
        ", areas=" + areas +
        ", todayPriceProducts=" + todayPrice +
        '}';
  }

  /**
   * Non-static inner class, so each Area is tied to an enclosing MainDao; thumbnail uses the
   * internal Media model.
   */
  public class Area {
    public long areaUid;
    public Media thumbnail;
    public String name;

    @Override
    public String toString() {
      return "Areas{" +
          "areaUid=" + areaUid +
          ", thumbnail=" + thumbnail +
          ", name='" + name + '\'' +
          '}';
    }
  }

}

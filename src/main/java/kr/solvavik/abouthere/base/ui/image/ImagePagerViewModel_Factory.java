/*
 * Produces ImagePagerViewModel through its no-argument constructor, so every get() yields a new
 * view model. create() hands back one shared factory that InstanceHolder initializes lazily on
 * first use.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ImagePagerViewModel_Factory implements Factory<ImagePagerViewModel> {
  @Override
  public ImagePagerViewModel get() {
    return newInstance();
  }

  public static ImagePagerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImagePagerViewModel newInstance() {
    return new ImagePagerViewModel();
  }

  public static final class InstanceHolder {
    public static final ImagePagerViewModel_Factory INSTANCE = new ImagePagerViewModel_Factory();

    public static ImagePagerViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Creates ImageListViewModel through its no-argument constructor, returning a new view model on
 * every get() call. create() returns a single shared factory held in InstanceHolder, and that
 * instance is built only when the holder class is first used.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ImageListViewModel_Factory implements Factory<ImageListViewModel> {
  @Override
  public ImageListViewModel get() {
    return newInstance();
  }

  public static ImageListViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageListViewModel newInstance() {
    return new ImageListViewModel();
  }

  public static final class InstanceHolder {
    public static final ImageListViewModel_Factory INSTANCE = new ImageListViewModel_Factory();

    public static ImageListViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}

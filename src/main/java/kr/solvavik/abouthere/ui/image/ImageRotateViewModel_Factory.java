/*
 * Creates ImageRotateViewModel instances, which take no dependencies. One stateless factory is
 * shared through InstanceHolder, which is initialized on first use. get and newInstance both build
 * a new view model on each call.
 */
package kr.solvavik.abouthere.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ImageRotateViewModel_Factory implements Factory<ImageRotateViewModel> {
  @Override
  public ImageRotateViewModel get() {
    return newInstance();
  }

  public static ImageRotateViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageRotateViewModel newInstance() {
    return new ImageRotateViewModel();
  }

  public static final class InstanceHolder {
    public static final ImageRotateViewModel_Factory INSTANCE = new ImageRotateViewModel_Factory();

    public static ImageRotateViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}

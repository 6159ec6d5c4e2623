/*
 * Supplies the ImageRotateViewModel key string through a single shared factory. create hands out
 * the instance held by InstanceHolder, which is created when that class first loads. get and
 * provide both return KeyModule.provide() after a non-null check that throws if the module returns
 * null.
 */
package kr.solvavik.abouthere.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageRotateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

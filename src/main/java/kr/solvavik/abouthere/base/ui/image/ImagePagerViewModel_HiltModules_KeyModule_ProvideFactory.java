/*
 * Wraps KeyModule.provide() as a Factory<String> that returns the ImagePagerViewModel key.
 * provide() applies Preconditions.checkNotNullFromProvides, so a null from the module raises a
 * NullPointerException. create() always returns the single factory that InstanceHolder keeps,
 * built the first time that holder is accessed.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImagePagerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

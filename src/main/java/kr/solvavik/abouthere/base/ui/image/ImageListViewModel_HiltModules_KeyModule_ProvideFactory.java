/*
 * Exposes KeyModule.provide() as a Factory<String> whose get() returns the ImageListViewModel key
 * string. provide() passes the result through Preconditions.checkNotNullFromProvides, which throws
 * a NullPointerException if the module returns null. create() returns one shared factory that
 * InstanceHolder builds lazily.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImageListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

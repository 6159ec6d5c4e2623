/*
 * Supplies the ImagePickerViewModel key string through one shared factory instance. create returns
 * the singleton held by InstanceHolder, which is built when that holder class is first loaded. get
 * and provide both return KeyModule.provide() after a non-null check that throws if the module
 * returns null.
 */
package kr.solvavik.abouthere.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImagePickerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImagePickerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

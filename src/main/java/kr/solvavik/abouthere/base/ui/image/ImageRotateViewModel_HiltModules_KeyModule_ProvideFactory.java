/*
 * Exposes KeyModule.provide as a Dagger Factory of String with the HiltViewModelMap.KeySet
 * qualifier. get and the static provide both route through KeyModule.provide. They wrap its result
 * in checkNotNullFromProvides, which throws if the provides method returned null.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageRotateViewModel_HiltModules.KeyModule.provide());
  }

  // The lazy holder creates the single shared factory the first time create is called.
  public static final class InstanceHolder {
    public static final ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageRotateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

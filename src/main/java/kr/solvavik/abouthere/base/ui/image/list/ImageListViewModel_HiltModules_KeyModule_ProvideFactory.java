/*
 * Turns KeyModule.provide into a Dagger Factory of String that carries the HiltViewModelMap.KeySet
 * qualifier. Both get and the static provide return KeyModule.provide's value through
 * checkNotNullFromProvides, which throws if it is null.
 */
package kr.solvavik.abouthere.base.ui.image.list;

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
public final class ImageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the one shared factory on first access through create, relying on JVM
  // class initialization for thread safety.
  public static final class InstanceHolder {
    public static final ImageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

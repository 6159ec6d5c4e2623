/*
 * Wraps KeyModule.provide as a qualified Dagger Factory of String. get and the static provide both
 * return KeyModule.provide's value after checkNotNullFromProvides, which throws on null. create
 * hands out one shared factory.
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
public final class VrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VrViewModel_HiltModules.KeyModule.provide());
  }

  // This holder defers building the single factory until create is first called.
  public static final class InstanceHolder {
    public static final VrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

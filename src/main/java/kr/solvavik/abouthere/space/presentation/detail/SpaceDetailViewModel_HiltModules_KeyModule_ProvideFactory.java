/*
 * Dagger factory that supplies the ViewModel key string from
 * SpaceDetailViewModel_HiltModules.KeyModule. The get, create and provide paths all lead to that
 * one static module method, and the factory keeps no state of its own.
 */
package kr.solvavik.abouthere.space.presentation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpaceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module method returns null, because a value from a provides method may not be
    // null here.
    return Preconditions.checkNotNullFromProvides(SpaceDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single stateless factory, built when the holder class first loads, so create hands
  // back the same object on every call.
  public static final class InstanceHolder {
    public static final SpaceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

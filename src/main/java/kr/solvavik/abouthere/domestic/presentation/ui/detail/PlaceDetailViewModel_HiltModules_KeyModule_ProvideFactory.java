/*
 * Supplies the KeyModule's view model key string to Dagger through one shared factory instance.
 * Both get and the static provide delegate to KeyModule.provide, with a null check.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance when it is first used, so create returns the
    // same object every time.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, instead of letting a null key
    // reach the set.
    return Preconditions.checkNotNullFromProvides(PlaceDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies the view model's key string as a Factory<String>. Both get() and the static provide()
 * return KeyModule.provide(), checked so that a null from that method fails at once instead of
 * entering the key set. The factory holds no state, so create() returns one shared instance.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignPlaceListMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignPlaceListMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The not-null check raises an error that points at the providing method, which keeps a null key
   * out of the multibound set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForeignPlaceListMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and class
   * initialization runs only once, so every caller gets the same object without locking.
   */
  public static final class InstanceHolder {
    public static final ForeignPlaceListMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignPlaceListMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignPlaceListMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

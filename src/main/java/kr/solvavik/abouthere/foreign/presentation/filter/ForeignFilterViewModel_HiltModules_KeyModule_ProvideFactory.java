/*
 * Factory exposing the view model key string for the Hilt key set. It holds no state, so one
 * shared instance serves every caller.
 */
package kr.solvavik.abouthere.foreign.presentation.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder singleton, which the class loader initialises on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ForeignFilterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ForeignFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the view model's key string to the dependency graph. get() and the static provide()
 * both return the value of KeyModule.provide() after a not-null check. create() hands back one
 * shared factory held in InstanceHolder; this works because the factory keeps no state.
 */
package kr.solvavik.abouthere.foreign.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignPlaceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignPlaceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ForeignPlaceListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no fields, so a single INSTANCE can serve every caller of create().
   */
  public static final class InstanceHolder {
    public static final ForeignPlaceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignPlaceListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignPlaceListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies the RoomTotalPriceComposeViewModel key string to Dagger as a Factory<String> by
 * delegating to KeyModule.provide(). The factory has no state, so create() always returns the
 * shared instance held by InstanceHolder.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomTotalPriceComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomTotalPriceComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(RoomTotalPriceComposeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() is first called.
   */
  public static final class InstanceHolder {
    public static final RoomTotalPriceComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomTotalPriceComposeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RoomTotalPriceComposeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

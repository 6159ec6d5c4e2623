/*
 * Supplies the view model's key string to the graph. get() and the static provide() both return
 * KeyModule.provide() after a null check. create() returns one shared instance kept in the nested
 * holder, since the factory has no state.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketLikeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketLikeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
   * key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketLikeListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder keeps INSTANCE, which is built once the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final TicketLikeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketLikeListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketLikeListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

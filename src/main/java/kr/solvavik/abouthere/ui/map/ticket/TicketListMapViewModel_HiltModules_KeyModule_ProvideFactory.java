/*
 * Supplies the TicketListMapViewModel key string to Dagger through one shared, stateless factory.
 * get and the static provide both call the key module's provide and pass the result through a
 * check that fails if it returned null.
 */
package kr.solvavik.abouthere.ui.map.ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketListMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketListMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketListMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so create always returns this single lazily
     * built instance without any locking.
     */
    public static final TicketListMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketListMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketListMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

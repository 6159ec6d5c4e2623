/*
 * Supplies, as a Dagger Factory of String, the key from
 * TicketHistoryViewModel_HiltModules.KeyModule.provide for Hilt's view-model key set. The factory
 * keeps no state, so create() always returns the single InstanceHolder instance, and get() simply
 * calls provide().
 */
package kr.solvavik.abouthere.ticket.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is rejected
    // here.
    return Preconditions.checkNotNullFromProvides(TicketHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder defers building INSTANCE until the holder class is first initialized by
     * create().
     */
    public static final TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

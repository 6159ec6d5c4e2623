/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * TicketOptionViewModel_HiltModules.KeyModule.provide, which Hilt collects into its
 * HiltViewModelMap.KeySet set. The factory keeps no state, so create() always hands back the one
 * shared instance from InstanceHolder, and every get() reads the key again through provide().
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key stops
    // injection here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(TicketOptionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder so INSTANCE is built when the holder class is first initialized, on
     * the first call to create().
     */
    public static final TicketOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketOptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

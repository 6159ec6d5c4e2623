/*
 * Wraps KeyModule.provide as a Dagger Factory of the TicketCompletePaymentViewModel key string.
 * The factory holds no state, so one shared instance serves all callers.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class TicketCompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketCompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * A null from the module method fails here instead of reaching the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketCompletePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading creates INSTANCE on first use of create, so no lock is needed to share it.
   */
  public static final class InstanceHolder {
    public static final TicketCompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketCompletePaymentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Exposes the payment-detail ViewModel key through a stateless factory. create hands out a single
 * shared instance from InstanceHolder, and get calls the static provide, which reads
 * KeyModule.provide.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, so an empty key cannot
    // be added to the key set.
    return Preconditions.checkNotNullFromProvides(TicketPaymentDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so INSTANCE is built on the first create call. Class initialization guarantees
   * it is created only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final TicketPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

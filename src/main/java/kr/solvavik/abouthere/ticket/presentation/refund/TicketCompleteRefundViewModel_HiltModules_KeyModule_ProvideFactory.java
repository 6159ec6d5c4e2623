/*
 * Stateless factory that returns the key-set string from
 * TicketCompleteRefundViewModel_HiltModules.KeyModule, shared as a single instance through the
 * nested holder.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketCompleteRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketCompleteRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared holder instance instead of allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. The module method returns a constant
    // string, so this check never fails here.
    return Preconditions.checkNotNullFromProvides(TicketCompleteRefundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * call to create.
   */
  public static final class InstanceHolder {
    public static final TicketCompleteRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCompleteRefundViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketCompleteRefundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

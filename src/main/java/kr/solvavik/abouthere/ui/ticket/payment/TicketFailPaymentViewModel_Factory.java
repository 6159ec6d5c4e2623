/*
 * Builds TicketFailPaymentViewModel instances from a single EventBus provider. get reads the
 * provider on every call and passes the value to newInstance, which calls the view model's
 * constructor. So each get returns a new view model.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketFailPaymentViewModel_Factory implements Factory<TicketFailPaymentViewModel> {
  public final Provider<EventBus> eventBusProvider;

  public TicketFailPaymentViewModel_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * This method keeps no cached instance, so any reuse of a view model is left to whatever calls
   * it.
   */
  @Override
  public TicketFailPaymentViewModel get() {
    return newInstance(eventBusProvider.get());
  }

  public static TicketFailPaymentViewModel_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new TicketFailPaymentViewModel_Factory(eventBusProvider);
  }

  /**
   * A static entry point so callers holding an EventBus can build the view model without a
   * provider.
   */
  public static TicketFailPaymentViewModel newInstance(EventBus eventBus) {
    return new TicketFailPaymentViewModel(eventBus);
  }
}

/*
 * Builds TicketPaymentViewModel instances for Dagger from four providers: a Context, the
 * TicketPaymentJsInterface, a NetworkConfig and an EventBus. Each get() draws one value from every
 * provider and hands them to newInstance, which calls the constructor. Every call therefore yields
 * a new view model, while sharing of its dependencies follows the providers' scopes. create wires
 * the providers in, and newInstance builds one directly from values already in hand.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.network.NetworkConfig;

@DaggerGenerated
public final class TicketPaymentViewModel_Factory implements Factory<TicketPaymentViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<TicketPaymentJsInterface> ticketPaymentJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<EventBus> eventBusProvider;

  public TicketPaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<TicketPaymentJsInterface> ticketPaymentJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.ticketPaymentJsInterfaceProvider = ticketPaymentJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TicketPaymentViewModel get() {
    // Arguments are read in constructor order, so a change to TicketPaymentViewModel's constructor
    // needs the same reordering here and in newInstance.
    return newInstance(contextProvider.get(), ticketPaymentJsInterfaceProvider.get(), networkConfigProvider.get(), eventBusProvider.get());
  }

  public static TicketPaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TicketPaymentJsInterface> ticketPaymentJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<EventBus> eventBusProvider) {
    return new TicketPaymentViewModel_Factory(contextProvider, ticketPaymentJsInterfaceProvider, networkConfigProvider, eventBusProvider);
  }

  public static TicketPaymentViewModel newInstance(Context context,
      TicketPaymentJsInterface ticketPaymentJsInterface, NetworkConfig networkConfig,
      EventBus eventBus) {
    return new TicketPaymentViewModel(context, ticketPaymentJsInterface, networkConfig, eventBus);
  }
}

/*
 * Creates TicketProductViewModel instances from five providers: permission manager, user manager,
 * Context, EventBus and the ticket-product use case. get reads every provider and passes the
 * values, in constructor order, to newInstance. newInstance calls the view model's constructor
 * directly. Nothing is cached, so each get yields a new view model built from whatever the
 * providers return at that moment. The static create and newInstance let callers build the factory
 * or the view model without a factory instance.
 */
package kr.solvavik.abouthere.ui.ticket.product;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase;

/**
 * The two listed qualifiers apply to parameters of the view model's constructor. This means the
 * Context and the other values must come from the correspondingly qualified bindings, not from
 * unqualified ones.
 */
@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata
public final class TicketProductViewModel_Factory implements Factory<TicketProductViewModel> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  // The Context the view model receives is whatever this provider yields. The lifetime of that
  // object is decided by its binding.
  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<TicketProductUseCase> ticketProductUseCaseProvider;

  public TicketProductViewModel_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketProductUseCase> ticketProductUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketProductUseCaseProvider = ticketProductUseCaseProvider;
  }

  // The providers are read in the same order as the constructor's parameters. Reordering them here
  // without reordering newInstance would pass values to the wrong parameters, or fail to compile
  // where the types differ.
  @Override
  public TicketProductViewModel get() {
    return newInstance(permissionManagerProvider.get(), userManagerProvider.get(), contextProvider.get(), eventBusProvider.get(), ticketProductUseCaseProvider.get());
  }

  // This only forwards to the constructor. No providers are queried until get runs.
  public static TicketProductViewModel_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketProductUseCase> ticketProductUseCaseProvider) {
    return new TicketProductViewModel_Factory(permissionManagerProvider, userManagerProvider, contextProvider, eventBusProvider, ticketProductUseCaseProvider);
  }

  // Useful where all five dependencies are already in hand, for example when constructing the view
  // model by hand.
  public static TicketProductViewModel newInstance(PermissionManager permissionManager,
      IUserManager userManager, Context context, EventBus eventBus,
      TicketProductUseCase ticketProductUseCase) {
    return new TicketProductViewModel(permissionManager, userManager, context, eventBus, ticketProductUseCase);
  }
}

/*
 * Builds TicketPaymentDetailViewModel from four dependencies: the application Context,
 * ToastManager, TicketPaymentRepository and TicketV1Repository. The factory keeps one provider per
 * dependency. Each get resolves them in constructor order and calls newInstance, which invokes the
 * constructor directly. create builds the factory from the same four providers, and newInstance
 * serves callers that already hold the values.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketV1Repository;

/**
 * The context parameter is bound through ApplicationContext, so it refers to the application
 * rather than to one activity. BaseQualifier marks another parameter whose binding is also
 * qualified.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketPaymentDetailViewModel_Factory implements Factory<TicketPaymentDetailViewModel> {
  // Yields the ApplicationContext-qualified context. That context lives as long as the
  // application, so holding it does not keep a single activity alive.
  public final Provider<Context> contextProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // The payment repository, one of the two repositories the ViewModel receives alongside
  // v1RepositoryProvider.
  public final Provider<TicketPaymentRepository> paymentRepositoryProvider;

  public final Provider<TicketV1Repository> v1RepositoryProvider;

  public TicketPaymentDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<TicketPaymentRepository> paymentRepositoryProvider,
      Provider<TicketV1Repository> v1RepositoryProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
  }

  @Override
  public TicketPaymentDetailViewModel get() {
    // All four providers are resolved on every call, in parameter order, and a new ViewModel is
    // built each time. This factory caches no instance.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), paymentRepositoryProvider.get(), v1RepositoryProvider.get());
  }

  public static TicketPaymentDetailViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ToastManager> toastManagerProvider,
      Provider<TicketPaymentRepository> paymentRepositoryProvider,
      Provider<TicketV1Repository> v1RepositoryProvider) {
    return new TicketPaymentDetailViewModel_Factory(contextProvider, toastManagerProvider, paymentRepositoryProvider, v1RepositoryProvider);
  }

  // Static, so the ViewModel can be built from values already at hand without creating a factory
  // or any providers.
  public static TicketPaymentDetailViewModel newInstance(Context context, ToastManager toastManager,
      TicketPaymentRepository paymentRepository, TicketV1Repository v1Repository) {
    return new TicketPaymentDetailViewModel(context, toastManager, paymentRepository, v1Repository);
  }
}

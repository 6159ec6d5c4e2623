/*
 * Dagger factory for TicketRentalCarViewModel. It holds providers for a SavedStateHandle and a
 * TicketPaymentRepository. Each get call reads both providers and passes the values to the
 * constructor through newInstance, so every call builds a new ViewModel.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketRentalCarViewModel_Factory implements Factory<TicketRentalCarViewModel> {
  /**
   * Read on each get call rather than in the constructor, so each ViewModel receives the handle
   * the provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TicketPaymentRepository> repositoryProvider;

  public TicketRentalCarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TicketPaymentRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Order matters only in that it matches the constructor: the SavedStateHandle first, then the
   * repository.
   */
  @Override
  public TicketRentalCarViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  /**
   * Static creation path that Dagger's component uses; it only stores the two providers and reads
   * neither.
   */
  public static TicketRentalCarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TicketPaymentRepository> repositoryProvider) {
    return new TicketRentalCarViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Builds the ViewModel directly from values that are already available, without providers; get
   * delegates to this method.
   */
  public static TicketRentalCarViewModel newInstance(SavedStateHandle savedStateHandle,
      TicketPaymentRepository repository) {
    return new TicketRentalCarViewModel(savedStateHandle, repository);
  }
}

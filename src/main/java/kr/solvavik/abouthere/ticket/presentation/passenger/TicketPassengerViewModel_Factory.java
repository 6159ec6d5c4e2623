/*
 * Builds TicketPassengerViewModel for dependency injection from two providers, one for the
 * SavedStateHandle and one for the TicketPaymentRepository. Each get call resolves both providers
 * and hands the values to the constructor through newInstance. create is a static way to build the
 * factory from the same pair.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger;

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
public final class TicketPassengerViewModel_Factory implements Factory<TicketPassengerViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<TicketPaymentRepository> repositoryProvider;

  public TicketPassengerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TicketPaymentRepository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketPassengerViewModel get() {
    // Both providers are queried on every call, so each get builds a new ViewModel. Whether the
    // handle or repository is shared depends on their bindings, not on this factory.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static TicketPassengerViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<TicketPaymentRepository> repositoryProvider) {
    return new TicketPassengerViewModel_Factory(handleProvider, repositoryProvider);
  }

  /**
   * Static, so code that already holds both values can build the ViewModel without a factory
   * instance.
   */
  public static TicketPassengerViewModel newInstance(SavedStateHandle handle,
      TicketPaymentRepository repository) {
    return new TicketPassengerViewModel(handle, repository);
  }
}

/*
 * Supplies TicketSearchUseCase for Dagger from a TicketSearchRepository provider and a
 * PreferencesManager provider. The constructor or create only stores them. get() resolves both,
 * repository first, and passes them to newInstance, which builds the use case. The binding is
 * unscoped and carries no qualifiers, so every get() makes a new instance.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketSearchUseCase_Factory implements Factory<TicketSearchUseCase> {
  public final Provider<TicketSearchRepository> ticketSearchRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public TicketSearchUseCase_Factory(
      Provider<TicketSearchRepository> ticketSearchRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.ticketSearchRepositoryProvider = ticketSearchRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TicketSearchUseCase get() {
    return newInstance(ticketSearchRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static TicketSearchUseCase_Factory create(
      Provider<TicketSearchRepository> ticketSearchRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new TicketSearchUseCase_Factory(ticketSearchRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Static, so code already holding both dependencies can build the use case without providers.
   * Its parameter order is the one get() follows.
   */
  public static TicketSearchUseCase newInstance(TicketSearchRepository ticketSearchRepository,
      PreferencesManager preferencesManager) {
    return new TicketSearchUseCase(ticketSearchRepository, preferencesManager);
  }
}

/*
 * Builds TicketWriteReviewViewModel from four dependencies: a SavedStateHandle, a
 * TicketReviewRepository, an EventBus and an AnalyticsAction. The constructor and create only
 * store the providers. get asks each provider for a value in that order and passes them to
 * newInstance, which calls the view model constructor with the same argument order. newInstance
 * can also be called directly with ready values, skipping the providers entirely.
 */
package kr.solvavik.abouthere.ui.review.ticket.write;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketWriteReviewViewModel_Factory implements Factory<TicketWriteReviewViewModel> {
  /**
   * Providers are kept unresolved so every get call can draw its own values.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TicketReviewRepository> ticketReviewRepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public TicketWriteReviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsAction> analyticsActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ticketReviewRepositoryProvider = ticketReviewRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public TicketWriteReviewViewModel get() {
    // Each call pulls from all four providers and returns a new view model; this factory caches
    // nothing itself.
    return newInstance(savedStateHandleProvider.get(), ticketReviewRepositoryProvider.get(), eventBusProvider.get(), analyticsActionProvider.get());
  }

  public static TicketWriteReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsAction> analyticsActionProvider) {
    return new TicketWriteReviewViewModel_Factory(savedStateHandleProvider, ticketReviewRepositoryProvider, eventBusProvider, analyticsActionProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the TicketWriteReviewViewModel
   * constructor exactly.
   */
  public static TicketWriteReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      TicketReviewRepository ticketReviewRepository, EventBus eventBus,
      AnalyticsAction analyticsAction) {
    return new TicketWriteReviewViewModel(savedStateHandle, ticketReviewRepository, eventBus, analyticsAction);
  }
}

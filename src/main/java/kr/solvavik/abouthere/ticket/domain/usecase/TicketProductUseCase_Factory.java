/*
 * Creates TicketProductUseCase objects from a review repository, a product repository, an
 * IRecentManager and a ScheduleManager. The four dependencies arrive as providers through create()
 * or the constructor. They are resolved together each time get() runs and handed to newInstance,
 * which calls the use case constructor. No scope is recorded, so each get() returns a new use
 * case. Whether the repositories and managers are shared between use cases depends on the
 * providers.
 */
package kr.solvavik.abouthere.ticket.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

/**
 * The BaseQualifier recorded here is the only qualifier noted for this factory's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketProductUseCase_Factory implements Factory<TicketProductUseCase> {
  public final Provider<TicketReviewRepository> reviewRepositoryProvider;

  public final Provider<TicketProductRepository> productRepositoryProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public TicketProductUseCase_Factory(Provider<TicketReviewRepository> reviewRepositoryProvider,
      Provider<TicketProductRepository> productRepositoryProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public TicketProductUseCase get() {
    // All four providers are called on every get(), in this order: review repository, product
    // repository, recent manager, schedule manager. An exception in one stops the rest.
    return newInstance(reviewRepositoryProvider.get(), productRepositoryProvider.get(), recentManagerProvider.get(), scheduleManagerProvider.get());
  }

  public static TicketProductUseCase_Factory create(
      Provider<TicketReviewRepository> reviewRepositoryProvider,
      Provider<TicketProductRepository> productRepositoryProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    // create() adds no checks of its own. It only wraps the four providers in a new factory, so a
    // null provider surfaces only when get() runs.
    return new TicketProductUseCase_Factory(reviewRepositoryProvider, productRepositoryProvider, recentManagerProvider, scheduleManagerProvider);
  }

  public static TicketProductUseCase newInstance(TicketReviewRepository reviewRepository,
      TicketProductRepository productRepository, IRecentManager recentManager,
      ScheduleManager scheduleManager) {
    // The two repositories and two managers all have distinct types, so a reordered argument list
    // fails to compile instead of silently swapping dependencies.
    return new TicketProductUseCase(reviewRepository, productRepository, recentManager, scheduleManager);
  }
}

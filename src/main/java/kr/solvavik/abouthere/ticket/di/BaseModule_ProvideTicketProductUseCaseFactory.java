/*
 * Supplies ITicketProductUseCase instances to the Dagger graph. It takes a product repository, a
 * review repository, a recent manager and a schedule manager from their providers and passes them
 * to BaseModule.INSTANCE.provideTicketProductUseCase. The factory holds only the four providers,
 * so each get() resolves all of them again and caches nothing itself. The static
 * provideTicketProductUseCase is the single path used by get() and by callers that already hold
 * the dependencies, and it rejects a null result.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.ITicketProductUseCase;
import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

/**
 * No scope is recorded, so this binding is unscoped and each request builds a new use case; the
 * BaseQualifier entry names the qualifier involved in the binding.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideTicketProductUseCaseFactory implements Factory<ITicketProductUseCase> {
  public final Provider<TicketProductRepository> ticketProductRepositoryProvider;

  public final Provider<TicketReviewRepository> ticketReviewRepositoryProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public BaseModule_ProvideTicketProductUseCaseFactory(
      Provider<TicketProductRepository> ticketProductRepositoryProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.ticketProductRepositoryProvider = ticketProductRepositoryProvider;
    this.ticketReviewRepositoryProvider = ticketReviewRepositoryProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public ITicketProductUseCase get() {
    // Providers are resolved in parameter order, and each one's own binding decides whether it
    // returns a shared instance or a fresh one.
    return provideTicketProductUseCase(ticketProductRepositoryProvider.get(), ticketReviewRepositoryProvider.get(), recentManagerProvider.get(), scheduleManagerProvider.get());
  }

  public static BaseModule_ProvideTicketProductUseCaseFactory create(
      Provider<TicketProductRepository> ticketProductRepositoryProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    // Only wires the providers; none is resolved until get() is called.
    return new BaseModule_ProvideTicketProductUseCaseFactory(ticketProductRepositoryProvider, ticketReviewRepositoryProvider, recentManagerProvider, scheduleManagerProvider);
  }

  public static ITicketProductUseCase provideTicketProductUseCase(
      TicketProductRepository ticketProductRepository, TicketReviewRepository ticketReviewRepository,
      IRecentManager recentManager, ScheduleManager scheduleManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideTicketProductUseCase(ticketProductRepository, ticketReviewRepository, recentManager, scheduleManager));
  }
}

/*
 * Builds LikeTabViewModel objects for Dagger. The factory holds one Provider per constructor
 * dependency, and each get() call asks all five providers for a value and passes them, in
 * constructor order, to newInstance. create() is the static entry that wires the providers in.
 * newInstance can also be called directly with ready objects, which skips the providers. Nothing
 * is cached here, so whether two ViewModels share a dependency depends only on how each provider
 * is scoped.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class LikeTabViewModel_Factory implements Factory<LikeTabViewModel> {
  /**
   * Each provider is read on every get() call, never once at construction, so a fresh or shared
   * value comes back according to that binding's scope.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  public LikeTabViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.foreignScheduleInfoUseCaseProvider = foreignScheduleInfoUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LikeTabViewModel get() {
    // The arguments are pulled left to right in the exact order of the LikeTabViewModel
    // constructor parameters. Each call returns a new ViewModel object, even when every dependency
    // is a shared instance.
    return newInstance(userManagerProvider.get(), analyticsActionProvider.get(), gcLocationManagerProvider.get(), foreignScheduleInfoUseCaseProvider.get(), eventBusProvider.get());
  }

  public static LikeTabViewModel_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    // All five provider types differ, so passing them in the wrong order fails to compile rather
    // than mixing up dependencies.
    return new LikeTabViewModel_Factory(userManagerProvider, analyticsActionProvider, gcLocationManagerProvider, foreignScheduleInfoUseCaseProvider, eventBusProvider);
  }

  public static LikeTabViewModel newInstance(IUserManager userManager,
      AnalyticsAction analyticsAction, GCLocationManager gcLocationManager,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase, EventBus eventBus) {
    // This is the only place the constructor is called. A change to the LikeTabViewModel
    // constructor's parameter list has to be matched here, in get() and in both five-argument
    // signatures.
    return new LikeTabViewModel(userManager, analyticsAction, gcLocationManager, foreignScheduleInfoUseCase, eventBus);
  }
}

/*
 * Builds PersonViewModel instances for Dagger from a space filter handler provider and an
 * analytics action provider. create() only stores the providers, so nothing is resolved until a
 * view model is requested. get() reads both providers on every call and passes the values to
 * newInstance(), which calls the constructor directly.
 */
package kr.solvavik.abouthere.space.presentation.person;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler;

@DaggerGenerated
public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  public final Provider<SpaceFilterHandler> spaceFilterHandlerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public PersonViewModel_Factory(Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.spaceFilterHandlerProvider = spaceFilterHandlerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public PersonViewModel get() {
    return newInstance(spaceFilterHandlerProvider.get(), analyticsActionProvider.get());
  }

  public static PersonViewModel_Factory create(
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new PersonViewModel_Factory(spaceFilterHandlerProvider, analyticsActionProvider);
  }

  public static PersonViewModel newInstance(SpaceFilterHandler spaceFilterHandler,
      AnalyticsAction analyticsAction) {
    // The parameter order follows the PersonViewModel constructor. A new dependency needs a field,
    // a constructor and create() parameter, and a get() argument as well.
    return new PersonViewModel(spaceFilterHandler, analyticsAction);
  }
}

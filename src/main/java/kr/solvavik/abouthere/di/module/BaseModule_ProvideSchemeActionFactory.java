/*
 * Supplies the scheme action binding. get() takes the event bus and the Firebase analytics manager
 * from their providers and passes them to the module's provideSchemeAction, returning the result
 * only if it is non-null. The Braze manager factory consumes ISchemeAction, so it depends on what
 * this binding produces.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideSchemeActionFactory implements Factory<ISchemeAction> {
  public final Provider<EventBus> eventBusProvider;

  /**
   * This takes the concrete FirebaseAnalyticsManager type, not the FirebaseAction interface that
   * the analytics factory binds, so the two are separate binding keys.
   */
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public BaseModule_ProvideSchemeActionFactory(Provider<EventBus> eventBusProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ISchemeAction get() {
    // Both providers are read on every call; nothing is cached here.
    return provideSchemeAction(eventBusProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static BaseModule_ProvideSchemeActionFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BaseModule_ProvideSchemeActionFactory(eventBusProvider, firebaseAnalyticsManagerProvider);
  }

  public static ISchemeAction provideSchemeAction(EventBus eventBus,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideSchemeAction(eventBus, firebaseAnalyticsManager));
  }
}

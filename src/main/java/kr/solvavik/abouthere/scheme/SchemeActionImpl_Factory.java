/*
 * Builds SchemeActionImpl from an EventBus and a FirebaseAnalyticsManager by calling its
 * constructor. The scope metadata marks the class as a Singleton. Dagger's component caches one
 * instance around this factory, while get() by itself still builds a new object on every call.
 */
package kr.solvavik.abouthere.scheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchemeActionImpl_Factory implements Factory<SchemeActionImpl> {
  public final Provider<EventBus> busProvider;

  public final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public SchemeActionImpl_Factory(Provider<EventBus> busProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SchemeActionImpl get() {
    // The bus is resolved before the analytics manager. A provider that throws stops construction
    // before the second dependency is requested.
    return newInstance(busProvider.get(), analyticsManagerProvider.get());
  }

  public static SchemeActionImpl_Factory create(Provider<EventBus> busProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new SchemeActionImpl_Factory(busProvider, analyticsManagerProvider);
  }

  public static SchemeActionImpl newInstance(EventBus bus,
      FirebaseAnalyticsManager analyticsManager) {
    // Direct constructor call. Callers outside Dagger that use this bypass the singleton caching.
    return new SchemeActionImpl(bus, analyticsManager);
  }
}

/*
 * Builds DebugFakeGpsViewModel for Dagger from three injected dependencies: preferences, the
 * location manager and toast display. The factory holds one Provider per constructor argument. On
 * each get() it asks every provider for a value and passes the values to newInstance() in
 * constructor order. Unlike the font ViewModel factory, it keeps state, so create() returns a new
 * factory rather than a shared one.
 */
package kr.solvavik.abouthere.ui.debug.gps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugFakeGpsViewModel_Factory implements Factory<DebugFakeGpsViewModel> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public DebugFakeGpsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public DebugFakeGpsViewModel get() {
    // Providers are queried on each call, not when the factory is built. Each Provider therefore
    // decides whether it hands back a shared or a new dependency, while the ViewModel itself is
    // always new.
    return newInstance(preferencesManagerProvider.get(), gcLocationManagerProvider.get(), toastManagerProvider.get());
  }

  public static DebugFakeGpsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new DebugFakeGpsViewModel_Factory(preferencesManagerProvider, gcLocationManagerProvider, toastManagerProvider);
  }

  public static DebugFakeGpsViewModel newInstance(PreferencesManager preferencesManager,
      GCLocationManager gcLocationManager, ToastManager toastManager) {
    return new DebugFakeGpsViewModel(preferencesManager, gcLocationManager, toastManager);
  }
}

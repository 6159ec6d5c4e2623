/*
 * Sets MapShortcutView's three injected fields, the TManager, PreferencesManager and ToastManager,
 * from providers. injectMembers takes one value from each provider and passes it to a static
 * setter per field. The static setters can also be called alone with values already resolved.
 */
package kr.solvavik.abouthere.ui.widget.component.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapShortcutView_MembersInjector implements MembersInjector<MapShortcutView> {
  // Stored by the constructor and read only in injectMembers.
  public final Provider<TManager> tManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public MapShortcutView_MembersInjector(Provider<TManager> tManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.tManagerProvider = tManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  // Wraps the three providers; no provider is read until injectMembers runs.
  public static MembersInjector<MapShortcutView> create(Provider<TManager> tManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new MapShortcutView_MembersInjector(tManagerProvider, preferencesManagerProvider, toastManagerProvider);
  }

  @Override
  public void injectMembers(MapShortcutView instance) {
    // Fields are set in a fixed order, and each provider is asked once per injected instance.
    injectTManager(instance, tManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView.tManager")
  public static void injectTManager(MapShortcutView instance, TManager tManager) {
    // Writes the field directly, so MapShortcutView's field must be reachable from this package,
    // not private.
    instance.tManager = tManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView.preferencesManager")
  public static void injectPreferencesManager(MapShortcutView instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView.toastManager")
  public static void injectToastManager(MapShortcutView instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}

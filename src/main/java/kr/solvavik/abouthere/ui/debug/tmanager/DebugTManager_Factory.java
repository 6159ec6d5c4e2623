/*
 * Dagger factory for DebugTManager. Each get pulls a DialogManager and a TManager from their
 * providers and passes them to the constructor. The singleton scope metadata tells the component
 * to reuse one instance. The factory itself does not cache and builds a new object on every get.
 */
package kr.solvavik.abouthere.ui.debug.tmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.manager.DialogManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugTManager_Factory implements Factory<DebugTManager> {
  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public DebugTManager_Factory(Provider<DialogManager> dialogManagerProvider,
      Provider<TManager> tManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.tManagerProvider = tManagerProvider;
  }

  @Override
  public DebugTManager get() {
    // Providers are read in constructor order, first the dialog manager and then the TManager.
    return newInstance(dialogManagerProvider.get(), tManagerProvider.get());
  }

  public static DebugTManager_Factory create(Provider<DialogManager> dialogManagerProvider,
      Provider<TManager> tManagerProvider) {
    return new DebugTManager_Factory(dialogManagerProvider, tManagerProvider);
  }

  public static DebugTManager newInstance(DialogManager dialogManager, TManager tManager) {
    return new DebugTManager(dialogManager, tManager);
  }
}

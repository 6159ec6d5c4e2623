/*
 * Builds SettingViewModel instances for Dagger from six providers: context, event bus, user
 * manager, preferences manager, toast manager and V1 repository. get pulls one value from each
 * provider on every call and hands them to newInstance, which always constructs a new view model;
 * whether the dependencies themselves are shared depends on how their providers are scoped. The
 * qualifier metadata names the application-context and BaseQualifier qualifiers attached to some
 * of these dependencies.
 */
package kr.solvavik.abouthere.ui.setting;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<V1Repository> repositoryProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public SettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<V1Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Arguments are passed by position, so their order must match the SettingViewModel
    // constructor's parameter order.
    return newInstance(contextProvider.get(), eventBusProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get(), toastManagerProvider.get(), repositoryProvider.get());
  }

  // Static counterpart of the constructor, taking the same six providers in the same order.
  public static SettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<V1Repository> repositoryProvider) {
    return new SettingViewModel_Factory(contextProvider, eventBusProvider, userManagerProvider, preferencesManagerProvider, toastManagerProvider, repositoryProvider);
  }

  // Builds the view model directly from values already resolved, bypassing the providers.
  public static SettingViewModel newInstance(Context context, EventBus eventBus,
      IUserManager userManager, PreferencesManager preferencesManager, ToastManager toastManager,
      V1Repository repository) {
    return new SettingViewModel(context, eventBus, userManager, preferencesManager, toastManager, repository);
  }
}

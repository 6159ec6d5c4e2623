/*
 * Fills a SearchActivity's injected fields from ten providers. The constructor and create only
 * store the providers. Each injectMembers call asks every provider for a value and writes it
 * through the injector of the class that declares the field: five BaseActivity fields first, then
 * four BaseWebActivity fields, and last the activity's own resultActivityDelegate. Whether a
 * provider hands back a shared or a fresh object depends on its binding, not on this class.
 */
package kr.solvavik.abouthere.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseWebActivity_MembersInjector;

@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * There is one provider for each injected field, and they are stored in the same order in which
   * injectMembers reads them.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public SearchActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point that does the same work as the constructor and takes its arguments in the
   * same order.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new SearchActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Superclass fields are written before the subclass fields, so that by the last step every
    // field the activity declares or inherits has been set.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The schedule, permission, T and large-object managers belong to BaseWebActivity, so its
    // injector writes them.
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // The only field declared by SearchActivity itself, and it is filled from the binding
    // qualified with @ResultActivityForActivity.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.SearchActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(SearchActivity instance,
      IResultActivityDelegate resultActivityDelegate) {
    // A plain field write, so the field must stay visible to this package for the assignment to
    // compile.
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}

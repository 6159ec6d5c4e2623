/*
 * Fills the injectable fields of a SignOutReasonFragment from seven providers. injectMembers first
 * sets the five fields declared on the base fragment through BaseFragment_MembersInjector, then
 * largeObjectManager and permissionManager through the static helpers here, which can also be used
 * alone to set one field. Each provider is read once per injectMembers call, and the binding's
 * scope decides whether the value is new or shared.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

@DaggerGenerated
@QualifierMetadata
public final class SignOutReasonFragment_MembersInjector implements MembersInjector<SignOutReasonFragment> {
  /**
   * Each provider is kept as passed to the constructor and queried again on every injectMembers
   * call.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public SignOutReasonFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Static alternative to the constructor; the providers must be passed in the same order as the
   * fields they fill.
   */
  public static MembersInjector<SignOutReasonFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new SignOutReasonFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, largeObjectManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(SignOutReasonFragment instance) {
    // The AnalyticsAction value goes into the base fragment through injectAnalyticsManager, and
    // all base fields are set before the two subclass fields.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private; the annotation names the field
   * being set.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonFragment.largeObjectManager")
  public static void injectLargeObjectManager(SignOutReasonFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * Sets permissionManager with no qualifier, so any unqualified PermissionManager binding is
   * used.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonFragment.permissionManager")
  public static void injectPermissionManager(SignOutReasonFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}

/*
 * Sets the motel category home fragment's injected fields from ten providers. Each injectMembers
 * call asks every provider for a value. The first six values go through the base fragment's
 * injector, and the last four are written straight into fields of MotelCategoryHomeFragment by the
 * static inject methods, which can also be called on their own. The qualifier annotations on three
 * of those methods, listed again in QualifierMetadata, record which qualified bindings fill those
 * fields.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment_MembersInjector;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class MotelCategoryHomeFragment_MembersInjector implements MembersInjector<MotelCategoryHomeFragment> {
  // Providers are stored unresolved, so whether two injections share an instance depends on each
  // binding's scope, not on this class.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // The value comes from the ResultActivityForFragment-qualified binding, as the annotation on
  // injectResultActivityDelegate records.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Stores the providers as given, with no null checks; a null provider fails only when
  // injectMembers calls get() on it.
  public MotelCategoryHomeFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Same as the constructor, but returns the MembersInjector interface type.
  public static MembersInjector<MotelCategoryHomeFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new MotelCategoryHomeFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, largeObjectManagerProvider, resultActivityDelegateProvider, startActivityManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(MotelCategoryHomeFragment instance) {
    // Base-class fields are set through ComposeBaseFragment_MembersInjector; the AnalyticsAction
    // value fills the field that injectAnalyticsManager sets.
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The remaining four fields belong to MotelCategoryHomeFragment itself, so they are set by
    // this class's own static methods.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package; the value is not
  // checked for null.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(MotelCategoryHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Only the ResultActivityForFragment-qualified delegate binding fills this field, not an
  // unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(MotelCategoryHomeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Filled from the BaseQualifier-qualified binding of IStartActivityManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(MotelCategoryHomeFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // Filled from the BaseQualifier-qualified binding of ISchemeAction.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(MotelCategoryHomeFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}

/*
 * Fills the injectable fields of a DebugHomeFragment from twelve providers held by this injector.
 * The constructor, reached directly or through create, stores the providers once. Each call to
 * injectMembers then asks every provider for a value and hands it to a static setter. The first
 * five values go to setters in BaseFragment_MembersInjector, and the remaining seven are written
 * straight into the fragment's fields by the static inject methods below. The only state kept
 * between calls is the providers themselves, so one injector can fill any number of fragments;
 * whether they share objects depends on what each provider returns.
 */
package kr.solvavik.abouthere.ui.debug;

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
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.ui.debug.tmanager.DebugTManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records the two qualifier annotations that appear on the injected setters below; they mark the
 * bindings chosen for resultActivityDelegate, startActivityManager and schemeAction.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class DebugHomeFragment_MembersInjector implements MembersInjector<DebugHomeFragment> {
  // There is one provider per injected field. Each is final and set only in the constructor, so
  // the sources stay fixed for the injector's lifetime.
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Typed with Intent and ActivityResult from the Activity Result API; its setter below carries
  // the ResultActivityForFragment qualifier.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<DebugTManager> debugTManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Only stores each provider without calling it, so no dependency is created until injectMembers
  // runs.
  public DebugHomeFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<DebugTManager> debugTManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.debugTManagerProvider = debugTManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Static factory that forwards its twelve arguments to the constructor in the same order and
  // returns the result typed as the MembersInjector interface.
  public static MembersInjector<DebugHomeFragment> create(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<DebugTManager> debugTManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new DebugHomeFragment_MembersInjector(analyticsManagerProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, debugTManagerProvider, largeObjectManagerProvider, startActivityManagerProvider, preferencesManagerProvider, permissionManagerProvider, schemeActionProvider);
  }

  // Resolves each provider once per call and writes the result into the given fragment, in the
  // order shown. Nothing is wrapped, so if a provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(DebugHomeFragment instance) {
    // The first five values are handed to setters in BaseFragment_MembersInjector rather than to
    // methods of this class.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // From here on, values go to this class's own static setters, which assign DebugHomeFragment
    // fields directly.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectDebugTManager(instance, debugTManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Each setter is public and static, so a field can be filled without an injector instance.
  // InjectedFieldSignature names the exact field written, and the qualifier annotation marks which
  // binding feeds it.
  @ResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.resultActivityDelegate")
  public static void injectResultActivityDelegate(DebugHomeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // A direct assignment like this needs the target field to be visible from this package, so it
    // cannot be private.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.debugTManager")
  public static void injectDebugTManager(DebugHomeFragment instance, DebugTManager debugTManager) {
    instance.debugTManager = debugTManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(DebugHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // BaseQualifier selects the qualified IStartActivityManager binding for this field instead of an
  // unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(DebugHomeFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.preferencesManager")
  public static void injectPreferencesManager(DebugHomeFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.permissionManager")
  public static void injectPermissionManager(DebugHomeFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  // As with startActivityManager, BaseQualifier picks the qualified ISchemeAction binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.debug.DebugHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(DebugHomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}

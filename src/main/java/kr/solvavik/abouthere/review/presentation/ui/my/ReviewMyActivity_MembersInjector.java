/*
 * Fills ReviewMyActivity's fields from one Provider per dependency. The constructor and create()
 * only store the twelve providers. injectMembers calls get() on each provider and writes the
 * result into the activity. Nine values go to fields declared on ComposeBaseActivity, through that
 * class's own static injectors. The last three go to fields on ReviewMyActivity, through the
 * static setters at the end of this class. Each provider is asked once per injectMembers call, so
 * whether activities share instances depends on the bindings behind the providers, not on this
 * class.
 */
package kr.solvavik.abouthere.review.presentation.ui.my;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records BaseQualifier, the qualifier carried by the injectSchemeAction and
 * injectStartActivityManager setters below.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ReviewMyActivity_MembersInjector implements MembersInjector<ReviewMyActivity> {
  /**
   * Providers are stored rather than values, so each injection makes its own get() call when
   * injectMembers runs.
   */
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  /**
   * Stores the providers unchanged and does no null checks; nothing is resolved until
   * injectMembers runs.
   */
  public ReviewMyActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  /**
   * Static counterpart of the constructor; it passes the twelve providers through in the same
   * order.
   */
  public static MembersInjector<ReviewMyActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new ReviewMyActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGateWayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, schemeActionProvider, largeObjectManagerProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(ReviewMyActivity instance) {
    // Base-class fields are set first, then this class's own. Each line calls get() right away, so
    // a provider that throws leaves every later field unset.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These three fields are declared on ReviewMyActivity, so this class's own setters write them
    // instead of the base-class injector.
    injectSchemeAction(instance, schemeActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. BaseQualifier marks
   * that the qualified ISchemeAction binding is the one supplied.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(ReviewMyActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  /**
   * Unlike the other two setters, this one carries no qualifier, so it receives the unqualified
   * LargeObjectManager binding.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity.largeObjectManager")
  public static void injectLargeObjectManager(ReviewMyActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * Qualified like injectSchemeAction. The value from the provider replaces whatever the field
   * held before.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(ReviewMyActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}

/*
 * Fills the fields of a TicketHomeFragment from nine providers. injectMembers asks each provider
 * for a value and assigns it. The first five go through BaseFragment_MembersInjector into the base
 * fragment's fields. The last four go through this class's static setters into
 * TicketHomeFragment's own fields. QualifierMetadata lists the two qualifiers that choose which
 * binding fills three of those fields. Each static setter can also be called on its own to set a
 * single field.
 */
package kr.solvavik.abouthere.ticket.presentation.home;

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

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketHomeFragment_MembersInjector implements MembersInjector<TicketHomeFragment> {
  // Providers are stored instead of values, so every injectMembers call draws its values anew,
  // subject to each binding's scope.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Arguments are stored as given, with no null checks. Their order must match create and the
  // order used in injectMembers.
  public TicketHomeFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  // Static counterpart of the constructor; it only allocates, with the same argument order.
  public static MembersInjector<TicketHomeFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new TicketHomeFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, schemeActionProvider, startActivityManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(TicketHomeFragment instance) {
    // Providers are resolved in field order, base-class fields first. A provider that throws
    // leaves the earlier fields set and the later ones untouched.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  // The qualifier on this setter matches the field's, so the IResultActivityDelegate binding
  // marked ResultActivityForFragment is used rather than any other binding of that type.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(TicketHomeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Plain field assignment, so the field must stay accessible from this package and keep this
    // exact name.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // BaseQualifier selects which ISchemeAction binding fills this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketHomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // BaseQualifier selects which IStartActivityManager binding fills this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketHomeFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // This field has no qualifier, so the unqualified LargeObjectManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(TicketHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}

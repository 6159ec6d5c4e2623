/*
 * Fills the dependency fields of a SearchBuildingListComposeFragment from ten providers. The
 * constructor and create only store the providers. injectMembers then takes one value from each
 * provider. The first six values go to base-class fields through
 * ComposeBaseFragment_MembersInjector, and the last four go through this class's static methods.
 * Those static methods can also be called directly with ready values, bypassing the providers. The
 * qualifier metadata names the two qualifiers that select the result-activity delegate, scheme
 * action and start-activity manager bindings.
 */
package kr.solvavik.abouthere.search.presentation.result.building;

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

@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
public final class SearchBuildingListComposeFragment_MembersInjector implements MembersInjector<SearchBuildingListComposeFragment> {
  // Each provider is held rather than its value, so get is first called during injectMembers, not
  // at construction.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public SearchBuildingListComposeFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    // The providers are stored as given, with no null check. A null provider fails only later,
    // inside injectMembers.
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<SearchBuildingListComposeFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    // Same as the constructor, with the same argument order.
    return new SearchBuildingListComposeFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, schemeActionProvider, startActivityManagerProvider);
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment.largeObjectManager")
  public static void injectLargeObjectManager(SearchBuildingListComposeFragment instance,
      LargeObjectManager largeObjectManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.largeObjectManager = largeObjectManager;
  }

  // The qualifier marks which IResultActivityDelegate binding this field takes. The value passed
  // in must come from that qualified binding.
  @ResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment.resultActivityDelegate")
  public static void injectResultActivityDelegate(SearchBuildingListComposeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Takes the BaseQualifier binding of ISchemeAction, not an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SearchBuildingListComposeFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Like the scheme action, this field uses the BaseQualifier binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(SearchBuildingListComposeFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  @Override
  public void injectMembers(SearchBuildingListComposeFragment instance) {
    // Base-class fields are set first, then this fragment's own fields. Each call of injectMembers
    // calls every provider's get exactly once, so injecting the same instance twice calls all ten
    // providers twice.
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // From this point on, the fields belong to SearchBuildingListComposeFragment itself rather
    // than to the base class.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }
}

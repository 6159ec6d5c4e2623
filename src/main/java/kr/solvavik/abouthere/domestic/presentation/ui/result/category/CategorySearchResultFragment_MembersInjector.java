/*
 * Sets the injected fields of a CategorySearchResultFragment. The injector holds ten providers,
 * and injectMembers() reads each one once and assigns the result. The first six values go through
 * the static setters of ComposeBaseFragment_MembersInjector. The last four go through this class's
 * own static setters, which write the fragment's fields directly. Two of those setters carry
 * BaseQualifier and one carries ResultActivityForFragment, which marks the qualified binding that
 * fills each field.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category;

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
public final class CategorySearchResultFragment_MembersInjector implements MembersInjector<CategorySearchResultFragment> {
  // Each provider is read only inside injectMembers, once per injected fragment. Whether the same
  // object comes back each time depends on how the provider is scoped.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Typed for an Intent going in and an ActivityResult coming out. Its setter carries
  // ResultActivityForFragment, so the matching binding must have that qualifier.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // The scheme action and start-activity manager come from the BaseQualifier bindings, as the
  // annotations on their setters show.
  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public CategorySearchResultFragment_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    // The providers are only stored here; nothing is fetched until injectMembers runs.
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

  // Returns a new injector wrapping the providers, typed as MembersInjector so callers see only
  // injectMembers.
  public static MembersInjector<CategorySearchResultFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new CategorySearchResultFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, schemeActionProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(CategorySearchResultFragment instance) {
    // Members set through the base setters go first, then the fragment's own. Each provider's
    // get() runs here, so if one throws, injection stops partway and the earlier fields stay set.
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // The AnalyticsAction provider feeds the base setter named injectAnalyticsManager. The names
    // differ, but the value passed is an AnalyticsAction.
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // From here on, the fields belong to CategorySearchResultFragment itself and are set by the
    // static setters below.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // Writes the field named in InjectedFieldSignature directly, so the field cannot be private.
  // ResultActivityForFragment records which qualified binding this setter takes.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(CategorySearchResultFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Unqualified setter, so an IResultActivityDelegate-style qualifier plays no part: the plain
  // LargeObjectManager binding fills this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultFragment.largeObjectManager")
  public static void injectLargeObjectManager(CategorySearchResultFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Takes the BaseQualifier ISchemeAction. A binding of the same type without that qualifier is
  // not used here.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(CategorySearchResultFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Same pattern as injectSchemeAction, this time with the BaseQualifier IStartActivityManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(CategorySearchResultFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}

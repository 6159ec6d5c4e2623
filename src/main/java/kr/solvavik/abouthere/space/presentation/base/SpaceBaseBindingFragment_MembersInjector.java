/*
 * Fills the dependency fields of a SpaceBaseBindingFragment for any binding type B and view model
 * type M. The constructor stores seven providers. injectMembers passes five of the objects they
 * yield to BaseFragment_MembersInjector for inherited fields. It then sets two fields of this
 * class through its own static setters: dialogManager, qualified by BaseQualifier, and
 * resultActivityDelegate, qualified by ResultActivityForFragment. Unlike the activity injector, it
 * takes no Braze, preferences or scheme gateway providers.
 */
package kr.solvavik.abouthere.space.presentation.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;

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
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

/**
 * Both qualifiers listed here match the annotations on the two local setters below, which pick the
 * qualified bindings for dialogManager and resultActivityDelegate.
 */
@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment"
})
public final class SpaceBaseBindingFragment_MembersInjector<B extends ViewDataBinding, M extends SpaceBaseViewModel> implements MembersInjector<SpaceBaseBindingFragment<B, M>> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Feeds the dialogManager field declared in SpaceBaseBindingFragment, not a field of the base
  // fragment; that is why no BaseFragment_MembersInjector setter is used for it.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public SpaceBaseBindingFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  public static <B extends ViewDataBinding, M extends SpaceBaseViewModel> MembersInjector<SpaceBaseBindingFragment<B, M>> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new SpaceBaseBindingFragment_MembersInjector<B, M>(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, dialogManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(SpaceBaseBindingFragment<B, M> instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Goes through the local setter, which carries BaseQualifier, so the qualified IDialogManager
    // binding is the one stored.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // Static so that subclass injectors such as SpaceDetailFragment_MembersInjector can call it
  // directly on their own instances.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment.dialogManager")
  @BaseQualifier
  public static <B extends ViewDataBinding, M extends SpaceBaseViewModel> void injectDialogManager(
      SpaceBaseBindingFragment<B, M> instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  // Uses ResultActivityForFragment, while the activity injector uses ResultActivityForActivity, so
  // fragments and activities can receive different delegate bindings.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static <B extends ViewDataBinding, M extends SpaceBaseViewModel> void injectResultActivityDelegate(
      SpaceBaseBindingFragment<B, M> instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}

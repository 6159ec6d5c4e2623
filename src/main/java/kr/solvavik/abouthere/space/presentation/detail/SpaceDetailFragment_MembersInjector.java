/*
 * Fills all ten dependency fields of SpaceDetailFragment, its own and those it inherits. The
 * constructor stores ten providers. injectMembers makes one get() on each: five objects go to
 * BaseFragment_MembersInjector setters, two go to the static setters of
 * SpaceBaseBindingFragment_MembersInjector, and three are set here on fields SpaceDetailFragment
 * declares. Because the parents' injectMembers are never called and every ancestor setter is
 * invoked directly, a field added to a parent class also needs a provider and a setter call in
 * this class.
 */
package kr.solvavik.abouthere.space.presentation.detail;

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
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment_MembersInjector;

/**
 * Only BaseQualifier is recorded here; of the three local setters, it marks
 * injectStartActivityManager.
 */
@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class SpaceDetailFragment_MembersInjector implements MembersInjector<SpaceDetailFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  /**
   * The last three providers feed the fields that SpaceDetailFragment declares itself; the seven
   * before them mirror the providers in SpaceBaseBindingFragment_MembersInjector, in the same
   * order.
   */
  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public SpaceDetailFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    // Assignments follow the parameter order of create, which passes its arguments straight
    // through.
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Static factory with no type parameters, because SpaceDetailFragment fixes the binding and view
   * model types that the base injector left generic.
   */
  public static MembersInjector<SpaceDetailFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new SpaceDetailFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, dialogManagerProvider, resultActivityDelegateProvider, roomCalendarUseCaseProvider, startActivityManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(SpaceDetailFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Reusing the parent's static setters keeps the BaseQualifier and ResultActivityForFragment
    // bindings that those setters declare, instead of restating them here.
    SpaceBaseBindingFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    SpaceBaseBindingFragment_MembersInjector.injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * No qualifier on this setter, so the unqualified RoomCalendarUseCase binding is injected.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.detail.SpaceDetailFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(SpaceDetailFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  /**
   * BaseQualifier selects which IStartActivityManager binding is injected, in the same way
   * dialogManager is qualified in the parent.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.detail.SpaceDetailFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(SpaceDetailFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  /**
   * Unqualified like roomCalendarUseCase; the LargeObjectManager binding is whatever the component
   * provides without a qualifier.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.detail.SpaceDetailFragment.largeObjectManager")
  public static void injectLargeObjectManager(SpaceDetailFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}

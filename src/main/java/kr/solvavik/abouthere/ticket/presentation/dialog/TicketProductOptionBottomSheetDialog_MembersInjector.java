/*
 * Writes five dependencies into a TicketProductOptionBottomSheetDialog. The constructor stores one
 * Provider per dependency, and injectMembers asks each provider for a value on every call. It then
 * passes each value to a static setter that assigns one field of the dialog directly. The
 * qualifier annotation on each setter records which binding fills that field, so create must
 * receive providers built for those same qualified bindings.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.ToastManager;

/**
 * Lists the two qualifiers used by the setters below so Dagger knows which qualified bindings this
 * injector depends on.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment"
})
@DaggerGenerated
public final class TicketProductOptionBottomSheetDialog_MembersInjector implements MembersInjector<TicketProductOptionBottomSheetDialog> {
  // Must yield the BaseQualifier-qualified AnalyticsAction, matching the annotation on
  // injectAnalyticsManager.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Must yield the delegate bound under ResultActivityForFragment, typed to launch an Intent and
  // receive an ActivityResult.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  // Only keeps the providers and calls none of them, so building the injector resolves no
  // dependency.
  public TicketProductOptionBottomSheetDialog_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
  }

  // Static entry point with the same argument order as the constructor; each call returns a new
  // injector.
  public static MembersInjector<TicketProductOptionBottomSheetDialog> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    return new TicketProductOptionBottomSheetDialog_MembersInjector(analyticsActionProvider, toastManagerProvider, resultActivityDelegateProvider, startActivityManagerProvider, roomCalendarUseCaseProvider);
  }

  // Every call fetches fresh values from the providers, so whether the dialog shares an object
  // with others depends on each binding's scope. A second call on the same dialog overwrites all
  // five fields. No setter reads another field, so the order of these steps carries no dependency.
  @Override
  public void injectMembers(TicketProductOptionBottomSheetDialog instance) {
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
  }

  // Public and static so the field can be set without a full injector; because it assigns the
  // field directly, the dialog's field must be visible from this package.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(TicketProductOptionBottomSheetDialog instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog.toastManager")
  public static void injectToastManager(TicketProductOptionBottomSheetDialog instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  // ResultActivityForFragment marks that this field takes the delegate from that qualified
  // binding, not from an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(TicketProductOptionBottomSheetDialog instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketProductOptionBottomSheetDialog instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // No qualifier here, so the plain RoomCalendarUseCase binding fills this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(TicketProductOptionBottomSheetDialog instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }
}

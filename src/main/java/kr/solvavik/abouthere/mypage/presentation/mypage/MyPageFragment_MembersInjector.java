/*
 * Fills the injected fields of a MyPageFragment from fifteen providers. injectMembers first sets
 * the six fields that ComposeBaseFragment declares, through that class's own member injector. It
 * then sets the nine fields MyPageFragment declares itself, through the static inject methods
 * below. Four qualifiers are involved: BaseQualifier, plus three result-activity qualifiers that
 * tell apart three IResultActivityDelegate bindings differing only in their type arguments. Each
 * static method writes one field directly, so those fields cannot be private and must keep the
 * names recorded in InjectedFieldSignature.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.CropResultActivityForFragment;
import kr.solvavik.abouthere.base.di.module.PhotoPickerResultActivityForFragment;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IShowBottomSheetDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * Lists each qualifier used on an injected field, so the graph can match qualified bindings;
 * adding a field with a new qualifier needs a matching entry here.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.module.CropResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.module.PhotoPickerResultActivityForFragment"
})
@DaggerGenerated
public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  // This provider and the next five feed fields declared in ComposeBaseFragment, not in
  // MyPageFragment.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // From here on, each provider feeds a field declared on MyPageFragment itself.
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Three providers share the IResultActivityDelegate type and differ only in type arguments and
  // qualifier: Intent to ActivityResult, CropImageContractOptions to CropImageView.CropResult, and
  // PickVisualMediaRequest to Uri.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> cropResultActivityDelegateProvider;

  public final Provider<IResultActivityDelegate<PickVisualMediaRequest, Uri>> photoPickerResultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<IShowBottomSheetDialogManager> showBottomSheetDialogManagerProvider;

  // Stores each provider without calling it, so no dependency is resolved until injectMembers
  // runs.
  public MyPageFragment_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> cropResultActivityDelegateProvider,
      Provider<IResultActivityDelegate<PickVisualMediaRequest, Uri>> photoPickerResultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IShowBottomSheetDialogManager> showBottomSheetDialogManagerProvider) {
    // The order of assignment here has no effect; only the order inside injectMembers decides when
    // each value is resolved.
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.cropResultActivityDelegateProvider = cropResultActivityDelegateProvider;
    this.photoPickerResultActivityDelegateProvider = photoPickerResultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.showBottomSheetDialogManagerProvider = showBottomSheetDialogManagerProvider;
  }

  // Entry point for the graph; the argument order mirrors the constructor, and the injector it
  // returns is typed only as MembersInjector.
  public static MembersInjector<MyPageFragment> create(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> cropResultActivityDelegateProvider,
      Provider<IResultActivityDelegate<PickVisualMediaRequest, Uri>> photoPickerResultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IShowBottomSheetDialogManager> showBottomSheetDialogManagerProvider) {
    return new MyPageFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, permissionManagerProvider, firebaseActionProvider, largeObjectManagerProvider, resultActivityDelegateProvider, cropResultActivityDelegateProvider, photoPickerResultActivityDelegateProvider, schemeActionProvider, startActivityManagerProvider, showBottomSheetDialogManagerProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    // Base-class fields are set first, via ComposeBaseFragment_MembersInjector, and each
    // provider's get() is called once per injection.
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // The base-class field set by injectAnalyticsManager receives the AnalyticsAction value.
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Subclass fields follow, one static setter per field; if a provider throws, injection stops
    // there and every later field stays unset.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectCropResultActivityDelegate(instance, cropResultActivityDelegateProvider.get());
    injectPhotoPickerResultActivityDelegate(instance, photoPickerResultActivityDelegateProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectShowBottomSheetDialogManager(instance, showBottomSheetDialogManagerProvider.get());
  }

  // Writes the field directly with no null check, and the recorded signature must name the real
  // field.
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.permissionManager")
  public static void injectPermissionManager(MyPageFragment instance,
      PermissionManager permissionManager) {
    // Overwrites any earlier value, so injecting a second time replaces the manager.
    instance.permissionManager = permissionManager;
  }

  // The firebase field is requested under BaseQualifier, so the FirebaseAction bound with that
  // qualifier is used, not an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(MyPageFragment instance, FirebaseAction firebaseAction) {
    instance.firebase = firebaseAction;
  }

  // A plain field write with no qualifier; the LargeObjectManager comes from the graph's
  // unqualified binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.largeObjectManager")
  public static void injectLargeObjectManager(MyPageFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // ResultActivityForFragment picks the delegate typed Intent to ActivityResult out of the three
  // IResultActivityDelegate bindings.
  @ResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.resultActivityDelegate")
  public static void injectResultActivityDelegate(MyPageFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Assigning replaces any delegate already held, and the fragment keeps whatever instance the
    // provider returned.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // CropResultActivityForFragment selects the delegate whose type arguments are
  // CropImageContractOptions and CropImageView.CropResult.
  @CropResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.cropResultActivityDelegate")
  public static void injectCropResultActivityDelegate(MyPageFragment instance,
      IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult> cropResultActivityDelegate) {
    instance.cropResultActivityDelegate = cropResultActivityDelegate;
  }

  // PhotoPickerResultActivityForFragment selects the delegate typed PickVisualMediaRequest to Uri.
  @PhotoPickerResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.photoPickerResultActivityDelegate")
  public static void injectPhotoPickerResultActivityDelegate(MyPageFragment instance,
      IResultActivityDelegate<PickVisualMediaRequest, Uri> photoPickerResultActivityDelegate) {
    instance.photoPickerResultActivityDelegate = photoPickerResultActivityDelegate;
  }

  // This field and the next two are all resolved from BaseQualifier bindings.
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(MyPageFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Like schemeAction, this comes from the BaseQualifier binding of IStartActivityManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(MyPageFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // This is the last field injected, so once it is set every other field on the fragment has
  // already been filled.
  @InjectedFieldSignature("kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment.showBottomSheetDialogManager")
  @BaseQualifier
  public static void injectShowBottomSheetDialogManager(MyPageFragment instance,
      IShowBottomSheetDialogManager showBottomSheetDialogManager) {
    instance.showBottomSheetDialogManager = showBottomSheetDialogManager;
  }
}

/*
 * Supplies a MyInfoFragment with its dependencies once the fragment exists, since the fragment is
 * not built by constructor injection. Twelve providers are captured at construction, and each
 * injectMembers call pulls one value from every provider and writes it into the fragment. Five of
 * those values go to fields declared for base fragments and are set through
 * BaseFragment_MembersInjector; the other seven are set by this class's static inject methods.
 * Those methods assign fields directly from the same package, so the target fields in
 * MyInfoFragment cannot be private.
 */
package kr.solvavik.abouthere.ui.myinfo;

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
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * The qualifier metadata lists every qualifier used by the inject methods below, so the graph can
 * match each qualified field to the binding carrying the same qualifier.
 */
@DaggerGenerated
@QualifierMetadata({"kr.solvavik.abouthere.base.di.qualifier.BaseQualifier", "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment", "kr.solvavik.abouthere.base.di.module.CropResultActivityForFragment", "kr.solvavik.abouthere.base.di.module.PhotoPickerResultActivityForFragment"})
public final class MyInfoFragment_MembersInjector implements MembersInjector<MyInfoFragment> {
  // Each provider field holds the source for one injected field; whether get() hands out a fresh
  // or a shared object depends on how that binding is scoped, not on this class.
  public final Provider<AnalyticsAction> analyticsProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // The three delegate providers share the IResultActivityDelegate interface and differ only in
  // type arguments and qualifier; the qualifier on each inject method decides which bound delegate
  // lands in which field.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> cropResultActivityDelegateProvider;

  public final Provider<IResultActivityDelegate<PickVisualMediaRequest, Uri>> photoPickerResultActivityDelegateProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public MyInfoFragment_MembersInjector(Provider<AnalyticsAction> analyticsProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> cropResultActivityDelegateProvider,
      Provider<IResultActivityDelegate<PickVisualMediaRequest, Uri>> photoPickerResultActivityDelegateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseProvider = firebaseProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.cropResultActivityDelegateProvider = cropResultActivityDelegateProvider;
    this.photoPickerResultActivityDelegateProvider = photoPickerResultActivityDelegateProvider;
  }

  // Static entry point that takes the providers in the same order as the constructor; swapping two
  // providers of the same type here would compile and silently inject the wrong objects.
  public static MembersInjector<MyInfoFragment> create(
      Provider<AnalyticsAction> analyticsProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FirebaseAction> firebaseProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> cropResultActivityDelegateProvider,
      Provider<IResultActivityDelegate<PickVisualMediaRequest, Uri>> photoPickerResultActivityDelegateProvider) {
    return new MyInfoFragment_MembersInjector(analyticsProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseProvider, schemeActionProvider, largeObjectManagerProvider, permissionManagerProvider, resultActivityDelegateProvider, cropResultActivityDelegateProvider, photoPickerResultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(MyInfoFragment instance) {
    // Base fields are set through the base injector's static helpers, so a change to how the base
    // fragment stores these fields needs no edit here.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // From here on, each line pairs one provider with the matching field of MyInfoFragment.
    injectFirebase(instance, firebaseProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectCropResultActivityDelegate(instance, cropResultActivityDelegateProvider.get());
    injectPhotoPickerResultActivityDelegate(instance, photoPickerResultActivityDelegateProvider.get());
  }

  // The qualifier annotation records that this field takes the BaseQualifier-marked FirebaseAction
  // binding rather than an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(MyInfoFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // Also bound through BaseQualifier, so the scheme action injected here is the qualified binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(MyInfoFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Carries no qualifier, so the graph must hold exactly one unqualified LargeObjectManager
  // binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.largeObjectManager")
  public static void injectLargeObjectManager(MyInfoFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Unqualified as well; the single PermissionManager binding in the graph is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.permissionManager")
  public static void injectPermissionManager(MyInfoFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  // Takes the delegate that launches a plain Intent and returns an ActivityResult, chosen by the
  // ResultActivityForFragment qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(MyInfoFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Takes the delegate whose input is crop options and whose result is a CropResult, chosen by the
  // CropResultActivityForFragment qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.cropResultActivityDelegate")
  @CropResultActivityForFragment
  public static void injectCropResultActivityDelegate(MyInfoFragment instance,
      IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult> cropResultActivityDelegate) {
    instance.cropResultActivityDelegate = cropResultActivityDelegate;
  }

  // Takes the delegate that sends a visual-media pick request and returns a Uri, chosen by the
  // PhotoPickerResultActivityForFragment qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.MyInfoFragment.photoPickerResultActivityDelegate")
  @PhotoPickerResultActivityForFragment
  public static void injectPhotoPickerResultActivityDelegate(MyInfoFragment instance,
      IResultActivityDelegate<PickVisualMediaRequest, Uri> photoPickerResultActivityDelegate) {
    instance.photoPickerResultActivityDelegate = photoPickerResultActivityDelegate;
  }
}

/*
 * Sets the injected fields of CouponBottomSheetDialog. injectMembers reads each provider once and
 * writes its value into the matching field through a static setter, in a fixed order: toast
 * manager, large-object manager, then scheme action. The scheme action comes from the binding
 * qualified with BaseQualifier. The static setters can also be called on their own to set a single
 * field.
 */
package kr.solvavik.abouthere.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;

@QualifierMetadata(
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponBottomSheetDialog_MembersInjector implements MembersInjector<CouponBottomSheetDialog> {
  // Providers are kept instead of values so that each injectMembers call fetches fresh
  // dependencies from them.
  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Resolves the BaseQualifier binding of ISchemeAction, not an unqualified one.
  public final Provider<ISchemeAction> schemeActionProvider;

  public CouponBottomSheetDialog_MembersInjector(Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  public static MembersInjector<CouponBottomSheetDialog> create(
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new CouponBottomSheetDialog_MembersInjector(toastManagerProvider,
        largeObjectManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(CouponBottomSheetDialog instance) {
    // The fields are plain assignments, so a second injectMembers call on the same dialog replaces
    // all three values.
    injectToastManager(instance, toastManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.CouponBottomSheetDialog.toastManager")
  public static void injectToastManager(CouponBottomSheetDialog instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.CouponBottomSheetDialog.largeObjectManager")
  public static void injectLargeObjectManager(CouponBottomSheetDialog instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The qualifier annotation records which ISchemeAction binding fills this field; the setter
  // itself only assigns it.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.CouponBottomSheetDialog.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(CouponBottomSheetDialog instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}

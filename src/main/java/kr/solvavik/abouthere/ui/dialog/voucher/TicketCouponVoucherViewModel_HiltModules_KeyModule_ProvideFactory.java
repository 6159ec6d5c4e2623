/*
 * Supplies the view-model key string from TicketCouponVoucherViewModel_HiltModules.KeyModule to
 * Dagger; get, create and provide all route to that single static provider, and one shared
 * instance is handed out because the factory holds no state.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketCouponVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketCouponVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketCouponVoucherViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketCouponVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCouponVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

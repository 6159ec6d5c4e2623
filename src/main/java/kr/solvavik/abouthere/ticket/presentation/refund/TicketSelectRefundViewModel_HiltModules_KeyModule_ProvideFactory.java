/*
 * Dagger factory that supplies the key-set string from
 * TicketSelectRefundViewModel_HiltModules.KeyModule. Callers get the one shared instance through
 * create, and both get and the static provide return that string after a non-null check.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketSelectRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, since the factory has no state.
   */
  public static TicketSelectRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(TicketSelectRefundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first loaded, which is on the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final TicketSelectRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSelectRefundViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketSelectRefundViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

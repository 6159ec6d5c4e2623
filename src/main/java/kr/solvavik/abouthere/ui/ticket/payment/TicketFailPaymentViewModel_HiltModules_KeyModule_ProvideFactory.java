/*
 * Exposes KeyModule.provide as a Factory<String>, and adds a null check on its result. The factory
 * is stateless, so create always hands back the one instance held in InstanceHolder. Both get and
 * the static provide return the same constant string.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketFailPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The shared instance is used because the factory holds no state.
   */
  public static TicketFailPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method ever returns null.
   * The string constant returned today passes the check.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketFailPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialised, on the first create or getInstance
   * call. The JVM's class-initialisation locking means every thread sees that single object.
   */
  public static final class InstanceHolder {
    public static final TicketFailPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketFailPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketFailPaymentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

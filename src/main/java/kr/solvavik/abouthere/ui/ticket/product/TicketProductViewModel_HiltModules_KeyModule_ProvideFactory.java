/*
 * Wraps KeyModule.provide as a Factory<String>, checking that the result is not null. The class
 * has no fields, so create returns one shared instance from InstanceHolder, and get and provide
 * both return the module's constant class-name string.
 */
package kr.solvavik.abouthere.ui.ticket.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returning the shared instance is enough because the factory has no state.
   */
  public static TicketProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module ever returns null. The
   * constant string it returns always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first use of InstanceHolder. The JVM's class-initialisation guarantee
   * makes that single creation visible to all threads.
   */
  public static final class InstanceHolder {
    public static final TicketProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketProductViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketProductViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for the TicketUsingViewModel key-set string. create returns one shared instance,
 * and get and the static provide return the string after checking that it is not null.
 */
package kr.solvavik.abouthere.ticket.presentation.using;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketUsingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no state, so one instance serves every caller.
   */
  public static TicketUsingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the @Provides method returns null instead of placing a null in the key set.
    return Preconditions.checkNotNullFromProvides(TicketUsingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class first loads, which is on the first create call.
   */
  public static final class InstanceHolder {
    public static final TicketUsingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketUsingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketUsingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

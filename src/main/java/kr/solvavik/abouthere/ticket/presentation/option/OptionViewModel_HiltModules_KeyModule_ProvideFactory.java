/*
 * Dagger factory for the key string supplied by OptionViewModel_HiltModules.KeyModule. It holds no
 * state, so create() returns one shared instance. get() and the static provide() both return the
 * key string after a null check.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded the first time create() runs, which builds the single instance
    // lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null; with the constant string
    // returned here, that cannot happen.
    return Preconditions.checkNotNullFromProvides(OptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance; its field is set when the class is initialized.
   */
  public static final class InstanceHolder {
    public static final OptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

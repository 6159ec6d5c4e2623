/*
 * Supplies the ViewModel's key string through a stateless factory. get and the static provide both
 * delegate to KeyModule.provide, and create always returns the one shared instance.
 */
package kr.solvavik.abouthere.foreign.presentation.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignItemCardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignItemCardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ForeignItemCardListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until it is first touched, through JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final ForeignItemCardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignItemCardListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignItemCardListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

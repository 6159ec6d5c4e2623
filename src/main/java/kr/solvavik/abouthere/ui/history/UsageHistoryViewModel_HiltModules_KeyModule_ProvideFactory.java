/*
 * Exposes the view-model key string from KeyModule.provide as a Factory. There is only one
 * stateless instance, held in InstanceHolder and returned by create. Both get and the static
 * provide return the key after a null check.
 */
package kr.solvavik.abouthere.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(UsageHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Being in a nested holder, the single instance is created by class initialization when
     * InstanceHolder is first used.
     */
    public static final UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

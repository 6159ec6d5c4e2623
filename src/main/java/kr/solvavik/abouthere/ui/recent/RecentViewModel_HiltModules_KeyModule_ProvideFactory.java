/*
 * Supplies the RecentViewModel key string for the ViewModel key set. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through checkNotNullFromProvides,
 * so a null key fails at once instead of entering the set.
 */
package kr.solvavik.abouthere.ui.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so create returns one shared instance and never a new one.
   */
  public static RecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized only on first use, so INSTANCE is created lazily the
   * first time create is called.
   */
  public static final class InstanceHolder {
    public static final RecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RecentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

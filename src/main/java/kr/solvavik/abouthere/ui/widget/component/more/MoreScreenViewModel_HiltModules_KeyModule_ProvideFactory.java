/*
 * Supplies the KeyModule key string to Dagger as a Factory<String> qualified as a key-set entry.
 * create() returns one shared instance held in InstanceHolder. Both get() and the static provide()
 * delegate to KeyModule.provide() and check its result for null.
 */
package kr.solvavik.abouthere.ui.widget.component.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returned null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(MoreScreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

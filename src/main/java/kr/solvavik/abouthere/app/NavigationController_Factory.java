/*
 * Creates a NavigationController bound to a Fragment by fetching the fragment from its provider on
 * every get and passing it to the constructor. The scope metadata marks the result as fragment
 * scoped, so the component keeps one controller per fragment component.
 */
package kr.solvavik.abouthere.app;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class NavigationController_Factory implements Factory<NavigationController> {
  public final Provider<Fragment> fragmentProvider;

  public NavigationController_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavigationController get() {
    return newInstance(fragmentProvider.get());
  }

  public static NavigationController_Factory create(Provider<Fragment> fragmentProvider) {
    return new NavigationController_Factory(fragmentProvider);
  }

  /**
   * Builds a controller for a given fragment without going through a provider.
   */
  public static NavigationController newInstance(Fragment fragment) {
    return new NavigationController(fragment);
  }
}

/*
 * Produces a delegate that takes a PickVisualMediaRequest and yields a Uri for a Fragment, bound
 * under the PhotoPickerResultActivityForFragment qualifier. The fragment is fetched from the
 * provider on each get() and handed to the module's INSTANCE. The delegate it returns is passed
 * back only if it is non-null.
 */
package kr.solvavik.abouthere.base.di.module;

import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IResultActivityDelegate;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.PhotoPickerResultActivityForFragment")
@ScopeMetadata
@DaggerGenerated
public final class ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragment2Factory implements Factory<IResultActivityDelegate<PickVisualMediaRequest, Uri>> {
  /**
   * Kept as a provider rather than resolved at construction, so the fragment is fetched only when
   * a delegate is requested.
   */
  public final Provider<Fragment> fragmentProvider;

  public ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragment2Factory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IResultActivityDelegate<PickVisualMediaRequest, Uri> get() {
    return provideResultActivityForFragment2(fragmentProvider.get());
  }

  public static ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragment2Factory create(
      Provider<Fragment> fragmentProvider) {
    return new ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragment2Factory(fragmentProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise the module's delegate is
   * returned as is, without caching.
   */
  public static IResultActivityDelegate<PickVisualMediaRequest, Uri> provideResultActivityForFragment2(
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ResultActivityDelegateForFragmentModule.INSTANCE.provideResultActivityForFragment2(fragment));
  }
}

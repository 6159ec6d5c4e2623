/*
 * Produces a delegate that takes CropImageContractOptions and yields a CropImageView.CropResult
 * for a Fragment, bound under the CropResultActivityForFragment qualifier. get() resolves the
 * fragment from the provider and passes it to provideResultActivityForFragment on the module's
 * INSTANCE. The delegate is returned after a null check. No scope is recorded, so each get() asks
 * the module again.
 */
package kr.solvavik.abouthere.base.di.module;

import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IResultActivityDelegate;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.CropResultActivityForFragment")
@ScopeMetadata
@DaggerGenerated
public final class ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragmentFactory implements Factory<IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>> {
  /**
   * Resolved at each get(), so every request sees whichever fragment the provider supplies at that
   * moment.
   */
  public final Provider<Fragment> fragmentProvider;

  public ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult> get() {
    return provideResultActivityForFragment(fragmentProvider.get());
  }

  public static ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ResultActivityDelegateForFragmentModule_ProvideResultActivityForFragmentFactory(fragmentProvider);
  }

  /**
   * The null check throws NullPointerException with a message, so a null from the module fails at
   * the point of injection rather than at first use.
   */
  public static IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult> provideResultActivityForFragment(
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ResultActivityDelegateForFragmentModule.INSTANCE.provideResultActivityForFragment(fragment));
  }
}

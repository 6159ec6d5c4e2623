/*
 * Fills the two injected fields of a BlackPlaceImageView from providers. injectMembers pulls one
 * value from each provider and hands it to a static setter that writes the field directly, so
 * those fields cannot be private. The setters are public and static, so each field can also be set
 * on its own.
 */
package kr.solvavik.abouthere.black.presentation.widget.place;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BlackPlaceImageView_MembersInjector implements MembersInjector<BlackPlaceImageView> {
  /**
   * Supplies the user manager bound under BaseQualifier; it is asked once on each injectMembers
   * call.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<BlackWishUseCase> blackWishUseCaseProvider;

  public BlackPlaceImageView_MembersInjector(Provider<IUserManager> userManagerProvider,
      Provider<BlackWishUseCase> blackWishUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.blackWishUseCaseProvider = blackWishUseCaseProvider;
  }

  public static MembersInjector<BlackPlaceImageView> create(
      Provider<IUserManager> userManagerProvider,
      Provider<BlackWishUseCase> blackWishUseCaseProvider) {
    return new BlackPlaceImageView_MembersInjector(userManagerProvider, blackWishUseCaseProvider);
  }

  @Override
  public void injectMembers(BlackPlaceImageView instance) {
    // The user manager is set before the wish use case. Each provider is queried on every call, so
    // a scoped provider may return a shared object while an unscoped one builds a new one.
    injectUserManager(instance, userManagerProvider.get());
    injectBlackWishUseCase(instance, blackWishUseCaseProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView.userManager")
  @BaseQualifier
  public static void injectUserManager(BlackPlaceImageView instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Because it is static and public, this field can be set without touching the user manager
   * provider.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView.blackWishUseCase")
  public static void injectBlackWishUseCase(BlackPlaceImageView instance,
      BlackWishUseCase blackWishUseCase) {
    instance.blackWishUseCase = blackWishUseCase;
  }
}

/*
 * Sets the two injected fields of a YDSSellerCardLikeView, userManager and wishDao, from providers
 * passed in through the constructor or create. On every call, injectMembers asks each provider for
 * a value and writes it through the static setters. Those setters can also be called on their own.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YDSSellerCardLikeView_MembersInjector implements MembersInjector<YDSSellerCardLikeView> {
  // Held as a raw Provider, so get() returns Object, and injectMembers casts the results to
  // IUserManager and WishDao.
  public final Provider userManagerProvider;

  public final Provider wishDaoProvider;

  public YDSSellerCardLikeView_MembersInjector(Provider<IUserManager> userManagerProvider,
      Provider<WishDao> wishDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  public static MembersInjector<YDSSellerCardLikeView> create(
      Provider<IUserManager> userManagerProvider, Provider<WishDao> wishDaoProvider) {
    return new YDSSellerCardLikeView_MembersInjector(userManagerProvider, wishDaoProvider);
  }

  @Override
  public void injectMembers(YDSSellerCardLikeView instance) {
    // userManager is set before wishDao. Each get() may return a new or a shared instance,
    // depending on the scope of its binding.
    injectUserManager(instance, (IUserManager) userManagerProvider.get());
    injectWishDao(instance, (WishDao) wishDaoProvider.get());
  }

  // The @BaseQualifier marks which IUserManager binding is used for this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView.userManager")
  @BaseQualifier
  public static void injectUserManager(YDSSellerCardLikeView instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView.wishDao")
  public static void injectWishDao(YDSSellerCardLikeView instance, WishDao wishDao) {
    instance.wishDao = wishDao;
  }
}

/*
 * Sets the two injected fields of a NearbySellerCardView, userManager and wishDao. injectMembers
 * draws one value from each provider per call and writes it through the static helpers. The
 * helpers assign the fields directly, so those fields must stay non-private and reachable from
 * this package, and they also let the values be set without a MembersInjector instance.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;

@DaggerGenerated
@QualifierMetadata(
    {
        "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
    }
)
public final class NearbySellerCardView_MembersInjector implements MembersInjector<NearbySellerCardView> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<WishDao> wishDaoProvider;

  public NearbySellerCardView_MembersInjector(Provider<IUserManager> userManagerProvider,
      Provider<WishDao> wishDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  public static MembersInjector<NearbySellerCardView> create(
      Provider<IUserManager> userManagerProvider, Provider<WishDao> wishDaoProvider) {
    return new NearbySellerCardView_MembersInjector(userManagerProvider, wishDaoProvider);
  }

  @Override
  public void injectMembers(NearbySellerCardView instance) {
    // userManager is set before wishDao. Both get() calls run per injection, so the providers'
    // scope decides whether views share instances.
    injectUserManager(instance, userManagerProvider.get());
    injectWishDao(instance, wishDaoProvider.get());
  }

  // BaseQualifier selects the IUserManager binding that is used; wishDao below has no qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.sellercard.NearbySellerCardView.userManager")
  @BaseQualifier
  public static void injectUserManager(NearbySellerCardView instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.sellercard.NearbySellerCardView.wishDao")
  public static void injectWishDao(NearbySellerCardView instance, WishDao wishDao) {
    instance.wishDao = wishDao;
  }
}

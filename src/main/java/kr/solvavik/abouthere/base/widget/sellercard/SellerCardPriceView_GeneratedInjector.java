/*
 * Installed in ViewComponent so that Hilt_SellerCardPriceView can cast its component to this
 * interface and call injectSellerCardPriceView during construction.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = SellerCardPriceView.class
)
@GeneratedEntryPoint
public interface SellerCardPriceView_GeneratedInjector {
  void injectSellerCardPriceView(SellerCardPriceView sellerCardPriceView);
}

/*
 * Interface the view component implements, so that Hilt_YDSSellerCardPriceView can cast its
 * component to it and inject itself through injectYDSSellerCardPriceView.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = YDSSellerCardPriceView.class
)
public interface YDSSellerCardPriceView_GeneratedInjector {
  void injectYDSSellerCardPriceView(YDSSellerCardPriceView ydsSellerCardPriceView);
}

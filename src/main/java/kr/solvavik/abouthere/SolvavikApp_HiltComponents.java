/*
 * Declares the Hilt component tree for the app: a root component that lives as long as the
 * application, and child components whose lifetimes follow activity configuration changes,
 * activities, fragments, views, services and view models. A child reaches every binding of its
 * ancestors, so a fragment's member injector can draw on fragment, activity, retained and root
 * modules together, but never on a sibling's. Each parent creates its children through a small
 * builder module that names the child in its subcomponents attribute and binds the child's Builder
 * to Hilt's builder interface. That gives the chain root → retained and service, retained →
 * activity and view model, activity → fragment and view, fragment → view-with-fragment. Each
 * injector interface a component extends adds one inject method for one Android class, and the
 * entry point interfaces let code that Dagger does not construct pull bindings out of the
 * component it lives in.
 */
package kr.solvavik.abouthere;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.auth.di.UsersNetworkBindModule;
import kr.solvavik.abouthere.auth.di.UsersNetworkProvideModule;
import kr.solvavik.abouthere.auth.di.UsersRepositoryModule;
import kr.solvavik.abouthere.base.di.module.CoroutinesDispatchersModule;
import kr.solvavik.abouthere.base.di.module.CoroutinesScopesModule;
import kr.solvavik.abouthere.base.di.module.ResultActivityDelegateForActivityModule;
import kr.solvavik.abouthere.base.di.module.ResultActivityDelegateForFragmentModule;
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog;
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.base.dialog.SortComposeBottomSheetDialog;
import kr.solvavik.abouthere.base.dialog.SortComposeBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.base.dialog.SortComposeViewModel_HiltModules;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.remote.di.ApiModule;
import kr.solvavik.abouthere.base.remote.di.DataSourceModule;
import kr.solvavik.abouthere.base.remote.di.NetworkModule;
import kr.solvavik.abouthere.base.remote.di.RepositoryModule;
import kr.solvavik.abouthere.base.remote.di.RetrofitModule;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel_HiltModules;
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog;
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.image.ImagePickerActivity;
import kr.solvavik.abouthere.base.ui.image.ImagePickerActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel_HiltModules;
import kr.solvavik.abouthere.base.ui.image.ImageRotateActivity;
import kr.solvavik.abouthere.base.ui.image.ImageRotateActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.image.ImageRotateViewModel_HiltModules;
import kr.solvavik.abouthere.base.ui.image.VrActivity;
import kr.solvavik.abouthere.base.ui.image.VrActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.image.VrViewModel_HiltModules;
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity;
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.image.list.ImageListViewModel_HiltModules;
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity;
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerViewModel_HiltModules;
import kr.solvavik.abouthere.base.webview.GCWebActivity;
import kr.solvavik.abouthere.base.webview.GCWebActivity_GeneratedInjector;
import kr.solvavik.abouthere.base.webview.GCWebFragment;
import kr.solvavik.abouthere.base.webview.GCWebFragment_GeneratedInjector;
import kr.solvavik.abouthere.base.webview.GCWebViewModel_HiltModules;
import kr.solvavik.abouthere.base.webview.di.WebViewModule;
import kr.solvavik.abouthere.base.widget.TicketProductHorizontalView;
import kr.solvavik.abouthere.base.widget.TicketProductHorizontalView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.NearbySellerCardView;
import kr.solvavik.abouthere.base.widget.sellercard.NearbySellerCardView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRoomTitleView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView_GeneratedInjector;
import kr.solvavik.abouthere.base.widget.sellercard.YDSSellerCardViewV2;
import kr.solvavik.abouthere.base.widget.sellercard.YDSSellerCardViewV2_GeneratedInjector;
import kr.solvavik.abouthere.black.di.BlackNetworkModule;
import kr.solvavik.abouthere.black.di.BlackRepositoryModule;
import kr.solvavik.abouthere.black.di.BlackUseCaseModule;
import kr.solvavik.abouthere.black.presentation.BlackActivity;
import kr.solvavik.abouthere.black.presentation.BlackActivity_GeneratedInjector;
import kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment;
import kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel_HiltModules;
import kr.solvavik.abouthere.black.presentation.list.BlackListFragment;
import kr.solvavik.abouthere.black.presentation.list.BlackListFragment_GeneratedInjector;
import kr.solvavik.abouthere.black.presentation.list.BlackListViewModel_HiltModules;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel_HiltModules;
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView_GeneratedInjector;
import kr.solvavik.abouthere.black.presentation.widget.list.BlackListToolbar;
import kr.solvavik.abouthere.black.presentation.widget.list.BlackListToolbar_GeneratedInjector;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView_GeneratedInjector;
import kr.solvavik.abouthere.common.data.di.LocalRepositoryModule;
import kr.solvavik.abouthere.common.local.di.DataStoreModule;
import kr.solvavik.abouthere.common.local.di.DataStoreSourceModule;
import kr.solvavik.abouthere.common.local.di.DatabaseModule;
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui.CustomChip_GeneratedInjector;
import kr.solvavik.abouthere.di.entrypoint.AnalyticsEntryPoint;
import kr.solvavik.abouthere.di.entrypoint.ApplicationScopeEntryPoint;
import kr.solvavik.abouthere.di.entrypoint.BaseQualifierEntryPoint;
import kr.solvavik.abouthere.di.module.AnalyticsModule;
import kr.solvavik.abouthere.di.module.ApplicationModule;
import kr.solvavik.abouthere.di.module.AuthModule;
import kr.solvavik.abouthere.di.module.GeocodingModule;
import kr.solvavik.abouthere.di.module.NavigationControllerModule;
import kr.solvavik.abouthere.di.module.RecentManagerModule;
import kr.solvavik.abouthere.di.module.SchemeGateWayForActivityModule;
import kr.solvavik.abouthere.di.module.WebviewModule;
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment;
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.facility.FacilityActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.facility.FacilityActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.facility.FacilityViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultFragment;
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultFragment_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoKeywordActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoKeywordActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.search.region.DomesticSearchRegionActivity;
import kr.solvavik.abouthere.domestic.presentation.ui.search.region.DomesticSearchRegionActivity_GeneratedInjector;
import kr.solvavik.abouthere.domestic.presentation.ui.search.region.DomesticSearchRegionViewModel_HiltModules;
import kr.solvavik.abouthere.domestic.remote.di.SearchNetworkModule;
import kr.solvavik.abouthere.foreign.di.ForeignNetworkBindModule;
import kr.solvavik.abouthere.foreign.di.ForeignNetworkProvideModule;
import kr.solvavik.abouthere.foreign.di.ForeignRepositoryBindModule;
import kr.solvavik.abouthere.foreign.di.ForeignWebNetworkBindModule;
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity;
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignComponentDetailActivity;
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignComponentDetailActivity_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeFragment;
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsFragment;
import kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityFragment;
import kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterActivity;
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterActivity_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListFragment;
import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity;
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapFragment;
import kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapFragment;
import kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragment;
import kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListFragment;
import kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListFragment_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity;
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarViewModel_HiltModules;
import kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total.RoomTotalPriceComposeBottomSheetDialog;
import kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total.RoomTotalPriceComposeBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total.RoomTotalPriceComposeViewModel_HiltModules;
import kr.solvavik.abouthere.geocoding.di.GeocodingNetworkBindModule;
import kr.solvavik.abouthere.geocoding.di.GeocodingNetworkProvideModule;
import kr.solvavik.abouthere.geocoding.di.GeocodingRepositoryModule;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.mango.di.DataModule;
import kr.solvavik.abouthere.mango.ui.MangoActivity;
import kr.solvavik.abouthere.mango.ui.MangoActivity_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.area.AreaListFragment;
import kr.solvavik.abouthere.mango.ui.area.AreaListFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.area.AreaListViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.eatdeal.EatDealFragment;
import kr.solvavik.abouthere.mango.ui.eatdeal.EatDealFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.eatdeal.EatDealViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment;
import kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.home.HomeFragment;
import kr.solvavik.abouthere.mango.ui.home.HomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.home.HomeViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment;
import kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.magazine.MagazineViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment;
import kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment;
import kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment;
import kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment;
import kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.restaurant.RestaurantViewModel_HiltModules;
import kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment;
import kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment_GeneratedInjector;
import kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel_HiltModules;
import kr.solvavik.abouthere.mypage.di.MyPageNetworkModule;
import kr.solvavik.abouthere.mypage.di.MyPageRepositoryModule;
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment;
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageFragment_GeneratedInjector;
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageViewModel_HiltModules;
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionBottomSheetDialog;
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionViewModel_HiltModules;
import kr.solvavik.abouthere.notice.data.di.NotificationRepositoryModule;
import kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity;
import kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity_GeneratedInjector;
import kr.solvavik.abouthere.notice.presentation.NotificationBoxViewModel_HiltModules;
import kr.solvavik.abouthere.notice.remote.di.NotificationNetworkModule;
import kr.solvavik.abouthere.review.data.di.ReviewRepositoryModule;
import kr.solvavik.abouthere.review.local.di.ReviewDatabaseModule;
import kr.solvavik.abouthere.review.local.di.ReviewLocalDataSourceModule;
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity;
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity_GeneratedInjector;
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListViewModel_HiltModules;
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity;
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity_GeneratedInjector;
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyViewModel_HiltModules;
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportActivity;
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportActivity_GeneratedInjector;
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportViewModel_HiltModules;
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity;
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity_GeneratedInjector;
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteViewModel_HiltModules;
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkBindModule;
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule;
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule;
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity;
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity_GeneratedInjector;
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailViewModel_HiltModules;
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment;
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.search.presentation.home.SearchHomeViewModel_HiltModules;
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment;
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment_GeneratedInjector;
import kr.solvavik.abouthere.search.presentation.result.SearchResultViewModel_HiltModules;
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment;
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment_GeneratedInjector;
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeViewModel_HiltModules;
import kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchFragment;
import kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchFragment_GeneratedInjector;
import kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel_HiltModules;
import kr.solvavik.abouthere.search.remote.di.SearchResultNetworkModule;
import kr.solvavik.abouthere.service.FcmService;
import kr.solvavik.abouthere.service.FcmService_GeneratedInjector;
import kr.solvavik.abouthere.space.di.CouponNetworkModule;
import kr.solvavik.abouthere.space.presentation.SpaceActivity;
import kr.solvavik.abouthere.space.presentation.SpaceActivity_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.area.SpaceAreaActivity;
import kr.solvavik.abouthere.space.presentation.area.SpaceAreaActivity_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.area.SpaceAreaViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailFragment;
import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailFragment_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionDialog;
import kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionDialog_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalPriceDialog;
import kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalPriceDialog_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.detail.host.HostInfoActivity;
import kr.solvavik.abouthere.space.presentation.detail.host.HostInfoActivity_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.detail.host.HostInfoViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionActivity;
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionActivity_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherBottomSheetDialog;
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity;
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment;
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.home.SpaceHomeViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.home.SpaceLocationSelectBottomSheetDialog;
import kr.solvavik.abouthere.space.presentation.home.SpaceLocationSelectBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.home.SpaceLocationSelectViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.list.SpaceListFragment;
import kr.solvavik.abouthere.space.presentation.list.SpaceListFragment_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterActivity;
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterActivity_GeneratedInjector;
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterViewModel_HiltModules;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView_GeneratedInjector;
import kr.solvavik.abouthere.ticket.di.BaseModule;
import kr.solvavik.abouthere.ticket.di.TicketApiModule;
import kr.solvavik.abouthere.ticket.di.TicketNetworkModule;
import kr.solvavik.abouthere.ticket.di.TicketRepositoryModule;
import kr.solvavik.abouthere.ticket.di.TicketRetrofitModule;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandActivity;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleActivity;
import kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryActivity;
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragment;
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragment_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryFragment;
import kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryFragment_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketBarcodeDialog;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketBarcodeDialog_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketCategoryBottomSheetDialog;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketCategoryBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketOptionViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketSelectCategoryViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity;
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment;
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.nearby.TicketNearbyStoreActivity;
import kr.solvavik.abouthere.ticket.presentation.nearby.TicketNearbyStoreActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.option.OptionActivity;
import kr.solvavik.abouthere.ticket.presentation.option.OptionActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.option.OptionFragment;
import kr.solvavik.abouthere.ticket.presentation.option.OptionFragment_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.option.OptionListFragment;
import kr.solvavik.abouthere.ticket.presentation.option.OptionListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerActivity;
import kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity;
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundActivity;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundActivity;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarActivity;
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.using.TicketUsingActivity;
import kr.solvavik.abouthere.ticket.presentation.using.TicketUsingActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.using.TicketUsingViewModel_HiltModules;
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity;
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity_GeneratedInjector;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView_GeneratedInjector;
import kr.solvavik.abouthere.ui.b2b.B2BReservationActivity;
import kr.solvavik.abouthere.ui.b2b.B2BReservationActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.b2b.B2BReservationViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment;
import kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.SchemeBuildingListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.SingleBuildingListActivity;
import kr.solvavik.abouthere.ui.building.SingleBuildingListActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.SingleBuildingListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponActivity;
import kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityActivity;
import kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionActivity;
import kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionViewModel_HiltModules;
import kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeActivity;
import kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity;
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarViewModel_HiltModules;
import kr.solvavik.abouthere.ui.calendar.TicketCalendarActivity;
import kr.solvavik.abouthere.ui.calendar.TicketCalendarActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.calendar.TicketCalendarViewModel_HiltModules;
import kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment;
import kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.category.CategoryBuildingListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.category.CategoryFragment;
import kr.solvavik.abouthere.ui.category.CategoryFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.category.CategoryListFragment;
import kr.solvavik.abouthere.ui.category.CategoryListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.category.CategoryListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.coupon.CouponActivity;
import kr.solvavik.abouthere.ui.coupon.CouponActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.coupon.CouponFragment;
import kr.solvavik.abouthere.ui.coupon.CouponFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.coupon.CouponViewModel_HiltModules;
import kr.solvavik.abouthere.ui.coupon.CouponWebActivity;
import kr.solvavik.abouthere.ui.coupon.CouponWebActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.coupon.CouponWebViewModel_HiltModules;
import kr.solvavik.abouthere.ui.coupon.code.CouponCodeFragment;
import kr.solvavik.abouthere.ui.coupon.code.CouponCodeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.coupon.code.CouponCodeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.coupon.free.FreeCouponFragment;
import kr.solvavik.abouthere.ui.coupon.free.FreeCouponFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.DebugActivity;
import kr.solvavik.abouthere.ui.debug.DebugActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.DebugHomeFragment;
import kr.solvavik.abouthere.ui.debug.DebugHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.DebugViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.appear.AppearTestActivity;
import kr.solvavik.abouthere.ui.debug.appear.AppearTestActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.appear.AppearTestViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestActivity;
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.font.FontTestActivity;
import kr.solvavik.abouthere.ui.debug.font.FontTestActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.font.FontTestViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsActivity;
import kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.input.InputTestActivity;
import kr.solvavik.abouthere.ui.debug.input.InputTestActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.debug.input.InputTestViewModel_HiltModules;
import kr.solvavik.abouthere.ui.debug.sellercard.BadgeDebugViewModel_HiltModules;
import kr.solvavik.abouthere.ui.dialog.RealReviewSortBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.RealReviewSortBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitViewModel_HiltModules;
import kr.solvavik.abouthere.ui.dialog.location.LocationBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.location.LocationBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.location.LocationDialogViewModel_HiltModules;
import kr.solvavik.abouthere.ui.dialog.person.PersonBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.person.PersonBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.person.PersonViewModel_HiltModules;
import kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherViewModel_HiltModules;
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.voucher.VoucherViewModel_HiltModules;
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog;
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupViewModel_HiltModules;
import kr.solvavik.abouthere.ui.elite.EliteBuildingListFragment;
import kr.solvavik.abouthere.ui.elite.EliteBuildingListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.elite.EliteBuildingListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.elite.EliteCategoryActivity;
import kr.solvavik.abouthere.ui.elite.EliteCategoryActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.elite.EliteCategoryViewModel_HiltModules;
import kr.solvavik.abouthere.ui.empty.EmptyFragment;
import kr.solvavik.abouthere.ui.empty.EmptyFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.event.EventActivity;
import kr.solvavik.abouthere.ui.event.EventActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.event.EventViewModel_HiltModules;
import kr.solvavik.abouthere.ui.event.list.EventListActivity;
import kr.solvavik.abouthere.ui.event.list.EventListActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.event.list.EventListFragment;
import kr.solvavik.abouthere.ui.event.list.EventListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.event.list.EventListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.filter.FilterActivity;
import kr.solvavik.abouthere.ui.filter.FilterActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.filter.FilterViewModel_HiltModules;
import kr.solvavik.abouthere.ui.history.UsageHistoryActivity;
import kr.solvavik.abouthere.ui.history.UsageHistoryActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.history.UsageHistoryFragment;
import kr.solvavik.abouthere.ui.history.UsageHistoryFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.history.UsageHistoryViewModel_HiltModules;
import kr.solvavik.abouthere.ui.image.ImageFolderPickerActivity;
import kr.solvavik.abouthere.ui.image.ImageFolderPickerActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.like.LikeActivity;
import kr.solvavik.abouthere.ui.like.LikeActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.like.LikeFragment;
import kr.solvavik.abouthere.ui.like.LikeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.like.MyLikeListFragment;
import kr.solvavik.abouthere.ui.like.MyLikeListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.like.LikeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.like.MyLikeListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.like.edit.MyLikeEditFragment;
import kr.solvavik.abouthere.ui.like.edit.MyLikeEditFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.like.edit.MyLikeEditViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.LoginActivity;
import kr.solvavik.abouthere.ui.login.LoginActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.LoginMainFragment;
import kr.solvavik.abouthere.ui.login.LoginMainFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.LoginViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.auth.PinAuthFragment;
import kr.solvavik.abouthere.ui.login.auth.PinAuthFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.auth.PinAuthViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.auth.SelectAuthFragment;
import kr.solvavik.abouthere.ui.login.auth.SelectAuthFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.email.CheckEmailFragment;
import kr.solvavik.abouthere.ui.login.email.CheckEmailFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.email.EmailLoginFragment;
import kr.solvavik.abouthere.ui.login.email.EmailLoginFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog;
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementDialog;
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementResultDialog;
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementResultDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.password.ExpiredPasswordDialog;
import kr.solvavik.abouthere.ui.login.password.ExpiredPasswordDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.password.ExpiredPasswordViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.password.ResetPasswordFragment;
import kr.solvavik.abouthere.ui.login.password.ResetPasswordFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.password.ResetPasswordViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.signup.AcceptTermsFragment;
import kr.solvavik.abouthere.ui.login.signup.AcceptTermsFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.signup.CompleteSignUpFragment;
import kr.solvavik.abouthere.ui.login.signup.CompleteSignUpFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.signup.CompleteSignUpViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.signup.InputPhoneFragment;
import kr.solvavik.abouthere.ui.login.signup.InputPhoneFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.signup.InputPhoneViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.signup.SetNickNameFragment;
import kr.solvavik.abouthere.ui.login.signup.SetNickNameFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel_HiltModules;
import kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoFragment;
import kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel_HiltModules;
import kr.solvavik.abouthere.ui.main.ForeignNearbyNavFragment;
import kr.solvavik.abouthere.ui.main.ForeignNearbyNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.HomeNavFragment;
import kr.solvavik.abouthere.ui.main.HomeNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.LikeNavFragment;
import kr.solvavik.abouthere.ui.main.LikeNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.MainActivity;
import kr.solvavik.abouthere.ui.main.MainActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.MainViewModel_HiltModules;
import kr.solvavik.abouthere.ui.main.MoreNavFragment;
import kr.solvavik.abouthere.ui.main.MoreNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.MyPageNavFragment;
import kr.solvavik.abouthere.ui.main.MyPageNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.NearbyNavFragment;
import kr.solvavik.abouthere.ui.main.NearbyNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.main.SearchNavFragment;
import kr.solvavik.abouthere.ui.main.SearchNavFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.detail.DetailMapFragment;
import kr.solvavik.abouthere.ui.map.detail.DetailMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel_HiltModules;
import kr.solvavik.abouthere.ui.map.list.ListMapFragment;
import kr.solvavik.abouthere.ui.map.list.ListMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.list.ListMapViewModel_HiltModules;
import kr.solvavik.abouthere.ui.map.rent.RentMapFragment;
import kr.solvavik.abouthere.ui.map.rent.RentMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.rent.RentMapViewModel_HiltModules;
import kr.solvavik.abouthere.ui.map.search.SearchMapAddressFragment;
import kr.solvavik.abouthere.ui.map.search.SearchMapAddressFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.search.SearchMapAddressViewModel_HiltModules;
import kr.solvavik.abouthere.ui.map.search.SearchMapFragment;
import kr.solvavik.abouthere.ui.map.search.SearchMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.search.SearchMapViewModel_HiltModules;
import kr.solvavik.abouthere.ui.map.ticket.TicketListMapFragment;
import kr.solvavik.abouthere.ui.map.ticket.TicketListMapFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.map.ticket.TicketListMapViewModel_HiltModules;
import kr.solvavik.abouthere.ui.more.MoreFragment;
import kr.solvavik.abouthere.ui.more.MoreFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.more.MoreViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.MyInfoActivity;
import kr.solvavik.abouthere.ui.myinfo.MyInfoActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.MyInfoFragment;
import kr.solvavik.abouthere.ui.myinfo.MyInfoFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayFragment;
import kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.email.AuthEmailFragment;
import kr.solvavik.abouthere.ui.myinfo.email.AuthEmailFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailFragment;
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderFragment;
import kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthFragment;
import kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.name.ChangeNameFragment;
import kr.solvavik.abouthere.ui.myinfo.name.ChangeNameFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.nickname.ChangeNicknameFragment;
import kr.solvavik.abouthere.ui.myinfo.nickname.ChangeNicknameFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordFragment;
import kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.phone.ChangePhoneFragment;
import kr.solvavik.abouthere.ui.myinfo.phone.ChangePhoneFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutFragment;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonFragment;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel_HiltModules;
import kr.solvavik.abouthere.ui.myinfo.twofactor.TwoFactorAuthFragment;
import kr.solvavik.abouthere.ui.myinfo.twofactor.TwoFactorAuthFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.myinfo.twofactor.TwoFactorAuthViewModel_HiltModules;
import kr.solvavik.abouthere.ui.nearby.NearbyFragment;
import kr.solvavik.abouthere.ui.nearby.NearbyFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.nearby.NearbyViewModel_HiltModules;
import kr.solvavik.abouthere.ui.nearby.search.NearbyLocationSearchActivity;
import kr.solvavik.abouthere.ui.nearby.search.NearbyLocationSearchActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.nearby.search.NearbyLocationSearchViewModel_HiltModules;
import kr.solvavik.abouthere.ui.notice.NoticeActivity;
import kr.solvavik.abouthere.ui.notice.NoticeActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.notice.NoticeBoxActivity;
import kr.solvavik.abouthere.ui.notice.NoticeBoxActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.notice.NoticeBoxViewModel_HiltModules;
import kr.solvavik.abouthere.ui.notice.NoticeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.payment.B2bReservationActivity;
import kr.solvavik.abouthere.ui.payment.B2bReservationActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.payment.PaymentActivity;
import kr.solvavik.abouthere.ui.payment.PaymentActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.point.PointActivity;
import kr.solvavik.abouthere.ui.point.PointActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.point.PointFragment;
import kr.solvavik.abouthere.ui.point.PointFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.point.PointViewModel_HiltModules;
import kr.solvavik.abouthere.ui.push.PushActivity;
import kr.solvavik.abouthere.ui.push.PushActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.push.PushViewModel_HiltModules;
import kr.solvavik.abouthere.ui.qrcode.BenefitActivity;
import kr.solvavik.abouthere.ui.qrcode.BenefitActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.qrcode.QRCodeFragment;
import kr.solvavik.abouthere.ui.qrcode.QRCodeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.recent.RecentProductActivity;
import kr.solvavik.abouthere.ui.recent.RecentProductActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.recent.RecentViewModel_HiltModules;
import kr.solvavik.abouthere.ui.rent.RentHomeActivity;
import kr.solvavik.abouthere.ui.rent.RentHomeActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.rent.RentHomeFragment;
import kr.solvavik.abouthere.ui.rent.RentHomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.rent.RentHomeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutActivity;
import kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutViewModel_HiltModules;
import kr.solvavik.abouthere.ui.rentcar.RentCarWebActivity;
import kr.solvavik.abouthere.ui.rentcar.RentCarWebActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.rentcar.RentCarWebViewModel_HiltModules;
import kr.solvavik.abouthere.ui.reserve.ReserveHistoryActivity;
import kr.solvavik.abouthere.ui.reserve.ReserveHistoryActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.reserve.ReserveViewModel_HiltModules;
import kr.solvavik.abouthere.ui.review.ReviewActivity;
import kr.solvavik.abouthere.ui.review.ReviewActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.review.ReviewShareViewModel_HiltModules;
import kr.solvavik.abouthere.ui.review.policy.ReviewPolicyFragment;
import kr.solvavik.abouthere.ui.review.policy.ReviewPolicyFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.review.policy.ReviewPolicyViewModel_HiltModules;
import kr.solvavik.abouthere.ui.review.ticket.TicketReviewFragment;
import kr.solvavik.abouthere.ui.review.ticket.TicketReviewFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.review.ticket.TicketReviewViewModel_HiltModules;
import kr.solvavik.abouthere.ui.review.ticket.edit.TicketEditReviewFragment;
import kr.solvavik.abouthere.ui.review.ticket.edit.TicketEditReviewFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.review.ticket.edit.TicketEditReviewViewModel_HiltModules;
import kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewFragment;
import kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel_HiltModules;
import kr.solvavik.abouthere.ui.scheme.SchemeActivity;
import kr.solvavik.abouthere.ui.scheme.SchemeActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity;
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity_GeneratedInjector;
import kr.solvavik.abouthere.ui.search.result.SearchBuildingListFragment;
import kr.solvavik.abouthere.ui.search.result.SearchBuildingListFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.search.result.SearchBuildingListViewModel_HiltModules;
import kr.solvavik.abouthere.ui.setting.SettingActivity;
import kr.solvavik.abouthere.ui.setting.SettingActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.setting.SettingFragment;
import kr.solvavik.abouthere.ui.setting.SettingFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.setting.SettingViewModel_HiltModules;
import kr.solvavik.abouthere.ui.setting.lock.LockScreenDialog;
import kr.solvavik.abouthere.ui.setting.lock.LockScreenDialog_GeneratedInjector;
import kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel_HiltModules;
import kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingFragment;
import kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel_HiltModules;
import kr.solvavik.abouthere.ui.setting.permission.PermissionFragment;
import kr.solvavik.abouthere.ui.setting.permission.PermissionFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.setting.permission.PermissionViewModel_HiltModules;
import kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutActivity;
import kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutViewModel_HiltModules;
import kr.solvavik.abouthere.ui.space.SpaceReserveHistoryActivity;
import kr.solvavik.abouthere.ui.space.SpaceReserveHistoryActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.space.SpaceReserveViewModel_HiltModules;
import kr.solvavik.abouthere.ui.splash.SplashActivity;
import kr.solvavik.abouthere.ui.splash.SplashActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.splash.intro.IntroFragment;
import kr.solvavik.abouthere.ui.splash.intro.IntroFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.splash.intro.IntroViewModel_HiltModules;
import kr.solvavik.abouthere.ui.splash.welcome.WelcomeFragment;
import kr.solvavik.abouthere.ui.splash.welcome.WelcomeFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.splash.welcome.WelcomeViewModel_HiltModules;
import kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentActivity;
import kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentViewModel_HiltModules;
import kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentActivity;
import kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentViewModel_HiltModules;
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity;
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.ticket.product.TicketProductViewModel_HiltModules;
import kr.solvavik.abouthere.ui.webview.WebActivity;
import kr.solvavik.abouthere.ui.webview.WebActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.webview.WebFragment;
import kr.solvavik.abouthere.ui.webview.WebFragment_GeneratedInjector;
import kr.solvavik.abouthere.ui.webview.WebViewModel_HiltModules;
import kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel_HiltModules;
import kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView;
import kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel_HiltModules;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapView;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapViewB;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapViewB_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardMapView_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.sellercard.YDSSellerCardView;
import kr.solvavik.abouthere.ui.widget.sellercard.YDSSellerCardView_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardInfoGroupView_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView_GeneratedInjector;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView_GeneratedInjector;
import kr.solvavik.abouthere.ui.withdraw.WithdrawActivity;
import kr.solvavik.abouthere.ui.withdraw.WithdrawActivity_GeneratedInjector;
import kr.solvavik.abouthere.ui.withdraw.WithdrawViewModel_HiltModules;
import kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment;
import kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment_GeneratedInjector;
import kr.solvavik.abouthere.zzim.presentation.BuildingLikeListViewModel_HiltModules;
import kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListFragment;
import kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListFragment_GeneratedInjector;
import kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListViewModel_HiltModules;
import kr.solvavik.abouthere.zzim.presentation.LikeTabFragment;
import kr.solvavik.abouthere.zzim.presentation.LikeTabFragment_GeneratedInjector;
import kr.solvavik.abouthere.zzim.presentation.LikeTabViewModel_HiltModules;
import kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment;
import kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment_GeneratedInjector;
import kr.solvavik.abouthere.zzim.presentation.SpaceLikeListViewModel_HiltModules;
import kr.solvavik.abouthere.zzim.presentation.TicketLikeListFragment;
import kr.solvavik.abouthere.zzim.presentation.TicketLikeListFragment_GeneratedInjector;
import kr.solvavik.abouthere.zzim.presentation.TicketLikeListViewModel_HiltModules;
import kr.solvavik.abouthere.zzim.remote.di.ZzimDataSourceModule;
import kr.solvavik.abouthere.zzim.remote.di.ZzimNetworkModule;
import kr.solvavik.search.data.di.SearchRepositoryModule;
import kr.solvavik.search.data.di.SearchResultRepositoryModule;

import org.jetbrains.annotations.NotNull;

/**
 * A collection of Components that are used by Hilt.
 */
public final class SolvavikApp_HiltComponents {

  /**
   * A component whose lifetime is the life of the application.
   *
   * <p>**Descendants:** {@link ServiceC}, {@link ActivityRetainedC}
   */
  @Component(
      modules = {
          AnalyticsModule.class,
          ApiModule.class,
          kr.solvavik.abouthere.di.module.network.ApiModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AuthModule.class,
          kr.solvavik.abouthere.di.module.BaseModule.class,
          kr.solvavik.abouthere.foreign.di.BaseModule.class,
          kr.solvavik.abouthere.space.di.BaseModule.class,
          BlackNetworkModule.class,
          BlackRepositoryModule.class,
          BlackUseCaseModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          CouponNetworkModule.class,
          DataModule.class,
          kr.solvavik.abouthere.base.di.module.DataModule.class,
          kr.solvavik.abouthere.space.di.DataModule.class,
          DataSourceModule.class,
          kr.solvavik.abouthere.common.local.di.DataSourceModule.class,
          kr.solvavik.abouthere.domestic.remote.di.DataSourceModule.class,
          kr.solvavik.abouthere.notice.remote.di.DataSourceModule.class,
          kr.solvavik.abouthere.search.remote.di.DataSourceModule.class,
          DataStoreModule.class,
          DataStoreSourceModule.class,
          DatabaseModule.class,
          ForeignNetworkBindModule.class,
          ForeignNetworkProvideModule.class,
          ForeignRepositoryBindModule.class,
          ForeignWebNetworkBindModule.class,
          GeocodingModule.class,
          GeocodingNetworkBindModule.class,
          GeocodingNetworkProvideModule.class,
          GeocodingRepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalRepositoryModule.class,
          MyPageNetworkModule.class,
          MyPageRepositoryModule.class,
          NetworkModule.class,
          kr.solvavik.abouthere.di.module.network.NetworkModule.class,
          kr.solvavik.abouthere.domestic.remote.di.NetworkModule.class,
          kr.solvavik.abouthere.mango.di.NetworkModule.class,
          kr.solvavik.abouthere.space.di.NetworkModule.class,
          NotificationNetworkModule.class,
          NotificationRepositoryModule.class,
          RepositoryModule.class,
          kr.solvavik.abouthere.common.data.di.RepositoryModule.class,
          kr.solvavik.abouthere.di.module.network.RepositoryModule.class,
          kr.solvavik.abouthere.domestic.data.di.RepositoryModule.class,
          kr.solvavik.abouthere.zzim.data.di.RepositoryModule.class,
          RetrofitModule.class,
          kr.solvavik.abouthere.di.module.network.RetrofitModule.class,
          ReviewDatabaseModule.class,
          ReviewLocalDataSourceModule.class,
          ReviewNetworkBindModule.class,
          ReviewNetworkProvideModule.class,
          ReviewRemoteDatasourceModule.class,
          ReviewRepositoryModule.class,
          SearchNetworkModule.class,
          kr.solvavik.abouthere.search.remote.di.SearchNetworkModule.class,
          SearchRepositoryModule.class,
          SearchResultNetworkModule.class,
          SearchResultRepositoryModule.class,
          TicketApiModule.class,
          TicketNetworkModule.class,
          TicketRepositoryModule.class,
          TicketRetrofitModule.class,
          UsersNetworkBindModule.class,
          UsersNetworkProvideModule.class,
          UsersRepositoryModule.class,
          ZzimDataSourceModule.class,
          ZzimNetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      SolvavikApp_GeneratedInjector,
      AnalyticsEntryPoint,
      ApplicationScopeEntryPoint,
      BaseQualifierEntryPoint {
    // Declared by one of the entry point interfaces this class implements, so code outside the
    // graph can resolve this type from the root component's bindings. Dagger supplies the body
    // from whichever root module binds the return type; with no binding, or with two bindings for
    // the same key, the graph is rejected at build time.
    @Override
    @NotNull
    public abstract AmplitudeManager getAmplitudeManager();

    // The return type, with no qualifier, is the binding key, so only the unqualified
    // AnalyticsManager binding matches; a qualified binding of the same type would be a separate
    // key. Whether repeated calls return one object depends on that binding's scope, and this root
    // component accepts @Singleton as that scope.
    @Override
    @NotNull
    public abstract AnalyticsManager getAnalyticsManager();

    // An entry point getter takes no arguments, so every dependency of the bound type must resolve
    // within SingletonC itself; a binding that needed an Activity or Fragment would be rejected
    // here, because those instances are only bound in child components.
    @Override
    @NotNull
    public abstract AppSflyerManager getAppSflyerManager();

    // The @ApplicationScope qualifier is part of the key: this returns only the CoroutineScope
    // bound under that qualifier, and a request for a plain CoroutineScope resolves to a different
    // binding or to none. The qualifier has to match exactly on the getter and on the providing
    // method.
    @Override
    @ApplicationScope
    @NotNull
    public abstract CoroutineScope getApplicationScope();

    // Qualified with @BaseQualifier, so it returns the manager bound under that qualifier, not an
    // unqualified binding of the same interface. Callers see only the interface type, whichever
    // implementation a root module binds to it.
    @Override
    @BaseQualifier
    @NotNull
    public abstract IBrazeManager getBrazeManager();

    // Hilt reads this qualified set of flags to decide whether the fragment getContext fix is
    // turned off. The set can be empty when no module contributes a flag.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Resolved like the other manager getters, by the unqualified return type among the root
    // modules. Because the binding is not marked nullable, Dagger throws NullPointerException at
    // call time if the provider hands back null.
    @Override
    @NotNull
    public abstract HackleManager getHackleManager();

    // Shares the @BaseQualifier qualifier with the getter above but has a different type;
    // qualifier and type together form the key, so the two never collide. Any class that injects
    // @BaseQualifier IUserManager receives the same binding this getter resolves.
    @Override
    @BaseQualifier
    @NotNull
    public abstract IUserManager getUserManager();

    // Members injection for the application object: fills its @Inject fields and methods from root
    // bindings. Hilt's application base class calls it in onCreate before delegating to
    // super.onCreate, so those fields are unset in the constructor and in attachBaseContext.
    @Override
    public abstract void injectSolvavikApp(SolvavikApp solvavikApp);

    // Possible because ActivityRetainedCBuilderModule is in this component's module list. Each
    // call returns a new builder, since the @Binds behind it is unscoped; Hilt's retained
    // component manager calls it once per activity stack entry and keeps the result in a view
    // model store so it survives configuration changes.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Possible because ServiceCBuilderModule is installed on this component. Each call yields a
    // fresh ServiceC builder, so two running services, or one service created twice, get separate
    // ServiceC instances and separate @ServiceScoped objects.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * A module to avoid calling setter methods for all implementations of ViewWithFragmentComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A module to avoid calling setter methods for all implementations of FragmentComponentBuilder.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A module to avoid calling setter methods for all implementations of ViewComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Binds Hilt's view builder interface to ViewC.Builder. Listed on ActivityC, so a ViewC sees
     * activity, retained and root bindings but none from FragmentC, even for a view placed inside
     * a fragment's layout.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A module to avoid calling setter methods for all implementations of ViewModelComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A module to avoid calling setter methods for all implementations of ActivityComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A module to avoid calling setter methods for all implementations of ActivityRetainedComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds Hilt's retained builder interface to ActivityRetainedC.Builder and, through the
     * subcomponents attribute, makes ActivityRetainedC a child of SingletonC, the component that
     * lists this module.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A module to avoid calling setter methods for all implementations of ServiceComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds Hilt's service builder interface to ServiceC.Builder; as this module is listed on
     * SingletonC, services reach root bindings but none of the activity-side components.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   *
   * <p>**Ancestors:** {@link SingletonC}
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      FcmService_GeneratedInjector {
    @Override
    public abstract void injectFcmService(FcmService fcmService);

    /**
     * Hilt's service component manager uses this builder once per service instance: it calls
     * service(...) with that instance and then build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns Hilt's ServiceComponent type rather than ServiceC; Hilt casts the result to the
       * injector interface when it needs injectFcmService. Dagger's builder throws
       * IllegalStateException here if service(...) was not called first, because the bound
       * instance is required.
       */
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   *
   * <p>**Ancestors:** {@link SingletonC}, {@link ActivityRetainedC}
   *
   * <p>**Descendants:** {@link FragmentC}, {@link ViewC}
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ResultActivityDelegateForActivityModule.class,
          SchemeGateWayForActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      CalendarPersonActivity_GeneratedInjector,
      ImagePickerActivity_GeneratedInjector,
      ImageRotateActivity_GeneratedInjector,
      VrActivity_GeneratedInjector,
      ImageListActivity_GeneratedInjector,
      ImagePagerActivity_GeneratedInjector,
      GCWebActivity_GeneratedInjector,
      BlackActivity_GeneratedInjector,
      PlaceDetailActivity_GeneratedInjector,
      AffiliateQuickCouponsActivity_GeneratedInjector,
      FacilityActivity_GeneratedInjector,
      ThemeActivity_GeneratedInjector,
      DomesticSearchCalendarActivity_GeneratedInjector,
      DomesticSearchAutoKeywordActivity_GeneratedInjector,
      DomesticSearchRegionActivity_GeneratedInjector,
      ForeignBuildingActivity_GeneratedInjector,
      ForeignComponentDetailActivity_GeneratedInjector,
      ForeignFilterActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      ForeignComposeCalendarActivity_GeneratedInjector,
      MangoActivity_GeneratedInjector,
      NotificationBoxActivity_GeneratedInjector,
      ReviewListActivity_GeneratedInjector,
      ReviewMyActivity_GeneratedInjector,
      ReviewReportActivity_GeneratedInjector,
      ReviewWriteActivity_GeneratedInjector,
      SearchDetailActivity_GeneratedInjector,
      SpaceActivity_GeneratedInjector,
      SpaceAreaActivity_GeneratedInjector,
      HostInfoActivity_GeneratedInjector,
      SpaceDetailOptionActivity_GeneratedInjector,
      SpaceCurationListActivity_GeneratedInjector,
      SpaceFilterActivity_GeneratedInjector,
      TicketBrandActivity_GeneratedInjector,
      TicketSelectBrandActivity_GeneratedInjector,
      TicketBundleActivity_GeneratedInjector,
      TicketCategoryActivity_GeneratedInjector,
      TicketHistoryActivity_GeneratedInjector,
      TicketNearbyStoreActivity_GeneratedInjector,
      OptionActivity_GeneratedInjector,
      TicketPassengerActivity_GeneratedInjector,
      TicketPaymentDetailActivity_GeneratedInjector,
      TicketPolicyActivity_GeneratedInjector,
      TicketCompleteRefundActivity_GeneratedInjector,
      TicketSelectRefundActivity_GeneratedInjector,
      TicketRentalCarActivity_GeneratedInjector,
      TicketUsingActivity_GeneratedInjector,
      TicketVideoActivity_GeneratedInjector,
      B2BReservationActivity_GeneratedInjector,
      SingleBuildingListActivity_GeneratedInjector,
      PlaceCouponActivity_GeneratedInjector,
      PlaceFacilityActivity_GeneratedInjector,
      RoomDetailActivity_GeneratedInjector,
      RoomOptionActivity_GeneratedInjector,
      PlaceThemeActivity_GeneratedInjector,
      BuildingCalendarActivity_GeneratedInjector,
      TicketCalendarActivity_GeneratedInjector,
      CouponActivity_GeneratedInjector,
      CouponWebActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      AppearTestActivity_GeneratedInjector,
      ColorConfigTestActivity_GeneratedInjector,
      FontTestActivity_GeneratedInjector,
      DebugFakeGpsActivity_GeneratedInjector,
      InputTestActivity_GeneratedInjector,
      EliteCategoryActivity_GeneratedInjector,
      EventActivity_GeneratedInjector,
      EventListActivity_GeneratedInjector,
      FilterActivity_GeneratedInjector,
      UsageHistoryActivity_GeneratedInjector,
      ImageFolderPickerActivity_GeneratedInjector,
      LikeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      kr.solvavik.abouthere.ui.map.MapActivity_GeneratedInjector,
      MyInfoActivity_GeneratedInjector,
      NearbyLocationSearchActivity_GeneratedInjector,
      NoticeActivity_GeneratedInjector,
      NoticeBoxActivity_GeneratedInjector,
      B2bReservationActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      PointActivity_GeneratedInjector,
      PushActivity_GeneratedInjector,
      BenefitActivity_GeneratedInjector,
      RecentProductActivity_GeneratedInjector,
      RentHomeActivity_GeneratedInjector,
      RentCarCheckOutActivity_GeneratedInjector,
      RentCarWebActivity_GeneratedInjector,
      ReserveHistoryActivity_GeneratedInjector,
      ReviewActivity_GeneratedInjector,
      SchemeActivity_GeneratedInjector,
      SchemeV2Activity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SpaceRentalCheckOutActivity_GeneratedInjector,
      SpaceReserveHistoryActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TicketCompletePaymentActivity_GeneratedInjector,
      TicketFailPaymentActivity_GeneratedInjector,
      TicketProductActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      WithdrawActivity_GeneratedInjector {
    // Each call gives a new FragmentC builder, which Hilt's fragment component manager fetches
    // from the host activity's component; that parent link is why fragment injection can reach
    // @ActivityScoped objects shared with the activity and sibling fragments.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Supplies the object Hilt uses to wrap the activity's default ViewModel factory. It is built
    // from getViewModelKeys and getViewModelComponentBuilder below, and it routes only class names
    // found in the key set to Hilt's factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // The builder comes from ViewModelCBuilderModule on the parent ActivityRetainedC, so view
    // models created through it can use retained and root bindings, but not the bindings of this
    // activity component.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Holds the string keys contributed by the view model KeyModules on ActivityRetainedC. Hilt's
    // factory checks a requested view model class against this set: a class in the set is built
    // through ViewModelC, and a class not in it falls through to the activity's normal factory.
    // With an empty set, every request falls through.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Called by Hilt's activity base class while onCreate runs, so @Inject fields are ready once
    // super.onCreate returns and are unset before that point.
    @Override
    public abstract void injectAffiliateQuickCouponsActivity(AffiliateQuickCouponsActivity affiliateQuickCouponsActivity);

    // Dagger injects @Inject members declared in superclasses before those of the activity itself,
    // so a base activity's injected fields are filled by this same call.
    @Override
    public abstract void injectAppearTestActivity(AppearTestActivity appearTestActivity);

    // B2BReservationActivity, in the b2b package, differs only in letter case from
    // B2bReservationActivity, in the payment package, injected by the next method; the parameter
    // type, not the name, decides which one runs.
    @Override
    public abstract void injectB2BReservationActivity(B2BReservationActivity b2BReservationActivity);

    // Java picks between this method and the one above by the argument's static type, so both
    // classes can have separate field sets with no ambiguity, as the two types are unrelated in
    // the shown code.
    @Override
    public abstract void injectB2bReservationActivity(B2bReservationActivity b2bReservationActivity);

    // @Inject fields filled here cannot be private, because Dagger writes them directly; a private
    // field would be rejected at build time.
    @Override
    public abstract void injectBenefitActivity(BenefitActivity benefitActivity);

    // Dagger checks at build time that each @Inject member type has a binding in ActivityC or one
    // of its ancestors; a field whose type is bound only in FragmentC or ViewC is rejected here.
    @Override
    public abstract void injectBlackActivity(BlackActivity blackActivity);

    // After a configuration change Hilt builds a new ActivityC for the recreated activity and
    // calls this again, so @ActivityScoped values are new objects while @ActivityRetainedScoped
    // values are the same ones as before.
    @Override
    public abstract void injectBuildingCalendarActivity(BuildingCalendarActivity buildingCalendarActivity);

    // Bindings from the four non-builder modules on ActivityC are visible here, in addition to
    // everything the retained and root components provide.
    @Override
    public abstract void injectCalendarPersonActivity(CalendarPersonActivity calendarPersonActivity);

    // The injector takes the static parameter type; if a subclass of this activity were passed,
    // only members declared in this class and its superclasses would be filled, not fields added
    // by the subclass.
    @Override
    public abstract void injectColorConfigTestActivity(ColorConfigTestActivity colorConfigTestActivity);

    // A CouponFragment hosted by this activity gets a FragmentC built from this activity's
    // component, so the two share any @ActivityScoped object they both inject.
    @Override
    public abstract void injectCouponActivity(CouponActivity couponActivity);

    // Injecting an @FragmentScoped or @ViewScoped type here is rejected at build time, since those
    // scopes belong to child components that do not exist when the activity is injected.
    @Override
    public abstract void injectCouponWebActivity(CouponWebActivity couponWebActivity);

    // Sits in the same activity component as every other screen; nothing in this component
    // separates debug screens from the rest, so they see the same bindings.
    @Override
    public abstract void injectDebugActivity(DebugActivity debugActivity);

    // Calling the injector twice on one activity would overwrite its fields, and @ActivityScoped
    // values would come back as the same objects within one ActivityC.
    @Override
    public abstract void injectDebugFakeGpsActivity(DebugFakeGpsActivity debugFakeGpsActivity);

    // Fields injected with qualifiers such as @BaseQualifier must match the qualified binding
    // exactly; the same type without the qualifier is a different key here just as in the root
    // getters.
    @Override
    public abstract void injectDomesticSearchAutoKeywordActivity(DomesticSearchAutoKeywordActivity domesticSearchAutoKeywordActivity);

    // The activity's Activity instance is already bound through the builder before this runs, so
    // an injected object that depends on Activity receives this very activity.
    @Override
    public abstract void injectDomesticSearchCalendarActivity(DomesticSearchCalendarActivity domesticSearchCalendarActivity);

    // Injection covers only fields and methods marked @Inject; other fields keep whatever the
    // activity's own code assigns to them.
    @Override
    public abstract void injectDomesticSearchRegionActivity(DomesticSearchRegionActivity domesticSearchRegionActivity);

    // A fragment or view created under this activity sees the same @ActivityScoped instances that
    // this call injects, because their components are children of this activity's component.
    @Override
    public abstract void injectEliteCategoryActivity(EliteCategoryActivity eliteCategoryActivity);

    // Part of the injectors for the event area alongside injectEventListActivity; each activity
    // class needs both its injector interface in the implements list and its method here.
    @Override
    public abstract void injectEventActivity(EventActivity eventActivity);

    // An EventListFragment hosted here would be injected through FragmentC under this activity's
    // component, reaching the activity's scoped objects.
    @Override
    public abstract void injectEventListActivity(EventListActivity eventListActivity);

    // Takes the FacilityActivity imported from the domestic detail package; the foreign package
    // has FacilityFragment instead, which is injected through FragmentC, not here.
    @Override
    public abstract void injectFacilityActivity(FacilityActivity facilityActivity);

    // Unscoped bindings injected here produce a new object for each field and each call, unlike
    // scoped ones, which are created once per owning component.
    @Override
    public abstract void injectFilterActivity(FilterActivity filterActivity);

    // Uses the same ActivityC as other screens; all injector interfaces share one component type
    // and one module set.
    @Override
    public abstract void injectFontTestActivity(FontTestActivity fontTestActivity);

    // Activity-level modules such as SchemeGateWayForActivityModule and
    // ResultActivityDelegateForActivityModule are visible to this injector, but not to any view
    // model this activity obtains.
    @Override
    public abstract void injectForeignBuildingActivity(ForeignBuildingActivity foreignBuildingActivity);

    // If an injected type needs FragmentActivity, HiltWrapper_ActivityModule derives it by casting
    // the bound Activity, which throws IllegalStateException for an activity that is not a
    // FragmentActivity.
    @Override
    public abstract void injectForeignComponentDetailActivity(ForeignComponentDetailActivity foreignComponentDetailActivity);

    // Hilt's base class makes this call, so code in the activity constructor runs before any
    // @Inject field is set.
    @Override
    public abstract void injectForeignComposeCalendarActivity(ForeignComposeCalendarActivity foreignComposeCalendarActivity);

    // Shares the component type with every other activity injector, so a binding added to an
    // ActivityC module becomes visible here at once.
    @Override
    public abstract void injectForeignFilterActivity(ForeignFilterActivity foreignFilterActivity);

    // A GCWebFragment hosted by this activity is injected through a FragmentC under this
    // activity's component and can share the activity's scoped objects.
    @Override
    public abstract void injectGCWebActivity(GCWebActivity gCWebActivity);

    // Retained-scoped objects reached here survive rotation, because they belong to the parent
    // ActivityRetainedC rather than this ActivityC.
    @Override
    public abstract void injectHostInfoActivity(HostInfoActivity hostInfoActivity);

    // Like the other injectors, it reaches root bindings through two parent links,
    // ActivityRetainedC and then SingletonC.
    @Override
    public abstract void injectImageFolderPickerActivity(ImageFolderPickerActivity imageFolderPickerActivity);

    // Dagger fills superclass members first, then this class's members, and finally calls any
    // @Inject methods, in that order.
    @Override
    public abstract void injectImageListActivity(ImageListActivity imageListActivity);

    // Because the Activity is bound with @BindsInstance, no module needs to provide it; a module
    // that also provided Activity would make a duplicate binding.
    @Override
    public abstract void injectImagePagerActivity(ImagePagerActivity imagePagerActivity);

    // Bindings resolved for this activity are looked up in ActivityC first and then in its
    // ancestors; Dagger reports a build error for two bindings of one key across these levels.
    @Override
    public abstract void injectImagePickerActivity(ImagePickerActivity imagePickerActivity);

    // Receives its dependencies from the same component that ViewC children are built from, so a
    // custom view inside this activity can share its @ActivityScoped objects.
    @Override
    public abstract void injectImageRotateActivity(ImageRotateActivity imageRotateActivity);

    // Member injection runs once per ActivityC in normal use, as Hilt's activity base class makes
    // the call; injected values therefore follow this activity instance.
    @Override
    public abstract void injectInputTestActivity(InputTestActivity inputTestActivity);

    // A LikeFragment hosted here shares this activity's scoped objects through the parent link
    // from FragmentC to ActivityC.
    @Override
    public abstract void injectLikeActivity(LikeActivity likeActivity);

    // Activity-scoped objects injected here are released with the ActivityC; objects the login
    // flow must keep across rotation need a retained or root scope.
    @Override
    public abstract void injectLoginActivity(LoginActivity loginActivity);

    // A MainActivity hosting the nav fragments listed on FragmentC builds a separate FragmentC for
    // each of them, all children of this one ActivityC.
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    // Reaches the root modules for its section, such as the DataModule imported from the mango
    // package, through the parent chain.
    @Override
    public abstract void injectMangoActivity(MangoActivity mangoActivity);

    // Takes the MapActivity imported from the foreign map package; the overload below takes the
    // class of the same simple name from the ui.map package, and the static argument type chooses
    // between them.
    @Override
    public abstract void injectMapActivity(MapActivity mapActivity);

    // Same simple name as the overload above but a different class; a caller holding this type
    // gets this method, and casting the argument would change which overload runs.
    @Override
    public abstract void injectMapActivity(kr.solvavik.abouthere.ui.map.MapActivity mapActivity);

    // A MyInfoFragment hosted here is injected through FragmentC under this activity's component
    // and shares its scoped objects.
    @Override
    public abstract void injectMyInfoActivity(MyInfoActivity myInfoActivity);

    // As with the other activities, each @Inject field type must resolve in this component or its
    // ancestors, or the graph is rejected at build time.
    @Override
    public abstract void injectNearbyLocationSearchActivity(NearbyLocationSearchActivity nearbyLocationSearchActivity);

    // NoticeActivity and NoticeBoxActivity, just below, are separate classes with separate
    // injector interfaces; each needs its own entry in both places.
    @Override
    public abstract void injectNoticeActivity(NoticeActivity noticeActivity);

    // Scoped objects injected here are independent of those in NoticeActivity, since each activity
    // instance gets its own ActivityC.
    @Override
    public abstract void injectNoticeBoxActivity(NoticeBoxActivity noticeBoxActivity);

    // Comes from the notice presentation package; it is distinct from NoticeBoxActivity in the ui
    // package, despite the similar purpose their names suggest.
    @Override
    public abstract void injectNotificationBoxActivity(NotificationBoxActivity notificationBoxActivity);

    // An OptionFragment hosted here gets a FragmentC whose parent is this activity's component.
    @Override
    public abstract void injectOptionActivity(OptionActivity optionActivity);

    // Payment-side dependencies come from root modules through the parent chain; ActivityC adds
    // only its four non-builder modules on top.
    @Override
    public abstract void injectPaymentActivity(PaymentActivity paymentActivity);

    // Follows the same rules as the other activity injectors: no private @Inject fields, and every
    // field type bound at this level or above.
    @Override
    public abstract void injectPlaceCouponActivity(PlaceCouponActivity placeCouponActivity);

    // Its view model, if obtained through Hilt, is created in ViewModelC under ActivityRetainedC
    // and cannot receive anything bound only in this ActivityC.
    @Override
    public abstract void injectPlaceDetailActivity(PlaceDetailActivity placeDetailActivity);

    // Injection happens once per ActivityC in the normal flow, so a rotated screen sees freshly
    // injected fields on its new instance.
    @Override
    public abstract void injectPlaceFacilityActivity(PlaceFacilityActivity placeFacilityActivity);

    // Activity-scoped values shared with fragments and views of this activity are created on first
    // request within this ActivityC.
    @Override
    public abstract void injectPlaceThemeActivity(PlaceThemeActivity placeThemeActivity);

    // A PointFragment hosted here shares @ActivityScoped objects with the activity through its
    // parent component link.
    @Override
    public abstract void injectPointActivity(PointActivity pointActivity);

    // If an injected binding needs FragmentActivity, the cast in HiltWrapper_ActivityModule must
    // succeed for this class, or the request fails with IllegalStateException.
    @Override
    public abstract void injectPushActivity(PushActivity pushActivity);

    // Root bindings such as those from RecentManagerModule are not reachable here; that module is
    // installed on ViewModelC only, so it serves view models and no activity.
    @Override
    public abstract void injectRecentProductActivity(RecentProductActivity recentProductActivity);

    // Works with the retained and root components like every activity injector; nothing here is
    // specific to one screen beyond the parameter type.
    @Override
    public abstract void injectRentCarCheckOutActivity(RentCarCheckOutActivity rentCarCheckOutActivity);

    // Objects that must outlive rotation belong in retained or root scope, because ActivityC and
    // everything scoped to it are rebuilt for the new activity instance.
    @Override
    public abstract void injectRentCarWebActivity(RentCarWebActivity rentCarWebActivity);

    // A RentHomeFragment hosted here gets its FragmentC from this activity's component and can
    // share its scoped objects.
    @Override
    public abstract void injectRentHomeActivity(RentHomeActivity rentHomeActivity);

    // The static parameter type limits injection to members visible on ReserveHistoryActivity and
    // its superclasses.
    @Override
    public abstract void injectReserveHistoryActivity(ReserveHistoryActivity reserveHistoryActivity);

    // Distinct from ReviewListActivity and the other review package injectors below; each class
    // has its own method and interface.
    @Override
    public abstract void injectReviewActivity(ReviewActivity reviewActivity);

    // Resolves review dependencies, such as those from the review repository and data source
    // modules, through the root component.
    @Override
    public abstract void injectReviewListActivity(ReviewListActivity reviewListActivity);

    // Bindings from the review database and network modules on SingletonC are reached through the
    // same parent chain as in the other review injectors.
    @Override
    public abstract void injectReviewMyActivity(ReviewMyActivity reviewMyActivity);

    // As with the other review screens, @ActivityScoped objects here are not shared with those
    // screens, each being a separate ActivityC.
    @Override
    public abstract void injectReviewReportActivity(ReviewReportActivity reviewReportActivity);

    // A field typed with an @FragmentScoped class would be rejected here, as fragment scope is not
    // available at the activity level.
    @Override
    public abstract void injectReviewWriteActivity(ReviewWriteActivity reviewWriteActivity);

    // After rotation this runs again on the new instance; retained-scoped objects stay the same,
    // activity-scoped ones are rebuilt.
    @Override
    public abstract void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity);

    // Shares ActivityC's module set with every other activity; changing a binding there affects
    // this screen too.
    @Override
    public abstract void injectRoomOptionActivity(RoomOptionActivity roomOptionActivity);

    // Bindings from SchemeGateWayForActivityModule are available here because that module is
    // installed on ActivityC.
    @Override
    public abstract void injectSchemeActivity(SchemeActivity schemeActivity);

    // Separate injector from SchemeActivity; the two classes differ, so each has its own field set
    // and injector interface.
    @Override
    public abstract void injectSchemeV2Activity(SchemeV2Activity schemeV2Activity);

    // Search dependencies come from root modules such as the search repository modules, reached
    // through the parent chain.
    @Override
    public abstract void injectSearchDetailActivity(SearchDetailActivity searchDetailActivity);

    // A SettingFragment hosted here gets a FragmentC under this activity's component, sharing its
    // @ActivityScoped objects.
    @Override
    public abstract void injectSettingActivity(SettingActivity settingActivity);

    // Uses the same member-injection rules as the other screens, with superclass members filled
    // before the class's own.
    @Override
    public abstract void injectSingleBuildingListActivity(SingleBuildingListActivity singleBuildingListActivity);

    // Reaches root modules for its section, such as the space BaseModule, DataModule and
    // NetworkModule, through the parent chain.
    @Override
    public abstract void injectSpaceActivity(SpaceActivity spaceActivity);

    // Each SpaceAreaActivity instance gets its own ActivityC, so its @ActivityScoped objects are
    // not shared with SpaceActivity.
    @Override
    public abstract void injectSpaceAreaActivity(SpaceAreaActivity spaceAreaActivity);

    // Like every activity here, it is injected by Hilt's base class while onCreate runs.
    @Override
    public abstract void injectSpaceCurationListActivity(SpaceCurationListActivity spaceCurationListActivity);

    // A field of a type bound only in ViewModelC would be rejected here, since ViewModelC is not
    // an ancestor of ActivityC.
    @Override
    public abstract void injectSpaceDetailOptionActivity(SpaceDetailOptionActivity spaceDetailOptionActivity);

    // Activity-scoped objects used by fragments of this activity are shared with it; those in
    // other activities are separate.
    @Override
    public abstract void injectSpaceFilterActivity(SpaceFilterActivity spaceFilterActivity);

    // Unscoped dependencies injected here are built anew for each injection point, even within one
    // call.
    @Override
    public abstract void injectSpaceRentalCheckOutActivity(SpaceRentalCheckOutActivity spaceRentalCheckOutActivity);

    // Uses the same ancestor chain as the other activities, reaching retained and root bindings
    // without any extra setup.
    @Override
    public abstract void injectSpaceReserveHistoryActivity(SpaceReserveHistoryActivity spaceReserveHistoryActivity);

    // Runs before anything else in the activity can read its @Inject fields, as Hilt calls it
    // during onCreate.
    @Override
    public abstract void injectSplashActivity(SplashActivity splashActivity);

    // Takes the ThemeActivity of the domestic detail package, distinct from PlaceThemeActivity in
    // the building detail package.
    @Override
    public abstract void injectThemeActivity(ThemeActivity themeActivity);

    // Ticket dependencies come from the ticket network, API, retrofit and repository modules
    // installed on SingletonC.
    @Override
    public abstract void injectTicketBrandActivity(TicketBrandActivity ticketBrandActivity);

    // Follows the rule that every @Inject member type must resolve at this level or above.
    @Override
    public abstract void injectTicketBundleActivity(TicketBundleActivity ticketBundleActivity);

    // Distinct from BuildingCalendarActivity; each calendar screen has its own injector and its
    // own ActivityC at runtime.
    @Override
    public abstract void injectTicketCalendarActivity(TicketCalendarActivity ticketCalendarActivity);

    // A TicketCategoryFragment hosted here is injected through FragmentC under this activity's
    // component.
    @Override
    public abstract void injectTicketCategoryActivity(TicketCategoryActivity ticketCategoryActivity);

    // Scoped objects here follow the ActivityC: a new activity instance gets new @ActivityScoped
    // objects.
    @Override
    public abstract void injectTicketCompletePaymentActivity(TicketCompletePaymentActivity ticketCompletePaymentActivity);

    // Shares the component type and module set with TicketSelectRefundActivity but not the runtime
    // instance.
    @Override
    public abstract void injectTicketCompleteRefundActivity(TicketCompleteRefundActivity ticketCompleteRefundActivity);

    // Injection rules are those of every activity here; nothing about payment outcome affects the
    // graph.
    @Override
    public abstract void injectTicketFailPaymentActivity(TicketFailPaymentActivity ticketFailPaymentActivity);

    // The static type of the argument chooses this method; passing a broader type would not
    // compile against it.
    @Override
    public abstract void injectTicketHistoryActivity(TicketHistoryActivity ticketHistoryActivity);

    // Receives ActivityC, retained and root bindings; view-level bindings from ViewC are out of
    // reach.
    @Override
    public abstract void injectTicketNearbyStoreActivity(TicketNearbyStoreActivity ticketNearbyStoreActivity);

    // Like the other ticket activities, reaches the ticket root modules through the retained
    // component.
    @Override
    public abstract void injectTicketPassengerActivity(TicketPassengerActivity ticketPassengerActivity);

    // @Inject fields set here may not be private, because Dagger assigns them directly.
    @Override
    public abstract void injectTicketPaymentDetailActivity(TicketPaymentDetailActivity ticketPaymentDetailActivity);

    // Retained-scoped objects are shared with whichever activity instance replaces this one after
    // rotation.
    @Override
    public abstract void injectTicketPolicyActivity(TicketPolicyActivity ticketPolicyActivity);

    // Distinct from TicketProductHorizontalView and TicketProductVerticalView, which are views
    // injected through ViewC.
    @Override
    public abstract void injectTicketProductActivity(TicketProductActivity ticketProductActivity);

    // Reaches the same root modules as the other ticket screens through ActivityRetainedC.
    @Override
    public abstract void injectTicketRentalCarActivity(TicketRentalCarActivity ticketRentalCarActivity);

    // Separate from TicketBrandActivity; each has its own injector and its own field set.
    @Override
    public abstract void injectTicketSelectBrandActivity(TicketSelectBrandActivity ticketSelectBrandActivity);

    // Uses this activity's ActivityC for scoped objects, separate from those of the refund
    // completion screen.
    @Override
    public abstract void injectTicketSelectRefundActivity(TicketSelectRefundActivity ticketSelectRefundActivity);

    // Follows the common rule that types bound only in child components cannot be injected here.
    @Override
    public abstract void injectTicketUsingActivity(TicketUsingActivity ticketUsingActivity);

    // Injected like the other activities, during onCreate by Hilt's base class.
    @Override
    public abstract void injectTicketVideoActivity(TicketVideoActivity ticketVideoActivity);

    // A UsageHistoryFragment hosted here gets a FragmentC under this activity's component, sharing
    // its scoped objects.
    @Override
    public abstract void injectUsageHistoryActivity(UsageHistoryActivity usageHistoryActivity);

    // Superclass @Inject members are filled before this class's own members in the same call.
    @Override
    public abstract void injectVrActivity(VrActivity vrActivity);

    // A WebFragment hosted here shares this activity's @ActivityScoped objects through its parent
    // link.
    @Override
    public abstract void injectWebActivity(WebActivity webActivity);

    // The last activity injector; the same module set and ancestor chain apply as for every other
    // activity above.
    @Override
    public abstract void injectWithdrawActivity(WithdrawActivity withdrawActivity);

    // Builds ViewC for views whose context resolves to this activity. Such views reach activity,
    // retained and root bindings but no fragment bindings, even inside a fragment's layout, unless
    // they go through ViewWithFragmentC.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Hilt's activity component manager takes this builder from the retained component, sets the
    // activity and builds one ActivityC per activity instance.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * Dagger's builder throws IllegalStateException here if activity(...) was not called first,
       * since the instance is required.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * A component that outlives configuration changes of the activity.
   *
   * <p>**Ancestors:** {@link SingletonC}
   *
   * <p>**Descendants:** {@link ActivityC}, {@link ViewModelC}
   */
  @Subcomponent(
      modules = {
          AffiliateQuickCouponsViewModel_HiltModules.KeyModule.class,
          AppearTestViewModel_HiltModules.KeyModule.class,
          AreaListViewModel_HiltModules.KeyModule.class,
          AttractionsViewModel_HiltModules.KeyModule.class,
          B2BReservationViewModel_HiltModules.KeyModule.class,
          BadgeDebugViewModel_HiltModules.KeyModule.class,
          BlackHomeProductViewModel_HiltModules.KeyModule.class,
          BlackHomeViewModel_HiltModules.KeyModule.class,
          BlackListViewModel_HiltModules.KeyModule.class,
          BuildingCalendarViewModel_HiltModules.KeyModule.class,
          BuildingLikeListViewModel_HiltModules.KeyModule.class,
          CalendarPersonViewModel_HiltModules.KeyModule.class,
          CategoryBuildingListViewModel_HiltModules.KeyModule.class,
          CategoryListViewModel_HiltModules.KeyModule.class,
          CategorySearchResultViewModel_HiltModules.KeyModule.class,
          ChangeBirthdayViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangeGenderViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckEmailViewModel_HiltModules.KeyModule.class,
          ColorConfigTestViewModel_HiltModules.KeyModule.class,
          CompleteSignUpViewModel_HiltModules.KeyModule.class,
          CouponCodeViewModel_HiltModules.KeyModule.class,
          CouponViewModel_HiltModules.KeyModule.class,
          CouponWebViewModel_HiltModules.KeyModule.class,
          DebugFakeGpsViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          DetailMapViewModel_HiltModules.KeyModule.class,
          DomesticSearchAutoCompleteViewModel_HiltModules.KeyModule.class,
          DomesticSearchCalendarViewModel_HiltModules.KeyModule.class,
          DomesticSearchRegionViewModel_HiltModules.KeyModule.class,
          EatDealListViewModel_HiltModules.KeyModule.class,
          EatDealMapViewModel_HiltModules.KeyModule.class,
          EatDealViewModel_HiltModules.KeyModule.class,
          EliteBuildingListViewModel_HiltModules.KeyModule.class,
          EliteCategoryViewModel_HiltModules.KeyModule.class,
          EventListViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          ExpiredPasswordViewModel_HiltModules.KeyModule.class,
          FacilityViewModel_HiltModules.KeyModule.class,
          kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          FontTestViewModel_HiltModules.KeyModule.class,
          ForeignBuildingLikeListViewModel_HiltModules.KeyModule.class,
          ForeignComposeCalendarViewModel_HiltModules.KeyModule.class,
          ForeignFilterViewModel_HiltModules.KeyModule.class,
          ForeignItemCardListViewModel_HiltModules.KeyModule.class,
          ForeignNearbyViewModel_HiltModules.KeyModule.class,
          ForeignPlaceDetailComposeViewModel_HiltModules.KeyModule.class,
          ForeignPlaceDetailMapViewModel_HiltModules.KeyModule.class,
          ForeignPlaceListMapViewModel_HiltModules.KeyModule.class,
          ForeignPlaceListViewModel_HiltModules.KeyModule.class,
          FreeCouponViewModel_HiltModules.KeyModule.class,
          GCWebViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          kr.solvavik.abouthere.ui.home.HomeViewModel_HiltModules.KeyModule.class,
          HostInfoViewModel_HiltModules.KeyModule.class,
          ImageListViewModel_HiltModules.KeyModule.class,
          ImageOptionViewModel_HiltModules.KeyModule.class,
          ImagePagerViewModel_HiltModules.KeyModule.class,
          ImagePickerViewModel_HiltModules.KeyModule.class,
          ImageRotateViewModel_HiltModules.KeyModule.class,
          InactiveAccountViewModel_HiltModules.KeyModule.class,
          InputPhoneViewModel_HiltModules.KeyModule.class,
          InputTestViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LikeTabViewModel_HiltModules.KeyModule.class,
          LikeViewModel_HiltModules.KeyModule.class,
          ListMapViewModel_HiltModules.KeyModule.class,
          LocationDialogViewModel_HiltModules.KeyModule.class,
          LockScreenViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MagazineListViewModel_HiltModules.KeyModule.class,
          MagazineViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketingAgreementViewModel_HiltModules.KeyModule.class,
          MarketingSettingViewModel_HiltModules.KeyModule.class,
          MaskingAuthViewModel_HiltModules.KeyModule.class,
          MoreScreenViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MotelCategoryHomeViewModel_HiltModules.KeyModule.class,
          MyInfoViewModel_HiltModules.KeyModule.class,
          MyLikeEditViewModel_HiltModules.KeyModule.class,
          MyLikeListViewModel_HiltModules.KeyModule.class,
          MyPageViewModel_HiltModules.KeyModule.class,
          NearbyLocationSearchViewModel_HiltModules.KeyModule.class,
          NearbyViewModel_HiltModules.KeyModule.class,
          NoticeBoxViewModel_HiltModules.KeyModule.class,
          NoticeViewModel_HiltModules.KeyModule.class,
          NotificationBoxViewModel_HiltModules.KeyModule.class,
          OptionViewModel_HiltModules.KeyModule.class,
          PaymentBenefitViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          PersonViewModel_HiltModules.KeyModule.class,
          PinAuthViewModel_HiltModules.KeyModule.class,
          PlaceCouponViewModel_HiltModules.KeyModule.class,
          PlaceDetailViewModel_HiltModules.KeyModule.class,
          PlaceFacilityViewModel_HiltModules.KeyModule.class,
          PlaceThemeViewModel_HiltModules.KeyModule.class,
          PointViewModel_HiltModules.KeyModule.class,
          PushViewModel_HiltModules.KeyModule.class,
          QRCodeViewModel_HiltModules.KeyModule.class,
          RecentViewModel_HiltModules.KeyModule.class,
          RentCarCheckOutViewModel_HiltModules.KeyModule.class,
          RentCarWebViewModel_HiltModules.KeyModule.class,
          RentHomeViewModel_HiltModules.KeyModule.class,
          RentMapViewModel_HiltModules.KeyModule.class,
          ReserveViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RestaurantListViewModel_HiltModules.KeyModule.class,
          RestaurantMapViewModel_HiltModules.KeyModule.class,
          RestaurantViewModel_HiltModules.KeyModule.class,
          ReviewListViewModel_HiltModules.KeyModule.class,
          ReviewMyViewModel_HiltModules.KeyModule.class,
          ReviewPolicyViewModel_HiltModules.KeyModule.class,
          ReviewReportViewModel_HiltModules.KeyModule.class,
          ReviewShareViewModel_HiltModules.KeyModule.class,
          ReviewWriteViewModel_HiltModules.KeyModule.class,
          RoomDetailViewModel_HiltModules.KeyModule.class,
          RoomOptionViewModel_HiltModules.KeyModule.class,
          RoomTotalPriceComposeViewModel_HiltModules.KeyModule.class,
          SchemeBuildingListViewModel_HiltModules.KeyModule.class,
          SearchBuildingListComposeViewModel_HiltModules.KeyModule.class,
          SearchBuildingListViewModel_HiltModules.KeyModule.class,
          SearchDetailViewModel_HiltModules.KeyModule.class,
          SearchHomeViewModel_HiltModules.KeyModule.class,
          SearchMapAddressViewModel_HiltModules.KeyModule.class,
          SearchMapViewModel_HiltModules.KeyModule.class,
          SearchResultViewModel_HiltModules.KeyModule.class,
          SelectAuthViewModel_HiltModules.KeyModule.class,
          SetNickNameViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignOutReasonViewModel_HiltModules.KeyModule.class,
          SignOutViewModel_HiltModules.KeyModule.class,
          SignUpInputInfoViewModel_HiltModules.KeyModule.class,
          SingleBuildingListViewModel_HiltModules.KeyModule.class,
          SortComposeViewModel_HiltModules.KeyModule.class,
          SpaceAdditionalOptionViewModel_HiltModules.KeyModule.class,
          SpaceAreaViewModel_HiltModules.KeyModule.class,
          SpaceCurationListViewModel_HiltModules.KeyModule.class,
          SpaceDetailOptionViewModel_HiltModules.KeyModule.class,
          SpaceDetailViewModel_HiltModules.KeyModule.class,
          SpaceFilterViewModel_HiltModules.KeyModule.class,
          SpaceHomeViewModel_HiltModules.KeyModule.class,
          SpaceLikeListViewModel_HiltModules.KeyModule.class,
          SpaceListViewModel_HiltModules.KeyModule.class,
          SpaceLocationSelectViewModel_HiltModules.KeyModule.class,
          SpaceRentalCheckOutViewModel_HiltModules.KeyModule.class,
          SpaceReserveViewModel_HiltModules.KeyModule.class,
          SpaceVoucherViewModel_HiltModules.KeyModule.class,
          ThemeViewModel_HiltModules.KeyModule.class,
          TicketBrandViewModel_HiltModules.KeyModule.class,
          TicketBundleViewModel_HiltModules.KeyModule.class,
          TicketCalendarViewModel_HiltModules.KeyModule.class,
          TicketCategoryViewModel_HiltModules.KeyModule.class,
          TicketCompletePaymentViewModel_HiltModules.KeyModule.class,
          TicketCompleteRefundViewModel_HiltModules.KeyModule.class,
          TicketCouponVoucherViewModel_HiltModules.KeyModule.class,
          TicketEditReviewViewModel_HiltModules.KeyModule.class,
          TicketFailPaymentViewModel_HiltModules.KeyModule.class,
          TicketHistoryViewModel_HiltModules.KeyModule.class,
          TicketHomeViewModel_HiltModules.KeyModule.class,
          TicketLikeListViewModel_HiltModules.KeyModule.class,
          TicketListMapViewModel_HiltModules.KeyModule.class,
          TicketOptionViewModel_HiltModules.KeyModule.class,
          TicketPassengerViewModel_HiltModules.KeyModule.class,
          TicketPaymentDetailViewModel_HiltModules.KeyModule.class,
          TicketPolicyViewModel_HiltModules.KeyModule.class,
          TicketProductViewModel_HiltModules.KeyModule.class,
          TicketRentalCarViewModel_HiltModules.KeyModule.class,
          TicketReviewViewModel_HiltModules.KeyModule.class,
          TicketSearchViewModel_HiltModules.KeyModule.class,
          TicketSelectBrandViewModel_HiltModules.KeyModule.class,
          TicketSelectCategoryViewModel_HiltModules.KeyModule.class,
          TicketSelectRefundViewModel_HiltModules.KeyModule.class,
          TicketSubCategoryViewModel_HiltModules.KeyModule.class,
          TicketUsingViewModel_HiltModules.KeyModule.class,
          TicketWriteReviewViewModel_HiltModules.KeyModule.class,
          TwoFactorAuthViewModel_HiltModules.KeyModule.class,
          UsageHistoryViewModel_HiltModules.KeyModule.class,
          VoucherDupViewModel_HiltModules.KeyModule.class,
          VoucherViewModel_HiltModules.KeyModule.class,
          VrViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WithdrawViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Each call returns a new ActivityC builder; the retained component itself persists across
    // rotation, so a recreated activity gets a new ActivityC under this same retained component.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the lifecycle object bound by the retained lifecycle module listed above;
    // retained-scoped objects can register listeners on it that run when this component is
    // cleared, which happens when the activity finishes, not on rotation.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Takes no inputs, so the retained component holds no reference to any single Activity
    // instance and can outlive each one.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * No setters are required, so build() can be called directly on a fresh builder.
       */
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   *
   * <p>**Ancestors:** {@link SingletonC}, {@link ActivityRetainedC}, {@link ActivityC}
   *
   * <p>**Descendants:** {@link ViewWithFragmentC}
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          NavigationControllerModule.class,
          ResultActivityDelegateForFragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      SortBottomSheetDialog_GeneratedInjector,
      SortComposeBottomSheetDialog_GeneratedInjector,
      ShareDialog_GeneratedInjector,
      GCWebFragment_GeneratedInjector,
      BlackHomeFragment_GeneratedInjector,
      BlackListFragment_GeneratedInjector,
      MotelCategoryHomeFragment_GeneratedInjector,
      CategorySearchResultFragment_GeneratedInjector,
      ForeignPlaceDetailComposeFragment_GeneratedInjector,
      AttractionsFragment_GeneratedInjector,
      FacilityFragment_GeneratedInjector,
      ForeignPlaceListFragment_GeneratedInjector,
      ForeignPlaceDetailMapFragment_GeneratedInjector,
      ForeignPlaceListMapFragment_GeneratedInjector,
      ForeignNearbyFragment_GeneratedInjector,
      ForeignItemCardListFragment_GeneratedInjector,
      RoomTotalPriceComposeBottomSheetDialog_GeneratedInjector,
      AreaListFragment_GeneratedInjector,
      EatDealFragment_GeneratedInjector,
      EatDealListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MagazineFragment_GeneratedInjector,
      MagazineListFragment_GeneratedInjector,
      EatDealMapFragment_GeneratedInjector,
      RestaurantMapFragment_GeneratedInjector,
      RestaurantFragment_GeneratedInjector,
      RestaurantListFragment_GeneratedInjector,
      MyPageFragment_GeneratedInjector,
      ImageOptionBottomSheetDialog_GeneratedInjector,
      SearchHomeFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      SearchBuildingListComposeFragment_GeneratedInjector,
      TicketSearchFragment_GeneratedInjector,
      SpaceDetailFragment_GeneratedInjector,
      SpaceAdditionalOptionDialog_GeneratedInjector,
      SpaceAdditionalPriceDialog_GeneratedInjector,
      SpaceVoucherBottomSheetDialog_GeneratedInjector,
      SpaceHomeFragment_GeneratedInjector,
      SpaceLocationSelectBottomSheetDialog_GeneratedInjector,
      SpaceListFragment_GeneratedInjector,
      TicketCategoryFragment_GeneratedInjector,
      TicketSubCategoryFragment_GeneratedInjector,
      TicketBarcodeDialog_GeneratedInjector,
      TicketCategoryBottomSheetDialog_GeneratedInjector,
      TicketProductOptionBottomSheetDialog_GeneratedInjector,
      TicketHomeFragment_GeneratedInjector,
      OptionFragment_GeneratedInjector,
      OptionListFragment_GeneratedInjector,
      SchemeBuildingListFragment_GeneratedInjector,
      CategoryBuildingListFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      CategoryListFragment_GeneratedInjector,
      CouponFragment_GeneratedInjector,
      CouponCodeFragment_GeneratedInjector,
      FreeCouponFragment_GeneratedInjector,
      DebugHomeFragment_GeneratedInjector,
      RealReviewSortBottomSheetDialog_GeneratedInjector,
      PaymentBenefitBottomSheetDialog_GeneratedInjector,
      LocationBottomSheetDialog_GeneratedInjector,
      PersonBottomSheetDialog_GeneratedInjector,
      TicketCouponVoucherBottomSheetDialog_GeneratedInjector,
      VoucherBottomSheetDialog_GeneratedInjector,
      VoucherDupComposeBottomSheetDialog_GeneratedInjector,
      EliteBuildingListFragment_GeneratedInjector,
      EmptyFragment_GeneratedInjector,
      EventListFragment_GeneratedInjector,
      UsageHistoryFragment_GeneratedInjector,
      kr.solvavik.abouthere.ui.home.HomeFragment_GeneratedInjector,
      LikeFragment_GeneratedInjector,
      MyLikeListFragment_GeneratedInjector,
      MyLikeEditFragment_GeneratedInjector,
      LoginMainFragment_GeneratedInjector,
      PinAuthFragment_GeneratedInjector,
      SelectAuthFragment_GeneratedInjector,
      CheckEmailFragment_GeneratedInjector,
      EmailLoginFragment_GeneratedInjector,
      InactiveAccountDialog_GeneratedInjector,
      MarketingAgreementDialog_GeneratedInjector,
      MarketingAgreementResultDialog_GeneratedInjector,
      ExpiredPasswordDialog_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      AcceptTermsFragment_GeneratedInjector,
      CompleteSignUpFragment_GeneratedInjector,
      InputPhoneFragment_GeneratedInjector,
      SetNickNameFragment_GeneratedInjector,
      SignUpInputInfoFragment_GeneratedInjector,
      ForeignNearbyNavFragment_GeneratedInjector,
      HomeNavFragment_GeneratedInjector,
      LikeNavFragment_GeneratedInjector,
      MoreNavFragment_GeneratedInjector,
      MyPageNavFragment_GeneratedInjector,
      NearbyNavFragment_GeneratedInjector,
      SearchNavFragment_GeneratedInjector,
      DetailMapFragment_GeneratedInjector,
      ListMapFragment_GeneratedInjector,
      RentMapFragment_GeneratedInjector,
      SearchMapAddressFragment_GeneratedInjector,
      SearchMapFragment_GeneratedInjector,
      TicketListMapFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MyInfoFragment_GeneratedInjector,
      ChangeBirthdayFragment_GeneratedInjector,
      AuthEmailFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangeGenderFragment_GeneratedInjector,
      MaskingAuthFragment_GeneratedInjector,
      ChangeNameFragment_GeneratedInjector,
      ChangeNicknameFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      SignOutFragment_GeneratedInjector,
      SignOutReasonFragment_GeneratedInjector,
      TwoFactorAuthFragment_GeneratedInjector,
      NearbyFragment_GeneratedInjector,
      PointFragment_GeneratedInjector,
      QRCodeFragment_GeneratedInjector,
      RentHomeFragment_GeneratedInjector,
      ReviewPolicyFragment_GeneratedInjector,
      TicketReviewFragment_GeneratedInjector,
      TicketEditReviewFragment_GeneratedInjector,
      TicketWriteReviewFragment_GeneratedInjector,
      SearchBuildingListFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      LockScreenDialog_GeneratedInjector,
      MarketingSettingFragment_GeneratedInjector,
      PermissionFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      BuildingLikeListFragment_GeneratedInjector,
      ForeignBuildingLikeListFragment_GeneratedInjector,
      LikeTabFragment_GeneratedInjector,
      SpaceLikeListFragment_GeneratedInjector,
      TicketLikeListFragment_GeneratedInjector {
    // Fragment side of the factory hook: the object is built from the view model key set and the
    // ViewModelC builder reached through ActivityC and ActivityRetainedC, so a fragment uses the
    // same keys as its host activity.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Hilt's fragment base class calls this from onAttach, so @Inject fields are unset in the
    // constructor and ready from onAttach on.
    @Override
    public abstract void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment);

    // Dagger fills superclass @Inject members before this class's own, so a base fragment's fields
    // are set by this same call.
    @Override
    public abstract void injectAreaListFragment(AreaListFragment areaListFragment);

    // Bindings from NavigationControllerModule and ResultActivityDelegateForFragmentModule are
    // visible here, but not to activities or view models.
    @Override
    public abstract void injectAttractionsFragment(AttractionsFragment attractionsFragment);

    // The fragment must be attached to a Hilt-injected activity; Hilt's fragment base class throws
    // IllegalStateException otherwise, as there is no activity component to build from.
    @Override
    public abstract void injectAuthEmailFragment(AuthEmailFragment authEmailFragment);

    // @FragmentScoped objects injected here die with this FragmentC; a fragment recreated after
    // rotation gets new ones.
    @Override
    public abstract void injectBlackHomeFragment(BlackHomeFragment blackHomeFragment);

    // Shares @ActivityScoped objects with the host activity and with sibling fragments under the
    // same ActivityC.
    @Override
    public abstract void injectBlackListFragment(BlackListFragment blackListFragment);

    // The Fragment instance is bound through the builder before this runs, so an injected object
    // that depends on Fragment receives this very fragment.
    @Override
    public abstract void injectBuildingLikeListFragment(BuildingLikeListFragment buildingLikeListFragment);

    // @Inject fields cannot be private, because Dagger assigns them directly; a private field is
    // rejected at build time.
    @Override
    public abstract void injectCategoryBuildingListFragment(CategoryBuildingListFragment categoryBuildingListFragment);

    // A nested child fragment gets its FragmentC from the activity, not from this fragment, so it
    // cannot see this fragment's @FragmentScoped objects.
    @Override
    public abstract void injectCategoryFragment(CategoryFragment categoryFragment);

    // Each @Inject member type must resolve in FragmentC or one of its three ancestors; anything
    // else is rejected at build time.
    @Override
    public abstract void injectCategoryListFragment(CategoryListFragment categoryListFragment);

    // Injecting a @ViewScoped type here is rejected, since view components are children of this
    // one and do not exist yet.
    @Override
    public abstract void injectCategorySearchResultFragment(CategorySearchResultFragment categorySearchResultFragment);

    // Unscoped bindings give a new object to each injection point, unlike scoped ones, which are
    // reused within their component.
    @Override
    public abstract void injectChangeBirthdayFragment(ChangeBirthdayFragment changeBirthdayFragment);

    // The static parameter type limits injection to members declared on ChangeEmailFragment and
    // its superclasses.
    @Override
    public abstract void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);

    // Part of the profile editing fragments; each has its own injector method and interface, and
    // shares the host activity's scoped objects.
    @Override
    public abstract void injectChangeGenderFragment(ChangeGenderFragment changeGenderFragment);

    // Follows the same rules as its sibling change fragments: no private fields, and every field
    // type bound at this level or above.
    @Override
    public abstract void injectChangeNameFragment(ChangeNameFragment changeNameFragment);

    // Its FragmentC is a child of the host activity's component, like every fragment component in
    // this tree.
    @Override
    public abstract void injectChangeNicknameFragment(ChangeNicknameFragment changeNicknameFragment);

    // View models requested by this fragment are built in ViewModelC, so they cannot receive
    // @FragmentScoped or @ActivityScoped objects.
    @Override
    public abstract void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);

    // Root bindings are reached through three parent links: ActivityC, ActivityRetainedC and
    // SingletonC.
    @Override
    public abstract void injectChangePhoneFragment(ChangePhoneFragment changePhoneFragment);

    // Called from onAttach; code that runs earlier, such as the constructor, must not read
    // injected fields.
    @Override
    public abstract void injectCheckEmailFragment(CheckEmailFragment checkEmailFragment);

    // Each fragment instance gets its own FragmentC, so two instances of this class do not share
    // @FragmentScoped objects.
    @Override
    public abstract void injectCompleteSignUpFragment(CompleteSignUpFragment completeSignUpFragment);

    // Uses the same module set as every fragment: the builder module for views plus the two
    // fragment-level modules listed on FragmentC.
    @Override
    public abstract void injectCouponCodeFragment(CouponCodeFragment couponCodeFragment);

    // A CouponFragment inside CouponActivity shares that activity's @ActivityScoped objects
    // through its parent link.
    @Override
    public abstract void injectCouponFragment(CouponFragment couponFragment);

    // Sits in the same fragment component as every other fragment; nothing separates debug
    // fragments from the rest.
    @Override
    public abstract void injectDebugHomeFragment(DebugHomeFragment debugHomeFragment);

    // Distinct from the other map fragments below; each has its own injector, and none shares
    // @FragmentScoped objects with another.
    @Override
    public abstract void injectDetailMapFragment(DetailMapFragment detailMapFragment);

    // Reaches root modules for its section, such as the DataModule imported from the mango
    // package, through the parent chain.
    @Override
    public abstract void injectEatDealFragment(EatDealFragment eatDealFragment);

    // Follows the same injection timing as the other fragments: from onAttach, before onCreate.
    @Override
    public abstract void injectEatDealListFragment(EatDealListFragment eatDealListFragment);

    // Its @FragmentScoped objects are separate from those of the restaurant map fragment, since
    // each fragment instance has its own FragmentC.
    @Override
    public abstract void injectEatDealMapFragment(EatDealMapFragment eatDealMapFragment);

    // Each field type must be bound in FragmentC or above; a type bound only in ViewModelC is out
    // of reach.
    @Override
    public abstract void injectEliteBuildingListFragment(EliteBuildingListFragment eliteBuildingListFragment);

    // Shares @ActivityScoped objects with any login fragment hosted by the same activity.
    @Override
    public abstract void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);

    // Injected like any other fragment, even if it declares no @Inject members of its own beyond
    // those of its superclasses.
    @Override
    public abstract void injectEmptyFragment(EmptyFragment emptyFragment);

    // An EventListFragment hosted by EventListActivity shares that activity's scoped objects.
    @Override
    public abstract void injectEventListFragment(EventListFragment eventListFragment);

    // Listed on FragmentC, so this dialog is injected as a fragment, from onAttach, with access to
    // fragment-level modules.
    @Override
    public abstract void injectExpiredPasswordDialog(ExpiredPasswordDialog expiredPasswordDialog);

    // Takes the FacilityFragment of the foreign detail package; the domestic package's
    // FacilityActivity is injected through ActivityC instead.
    @Override
    public abstract void injectFacilityFragment(FacilityFragment facilityFragment);

    // Separate from BuildingLikeListFragment; each like-list fragment has its own injector method
    // and interface.
    @Override
    public abstract void injectForeignBuildingLikeListFragment(ForeignBuildingLikeListFragment foreignBuildingLikeListFragment);

    // Reaches foreign root modules, such as the foreign network and repository modules, through
    // the parent chain.
    @Override
    public abstract void injectForeignItemCardListFragment(ForeignItemCardListFragment foreignItemCardListFragment);

    // Distinct from ForeignNearbyNavFragment below, which has its own injector and its own
    // FragmentC.
    @Override
    public abstract void injectForeignNearbyFragment(ForeignNearbyFragment foreignNearbyFragment);

    // A nav fragment gets a FragmentC like any other; if it hosts child fragments, their FragmentC
    // instances are built from the activity, not from this one.
    @Override
    public abstract void injectForeignNearbyNavFragment(ForeignNearbyNavFragment foreignNearbyNavFragment);

    // Uses the common fragment rules; its view model, if Hilt-built, comes from ViewModelC under
    // the retained component.
    @Override
    public abstract void injectForeignPlaceDetailComposeFragment(ForeignPlaceDetailComposeFragment foreignPlaceDetailComposeFragment);

    // Has its own @FragmentScoped objects, separate from the list map fragment's, even under the
    // same activity.
    @Override
    public abstract void injectForeignPlaceDetailMapFragment(ForeignPlaceDetailMapFragment foreignPlaceDetailMapFragment);

    // Shares @ActivityScoped objects with the host activity and with sibling fragments under one
    // ActivityC.
    @Override
    public abstract void injectForeignPlaceListFragment(ForeignPlaceListFragment foreignPlaceListFragment);

    // Injected from onAttach, like every fragment listed on this component.
    @Override
    public abstract void injectForeignPlaceListMapFragment(ForeignPlaceListMapFragment foreignPlaceListMapFragment);

    // Follows the same field rules: no private @Inject fields, and every type bound at this level
    // or above.
    @Override
    public abstract void injectFreeCouponFragment(FreeCouponFragment freeCouponFragment);

    // A GCWebFragment inside GCWebActivity shares that activity's scoped objects through its
    // parent link.
    @Override
    public abstract void injectGCWebFragment(GCWebFragment gCWebFragment);

    // Takes the HomeFragment imported from the mango home package; the overload below takes the
    // class of the same simple name from the ui.home package, and the static argument type chooses
    // between them.
    @Override
    public abstract void injectHomeFragment(HomeFragment homeFragment);

    // Same simple name as the overload above but a different class; each of the two home packages
    // also has its own view model modules under the matching package.
    @Override
    public abstract void injectHomeFragment(kr.solvavik.abouthere.ui.home.HomeFragment homeFragment);

    // A nav fragment; any child fragment it hosts gets a FragmentC whose parent is the activity
    // component, not this fragment's.
    @Override
    public abstract void injectHomeNavFragment(HomeNavFragment homeNavFragment);

    // Listed on FragmentC, so this bottom sheet dialog is injected as a fragment, with
    // fragment-level modules in reach.
    @Override
    public abstract void injectImageOptionBottomSheetDialog(ImageOptionBottomSheetDialog imageOptionBottomSheetDialog);

    // As a fragment-hosted dialog, it receives the host activity's @ActivityScoped objects
    // alongside its own fragment-scoped ones.
    @Override
    public abstract void injectInactiveAccountDialog(InactiveAccountDialog inactiveAccountDialog);

    // Follows the sign-up fragments' common rules; each has its own FragmentC per instance.
    @Override
    public abstract void injectInputPhoneFragment(InputPhoneFragment inputPhoneFragment);

    // Injected from onAttach, so fields are ready before the fragment's onCreate runs.
    @Override
    public abstract void injectIntroFragment(IntroFragment introFragment);

    // A LikeFragment inside LikeActivity shares that activity's scoped objects through its parent
    // component.
    @Override
    public abstract void injectLikeFragment(LikeFragment likeFragment);

    // A nav fragment injected like any other; nothing in the graph treats nav fragments
    // differently.
    @Override
    public abstract void injectLikeNavFragment(LikeNavFragment likeNavFragment);

    // Separate from LikeFragment; each has its own injector and its own FragmentC at runtime.
    @Override
    public abstract void injectLikeTabFragment(LikeTabFragment likeTabFragment);

    // Its @FragmentScoped objects are separate from those of every other map fragment.
    @Override
    public abstract void injectListMapFragment(ListMapFragment listMapFragment);

    // This bottom sheet dialog is injected through FragmentC, from onAttach, like the fragments
    // around it.
    @Override
    public abstract void injectLocationBottomSheetDialog(LocationBottomSheetDialog locationBottomSheetDialog);

    // A dialog injected as a fragment; its host must be a Hilt-injected activity, or Hilt throws
    // IllegalStateException.
    @Override
    public abstract void injectLockScreenDialog(LockScreenDialog lockScreenDialog);

    // Shares @ActivityScoped objects with the other login fragments under the same activity.
    @Override
    public abstract void injectLoginMainFragment(LoginMainFragment loginMainFragment);

    // Reaches the mango root modules through the parent chain, like the other fragments of that
    // section.
    @Override
    public abstract void injectMagazineFragment(MagazineFragment magazineFragment);

    // Separate from MagazineFragment; each class needs its own entry in the implements list and
    // here.
    @Override
    public abstract void injectMagazineListFragment(MagazineListFragment magazineListFragment);

    // A dialog injected as a fragment; fragment-level modules are in reach.
    @Override
    public abstract void injectMarketingAgreementDialog(MarketingAgreementDialog marketingAgreementDialog);

    // Separate from MarketingAgreementDialog, with its own injector and its own FragmentC per
    // instance.
    @Override
    public abstract void injectMarketingAgreementResultDialog(MarketingAgreementResultDialog marketingAgreementResultDialog);

    // Follows the common fragment rules; field types must resolve in FragmentC or above.
    @Override
    public abstract void injectMarketingSettingFragment(MarketingSettingFragment marketingSettingFragment);

    // Injected from onAttach; code in the constructor runs before its fields are set.
    @Override
    public abstract void injectMaskingAuthFragment(MaskingAuthFragment maskingAuthFragment);

    // Its FragmentC is a child of the host activity's component.
    @Override
    public abstract void injectMoreFragment(MoreFragment moreFragment);

    // A nav fragment with its own FragmentC, separate from those of the other nav fragments.
    @Override
    public abstract void injectMoreNavFragment(MoreNavFragment moreNavFragment);

    // Reaches domestic root modules, such as the domestic network and repository modules, through
    // the parent chain.
    @Override
    public abstract void injectMotelCategoryHomeFragment(MotelCategoryHomeFragment motelCategoryHomeFragment);

    // A MyInfoFragment inside MyInfoActivity shares that activity's scoped objects through its
    // parent link.
    @Override
    public abstract void injectMyInfoFragment(MyInfoFragment myInfoFragment);

    // Has its own FragmentC, so its @FragmentScoped objects are not shared with
    // MyLikeListFragment.
    @Override
    public abstract void injectMyLikeEditFragment(MyLikeEditFragment myLikeEditFragment);

    // Follows the common rules: no private fields, every type bound at fragment level or above.
    @Override
    public abstract void injectMyLikeListFragment(MyLikeListFragment myLikeListFragment);

    // Reaches the mypage root modules, such as the mypage network and repository modules, through
    // the parent chain.
    @Override
    public abstract void injectMyPageFragment(MyPageFragment myPageFragment);

    // A nav fragment injected like any other fragment, from onAttach.
    @Override
    public abstract void injectMyPageNavFragment(MyPageNavFragment myPageNavFragment);

    // Separate from NearbyNavFragment and ForeignNearbyFragment; each has its own injector and
    // FragmentC.
    @Override
    public abstract void injectNearbyFragment(NearbyFragment nearbyFragment);

    // A nav fragment; child fragments it hosts are built from the activity component.
    @Override
    public abstract void injectNearbyNavFragment(NearbyNavFragment nearbyNavFragment);

    // An OptionFragment inside OptionActivity shares that activity's scoped objects.
    @Override
    public abstract void injectOptionFragment(OptionFragment optionFragment);

    // Separate from OptionFragment, with its own injector and its own FragmentC per instance.
    @Override
    public abstract void injectOptionListFragment(OptionListFragment optionListFragment);

    // A bottom sheet dialog injected as a fragment, with fragment-level modules in reach.
    @Override
    public abstract void injectPaymentBenefitBottomSheetDialog(PaymentBenefitBottomSheetDialog paymentBenefitBottomSheetDialog);

    // Injected from onAttach like the other setting fragments.
    @Override
    public abstract void injectPermissionFragment(PermissionFragment permissionFragment);

    // A dialog injected as a fragment; it shares @ActivityScoped objects with its host.
    @Override
    public abstract void injectPersonBottomSheetDialog(PersonBottomSheetDialog personBottomSheetDialog);

    // Follows the login fragments' common rules; each has its own FragmentC per instance.
    @Override
    public abstract void injectPinAuthFragment(PinAuthFragment pinAuthFragment);

    // A PointFragment inside PointActivity shares that activity's scoped objects.
    @Override
    public abstract void injectPointFragment(PointFragment pointFragment);

    // Each field type must resolve in FragmentC or one of its ancestors.
    @Override
    public abstract void injectQRCodeFragment(QRCodeFragment qRCodeFragment);

    // A bottom sheet dialog injected through FragmentC from onAttach.
    @Override
    public abstract void injectRealReviewSortBottomSheetDialog(RealReviewSortBottomSheetDialog realReviewSortBottomSheetDialog);

    // A RentHomeFragment inside RentHomeActivity shares that activity's scoped objects.
    @Override
    public abstract void injectRentHomeFragment(RentHomeFragment rentHomeFragment);

    // Its @FragmentScoped objects are separate from those of the other map fragments.
    @Override
    public abstract void injectRentMapFragment(RentMapFragment rentMapFragment);

    // Follows the login fragments' rules; injection happens once per fragment instance in the
    // normal flow.
    @Override
    public abstract void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);

    // Reaches the mango root modules through the parent chain, like its list and map siblings.
    @Override
    public abstract void injectRestaurantFragment(RestaurantFragment restaurantFragment);

    // Separate from RestaurantFragment; each has its own injector and FragmentC.
    @Override
    public abstract void injectRestaurantListFragment(RestaurantListFragment restaurantListFragment);

    // Separate from EatDealMapFragment; their fragment-scoped objects are not shared.
    @Override
    public abstract void injectRestaurantMapFragment(RestaurantMapFragment restaurantMapFragment);

    // Injected like any fragment; its host must be a Hilt-injected activity.
    @Override
    public abstract void injectReviewPolicyFragment(ReviewPolicyFragment reviewPolicyFragment);

    // A bottom sheet dialog injected as a fragment, with its own FragmentC per instance.
    @Override
    public abstract void injectRoomTotalPriceComposeBottomSheetDialog(RoomTotalPriceComposeBottomSheetDialog roomTotalPriceComposeBottomSheetDialog);

    // Shares @ActivityScoped objects with the host activity and sibling fragments.
    @Override
    public abstract void injectSchemeBuildingListFragment(SchemeBuildingListFragment schemeBuildingListFragment);

    // Separate from SearchBuildingListFragment below, with its own injector.
    @Override
    public abstract void injectSearchBuildingListComposeFragment(SearchBuildingListComposeFragment searchBuildingListComposeFragment);

    // Follows the common rules; its view model, if Hilt-built, cannot see fragment-scoped objects.
    @Override
    public abstract void injectSearchBuildingListFragment(SearchBuildingListFragment searchBuildingListFragment);

    // Reaches search root modules, such as the search repository modules, through the parent
    // chain.
    @Override
    public abstract void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment);

    // Separate from SearchMapFragment, with its own FragmentC per instance.
    @Override
    public abstract void injectSearchMapAddressFragment(SearchMapAddressFragment searchMapAddressFragment);

    // Its @FragmentScoped objects are not shared with SearchMapAddressFragment.
    @Override
    public abstract void injectSearchMapFragment(SearchMapFragment searchMapFragment);

    // A nav fragment injected from onAttach like the others.
    @Override
    public abstract void injectSearchNavFragment(SearchNavFragment searchNavFragment);

    // Reaches root modules such as SearchResultNetworkModule and the search result repository
    // module through the parent chain.
    @Override
    public abstract void injectSearchResultFragment(SearchResultFragment searchResultFragment);

    // Follows the login fragments' common rules.
    @Override
    public abstract void injectSelectAuthFragment(SelectAuthFragment selectAuthFragment);

    // Injected from onAttach; fields are unset before that.
    @Override
    public abstract void injectSetNickNameFragment(SetNickNameFragment setNickNameFragment);

    // A SettingFragment inside SettingActivity shares that activity's scoped objects.
    @Override
    public abstract void injectSettingFragment(SettingFragment settingFragment);

    // A dialog injected as a fragment, with fragment-level modules in reach.
    @Override
    public abstract void injectShareDialog(ShareDialog shareDialog);

    // Separate from SignOutReasonFragment, with its own injector and FragmentC.
    @Override
    public abstract void injectSignOutFragment(SignOutFragment signOutFragment);

    // Follows the common rules: no private fields, every type bound at fragment level or above.
    @Override
    public abstract void injectSignOutReasonFragment(SignOutReasonFragment signOutReasonFragment);

    // Shares @ActivityScoped objects with the other sign-up fragments under the same activity.
    @Override
    public abstract void injectSignUpInputInfoFragment(SignUpInputInfoFragment signUpInputInfoFragment);

    // A bottom sheet dialog injected through FragmentC; separate from the compose sort dialog
    // below.
    @Override
    public abstract void injectSortBottomSheetDialog(SortBottomSheetDialog sortBottomSheetDialog);

    // Injected as a fragment from onAttach, with its own FragmentC per instance.
    @Override
    public abstract void injectSortComposeBottomSheetDialog(SortComposeBottomSheetDialog sortComposeBottomSheetDialog);

    // A dialog injected as a fragment; it shares @ActivityScoped objects with its host.
    @Override
    public abstract void injectSpaceAdditionalOptionDialog(SpaceAdditionalOptionDialog spaceAdditionalOptionDialog);

    // Separate from SpaceAdditionalOptionDialog, with its own injector.
    @Override
    public abstract void injectSpaceAdditionalPriceDialog(SpaceAdditionalPriceDialog spaceAdditionalPriceDialog);

    // Reaches the space root modules through the parent chain, like the other space fragments.
    @Override
    public abstract void injectSpaceDetailFragment(SpaceDetailFragment spaceDetailFragment);

    // Injected from onAttach; its @FragmentScoped objects belong to this instance only.
    @Override
    public abstract void injectSpaceHomeFragment(SpaceHomeFragment spaceHomeFragment);

    // Separate from the other like-list fragments; each has its own injector and FragmentC.
    @Override
    public abstract void injectSpaceLikeListFragment(SpaceLikeListFragment spaceLikeListFragment);

    // Follows the common fragment rules.
    @Override
    public abstract void injectSpaceListFragment(SpaceListFragment spaceListFragment);

    // A bottom sheet dialog injected as a fragment, with fragment-level modules in reach.
    @Override
    public abstract void injectSpaceLocationSelectBottomSheetDialog(SpaceLocationSelectBottomSheetDialog spaceLocationSelectBottomSheetDialog);

    // A dialog injected through FragmentC from onAttach.
    @Override
    public abstract void injectSpaceVoucherBottomSheetDialog(SpaceVoucherBottomSheetDialog spaceVoucherBottomSheetDialog);

    // A dialog injected as a fragment; its host must be a Hilt-injected activity.
    @Override
    public abstract void injectTicketBarcodeDialog(TicketBarcodeDialog ticketBarcodeDialog);

    // A bottom sheet dialog with its own FragmentC, separate from TicketCategoryFragment's.
    @Override
    public abstract void injectTicketCategoryBottomSheetDialog(TicketCategoryBottomSheetDialog ticketCategoryBottomSheetDialog);

    // A TicketCategoryFragment inside TicketCategoryActivity shares that activity's scoped
    // objects.
    @Override
    public abstract void injectTicketCategoryFragment(TicketCategoryFragment ticketCategoryFragment);

    // A bottom sheet dialog injected through FragmentC, separate from VoucherBottomSheetDialog.
    @Override
    public abstract void injectTicketCouponVoucherBottomSheetDialog(TicketCouponVoucherBottomSheetDialog ticketCouponVoucherBottomSheetDialog);

    // Separate from TicketWriteReviewFragment and TicketReviewFragment, each with its own
    // injector.
    @Override
    public abstract void injectTicketEditReviewFragment(TicketEditReviewFragment ticketEditReviewFragment);

    // Reaches the ticket root modules through the parent chain.
    @Override
    public abstract void injectTicketHomeFragment(TicketHomeFragment ticketHomeFragment);

    // Its @FragmentScoped objects are separate from those of the other like-list fragments.
    @Override
    public abstract void injectTicketLikeListFragment(TicketLikeListFragment ticketLikeListFragment);

    // Separate from the other map fragments, with its own FragmentC per instance.
    @Override
    public abstract void injectTicketListMapFragment(TicketListMapFragment ticketListMapFragment);

    // A bottom sheet dialog injected as a fragment from onAttach.
    @Override
    public abstract void injectTicketProductOptionBottomSheetDialog(TicketProductOptionBottomSheetDialog ticketProductOptionBottomSheetDialog);

    // Follows the common fragment rules.
    @Override
    public abstract void injectTicketReviewFragment(TicketReviewFragment ticketReviewFragment);

    // Injected like the other search fragments, from onAttach.
    @Override
    public abstract void injectTicketSearchFragment(TicketSearchFragment ticketSearchFragment);

    // Separate from TicketCategoryFragment, with its own FragmentC per instance.
    @Override
    public abstract void injectTicketSubCategoryFragment(TicketSubCategoryFragment ticketSubCategoryFragment);

    // Shares @ActivityScoped objects with the other review fragments under the same activity.
    @Override
    public abstract void injectTicketWriteReviewFragment(TicketWriteReviewFragment ticketWriteReviewFragment);

    // Each field type must resolve in FragmentC or above.
    @Override
    public abstract void injectTwoFactorAuthFragment(TwoFactorAuthFragment twoFactorAuthFragment);

    // A UsageHistoryFragment inside UsageHistoryActivity shares that activity's scoped objects.
    @Override
    public abstract void injectUsageHistoryFragment(UsageHistoryFragment usageHistoryFragment);

    // A bottom sheet dialog injected as a fragment, with fragment-level modules in reach.
    @Override
    public abstract void injectVoucherBottomSheetDialog(VoucherBottomSheetDialog voucherBottomSheetDialog);

    // Injected through FragmentC, with its own FragmentC per instance.
    @Override
    public abstract void injectVoucherDupComposeBottomSheetDialog(VoucherDupComposeBottomSheetDialog voucherDupComposeBottomSheetDialog);

    // A WebFragment inside WebActivity shares that activity's scoped objects.
    @Override
    public abstract void injectWebFragment(WebFragment webFragment);

    // The last fragment injector; the same module set and ancestor chain apply as for every
    // fragment above.
    @Override
    public abstract void injectWelcomeFragment(WelcomeFragment welcomeFragment);

    // Builds ViewWithFragmentC for views created with this fragment's context; those views can
    // reach this fragment's bindings, which ViewC views cannot.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Hilt's fragment component manager takes this builder from the activity's component, sets the
    // fragment and builds one FragmentC per fragment instance.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Dagger's builder throws IllegalStateException here if fragment(...) was not called first.
       */
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * A component for views that are bound to their fragment.
   *
   * <p>**Ancestors:** {@link SingletonC}, {@link ActivityRetainedC}, {@link ActivityC}, {@link FragmentC}
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * No view injector interface is listed on ViewWithFragmentC, so every view shown is injected
     * through ViewC instead; this builder serves views that ask for fragment bindings.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Requires view(...) first; Dagger's builder throws IllegalStateException otherwise.
       */
      @Override
      ViewWithFragmentComponent build();

      /**
       * Binds the View so bindings in this component can depend on it; the parent FragmentC
       * supplies fragment and higher bindings.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   *
   * <p>**Ancestors:** {@link SingletonC}, {@link ActivityRetainedC}, {@link ActivityC}
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent,
      TicketProductHorizontalView_GeneratedInjector,
      NearbySellerCardView_GeneratedInjector,
      SellerCardImageView_GeneratedInjector,
      SellerCardInfoView_GeneratedInjector,
      SellerCardPriceView_GeneratedInjector,
      SellerCardRoomTitleView_GeneratedInjector,
      SellerCardView_GeneratedInjector,
      YDSSellerCardViewV2_GeneratedInjector,
      BlackHomeProductView_GeneratedInjector,
      BlackListToolbar_GeneratedInjector,
      BlackPlaceImageView_GeneratedInjector,
      CustomChip_GeneratedInjector,
      SpaceDetailCellView_GeneratedInjector,
      TicketProductVerticalView_GeneratedInjector,
      MapShortcutView_GeneratedInjector,
      SellerCardMapViewB_GeneratedInjector,
      SellerCardMapView_GeneratedInjector,
      YDSSellerCardView_GeneratedInjector,
      YDSSellerCardImageView_GeneratedInjector,
      YDSSellerCardInfoGroupView_GeneratedInjector,
      YDSSellerCardLikeView_GeneratedInjector,
      YDSSellerCardPriceView_GeneratedInjector {
    /**
     * Hilt's view base class calls this from the view's constructors, so injected fields are ready
     * once construction finishes.
     */
    @Override
    public abstract void injectBlackHomeProductView(BlackHomeProductView blackHomeProductView);

    /**
     * The view's context must resolve to a Hilt-injected activity; Hilt throws
     * IllegalStateException when no activity component can be found.
     */
    @Override
    public abstract void injectBlackListToolbar(BlackListToolbar blackListToolbar);

    @Override
    public abstract void injectBlackPlaceImageView(BlackPlaceImageView blackPlaceImageView);

    @Override
    public abstract void injectCustomChip(CustomChip customChip);

    /**
     * Reaches activity, retained and root bindings; fragment bindings are out of reach because
     * ViewC is a child of ActivityC, not of FragmentC.
     */
    @Override
    public abstract void injectMapShortcutView(MapShortcutView mapShortcutView);

    @Override
    public abstract void injectNearbySellerCardView(NearbySellerCardView nearbySellerCardView);

    @Override
    public abstract void injectSellerCardImageView(SellerCardImageView sellerCardImageView);

    @Override
    public abstract void injectSellerCardInfoView(SellerCardInfoView sellerCardInfoView);

    /**
     * Separate from SellerCardMapViewB below; the parameter type chooses the method.
     */
    @Override
    public abstract void injectSellerCardMapView(SellerCardMapView sellerCardMapView);

    /**
     * Distinct class from SellerCardMapView, with its own injector interface and method.
     */
    @Override
    public abstract void injectSellerCardMapViewB(SellerCardMapViewB sellerCardMapViewB);

    /**
     * Follows the view rules: injected during construction, one ViewC per instance.
     */
    @Override
    public abstract void injectSellerCardPriceView(SellerCardPriceView sellerCardPriceView);

    /**
     * Each field type must resolve in ViewC or one of its ancestors; fragment-only bindings are
     * rejected.
     */
    @Override
    public abstract void injectSellerCardRoomTitleView(SellerCardRoomTitleView sellerCardRoomTitleView);

    /**
     * Injected from the constructor, so code in the view's own constructor after super(...) can
     * read its fields.
     */
    @Override
    public abstract void injectSellerCardView(SellerCardView sellerCardView);

    @Override
    public abstract void injectSpaceDetailCellView(SpaceDetailCellView spaceDetailCellView);

    /**
     * A view, distinct from TicketProductActivity, which is injected through ActivityC.
     */
    @Override
    public abstract void injectTicketProductHorizontalView(TicketProductHorizontalView ticketProductHorizontalView);

    /**
     * Separate from TicketProductHorizontalView, with its own injector and its own ViewC per
     * instance.
     */
    @Override
    public abstract void injectTicketProductVerticalView(TicketProductVerticalView ticketProductVerticalView);

    /**
     * Part of the YDS seller card view family in the ui widget package; each class has its own
     * injector.
     */
    @Override
    public abstract void injectYDSSellerCardImageView(YDSSellerCardImageView yDSSellerCardImageView);

    @Override
    public abstract void injectYDSSellerCardInfoGroupView(YDSSellerCardInfoGroupView yDSSellerCardInfoGroupView);

    /**
     * Follows the view rules: injected during construction, with activity-level bindings in reach.
     */
    @Override
    public abstract void injectYDSSellerCardLikeView(YDSSellerCardLikeView yDSSellerCardLikeView);

    /**
     * Separate from SellerCardPriceView in the base widget package; the parameter type chooses the
     * method.
     */
    @Override
    public abstract void injectYDSSellerCardPriceView(YDSSellerCardPriceView yDSSellerCardPriceView);

    /**
     * Separate from YDSSellerCardViewV2 below, which lives in the base widget package.
     */
    @Override
    public abstract void injectYDSSellerCardView(YDSSellerCardView yDSSellerCardView);

    /**
     * Distinct class from YDSSellerCardView, with its own injector interface and method.
     */
    @Override
    public abstract void injectYDSSellerCardViewV2(YDSSellerCardViewV2 yDSSellerCardViewV2);

    /**
     * Hilt's view component manager takes this builder from the activity's component, sets the
     * view and builds one ViewC per view instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Dagger's builder throws IllegalStateException here if view(...) was not called first.
       */
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * A component whose life matches a ViewModel and is used to inject instances into the ViewModel.
   *
   * <p>**Ancestors:** {@link SingletonC}, {@link ActivityRetainedC}
   */
  @Subcomponent(
      modules = {
          AffiliateQuickCouponsViewModel_HiltModules.BindsModule.class,
          AppearTestViewModel_HiltModules.BindsModule.class,
          AreaListViewModel_HiltModules.BindsModule.class,
          AttractionsViewModel_HiltModules.BindsModule.class,
          B2BReservationViewModel_HiltModules.BindsModule.class,
          BadgeDebugViewModel_HiltModules.BindsModule.class,
          BaseModule.class,
          BlackHomeProductViewModel_HiltModules.BindsModule.class,
          BlackHomeViewModel_HiltModules.BindsModule.class,
          BlackListViewModel_HiltModules.BindsModule.class,
          BuildingCalendarViewModel_HiltModules.BindsModule.class,
          BuildingLikeListViewModel_HiltModules.BindsModule.class,
          CalendarPersonViewModel_HiltModules.BindsModule.class,
          CategoryBuildingListViewModel_HiltModules.BindsModule.class,
          CategoryListViewModel_HiltModules.BindsModule.class,
          CategorySearchResultViewModel_HiltModules.BindsModule.class,
          ChangeBirthdayViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangeGenderViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckEmailViewModel_HiltModules.BindsModule.class,
          ColorConfigTestViewModel_HiltModules.BindsModule.class,
          CompleteSignUpViewModel_HiltModules.BindsModule.class,
          CouponCodeViewModel_HiltModules.BindsModule.class,
          CouponViewModel_HiltModules.BindsModule.class,
          CouponWebViewModel_HiltModules.BindsModule.class,
          DebugFakeGpsViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          DetailMapViewModel_HiltModules.BindsModule.class,
          DomesticSearchAutoCompleteViewModel_HiltModules.BindsModule.class,
          DomesticSearchCalendarViewModel_HiltModules.BindsModule.class,
          DomesticSearchRegionViewModel_HiltModules.BindsModule.class,
          EatDealListViewModel_HiltModules.BindsModule.class,
          EatDealMapViewModel_HiltModules.BindsModule.class,
          EatDealViewModel_HiltModules.BindsModule.class,
          EliteBuildingListViewModel_HiltModules.BindsModule.class,
          EliteCategoryViewModel_HiltModules.BindsModule.class,
          EventListViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          ExpiredPasswordViewModel_HiltModules.BindsModule.class,
          FacilityViewModel_HiltModules.BindsModule.class,
          kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          FontTestViewModel_HiltModules.BindsModule.class,
          ForeignBuildingLikeListViewModel_HiltModules.BindsModule.class,
          ForeignComposeCalendarViewModel_HiltModules.BindsModule.class,
          ForeignFilterViewModel_HiltModules.BindsModule.class,
          ForeignItemCardListViewModel_HiltModules.BindsModule.class,
          ForeignNearbyViewModel_HiltModules.BindsModule.class,
          ForeignPlaceDetailComposeViewModel_HiltModules.BindsModule.class,
          ForeignPlaceDetailMapViewModel_HiltModules.BindsModule.class,
          ForeignPlaceListMapViewModel_HiltModules.BindsModule.class,
          ForeignPlaceListViewModel_HiltModules.BindsModule.class,
          FreeCouponViewModel_HiltModules.BindsModule.class,
          GCWebViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          kr.solvavik.abouthere.ui.home.HomeViewModel_HiltModules.BindsModule.class,
          HostInfoViewModel_HiltModules.BindsModule.class,
          ImageListViewModel_HiltModules.BindsModule.class,
          ImageOptionViewModel_HiltModules.BindsModule.class,
          ImagePagerViewModel_HiltModules.BindsModule.class,
          ImagePickerViewModel_HiltModules.BindsModule.class,
          ImageRotateViewModel_HiltModules.BindsModule.class,
          InactiveAccountViewModel_HiltModules.BindsModule.class,
          InputPhoneViewModel_HiltModules.BindsModule.class,
          InputTestViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LikeTabViewModel_HiltModules.BindsModule.class,
          LikeViewModel_HiltModules.BindsModule.class,
          ListMapViewModel_HiltModules.BindsModule.class,
          LocationDialogViewModel_HiltModules.BindsModule.class,
          LockScreenViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MagazineListViewModel_HiltModules.BindsModule.class,
          MagazineViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketingAgreementViewModel_HiltModules.BindsModule.class,
          MarketingSettingViewModel_HiltModules.BindsModule.class,
          MaskingAuthViewModel_HiltModules.BindsModule.class,
          MoreScreenViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MotelCategoryHomeViewModel_HiltModules.BindsModule.class,
          MyInfoViewModel_HiltModules.BindsModule.class,
          MyLikeEditViewModel_HiltModules.BindsModule.class,
          MyLikeListViewModel_HiltModules.BindsModule.class,
          MyPageViewModel_HiltModules.BindsModule.class,
          NearbyLocationSearchViewModel_HiltModules.BindsModule.class,
          NearbyViewModel_HiltModules.BindsModule.class,
          NoticeBoxViewModel_HiltModules.BindsModule.class,
          NoticeViewModel_HiltModules.BindsModule.class,
          NotificationBoxViewModel_HiltModules.BindsModule.class,
          OptionViewModel_HiltModules.BindsModule.class,
          PaymentBenefitViewModel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          PersonViewModel_HiltModules.BindsModule.class,
          PinAuthViewModel_HiltModules.BindsModule.class,
          PlaceCouponViewModel_HiltModules.BindsModule.class,
          PlaceDetailViewModel_HiltModules.BindsModule.class,
          PlaceFacilityViewModel_HiltModules.BindsModule.class,
          PlaceThemeViewModel_HiltModules.BindsModule.class,
          PointViewModel_HiltModules.BindsModule.class,
          PushViewModel_HiltModules.BindsModule.class,
          QRCodeViewModel_HiltModules.BindsModule.class,
          RecentManagerModule.class,
          RecentViewModel_HiltModules.BindsModule.class,
          RentCarCheckOutViewModel_HiltModules.BindsModule.class,
          RentCarWebViewModel_HiltModules.BindsModule.class,
          RentHomeViewModel_HiltModules.BindsModule.class,
          RentMapViewModel_HiltModules.BindsModule.class,
          ReserveViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RestaurantListViewModel_HiltModules.BindsModule.class,
          RestaurantMapViewModel_HiltModules.BindsModule.class,
          RestaurantViewModel_HiltModules.BindsModule.class,
          ReviewListViewModel_HiltModules.BindsModule.class,
          ReviewMyViewModel_HiltModules.BindsModule.class,
          ReviewPolicyViewModel_HiltModules.BindsModule.class,
          ReviewReportViewModel_HiltModules.BindsModule.class,
          ReviewShareViewModel_HiltModules.BindsModule.class,
          ReviewWriteViewModel_HiltModules.BindsModule.class,
          RoomDetailViewModel_HiltModules.BindsModule.class,
          RoomOptionViewModel_HiltModules.BindsModule.class,
          RoomTotalPriceComposeViewModel_HiltModules.BindsModule.class,
          SchemeBuildingListViewModel_HiltModules.BindsModule.class,
          SearchBuildingListComposeViewModel_HiltModules.BindsModule.class,
          SearchBuildingListViewModel_HiltModules.BindsModule.class,
          SearchDetailViewModel_HiltModules.BindsModule.class,
          SearchHomeViewModel_HiltModules.BindsModule.class,
          SearchMapAddressViewModel_HiltModules.BindsModule.class,
          SearchMapViewModel_HiltModules.BindsModule.class,
          SearchResultViewModel_HiltModules.BindsModule.class,
          SelectAuthViewModel_HiltModules.BindsModule.class,
          SetNickNameViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignOutReasonViewModel_HiltModules.BindsModule.class,
          SignOutViewModel_HiltModules.BindsModule.class,
          SignUpInputInfoViewModel_HiltModules.BindsModule.class,
          SingleBuildingListViewModel_HiltModules.BindsModule.class,
          SortComposeViewModel_HiltModules.BindsModule.class,
          SpaceAdditionalOptionViewModel_HiltModules.BindsModule.class,
          SpaceAreaViewModel_HiltModules.BindsModule.class,
          SpaceCurationListViewModel_HiltModules.BindsModule.class,
          SpaceDetailOptionViewModel_HiltModules.BindsModule.class,
          SpaceDetailViewModel_HiltModules.BindsModule.class,
          SpaceFilterViewModel_HiltModules.BindsModule.class,
          SpaceHomeViewModel_HiltModules.BindsModule.class,
          SpaceLikeListViewModel_HiltModules.BindsModule.class,
          SpaceListViewModel_HiltModules.BindsModule.class,
          SpaceLocationSelectViewModel_HiltModules.BindsModule.class,
          SpaceRentalCheckOutViewModel_HiltModules.BindsModule.class,
          SpaceReserveViewModel_HiltModules.BindsModule.class,
          SpaceVoucherViewModel_HiltModules.BindsModule.class,
          ThemeViewModel_HiltModules.BindsModule.class,
          TicketBrandViewModel_HiltModules.BindsModule.class,
          TicketBundleViewModel_HiltModules.BindsModule.class,
          TicketCalendarViewModel_HiltModules.BindsModule.class,
          TicketCategoryViewModel_HiltModules.BindsModule.class,
          TicketCompletePaymentViewModel_HiltModules.BindsModule.class,
          TicketCompleteRefundViewModel_HiltModules.BindsModule.class,
          TicketCouponVoucherViewModel_HiltModules.BindsModule.class,
          TicketEditReviewViewModel_HiltModules.BindsModule.class,
          TicketFailPaymentViewModel_HiltModules.BindsModule.class,
          TicketHistoryViewModel_HiltModules.BindsModule.class,
          TicketHomeViewModel_HiltModules.BindsModule.class,
          TicketLikeListViewModel_HiltModules.BindsModule.class,
          TicketListMapViewModel_HiltModules.BindsModule.class,
          TicketOptionViewModel_HiltModules.BindsModule.class,
          TicketPassengerViewModel_HiltModules.BindsModule.class,
          TicketPaymentDetailViewModel_HiltModules.BindsModule.class,
          TicketPolicyViewModel_HiltModules.BindsModule.class,
          TicketProductViewModel_HiltModules.BindsModule.class,
          TicketRentalCarViewModel_HiltModules.BindsModule.class,
          TicketReviewViewModel_HiltModules.BindsModule.class,
          TicketSearchViewModel_HiltModules.BindsModule.class,
          TicketSelectBrandViewModel_HiltModules.BindsModule.class,
          TicketSelectCategoryViewModel_HiltModules.BindsModule.class,
          TicketSelectRefundViewModel_HiltModules.BindsModule.class,
          TicketSubCategoryViewModel_HiltModules.BindsModule.class,
          TicketUsingViewModel_HiltModules.BindsModule.class,
          TicketWriteReviewViewModel_HiltModules.BindsModule.class,
          TwoFactorAuthViewModel_HiltModules.BindsModule.class,
          UsageHistoryViewModel_HiltModules.BindsModule.class,
          VoucherDupViewModel_HiltModules.BindsModule.class,
          VoucherViewModel_HiltModules.BindsModule.class,
          VrViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          WebViewModule.class,
          WebviewModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WithdrawViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Maps each view model key to a provider, filled by the BindsModule entries listed on
    // ViewModelC. Each view model needs both its KeyModule on ActivityRetainedC and its
    // BindsModule here, added or removed together, or the key set and this map fall out of step.
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    // Hilt's view model factory drives this builder once per view model: it sets the
    // SavedStateHandle and ViewModelLifecycle, builds, reads getHiltViewModelMap and creates the
    // view model from the provider under its key. @ViewModelScoped objects are thus shared only
    // among the dependencies of that one view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Dagger's builder throws IllegalStateException here if either setter below was not called,
       * as neither input is nullable.
       */
      @Override
      ViewModelComponent build();

      /**
       * Binds the handle of the view model being created, so any ViewModelC binding, including
       * those of WebViewModule, WebviewModule, RecentManagerModule and the ticket BaseModule
       * listed above, can take SavedStateHandle as a dependency.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }
}

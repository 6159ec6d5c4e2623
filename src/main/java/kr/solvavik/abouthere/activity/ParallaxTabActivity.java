/*
 * Hosts a two-page ViewPager under a collapsing app bar, with a title bar whose opacity follows
 * how far the bar has collapsed. initContent reads the starting page from the intent, wires the
 * back button, the offset listener and the tab listener, then calls setupTabs. setupTabs builds
 * one BaseBean per page and hands the list to TabPagerAdapter. The adapter asks FragmentFactory
 * for each page's fragment, using the fragment types stored by setupTabs, and caches it by
 * position until the pager destroys it. Subclasses can call setupTabs with other types and call
 * collapseAppBar to close the bar.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.fragment.BaseFragment;
import kr.solvavik.abouthere.fragment.FragmentFactory;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.TabLayout;

/**
 * Screen with a collapsing title bar above two tabs of fragments.
 */

public abstract class ParallaxTabActivity extends BaseActivity implements OnItemClickListener {

//&&  MEMBERS
	@BindView(R.id.view_pager_) ViewPager mViewPager;
	@BindView(R.id.coordinator_layout_) CoordinatorLayout mCoordinatorLayout;
	@BindView(R.id.appbar_) AppBarLayout mAppBarLayout;
	@BindView(R.id.parallax_title) TextView mParallaxTitle;
	@BindView(R.id.tabs_layout_) FrameLayout mTabContainer;
	@BindView(R.id.tabs_) TabLayout mTabLayout;
	@BindView(R.id.back_) ImageView mBack;
	@BindView(R.id.title_) TextView mTitle;
	@BindView(R.id.option_text_) TextView mOptionText;

	/**
	 * Index of the page chosen in the tab strip, updated by the tab listener; it starts at 0 and
	 * setupTabs does not reset it.
	 */
	protected int mCurrentTab = 0;
	protected List<BaseBean> mBeans ;
	protected TabPagerAdapter mAdapter;
	/**
	 * mFirstTabType and mSecondTabType hold the fragment types for pages 0 and 1 as last given to
	 * setupTabs; the adapter reads them when it creates a fragment, so they must be set before the
	 * pager asks for items. mInitialTab is the page to open after setup.
	 */
	private int mFirstTabType = 0, mSecondTabType = 0, mInitialTab = 0;

	/**
	 * Intent extra that names the page to open first, read with a default of 0; EXTRA_TAB_BUILDING
	 * and EXTRA_TAB_ACTIVITY serve both as page indices for this extra and as fragment types for
	 * setupTabs.
	 */
	public static final String EXTRA_TAB_ID = "extra_tab_id";
	public static final int EXTRA_TAB_BUILDING = 0;
	public static final int EXTRA_TAB_ACTIVITY = 1;

//&& OVERRIDE

	@Override
	protected void initContent(Bundle savedInstanceState) {
		 super.initContent( savedInstanceState );
		 mInitialTab = getIntent().getIntExtra( EXTRA_TAB_ID,0 );
		 ExtrmApi.init( getContext() );
		 setContentView( R.layout.activity_parallax_tab );

		 mBack.setOnClickListener( clickListener );

		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// fade in the title bar as the app bar collapses
				int height = findViewById( R.id.title_container_ ).getHeight();
				 // Alpha grows with the collapse distance relative to the title container's
				 // height, e.g. a 150 px container at offset -75 gives 0.5, and offset 0 (fully
				 // expanded) gives 0.
				 float alpha = (float)Math.abs(verticalOffset) / (float)height;
				 findViewById( R.id.title_bg_view ).setAlpha( alpha );
				 findViewById( R.id.title_ ).setAlpha( alpha );
			}
		});

	   mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Position 0 is logged as "tab_yeogi" and any other position as "tab_activity".
				if ( tab.getPosition() == 0 ) trackEvent( "tab_yeogi" );
				else trackEvent( "tab_activity" );
				mCurrentTab = tab.getPosition();
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		 // Both pages get the same fragment type here; a subclass that needs a different type for
		 // either page calls setupTabs again, which replaces the bean list and the adapter.
		 setupTabs( EXTRA_TAB_BUILDING,EXTRA_TAB_BUILDING );
	}

	/**
	 * Stores the two fragment types, builds the title and call-type bean for each page (index 0
	 * first, then index 1), and installs a new adapter on the pager before linking the tab strip
	 * to it, so tab titles come from these beans through getPageTitle.
	 */
	protected void setupTabs( int firstTabType,int secondTabType ){
		mFirstTabType = firstTabType;
		mSecondTabType = secondTabType;

		mBeans = new ArrayList<>();

		BaseBean buildingTab = new BaseBean();
		buildingTab.setName( getString( R.string.tab_building ) );
		buildingTab.setCallType( 1001 );
		buildingTab.setResult( false );

		BaseBean activityTab = new BaseBean();
		activityTab.setName( getString( R.string.extreme ) );
		activityTab.setCallType( 1002 );
		activityTab.setResult( false );

		mBeans.add( buildingTab );
		mBeans.add( activityTab );

		mAdapter = new TabPagerAdapter( getSupportFragmentManager() );
		mAdapter.setData( mBeans );
		mViewPager.setAdapter( mAdapter );

       mTabLayout.setupWithViewPager( mViewPager,false );
       // The initial page is selected 100 ms after setup on the current thread's looper, not at
       // once; mInitialTab 1 opens the second page and 0 keeps the first.
       new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               mViewPager.setCurrentItem( mInitialTab );
           }
       },100);
	}

	/**
	 * Pager adapter that creates one fragment per BaseBean and keeps each live fragment in
	 * mFragments, keyed by page position, so repeated getItem calls for a position return the same
	 * instance until destroyItem runs.
	 */
	protected class TabPagerAdapter extends FragmentStatePagerAdapter {
		private List<BaseBean> mData;
		private SparseArrayCompat<BaseFragment> mFragments = new SparseArrayCompat<>();
		public TabPagerAdapter(FragmentManager fm) {
			super( fm );
		}
		public void setData(List<BaseBean> data){
			mData = data;
			notifyDataSetChanged();
		}
		@Override
		public Fragment getItem(int position) {
			return createFragment( position );
		}
		private BaseFragment createFragment( int position ){
			BaseBean currentBean = mData.get( position );
			// Writes the page position into the shared bean before it is put in the bundle, so the
			// fragment for page 1 receives a bean whose type is 1.
			currentBean.setType( position );

            // A cached fragment is returned as is, with no new bundle and no new callback; only a
            // missing entry leads to a factory call with the type for that position.
            BaseFragment fragment = mFragments.get( position );
            Bundle fragBundle = new Bundle();
            fragBundle.putSerializable( MyConstants.PARAM_DEFAULT_, currentBean );

            // reuse a cached fragment for this position, else create one
            if ( !CommonUtils.isNotNull( fragment ) ) {
                if ( position == 0 ) fragment = FragmentFactory.getFragment( mFirstTabType,fragBundle );
                else fragment = FragmentFactory.getFragment( mSecondTabType,fragBundle );
                fragment.setCallBack(ParallaxTabActivity.this);
                mFragments.put( position, fragment );
            }
           return fragment;
		}
		@Override
		public int getCount() { return mData == null? 0 : mData.size(); }

		@Override
		public void notifyDataSetChanged() {
			for ( int i = 0; i< mFragments.size(); i++ ) {
				mFragments.get( i ).onRefresh();
			}
		}
		@Override
		public CharSequence getPageTitle(int position) {
			return mData.get( position ).getName();
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter saves no fragment state for the pager to restore.
			return null;
		}
		@Override
		public void  destroyItem (ViewGroup container, int position, Object object) {
			// Dropping the cache entry first makes the next getItem for this position build a
			// fresh fragment, not hand back one the pager has just destroyed.
			mFragments.remove( position );
			super.destroyItem( container, position, object );
		}
    }

	/**
	 * Only acts when the app bar's layout params carry a behavior. It requests an animated
	 * collapse, then passes the bar's height as the vertical fling velocity with consumed set to
	 * true; a 200 px bar sends a velocity of 200.
	 */
	protected void collapseAppBar(){
		final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
		if (behavior != null) {
			mAppBarLayout.setExpanded(false,true);
			int height = mAppBarLayout.getHeight();
			// A fling with velocity equal to the bar height is sent to the behavior right after the
			// collapse call.
			behavior.onNestedFling(mCoordinatorLayout, mAppBarLayout, null,0,height,true);
		}
	}
}

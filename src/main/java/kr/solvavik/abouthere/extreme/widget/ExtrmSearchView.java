/*
 * Compact search header that shows the current date and party-size filters plus recommended
 * keywords, and reports taps to one OnItemClickListener as a text value and a SearchAction
 * ordinal. Construction inflates the layout and binds the views. create() must then be called to
 * store the tab and listener and wire clicks, because both setFilter overloads compare against the
 * stored tab and return early while it is unset. The BUILDING tab fills the date and person text
 * from a FilterDataSet; the ACTIVITY tab fills only the date from an ExtrmFilterBean and hides the
 * top row. show() and hide() fade and slide the recommendation container.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmFilterBean;
import kr.solvavik.abouthere.fragment.SearchFragment;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.module.search.SearchAction;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;

public class ExtrmSearchView extends LinearLayout {
    @BindView(R.id.calendar_layout_)
    LinearLayout mCalendarLayout;
    @BindView(R.id.date_)
    TextView mDateTv;
    @BindView(R.id.personal_container)
    LinearLayout mPersonContainer;
    @BindView(R.id.personal_)
    TextView mPersonTv;
    @BindView(R.id.search_container)
    LinearLayout mSearchContainer;
    @BindView(R.id.search_)
    TextView mSearchLabel;
    @BindView(R.id.recommend_container)
    LinearLayout mRecommendContainer;
    @BindView(R.id.suggestion_)
    LinearLayout mSuggestion;
    @BindView(R.id.top_container_)
    LinearLayout mTopContainer;
    /**
     * Set only by create(); while it is null, both setFilter overloads do nothing.
     */
    private SearchFragment.TabMenu tabMenu;
    private OnItemClickListener itemClickListener;
    /**
     * Read at click time by the recommendation rows, which store only their index into this list.
     */
    private List<String> recommendList;

    public ExtrmSearchView(Context context) {
        super(context);
        initView(context);
    }

    public ExtrmSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExtrmSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * In ACTIVITY mode the date and person rows get no click handler and the top container is
     * hidden; the search row is wired in every mode. singleClickListener is already non-null here,
     * because field initializers run before the constructor body calls initView.
     */
    public void create(SearchFragment.TabMenu tabMenu, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.tabMenu = tabMenu;
        mSearchLabel.setHint(getSearchHint());
        if (this.tabMenu == SearchFragment.TabMenu.ACTIVITY) {
            mTopContainer.setVisibility(View.GONE);
        } else {
            mPersonContainer.setOnClickListener(singleClickListener);
            mCalendarLayout.setOnClickListener(singleClickListener);
        }
        mSearchContainer.setOnClickListener(singleClickListener);
    }

    public void setFilter(FilterDataSet filterDataSet) {
        if (this.tabMenu != SearchFragment.TabMenu.BUILDING) {
            return;
        }
        // Shows both ends of the calendar range, entries 0 and 1, together with the day count from
        // getBetweenDate() in one formatted string.
        CalendarBean calendarBean = filterDataSet.getCalendar();
        //날짜 필터
        mDateTv.setText(getContext().getString(R.string.date_format_count,
                DateFormats.MM_DD_E.print(calendarBean.getCalendar(0).getTimeInMillis()),
                DateFormats.MM_DD_E.print(calendarBean.getCalendar(1).getTimeInMillis()),
                filterDataSet.getBetweenDate())
        );

        // A stored count of 0 means nothing has been chosen yet, so the lower bound of the
        // configured range is shown instead; for example, personal 0 with a configured start of 2
        // displays 2.
        int personal = filterDataSet.getPersonal() == 0 ? filterDataSet.getConfig().getPersonal().getStart() : filterDataSet.getPersonal();
        //인원 필터
        mPersonTv.setText(getContext().getString(R.string.search_person_format, personal));
    }

    public void setFilter(ExtrmFilterBean filterBean) {
        if (this.tabMenu != SearchFragment.TabMenu.ACTIVITY) {
            return;
        }
        // With an end date the text is a formatted start-to-end range; with an empty end only the
        // start date is shown, using the MM_DD_E_ pattern instead of MM_DD_E.
        if (!CommonUtils.isEmpty(filterBean.endedAt)) {
            DateTime _startDate = new DateTime(filterBean.startedAt);
            DateTime _endDate = new DateTime(filterBean.endedAt);
            mDateTv.setText(getContext().getString(R.string.date_extrm_format_count, _startDate.toString(DateFormats.MM_DD_E), _endDate.toString(DateFormats.MM_DD_E)));
        } else {
            DateTime _startDate = new DateTime(filterBean.startedAt);
            mDateTv.setText(_startDate.toString(DateFormats.MM_DD_E_));
        }
    }

    /**
     * Returns a string resource id, which setHint(int) resolves to text.
     */
    private int getSearchHint() {
        if (tabMenu == SearchFragment.TabMenu.ACTIVITY) {
            return R.string.search_activity_hint;
        }
        return R.string.search_new_hint;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cell_extrm_search_intro, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 추천키워드 전달
     */
    public void setRecommendList(List<String> list) {
        this.recommendList = list;
        // A null or empty list only hides mSuggestion; rows already in mRecommendContainer are
        // left in place.
        if (recommendList != null && recommendList.size() > 0) {
            mSuggestion.setVisibility(View.VISIBLE);

            // Rows are rebuilt from scratch on every non-empty call, so they always match the list
            // just passed in.
            mRecommendContainer.removeAllViews();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String text = list.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.padding_1);

                View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_search_suggestion, mRecommendContainer, false);
                TextView textView = (TextView) view.findViewById(R.id.name_);
                textView.setText(text);
                // The tag carries the row's position (the third keyword gets 2), and the click
                // handler uses it to fetch the keyword from recommendList and report it with
                // SearchAction.RECOMMEND's ordinal.
                view.setTag(i);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(recommendList.get(index), SearchAction.RECOMMEND.ordinal());
                        }
                    }
                });

                mRecommendContainer.addView(view);
            }
        } else {
            mSuggestion.setVisibility(View.GONE);
        }
    }

    /**
     * 표시/숨김 Animation
     */
    private Animation createAnimation(boolean isShow) {
        // Showing fades from 0 to 1 while sliding up from padding_8 pixels below to its resting
        // place; hiding fades from 1 to 0 while sliding down by the same offset. Both parts last
        // 200 ms, and passing false lets each part keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation;
        if (isShow) {
            alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        alphaAnimation.setDuration(200);

        TranslateAnimation translateAnimation;
        translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, isShow ? getResources().getDimensionPixelOffset(R.dimen.padding_8) : 0.0f, Animation.ABSOLUTE, isShow ? 0.0f : getResources().getDimensionPixelOffset(R.dimen.padding_8)
        );


        translateAnimation.setDuration(200);
        animationSet.addAnimation(translateAnimation);

        animationSet.addAnimation(alphaAnimation);

        // Only showing waits 200 ms before starting, so a show runs from 200 to 400 ms after the
        // call while a hide starts at once.
        if (isShow) {
            animationSet.setStartOffset(200);
        }

        return animationSet;
    }

    public void show() {
        // Cancels any running show or hide so the new animation starts from a known state;
        // fill-after then holds the container visible at its resting position.
        mRecommendContainer.clearAnimation();
        Animation animation = createAnimation(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRecommendContainer.startAnimation(animation);
    }

    public void hide() {
        Animation animation = createAnimation(false);
        // Fill-after keeps the container faded out and shifted down once the hide ends.
        animation.setFillAfter(true);
        mRecommendContainer.startAnimation(animation);
    }

    /**
     * Maps the tapped row to a SearchAction ordinal. Date and person send null text, the search
     * row sends an empty string with INPUT, and any other id sends -1 with null.
     */
    private SingleClickListener singleClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int category1 = -1;
            String category2 = null;

            switch (v.getId()) {
                default:
                    break;
                case R.id.calendar_layout_:    //날짜 필터
                    category1 = SearchAction.DATE.ordinal();
                    break;
                case R.id.personal_container:    //인원 필터
                    category1 = SearchAction.PERSON.ordinal();
                    break;
                case R.id.search_container:
                    category2 = "";
                    category1 = SearchAction.INPUT.ordinal();
                    break;
            }

            Logger2.d("sendClickInfoToGa==================================[" + category1 + "]" + (itemClickListener == null));
            if (itemClickListener != null) {
                itemClickListener.onItemClick(category2, category1);
            }
        }
    };
}

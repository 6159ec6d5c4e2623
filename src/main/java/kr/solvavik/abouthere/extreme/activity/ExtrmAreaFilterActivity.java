/*
 * Shows a three-column grid of areas fetched from the server and returns the area the user taps to
 * the calling screen. initLayout binds the views through setContentView and then starts loadAreas.
 * The success callback stores the response with setBean, and updateView builds the grid rows on
 * the UI thread from getBean().areas. A tap on an area cell reaches onItemClick, which packs the
 * area into an ExtrmFilterBean behind a DataProvider URI and finishes with RESULT_OK. The reset
 * option also finishes with RESULT_OK but sends no intent, so the caller can tell a reset from a
 * selection by whether data is present.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.AreaDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmFilterBean;
import kr.solvavik.abouthere.extreme.net.model.internal.Area;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.AreaItemView;

public class ExtrmAreaFilterActivity extends ExtrmBaseActivity<AreaDao> implements OnItemClickListener {

    @BindView(R.id.title_)
    TextView mTitle;
    @BindView(R.id.option_text_)
    TextView mOptionText;
    @BindView(R.id.lay_area_)
    LinearLayout LayArea;

    private int selectedIndex = -1;
    private int groupId = 0;
    private int childId = 0;

    /**
     * These are the extra keys for the group and child ids that initLayout reads; a missing extra
     * reads as 0.
     */
    public static final String GROUP_ID = "group_id";
    public static final String CHILD_ID = "child_id";


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setServiceType("activity");
        setScreenName("액티비티지역필터");
        // setContentView must come before the lines below, because the base class binds mTitle,
        // mOptionText and LayArea inside it and they are null until then.
        setContentView(R.layout.activity_extrm_area_filter);
        groupId = getIntent().getIntExtra(GROUP_ID, 0);
        childId = getIntent().getIntExtra(CHILD_ID, 0);

        mTitle.setText(R.string.area_select);
        // The reset option starts hidden but is still wired to clickListener, so a tap on it
        // reaches the option_text_ branch of onClick once it is visible.
        mOptionText.setVisibility(View.GONE);
        mOptionText.setText(R.string.filter_refresh);
        mOptionText.setOnClickListener(clickListener);
        findViewById(R.id.title_divider_).setVisibility(View.VISIBLE);
        findViewById(R.id.back_).setOnClickListener(clickListener);

        loadAreas();

    }

    private void loadAreas() {
        ApiRequest<AreaDao> apis = ExtrmApi.productIF().getAreas();
        apis.setLoadingBar(mLoadingProgress);
        apis.sendApi(this, new ApiCallback<AreaDao>() {
            @Override
            public void onSuccess(AreaDao data, String msg) {
                // setBean must run before updateView, which reads the areas back through
                // getBean(). Only the success case is overridden here.
                super.onSuccess(data, msg);
                setBean(data);
                updateView();
            }
        });

    }

    private void updateView() {
        Logger2.d("updateView:" + getBean().areas.size());
        try {
            // The grid is built inside runOnUiThread so view changes run on the main thread
            // whichever thread the callback arrives on; any exception is swallowed by the empty
            // catch.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addAreaCells(getBean().areas);
                    // mLoadingProgress is bound as optional, so it is null in layouts that have no
                    // progress_ view.
                    if (CommonUtils.isNotNull(mLoadingProgress)) {
                        mLoadingProgress.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ignore) {
        }
    }

    // Lays the areas out in rows of three; empty slots in the last row get a placeholder item.
    private void addAreaCells(List<Area> itemList) {

        // Example: 7 areas give cellValue 2.33 and cellSize ceil(2.33) = 3 rows; cellValue is only
        // logged. An empty list gives 0 rows and adds nothing.
        double cellValue = (double) itemList.size() / 3;
        int cellSize = (int) Math.ceil((double) itemList.size() / 3);

        Logger2.d("ExtrmHomeCategoryViewHolder : " + cellValue + "/" + itemList.size() + "/" + cellSize);
        for (int i = 0; i < cellSize; i++) {
            // Each row is a fresh inflate of the three-slot cell and is appended to LayArea; rows
            // from earlier calls stay in place.
            View child = View.inflate(getContext(), R.layout.cell_home_menu_item, null);
            LinearLayout layCell = child.findViewById(R.id.lay_menu_);
            FrameLayout.LayoutParams params;

            // The row height comes from ImageUtils.getRatioHeight with the arguments 3, 1 and 8 dp
            // converted to pixels, not from the content of the row.
            params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ImageUtils.getRatioHeight(getContext(), 3, 1, ImageUtils.dpToPx(getContext(), 8f)));

            layCell.setLayoutParams(params);

            RelativeLayout item1 = child.findViewById(R.id.relat_item1);
            RelativeLayout item2 = child.findViewById(R.id.relat_item2);
            RelativeLayout item3 = child.findViewById(R.id.relat_item3);

            // Slot k of row i shows area i*3+k when that index exists. With 7 areas, row 2 shows
            // area 6 in its first slot and placeholders in the second and third, which keeps the
            // three columns aligned.
            if (i * 3 < itemList.size()) {
                item1.addView(new AreaItemView(getContext(), this, itemList.get(i * 3)));
            } else {
                item1.addView(new AreaItemView(getContext(), this, null, "nothing"));
            }

            if (i * 3 + 1 < itemList.size()) {
                item2.addView(new AreaItemView(getContext(), this, itemList.get(i * 3 + 1)));
            } else {
                item2.addView(new AreaItemView(getContext(), this, null, "nothing"));
            }

            if (i * 3 + 2 < itemList.size()) {
                item3.addView(new AreaItemView(getContext(), this, itemList.get(i * 3 + 2)));
            } else {
                item3.addView(new AreaItemView(getContext(), this, null, "nothing"));
            }

            child.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LayArea.addView(child, layoutParams);
        }

    }

    @Override
    protected void onClick(View v) {
        // back_ closes the screen like the system back button; option_text_ finishes with
        // RESULT_OK and no intent, which the caller receives as a reset. super.onClick runs after
        // the switch for every id.
        switch (v.getId()) {
            case R.id.back_:
                onBackPressed();
                break;
            case R.id.option_text_:
                Logger2.d("Area reset");
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClick(Object item, int itemPosition) {
        // item is the tapped cell view; only views tagged with an Area act, and any other tap is
        // ignored.
        View view = (View) item;

        if (view.getTag() instanceof Area) {
            ExtrmFilterBean bean = new ExtrmFilterBean();

            Area area = (Area) view.getTag();
            Logger2.d("mSelectedGroupBean.areaUid : " + area.areaUid);

            // The area's uid goes into parentAreaUid of a new filter bean, together with its
            // display name.
            bean.parentAreaUid = area.areaUid;
            bean.areaName = area.name;

            Intent i = new Intent();
            // The bean is not put into the intent directly; DataProvider.putData stores it and
            // returns a URI that the caller reads back through the intent's data.
            i.setData(DataProvider.putData(getContext(), bean));

            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }

}

/*
 * Lets the user pick a product category and returns it to the calling screen. initLayout sets up
 * ExtrmApi and the toolbar, then requests the category list; on success the list is laid out three
 * to a row inside CateLay. Each cell is a CategoryItemView with this activity as its click
 * listener, so a tap comes back to onItemClick, which returns the tapped category as RESULT_OK and
 * closes.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.model.internal.Categories;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.CategoryItemView;

public class ExtrmCategoriesActivity extends ExtrmBaseActivity implements OnItemClickListener {


    @BindView(R.id.lay_home_menu_)
    LinearLayout CateLay;

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_categories);

        // ExtrmApi is set up here before loadCategories calls productIF() on it.
        ExtrmApi.init(this);


        title.setText(R.string.category_select);

        // Leaving by the back button sets no result, so the caller gets the default cancelled
        // result.
        back.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        loadCategories();
    }


    /**
     * 카테고리 API
     */
    private void loadCategories() {
        // Only the success callback is overridden, and it is the only path that builds the rows.
        ExtrmApi.productIF().getCategories()
                .sendApi(this, new ApiCallback<Categories>() {
                    @Override
                    public void onSuccess(Categories result, String message) {

                        Logger2.d("MainListDao : " + result.toString());
                        showCategories(result);
                    }
                });
    }

    /**
     * 카테고리 (한 줄에 3개)
     */
    private void showCategories(Categories response) {

        double parentCount = 3.0;
        double cnt = response.categories.size() / parentCount;
        // The number of rows is the category count divided by three, rounded up: 7 categories give
        // 7 / 3.0 = 2.33, so 3 rows. An empty list gives 0 rows and nothing is added.
        int maxCnt = (int) Math.ceil(response.categories.size() / parentCount);
        Logger2.d("ExtrmHomeCategoryViewHolder : " + cnt + "/" + response.categories.size() + "/" + maxCnt);

        // 필요한 줄 수 만큼 레이아웃 생성
        for (int i = 0; i < maxCnt; i++) {

            int orderCnt = (i);

            View cellItem = View.inflate(getContext(), R.layout.cell_home_menu_item, null);
            // 비율에 따라 전체 크기 계산한 후 각 아이템 크기 지정하기
            LinearLayout layMenu = (LinearLayout) cellItem.findViewById(R.id.lay_menu_);
            // Each row's menu height is computed by ImageUtils.getRatioHeight from the arguments 3
            // and 1 and an 8dp value, rather than taken from the layout.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ImageUtils.getRatioHeight(getContext(), 3, 1, ImageUtils.dpToPx(getContext(), 8.0F)));
            layMenu.setLayoutParams(layoutParams);

            RelativeLayout item1Lay = (RelativeLayout) cellItem.findViewById(R.id.relat_item1);
            RelativeLayout item2Lay = (RelativeLayout) cellItem.findViewById(R.id.relat_item2);
            RelativeLayout item3Lay = (RelativeLayout) cellItem.findViewById(R.id.relat_item3);


            // 1번째 아이템
            if (orderCnt * 3 < response.categories.size()) {
                item1Lay.addView(new CategoryItemView(getContext(), this, response.categories.get(orderCnt * 3), -1));
            } else {
                item1Lay.addView(new CategoryItemView(getContext(), this, null, "nothing"));
            }

            // 2번째 아이템
            if (orderCnt * 3 + 1 < response.categories.size()) {
                item2Lay.addView(new CategoryItemView(getContext(), this, response.categories.get(orderCnt * 3 + 1), -1));
            } else {
                item2Lay.addView(new CategoryItemView(getContext(), this, null, "nothing"));
            }

            // 3번째 아이템
            if (orderCnt * 3 + 2 < response.categories.size()) {
                item3Lay.addView(new CategoryItemView(getContext(), this, response.categories.get(orderCnt * 3 + 2), -1));
            } else {
                item3Lay.addView(new CategoryItemView(getContext(), this, null, "nothing"));
            }

            cellItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ViewGroup.LayoutParams cellItemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // LinearLayout 에 카테고리 줄 붙이기
            CateLay.addView(cellItem, cellItemLayoutParams);

        }
    }

    @Override
    public void onItemClick(Object item, int position) {

        Logger2.d("onItemClick : " + position);

        // The clicked item must be a View. Only a view whose tag is a Categories object ends the
        // screen; any other tag leaves it open.
        if (((View) item).getTag() instanceof Categories) {
            Categories result = (Categories) ((View) item).getTag();

            Intent intent = new Intent();
            // The category travels as an extra under MyConstants.PARAM_DEFAULT_, so Categories
            // must be serializable or parcelable for putExtra to accept it.
            intent.putExtra(MyConstants.PARAM_DEFAULT_, result);
            setResult(Activity.RESULT_OK, intent);//데이터 보내기
            finish();
        }

    }
}

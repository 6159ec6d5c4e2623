/*
 * Shows a vertical list of images taken from a bean passed in through the intent Uri, and opens a
 * full-screen viewer at the tapped position. initData reads the bean through DataProvider and
 * turns each of its temps into a BaseBean. initView builds the RecyclerView, hands those items to
 * the adapter and scrolls to the bean's code. setupViews titles the screen with the bean's name.
 * The bean is shared state: a tap writes the tapped position into its code before the bean is
 * passed on.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BlackImageAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;

public class BlackImageListActivity extends BaseActivity<BaseBean> {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    RecyclerView recyclerView;

    // data..
    private BlackImageAdapter adapter;
    /**
     * Holds one BaseBean per entry of the bean's temps, in the same order, so adapter positions
     * match temps indices.
     */
    private List<BaseBean> items;

    @Override
    protected void initData() {
        super.initData();

        try {
            gaScreenName = getString(R.string.ga_img_list);

            setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));

            // Sized to the temps count, and each entry is converted on its own with JsonUtil, so
            // three temps yield three items at positions 0 to 2.
            items = new ArrayList<>(getBean().getTemps().size());
            for(int i = 0; i < getBean().getTemps().size(); i++) {
                items.add(JsonUtil.getClassObjFromObject(getBean().getTemps().get(i), BaseBean.class));
            }

        } catch (Exception e) {
            e.printStackTrace();

            Logger2.e(e);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_object_image_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new BlackImageAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int pos) {
                Intent intent = new Intent(getContext(), ObjectImageFullActivity.class);

                BaseBean bean = getBean();
                // The screen's own bean is changed in place: its code now holds the tapped
                // position, for example 4, and that same bean is stored through DataProvider for
                // the viewer.
                bean.setCode(pos);

                intent.setData(DataProvider.putData(getContext(), bean));
                intent.putExtra("extra_screen_orientation", 1);

                // Request code 1999 marks the viewer's result; nothing in this class reads it
                // back.
                startActivityForResult(intent, 1999);
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The divider shows only once the list has moved away from the top: an offset of 0
                // hides it, and any positive offset such as 120 shows it.
                boolean flag = (CommonUtils.isNotNull(recyclerView)) && (recyclerView.computeVerticalScrollOffset() > 0);

                Logger2.d("flag : " + flag + " / " + recyclerView.computeVerticalScrollOffset());

                titleDivider.setVisibility(!flag ? View.INVISIBLE : View.VISIBLE);

                super.onScrolled(recyclerView, dx, dy);
            }
        });

        Logger2.d("setData=" + items.size());
        adapter.setData(items);

        // 특정 위치로 이동..
        if(getBean().getCode() > 0) {
            // Position 0 is already at the top, so only a code above zero, for example 5, starts a
            // smooth scroll to that item.
            recyclerView.smoothScrollToPosition(getBean().getCode());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void setupViews() {
        // The back button uses the shared clickListener, and the title comes from the bean that
        // initData set.
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((TextView)findViewById(R.id.title_)).setText(getBean().getName());

        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    protected void onBindListeners() {
    }

    @Override
    protected void updateView(Object object) {
    }

    @Override
    protected void onEvent(int eventType, Object object) {
    }

    /**
     * Nothing in this class sends an API request, so results are ignored here.
     */
    @Override
    protected void onApiResult(ApiManager apiManager, int resultCode, boolean isSuccess, Object result, Exception exception) {
    }

}

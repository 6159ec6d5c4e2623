/*
 * Product list built on InfinityRecyclerView whose item layout is chosen by TYPE. init sizes the
 * list for a span count and installs a small, big or near product adapter, and setData and addData
 * fill it. Tapping an item sends GA, AWS and Criteo reports before opening that product's screen.
 * init must run before any other method here, because productAdapter is null until then.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.util.List;

import kr.solvavik.abouthere.adapter.BaseListAdapter;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.adapter.BigProductAdapter;
import kr.solvavik.abouthere.extreme.adapter.NearProductAdapter;
import kr.solvavik.abouthere.extreme.adapter.SmallProductAdapter;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.model.AwsEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

public class ExtrmProductRecyclerView<T extends Product> extends InfinityRecyclerView implements OnItemClickListener {

    public enum TYPE {
        SMALL,
        BIG,
        NEAR
    }

    /**
     * GA screen and label for item clicks, set through setGaInfo; an empty screen turns the GA
     * report off.
     */
    private String gaScreen;

    private String gaLabel;

    private BaseListAdapter<T> productAdapter;

    public ExtrmProductRecyclerView(Context context) {
        this(context, null);
    }

    public ExtrmProductRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmProductRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void init(TYPE type, int spanCount) {

        initialize(spanCount);

        // Any type other than BIG or NEAR, including null, falls back to the small adapter.
        if(TYPE.BIG.equals(type)) {
            productAdapter = new BigProductAdapter<>(getContext(), spanCount);
        } else if(TYPE.NEAR.equals(type)) {
            productAdapter = new NearProductAdapter<>(getContext(), spanCount);
        } else {
            productAdapter = new SmallProductAdapter<>(getContext(), spanCount);
        }
        // Registering this view as the listener routes item taps to onItemClick below.
        productAdapter.setOnItemClickListener(this);
        setAdapter(productAdapter);
    }

    public void setFooter(int layoutId) {
        // Without real items the footer is not set, so call this after data has been loaded.
        if(productAdapter.getRealItemCount() <= 0)
            return;

        productAdapter.setFooter(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void resetFooter() {
        productAdapter.setFooter(null);
    }

    public void setData(List<T> list) {
        // The adapter is cleared even when the new list is empty, so setData with an empty list
        // empties the view, while addData alone would leave it unchanged.
        productAdapter.clear();
        addData(list);
    }

    public void addData(List<T> list) {
        if(CommonUtils.isEmpty(list))
            return;

        productAdapter.addToBottom(list);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    @Override
    public void onItemClick(Object data, int pos) {
        // Any exception in these steps is swallowed, so a failing report also stops the later
        // steps, including opening the product.
        try {
            // The item is read from the adapter by position; the data argument is not used.
            Product item = productAdapter.getItem(pos);

            if(null == item)
                return;

            if(!CommonUtils.isEmpty(gaScreen)) {
                GaReporter.sendInfoToGa(gaScreen, "클릭", gaLabel);
            }

            AwsReporter.sendExtremInfoToAws(new AwsEvent.ActionEventBuilder(getContext())
                    .addActionClick("select_acm")
                    .addClickFrom("around_activity")
                    .build()
            );

            Logger2.d("ProductItem : "+item.productUid);

            CriteoTracker.INSTANCE.post(new CriteoProductEvent(item.productUid, (int) item.price));

            ExtrmBaseActivity.showProduct(getContext(), item.productUid);

        } catch (Exception e) {
            // ignored
        }
    }

    public void setGaInfo(String gaScreen, String gaLabel) {
        this.gaScreen = gaScreen;
        this.gaLabel = gaLabel;
    }


}

/*
 * A ConstraintLayout showing one host's products: a title with the product count, a horizontal
 * product list that snaps one page at a time, and an arrow that opens the full product list for
 * that host. init inflates the layout into this view and binds the fields before it attaches
 * listeners, so every bound field exists by the time the listener and recycler setup run. Callers
 * push state in through setHostUid, setData and setTitle, in any order. The arrow reads hostUid
 * only when tapped, so the id must be set before the user can tap it.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.PagerSnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.activity.ExtrmHostProductListActivity;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;

public class ExtrmHostProductView extends ConstraintLayout {

    @BindView(R.id.title_)
    TextView      mTitle;
    @BindView(R.id.expand_arrow_)
    View          mMoreLayout;
    @BindView(R.id.recycler_view_)
    ExtrmProductRecyclerView<Product> mRecyclerView;

    /**
     * Holds the host id sent with the list screen intent. It stays at the int default of 0 until
     * setHostUid is called.
     */
    private int hostUid;

    public ExtrmHostProductView(Context context) {
        this(context, null);
    }

    public ExtrmHostProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmHostProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void setHostUid(int hostUid) {
        this.hostUid = hostUid;
    }

    public void setData(List<Product> data) {
        // A null list is ignored, so the products already shown stay on screen.
        if ( data == null ) return;

        mRecyclerView.setData(data);
    }

    public void setTitle(int productCount) {
        // The count is formatted into the product_count string. For example, 12 fills the string's
        // placeholder with 12.
        mTitle.setText(getContext().getString(R.string.product_count, productCount));
    }

    private void init() {
        // attachToRoot is true, so the inflated children sit directly under this view, where
        // ButterKnife.bind looks for the ids.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_host_product, this, true);
        ButterKnife.bind(this);

        mMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtrmHostProductListActivity.clearStack();
                Intent intent = new Intent(getContext(), ExtrmHostProductListActivity.class);
                // hostUid is read at click time, not captured in init, so a setHostUid call made
                // after construction is still honoured.
                intent.putExtra("EXTRA_INT_HOST_ID", hostUid);
                getContext().startActivity(intent);
            }
        });

        // The PagerSnapHelper makes a fling stop with a single item aligned, rather than coasting
        // freely.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.init(ExtrmProductRecyclerView.TYPE.SMALL, 0);
        mRecyclerView.setGaInfo("", "");
    }
}

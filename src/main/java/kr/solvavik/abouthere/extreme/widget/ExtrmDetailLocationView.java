/*
 * Shows a place's map image and address, with optional text paragraphs underneath, as a layout
 * that inflates its own content. Every constructor ends in initView, which binds the fields and
 * hides the paragraphs section until setParagraphsData fills it. setMapData wires the map area's
 * click either to a listener set through setMapClickListener or to opening MapSingleActivity with
 * the title, address and coordinates. It also sets the address text and starts loading the map
 * image.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.MapSingleActivity;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.model.internal.Paragraphs;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.report.ga.GaReporter;

public class ExtrmDetailLocationView extends LinearLayout {
    @BindView(R.id.map_layout_)
    ViewGroup mMapLayout;
    @BindView(R.id.place_)
    ImageView mMap;
    @BindView(R.id.address_)
    TextView mAddr;
    @BindView(R.id.location_paragraphs_)
    ExtrmParagraphsView mParagraphsView;

    /**
     * Read when the click happens, not when setMapData runs, so a listener set after setMapData
     * still takes effect.
     */
    private SingleClickListener mapClickListener;

    public ExtrmDetailLocationView(Context context) {
        this(context, null);
    }

    public ExtrmDetailLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView(){
        // The layout is attached to this view before binding because ButterKnife.bind(this)
        // searches this view's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_location, this, true);
        ButterKnife.bind(this);

        mParagraphsView.setVisibility(GONE);
    }

    // When set, replaces the default opening of the map screen on click.
    public void setMapClickListener(SingleClickListener listener){
        this.mapClickListener = listener;
    }

    /**
     * title, address, lat and lng are captured by the new click handler, so each call replaces the
     * handler with one that holds the newest values. imgUrl goes to a new ImageLoadTask on every
     * call.
     */
    public void setMapData(String imgUrl, final String title, final String address, final double lat, final double lng){
        mMapLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mapClickListener != null){
                    mapClickListener.onClick(v);
                    return;
                }

                // Default path when no override is set: the place data travels as intent extras,
                // and the screen view is reported to GaReporter after the activity is started.
                Intent intent = new Intent(getContext(), MapSingleActivity.class);
                intent.putExtra("EXTRA_STR_PRODUCT_TITLE", title);
                intent.putExtra("EXTRA_STR_PRODUCT_ADDRESS", address);
                intent.putExtra("EXTRA_DOUBLE_LOCATION_LAT", lat);
                intent.putExtra("EXTRA_DOUBLE_LOCATION_LNG", lng);
                getContext().startActivity(intent);

                GaReporter.sendScreen("액티비티위치확인");
            }
        });
        mAddr.setText(address);
        new ImageLoadTask(mMap,null,null).execute(imgUrl);
    }

    /**
     * Each call shows the section again whatever the list holds, and the list goes straight to
     * ExtrmParagraphsView.setData.
     */
    public void setParagraphsData(List<Paragraphs> data){
        mParagraphsView.setVisibility(VISIBLE);
        mParagraphsView.setData(data);
    }
}

/*
 * Shows the unused barcodes of one order, one per page, with the screen forced to landscape and
 * full brightness. initData loads the Orders bean from the intent data and reads the requested pin
 * index. onCreate sets the layout and pager, and init keeps only pins whose status code is
 * "NO_USE". It then turns that index into a position in the filtered list and opens the pager
 * there. Each page draws a CODE_128 barcode once its image view has been laid out. onResume and
 * onPause switch orientation and brightness and put them back.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BasePagerAdapter;
import kr.solvavik.abouthere.extreme.net.model.internal.Orders;
import kr.solvavik.abouthere.extreme.net.model.internal.pins;
import kr.solvavik.lib.zxing.BarcodeUtils;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.NonScollViewPager;

public class ExtrmbarcodeActivity extends ExtrmBaseActivity<Orders> implements View.OnClickListener {
    @BindView(R.id.tv_reservation_name)
    TextView name;
    @BindView(R.id.back_)
    AppCompatImageView back;
    @BindView(R.id.view_pager_)
    NonScollViewPager viewPager;
    public static final String BARCODE_INDEX = "barcode_index";
    public static final String BARCODE_NAME = "barcode_name";
    /**
     * Barcodeindex starts as an index into the order's full pin list. After init it is a position
     * in the filtered page list.
     */
    public String BarcodeName;
    public BarcodeAdapter barcodeAdapter;
    private WindowManager.LayoutParams windowParams;
    public int Barcodeindex = 0;
    /**
     * Brightness saved in onResume and put back in onPause, so each pause restores the value that
     * was active before the matching resume.
     */
    private float originalBrightness;

    @Override protected void initData() {
        super.initData();
        gaScreenName = getString(R.string.ga_reservation_list_detail);

        // A failure to load the bean is only logged; init reads getBean() without checking whether
        // it was set.
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), Orders.class));
            Barcodeindex = getIntent().getIntExtra(BARCODE_INDEX, 0);

        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Left empty; the layout and pager are set up in onCreate instead.
     */
    @Override protected void setupViews(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        // Kept so that onResume and onPause can edit the same attributes object and apply it again
        // with setAttributes.
        windowParams = getWindow().getAttributes();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(layoutParams);
        viewPager.setClipToPadding(false);

        barcodeAdapter = new BarcodeAdapter(this);
        viewPager.setAdapter(barcodeAdapter);

        init();
    }

    public void init() {
        trackScreen(gaScreenName);
        name.setText(getBean().itemName);
        back.setOnClickListener(this);
        ArrayList<pins> testData = new ArrayList<>();
        // The status match ignores case, so "no_use" also counts as unused.
        for(pins item :getBean().pins ) {
            if(item.statusCode.code.equalsIgnoreCase("NO_USE")){
                testData.add(item);
                String code = item.statusCode.code;
                String selectedCode = getBean().pins.get(Barcodeindex).statusCode.code;
            }
        }

            // Turns the original index into a page position by comparing pin strings, ignoring
            // case. Example: pins [A used, B NO_USE, C NO_USE] with index 2 (C) gives pages [B,
            // C], and C matches at i=1, so the index becomes 1. With duplicate pins the last match
            // wins. If the chosen pin is not unused, nothing matches and the index is left as it
            // was.
            for (int i = 0; i < testData.size(); i++) {
                if(testData.get(i).pin.equalsIgnoreCase(getBean().pins.get(Barcodeindex).pin)){
                    Barcodeindex = i;
                }
        }

            Logger2.d("ExtrmbarcodeActivity : " + testData.size());
            barcodeAdapter.setData(testData);
            viewPager.setCurrentItem(Barcodeindex);

    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Saved before changing, then 1f asks for full window brightness so the barcode is easier
        // to scan.
        originalBrightness = windowParams.screenBrightness;
        windowParams.screenBrightness = 1f;
        this.getWindow().setAttributes(windowParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Portrait is requested again when leaving, together with the saved brightness.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        windowParams.screenBrightness = originalBrightness;
        this.getWindow().setAttributes(windowParams);
    }

    public class BarcodeAdapter extends BasePagerAdapter {

        public BarcodeAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Each page is inflated fresh for its position; the pager keeps only the pages it has
            // not destroyed.
            View view = null;
            final pins temp = (pins) getData().get(position);
            view = View.inflate(this.activity, R.layout.cell_barcode_list_item, null);
            ImageView barcodeImage = (ImageView) view.findViewById(R.id.img_barcode_);
            TextView barcodenumber = (TextView) view.findViewById(R.id.tv_barcode_number);

            // Width and height are still zero before layout, so the barcode is drawn in the first
            // global layout pass. The listener then removes itself so that it runs only once.
            barcodeImage.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            barcodeImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            int px600 = ImageUtils.dpToPx(ExtrmbarcodeActivity.this.getContext(), 600);
                            int px150 = ImageUtils.dpToPx(ExtrmbarcodeActivity.this.getContext(), 150);
                            Logger2.d("barcode : " + barcodeImage.getWidth() +"/////" + barcodeImage.getHeight());
                            // For pages built from init's filtered list this is always true, since
                            // it uses the same check.
                            boolean noUse = temp.statusCode.code.equalsIgnoreCase("NO_USE");
                            String data = temp.pin;
                            barcodenumber.setText(data);

                            // Example: a measured width of 1080 takes this branch, so the view is
                            // resized to 600 by 150 dp (converted with ImageUtils.dpToPx) and the
                            // barcode is drawn at 600 by 150. A width of 500 takes the else branch
                            // and uses the measured 500 by its height.
                            if (barcodeImage.getWidth() > 600) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(px600, px150);
                                barcodeImage.setLayoutParams(layoutParams);
                                Logger2.d("barcode : " + px600 +"/////" + px150);
                                BarcodeUtils.INSTANCE.setBarcodeImage(barcodeImage, data, BarcodeFormat.CODE_128,
                                        600, 150, noUse);
                            } else {
                                BarcodeUtils.INSTANCE.setBarcodeImage(barcodeImage, data, BarcodeFormat.CODE_128,
                                        barcodeImage.getWidth(), barcodeImage.getHeight(), noUse);
                            }

                        }
                    });

            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override public int getCount() {
            // A null list counts as empty, so the pager shows no pages.
            return getData() != null ? getData().size() : 0;
        }

        @Override public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself as its key, so identity is the match
            // test.
            return v == obj;
        }

    }
}

/*
 * Lists a product's usage details as rows, each an icon plus text, inside one container. setData
 * clears the container, then adds a row for each field that is present, in a fixed order:
 * expiration, use type, operating hours, parking and required time. Rows are built by addInfoItem,
 * which inflates an item layout and asks setIconByType to map an internal type code to a drawable.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmDetailUsageInfoView extends LinearLayout {
    @BindView(R.id.usage_layout_)
    LinearLayout mLayout;

    public ExtrmDetailUsageInfoView(Context context) {
        this(context, null);
    }

    public ExtrmDetailUsageInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailUsageInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_usage_info, this, true);
        ButterKnife.bind(this);
    }

    public void setData(ProductDetail.Usage data){
        // Clearing comes before the empty check, so null or empty data leaves the list blank
        // rather than showing the previous product's rows.
        mLayout.removeAllViews();

        if(CommonUtils.isEmpty(data))return;

        if(!CommonUtils.isEmpty(data.displayExpirationDate)){
            addInfoItem(100, data.displayExpirationDate);
        }

        // The use-type row needs both the code object and its name. The code IMMEDIATELY picks
        // type 101's icon, and any other code, including a null one, picks 105.
        if(!CommonUtils.isEmpty(data.quickCode) && !CommonUtils.isEmpty(data.quickCode.name)){
            if("IMMEDIATELY".equals(data.quickCode.code)){
                addInfoItem(101, data.quickCode.name);
            }else{
                addInfoItem(105, data.quickCode.name);
            }
        }

        if(!CommonUtils.isEmpty(data.operationHour)){
            addInfoItem(102, data.operationHour);
        }

        if(!CommonUtils.isEmpty(data.parkingCode) && !CommonUtils.isEmpty(data.parkingCode.name)){
            addInfoItem(103, data.parkingCode.name);
        }

        if(!CommonUtils.isEmpty(data.requiredTime)){
            addInfoItem(104, data.requiredTime);
        }
    }

    private void addInfoItem(int iconType , String contents){
        // Inflated with no parent, so the item root's layout attributes from XML are ignored and
        // mLayout gives it default parameters when it is added.
        View view = View.inflate(getContext(), R.layout.cell_extrm_detail_usage_info_item, null);

        ImageView icon = view.findViewById(R.id.icon_);
        TextView txtView = view.findViewById(R.id.contents_);

        setIconByType(icon, iconType);

        txtView.setText(contents);

        mLayout.addView(view);
    }

    private void setIconByType(ImageView icon, int type){
        if(icon == null)return;

        // -1 marks a type with no mapping; such rows keep whatever icon the item layout itself
        // defines.
        int resId = -1;

        // Type codes 100 to 105 match the calls in setData: 100 expiration, 101 immediate use, 102
        // hours, 103 parking, 104 required time, 105 any other use type.
        switch (type){
            case 100:
                resId = R.drawable.ic_use_info_due;
                break;

            case 101:
                resId = R.drawable.ic_use_info_direct;
                break;

            case 102:
                resId = R.drawable.ic_use_info_time;
                break;

            case 103:
                resId = R.drawable.ic_use_info_park;
                break;

            case 104:
                resId = R.drawable.ic_use_info_runningtime;
                break;

            case 105:
                resId = R.drawable.ic_use_info_usetype;
                break;
        }

        if(resId == -1)return;

        icon.setImageResource(resId);
    }
}

/*
 * Builds a titled filter group of checkbox or radio rows from a Builder. create inflates the
 * layout for the chosen type, binds its views and wires list clicks to the adapters, which track
 * each BaseBean's selection. With options on, checkbox mode splits the items into two always-shown
 * rows plus a collapsible list that the title row toggles, and the animated height change is
 * reported through OnExpandableListener. Checkbox clicks, radio clicks and reset each end by
 * calling OnDataChangedListener, and the state text is recomputed from both checkbox adapters.
 * Views and adapters stay null until create runs.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.CheckboxAdapter;
import kr.solvavik.abouthere.adapter.RadioAdapter;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.util.CommonUtils;

public class FilterCheckList extends LinearLayout {

    /**
     * create needs one of these two values, because it uses stateView and only these two layouts
     * provide it.
     */
    public final static int TYPE_CHECKBOX = 0x01;
    public final static int TYPE_RADIO = 0x02;

    /**
     * Style values handed to the adapters; ACTIVITY also turns the state text lb700, while any
     * other builder style, including the unset -1, gives r500.
     */
    public final static int YEOGI = 0x65;
    public final static int ACTIVITY = 0x64;

    public interface OnDataChangedListener{
        void onDataChanged();
    }

    public interface OnExpandableListener{
        void onExpand(FilterCheckList view, int toY);
        void onCollapse();
    }

    /**
     * Option holder for create; a style of -1 keeps this view's current style (YEOGI unless
     * changed), and create keeps the same items list reference.
     */
    public static final class Builder {
        public int type = 0;
        /**
         * Radio position that reset reselects; create stores it as defaultIndex.
         */
        public int index = 0;
        public int style = -1;

        public boolean isUseOptions = false;
        public boolean isUseState = false;
        public List<BaseBean> items = new ArrayList<>();
        public String title = "";

        public Builder setUseOptions(boolean useOptions){
            isUseOptions = useOptions;
            return this;
        }

        public Builder setIndex(int index){
            this.index = index;
            return this;
        }

        public Builder setUseState(boolean useState){
            isUseState = useState;
            return this;
        }

        public Builder setType(int type){
            this.type = type;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setItems(List<BaseBean> items){
            this.items = items;
            return this;
        }

        public Builder setStyle(int style){
            this.style = style;
            return this;
        }
    }

    private LayoutInflater inflater;
    private TextView titleView, optionView, stateView;
    /**
     * childList is the collapsible list in split mode or the full list otherwise; repChildList
     * shows the first two checkbox items and is used only when the items are split.
     */
    private ListView childList, repChildList;

    private CheckboxAdapter checkAdapter, repCheckAdapter;
    private RadioAdapter radioAdapter;

    private List<BaseBean> items;
    private int type = 0;
    /**
     * Last state requested through setExpanded; the title click inverts it.
     */
    private boolean expanded = false;
    private boolean isUseOptions;
    private boolean isUseState;


    private int defaultIndex = 0;
    private int style = YEOGI;

    private OnDataChangedListener dataChangeListener;
    private OnExpandableListener expandListener;
    /**
     * Its top is added to this view's top when the expand position is reported.
     */
    private ViewGroup expandParent;

    public FilterCheckList(Context context, int style) {
        super(context);
    }

    public FilterCheckList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the type-specific layout into this view and caches its children; the radio layout
     * binds no option view or second list, so those stay null in radio mode.
     */
    private void inflateLayout(int type){
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setOrientation(LinearLayout.VERTICAL);

        switch (type){
            case TYPE_CHECKBOX:
                inflater.inflate(R.layout.cell_filter_check_group, this, true);
                stateView = findViewById(R.id.state_);
                titleView = findViewById(R.id.title_);
                optionView = findViewById(R.id.option_);
                childList = findViewById(R.id.child_);
                repChildList = findViewById(R.id.rep_child);
                break;
            case TYPE_RADIO:
                inflater.inflate(R.layout.cell_filter_radio_group, this, true);
                stateView = findViewById(R.id.state_);
                titleView = findViewById(R.id.title_);
                childList = findViewById(R.id.child_);
                break;
        }
    }

    public void create(Builder option){
        // 타입에 따라서 레이아웃 inflater
        this.inflateLayout(option.type);

        if(titleView != null)
            titleView.setText(option.title);

        // The adapters below get this field, but the state color checks the builder value
        // directly, so an unset -1 keeps the adapters on the current style while the color uses
        // r500.
        if( option.style != -1 )
            style = option.style;

        defaultIndex = option.index;
        isUseOptions = option.isUseOptions;
        isUseState = option.isUseState;
        items = option.items;
        type = option.type;

        stateView.setVisibility( option.isUseState ? View.VISIBLE : View.GONE );
        stateView.setTextColor(ContextCompat.getColor(getContext(), option.style == ACTIVITY ? R.color.lb700 : R.color.r500));

        if(type == TYPE_CHECKBOX) {
            List<BaseBean> repItems = new ArrayList<>();
            List<BaseBean> chiItems = new ArrayList<>();

            // Splits only with options on and at least three items: indexes 0 and 1 go to the
            // always-shown list and the rest to the collapsible one, so five items become two plus
            // three.
            if( isUseOptions && items.size() > 2) {
                optionView.setVisibility(View.VISIBLE);

                for (int i = 0; i < items.size(); i++ ) {
                    if( i < 2 ) repItems.add(items.get(i));
                    else chiItems.add(items.get(i));
                }

                optionView.setVisibility(option.isUseOptions ? View.VISIBLE : View.GONE);
                // Only the split layout responds to title clicks; the toggle always animates.
                findViewById(R.id.ckb_group_title).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setExpanded(!expanded, true);
                    }
                });

                // 대표 아답터
                repCheckAdapter = new CheckboxAdapter(repChildList, getContext(), R.layout.cell_filter_checkbox, style);
                repChildList.setAdapter(repCheckAdapter);
                repChildList.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Flips the clicked row, then recounts before notifying, so the listener
                        // runs after the state text is updated.
                        repCheckAdapter.setChecked(view, !repCheckAdapter.isCheck(position), position);
                        updateSelectedCount();

                        if(dataChangeListener != null)
                            dataChangeListener.onDataChanged();
                    }
                });
                repCheckAdapter.setData(repItems);


                // Starts expanded, without animation, when any item past index 1 is already
                // selected; with item 3 selected the list opens, while selections among items 0
                // and 1 alone leave it collapsed.
                boolean isResult = false;
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isResult() || i <= 1) continue;
                    isResult = true;
                    break;
                }
                setExpanded(isResult, false);

            }else{
                // Without a split every item goes into one list, which is forced visible because
                // no title toggle exists to open it.
                chiItems.addAll(items);
                findViewById(R.id.ckb_group_title).setOnClickListener(null);
                optionView.setVisibility(View.GONE);
                childList.setVisibility(View.VISIBLE);
            }

            // Cleared here and refilled by updateSelectedCount once the child adapter has its
            // data.
            stateView.setText("");

            // 자식 아답터
            checkAdapter = new CheckboxAdapter(childList, getContext(), R.layout.cell_filter_checkbox, style);
            childList.setAdapter(checkAdapter);
            childList.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    checkAdapter.setChecked(view, !checkAdapter.isCheck(position), position);
                    updateSelectedCount();

                    if(dataChangeListener != null)
                        dataChangeListener.onDataChanged();
                }
            });
            checkAdapter.setData(chiItems);
            updateSelectedCount();
        }else if(type == TYPE_RADIO) {
            // Radio mode puts the full item list into one adapter, which holds the selection that
            // getSelectedRadioItem and getSelectedRadioItemIndex read back.
            radioAdapter = new RadioAdapter(childList, getContext(), R.layout.cell_filter_radio_item, style);
            childList.setAdapter(radioAdapter);
            childList.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    radioAdapter.onSelected(view, position);
                    if(dataChangeListener != null)
                        dataChangeListener.onDataChanged();
                }
            });

            radioAdapter.setData(items);
        }

    }

    public void setOnDatachangedListener(OnDataChangedListener listener){
        this.dataChangeListener = listener;
    }

    public void setExpandableListener(OnExpandableListener listener, ViewGroup parent){
        this.expandListener = listener;
        this.expandParent = parent;
    }

    /**
     * Restores defaults and notifies the listener whether or not anything changed.
     */
    public void reset(){
        if( type == TYPE_RADIO ){
            // Selects defaultIndex using a new row view from getView with no convertView, not the
            // row on screen.
            radioAdapter.onSelected(radioAdapter.getView(defaultIndex, null, childList), defaultIndex);
        }else if( type == TYPE_CHECKBOX ){
            // Clears the selected flag on every item in both checkbox adapters and redraws them
            // before the count is refreshed.
            if( repCheckAdapter != null ){
                for (int i = 0; i < repCheckAdapter.getData().size(); i++) {
                    repCheckAdapter.getData().get(i).setResult(false);
                }

                repCheckAdapter.notifyDataSetChanged();
            }

            if( checkAdapter != null ){
                for (int i = 0; i < checkAdapter.getData().size(); i++ ) {
                    checkAdapter.getData().get(i).setResult(false);
                }
                checkAdapter.notifyDataSetChanged();
            }

            updateSelectedCount();

            // Collapses without animation only in split mode while the collapsible list is
            // showing, so reset also hides the extra rows.
            if( isRepListVisible() )
                setExpanded(false, false);
        }

        if(dataChangeListener != null)
            dataChangeListener.onDataChanged();

    }

    /**
     * True only when the items are split and the collapsible list is currently visible.
     */
    private boolean isRepListVisible(){
        return repCheckAdapter != null && childList.getVisibility() == VISIBLE;
    }

    /**
     * Sums the selected rows across both checkbox adapters; one selected above and two below show
     * select_count formatted with 3, and zero clears the text.
     */
    private void updateSelectedCount(){
        int count = 0;
        if( repCheckAdapter != null )
            count += repCheckAdapter.getSelectedCount();

        if( checkAdapter != null )
            count += checkAdapter.getSelectedCount();

        stateView.setText( count > 0 ? getContext().getString(R.string.select_count, count) : "" );
    }

    /**
     * Uses optionView, so it is reached only in split checkbox mode. Expanding shows the list at
     * once and, when animated, grows its height from 0. Collapsing without animation hides it at
     * once; otherwise it shrinks, then the divider is hidden and onCollapse runs when the
     * animation ends.
     */
    private void setExpanded(final boolean expanded, boolean isAnimate){
        this.expanded = expanded;
        optionView.setText(expanded ? getContext().getString(R.string.filter_checklist_close) : getContext().getString(R.string.filter_checklist_open));

        if (expanded) {
            findViewById(R.id.child_divider).setVisibility(View.VISIBLE);
            childList.setVisibility(View.VISIBLE);

            if (!isAnimate) return;

            // Target height comes from CommonUtils.getListViewHeightbase and is kept in the tag; 0
            // falls back to 300 px so the animation has a height to grow to.
            childList.setTag(CommonUtils.getListViewHeightbase(childList));
            final int originalHeight = (int) childList.getTag() == 0 ? 300 : (int) childList.getTag();

            childList.measure(ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT);
            // Height is forced to 0 before animating so the first frame starts from a closed list.
            childList.getLayoutParams().height = 0;
            childList.setVisibility(View.VISIBLE);

            Animation mAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The final frame snaps to the exact target instead of the truncated float
                    // product; a target of 600 at time 0.5 gives 300.
                    int newHeight = interpolatedTime == 1 ?
                            originalHeight : (int) (originalHeight * interpolatedTime);
                    childList.getLayoutParams().height = newHeight;
                    childList.requestLayout();
                    childList.setTag(childList.getHeight());
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (expandListener != null)
                        expandListener.onExpand(FilterCheckList.this, (expandParent != null ? expandParent.getTop() + getTop() : getTop()));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Duration is the height in dp taken as milliseconds: 600 px at density 3 lasts 200
            // ms.
            mAnimation.setDuration((int) (originalHeight / childList.getContext().getResources().getDisplayMetrics().density));
            childList.startAnimation(mAnimation);
        } else {
            if (!isAnimate) {
                findViewById(R.id.child_divider).setVisibility(View.GONE);
                childList.setVisibility(View.GONE);
                return;
            }

            // Shrinks from the last measured height; the final frame hides the list instead of
            // setting its height to 0.
            final int originalHeight = childList.getMeasuredHeight();
            Animation mAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        childList.setVisibility(View.GONE);
                    } else {
                        childList.getLayoutParams().height = originalHeight - (int) (originalHeight
                                * interpolatedTime);
                        childList.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.child_divider).setVisibility(View.GONE);

                    if (expandListener != null)
                        expandListener.onCollapse();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            mAnimation.setDuration((int) (originalHeight / childList.getContext().getResources().getDisplayMetrics().density));
            childList.startAnimation(mAnimation);
        }
    }

    public BaseBean getSelectedRadioItem(){
        if( radioAdapter != null )
            return radioAdapter.getSelectedItem();
        return null;
    }

    public int getDefaultIndex(){
        return defaultIndex;
    }

    /**
     * Returns 0 when there is no radio adapter, the same value as a real selection of the first
     * item.
     */
    public int getSelectedRadioItemIndex(){
        if(radioAdapter!= null)
            return radioAdapter.getCurrentIndex();
        return 0;
    }

    /**
     * Returns the top pair's selections first and the collapsible list's after them; inserting at
     * the top count is the same as appending, so 2 above and 3 below give indexes 0–1 and 2–4.
     */
    public List<BaseBean> getSelectedCheckItem(){
        List<BaseBean> datas = new ArrayList<>();
        int index = 0;

        if( repCheckAdapter != null ){
            datas.addAll(repCheckAdapter.getSelectedCheckItem());
            index = datas.size() > 0 ? datas.size() : 0;
        }

        if( checkAdapter != null ){
            datas.addAll(index, checkAdapter.getSelectedCheckItem());
        }

        return datas;
    }
}

/*
 * Edit screen for a list of liked items, where the user ticks entries and returns the selection.
 * The list bean arrives through DataHolder under the id passed in the PARAM_DEFAULT_ extra and
 * fills the adapter. The select-all row, item callbacks and reset button all keep allSelected, the
 * checkbox, the count text and the send bar in step. Sending wraps the selected items and the
 * select-all flag in a new bean, stores it in DataHolder and returns its id with RESULT_OK.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.LikeAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.DataHolder;
import kr.solvavik.abouthere.widget.SendBar;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

public class LikeEditActivity extends BaseActivity<BaseBean> {

    private LikeAdapter adapter;

    @BindView( R.id.recycler_view_ )
    RecyclerView mRecyclerView;

    @BindView( R.id.title_ )
    TextView mTitle;

    @BindView( R.id.back_ )
    ImageView mBack;

    @BindView( R.id.option_text_ )
    TextView mOptionText;

    @BindView( R.id.like_check_all_count_text )
    TextView mCheckAllCountText;

    @BindView( R.id.select_all )
    LinearLayout mSelectAll;

    @BindView( R.id.check_all_ )
    CheckBox mSelectAllCkb;

    @BindView( R.id.send_bar_ )
    SendBar sendBar;

    /**
     * Mirrors the select-all checkbox and is also returned to the caller as the bean's result
     * flag.
     */
    private boolean allSelected = false;

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions( ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM );
    }

    @Override
    protected void initData() {
        super.initData();


        try {
            String id = getIntent().getStringExtra( MyConstants.PARAM_DEFAULT_ );
            // The bean is fetched from DataHolder by id; any exception is swallowed and leaves the
            // bean unset, yet initViews reads it.
            setBean( ( BaseBean ) DataHolder.popData( id ) );
        } catch ( Exception e ) {
        }
    }


    private void updateSendBar( int allCheckCount ) {
        // With none selected the send bar is hidden; otherwise its text carries the count, e.g. 3
        // for three ticked items.
        if ( allCheckCount == 0 ) {
            sendBar.setVisibility( View.GONE);
        } else {
            sendBar.setText( getString( R.string.delete_list, allCheckCount ) );
            sendBar.setVisibility( View.VISIBLE);
        }
    }

    private void updateCountText( int allCheckCount ) {
        if ( allCheckCount > 0 ) {
            mCheckAllCountText.setVisibility( View.VISIBLE );
            // A leading space is prepended to the formatted count.
            mCheckAllCountText.setText( " " + String.format( getString( R.string.like_total ), allCheckCount ) );
        } else {
            mCheckAllCountText.setVisibility( View.GONE );
        }
    }

    @Override
    protected void initViews( Bundle savedInstanceState ) {
        super.initViews( savedInstanceState );
        setContentView( R.layout.activity_like_edit );

        mSelectAll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Toggles every item at once, so the count shown is either the full item count or
                // zero.
                allSelected = !allSelected;
                mSelectAllCkb.setChecked( allSelected );
                adapter.setSelectAll( allSelected );

                updateCountText( allSelected ? adapter.getItemCount() : 0 );
                updateSendBar( allSelected ? adapter.getItemCount() : 0 );
            }
        } );

        mRecyclerView.setLayoutManager( new LinearLayoutManager( getContext(), LinearLayoutManager.VERTICAL, false ) );
        // Tells RecyclerView that item changes do not alter the list's own size.
        mRecyclerView.setHasFixedSize( true );
        mRecyclerView.setItemAnimator( new DefaultItemAnimator() );
        mRecyclerView.addItemDecoration( new SpacingItemDecoration( getContext().getResources().getDimensionPixelSize( R.dimen.padding_16 ) ) );

        adapter = new LikeAdapter( getContext(), true );
        // Both the call type and the item list come from the bean set in initData.
        adapter.setType( getBean().getCallType() );

        adapter.setOnItemClickListener( new OnItemClickListener() {
            @Override
            public void onItemClick( Object data, int allCheckCount ) {
                // The adapter reports how many items are ticked after each click; the checkbox
                // turns on only when that equals the item count, e.g. 4 of 4, and off again at 3
                // of 4.
                allSelected = ( allCheckCount == adapter.getItemCount() );
                mSelectAllCkb.setChecked( allSelected );

                updateCountText( allCheckCount );
                updateSendBar( allCheckCount );
            }
        } );

        // The send bar goes through the shared clickListener, which leads into onClick.
        sendBar.setOnClickListener( clickListener );

        mRecyclerView.setAdapter( adapter );
        adapter.setData( getBean().getTemps());
    }

    @Override
    protected void setupViews() {
        mBack.setOnClickListener( clickListener );
        mOptionText.setOnClickListener( clickListener );
        mOptionText.setVisibility( View.VISIBLE );
        mOptionText.setText( R.string.filter_refresh );
        mTitle.setText( R.string.like_list_edit_title );
    }



    @Override
    public void onClick( View v ) {
        // The base handler runs for every click before the cases below.
        super.onClick( v );

        switch ( v.getId() ) {
            case R.id.option_text_ :
                // Reset clears every selection and hides both the count text and the send bar.
                allSelected = false;
                adapter.setSelectAll( allSelected );
                mSelectAllCkb.setChecked( allSelected );

                updateCountText( 0 );
                updateSendBar( 0 );

                break;
            case R.id.send_ :

                BaseBean bean = new BaseBean();
                // The caller gets both the select-all flag and the selected items; the new bean
                // travels through DataHolder, and only its id goes in the result intent.
                bean.setResult( allSelected );
                bean.setTemps( adapter.getSelecteItems() );

                Intent data = new Intent();
                data.putExtra( MyConstants.PARAM_DEFAULT_, DataHolder.putData( bean ) );

                setResult( RESULT_OK, data );
                finish();

                break;
            default :
                break;
        }
    }

    @Override
    protected void updateView( Object obj ) {

    }

    @Override
    protected void onEvent( int id, Object data ) {

    }

    @Override
    protected void onApiResult( ApiManager api, int checkApi, boolean isFailed, Object data, Exception error ) {

    }

    @Override
    protected void requestData() {

    }
}

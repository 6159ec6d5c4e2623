/*
 * Screen with no layout of its own that only shows a dialog and closes once the user acts on it.
 * The coupon-event preference picks the dialog. The rating dialog sends the chosen point to the
 * server and then finishes. The other dialog just finishes on a click.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.app.AppRateDialog;
import kr.solvavik.abouthere.dialog.InduceDialog;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BaseBean;

public class InduceActivity extends BaseActivity {
    @Override
    protected void setupTransition() {
        transOptions = null;
    }


    @Override
    protected void initViews( Bundle savedInstanceState ) {

        if ( appPreferences.isUseCouponEvent() ) {
            AppRateDialog rateDialog = new AppRateDialog( getActivity() );
            rateDialog.setOnAppRateCloseListener( new AppRateDialog.AppRateCloseListener() {
                @Override
                public void onClose( int point ) {

                    // The rating point is sent as a string with the STORE_REVIEW request, and the
                    // activity finishes right after sending without waiting for a reply;
                    // onApiResult does nothing here.
                    apiManager.sendApi( ApiManager.STORE_REVIEW, new TypeToken<BaseBean>() {
                    }, String.valueOf( point ) );
                    finish();
                }
            } );
            rateDialog.showIfNeeded( true, "1");
        } else {
            InduceDialog induceDialog = new InduceDialog( getContext() );
            // Any click reported by this dialog finishes the activity.
            induceDialog.setOnClickListener( new SingleClickListener() {
                @Override
                public void onSingleClick( View view ) {
                    finish();
                }
            } );
            induceDialog.show();
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void setupViews() {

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

}

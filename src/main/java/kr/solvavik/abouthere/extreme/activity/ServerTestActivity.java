/*
 * A test screen that shows the current server prefix and lets the user switch servers through a
 * list dialog. The choice is applied to ServerConfig and then to ExtrmApi, and the label is
 * refreshed. It also draws a CODE_128 barcode from typed text, opens the area-filter and filter
 * screens, and binds a switch to the static MyConstants.IS_TEST_JSON flag. initData calls
 * ExtrmApi.init before the views are built.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.ServerConfig;
import kr.solvavik.lib.zxing.BarcodeUtils;

public class ServerTestActivity extends ExtrmBaseActivity{

	@BindView(R.id.jsonsw_)
	Switch mTestSw;

	@Override
	protected void initData() {
		ExtrmApi.init(this);
	}

	@Override protected void setupViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_test_temp_server);
		final TextView statusText = (TextView)findViewById(R.id.tv_server);
		statusText.setText("Servere Mode : " + ServerConfig.SERVER_PREFIX);
		findViewById(R.id.btn_change_server).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final List<String> items = new ArrayList<>();
				// The items are added in SERVER.values() order, so the position the dialog reports
				// in which maps straight back to values()[which].
				for(final ServerConfig.SERVER server : ServerConfig.SERVER.values()) {
					items.add(server + " 서버");
				}

				new MaterialDialog.Builder(getContext())
						.items(items).itemsCallback(new MaterialDialog.ListCallback() {
						@Override public void onSelection(MaterialDialog dialog, View itemView,
						                                  int which, CharSequence text) {
							// ServerConfig changes first, then ExtrmApi is told to change; the
							// label is read again afterwards so it shows SERVER_PREFIX after the
							// switch.
							ServerConfig.changeServer(ServerConfig.SERVER.values()[which]);
							ExtrmApi.changeServer(getContext());
							statusText.setText("Servere Mode : " + ServerConfig.SERVER_PREFIX);
						}
					})
					.show();
			}
		});
		findViewById(R.id.btn_make_barcode).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				generateBarcode();
			}
		});
		findViewById(R.id.btn_move_area_filter).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(new Intent(ServerTestActivity.this, ExtrmAreaFilterActivity.class));
			}
		});
		findViewById(R.id.btn_move_filter).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(new Intent(ServerTestActivity.this, ExtrmFilterActivity.class));
			}
		});
		// The switch starts from the static flag and writes every change back to it, so the value
		// lasts for as long as the process does, not only this screen.
		mTestSw.setChecked(MyConstants.IS_TEST_JSON);
		mTestSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				MyConstants.IS_TEST_JSON = isChecked;
			}
		});
	}

	private void generateBarcode() {
		final EditText enteredText = (EditText)findViewById(R.id.et_barcode);
		// Only a null Editable is skipped; empty text is still passed on, always drawn at 600 by
		// 600 with the last argument set to true.
		if(enteredText.getText() != null) {
			final ImageView barcodeImg = (ImageView)findViewById(R.id.barcode_img_);
			BarcodeUtils.INSTANCE.setBarcodeImage(barcodeImg,
					enteredText.getText().toString(), BarcodeFormat.CODE_128, 600, 600, true
			);
		}
	}
}

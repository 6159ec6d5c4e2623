/*
 * Lets the user replace their stored phone number through a chain of three server requests: ask
 * for a code for the typed number, confirm that code, then verify the number. Once that last step
 * succeeds, the number is saved to the user and the screen closes with RESULT_OK. Text listeners
 * on the phone and code fields show or hide the send bar, and onClick reads the bar's label to
 * decide which request to send. The sendEnabled flag is shared by both fields and is reset when
 * the code field appears. An SMS receiver can fill in the code, and every reply comes back through
 * onApiResult.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.DigitVerificationResponse;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.ErrorBar;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewPhoneChangeActivity extends BaseActivity implements PermissionListener {
  @BindView(R.id.back_) ImageView back;
  @BindView(R.id.title_) TextView title;
  @BindView(R.id.title_divider_) View titleDivider;
  @BindView(R.id.scroll_view_) NestedScrollView scrollView;
  @BindView(R.id.error_bar_) ErrorBar errorBar;
  @BindView(R.id.phone_layout_) InputLayout phoneLayout;
  @BindView(R.id.number_layout_) InputLayout numberLayout;
  @BindView(R.id.send_bar_) SendBar sendBar;
  
  private ApiManager apiManager;
  
  /**
   * Set only when a code is requested, so the confirm and verify steps use the number the code was
   * sent to, even if the field was edited afterwards.
   */
  private String phoneNumber;
  /**
   * Tracks whether the send bar is offered, so the helpers below act only on changes; updateView
   * resets it when the code field appears.
   */
  private boolean sendEnabled = false;
  
  @Override
  protected void initTransOptions() {
    transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
  }
  
  @Override
  protected void initScreen() {
    super.initScreen();

    screenName = getString(R.string.ga_phone_change);
  
    // The broadcaster-permission argument means only senders holding BROADCAST_SMS can deliver to
    // this receiver; onDestroy removes it.
    registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"), Manifest.permission.BROADCAST_SMS, null);
  }
  
  @Override
  protected void initContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_new_phone_change);
    trackScreen(screenName);
    
    scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The divider shows as soon as the content scrolls by more than one pixel.
        titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
      }
    });
    
    numberLayout.setVisibility(View.GONE);
    
    // The selected state is what onClick checks before it sends a request; without it, taps only
    // show the try-again message.
    sendBar.setSelected(true);
    
    sendBar.setOnClickListener(clickListener);
    phoneLayout.setOnClickListener(clickListener);
    numberLayout.setOnClickListener(clickListener);
    
    phoneLayout.setText(user.getReserve_phone());
    phoneLayout.setSelection(phoneLayout.length());
    phoneLayout.setEditListener(new InputLayout.EditListener() {
      @Override
      public void onTextChanged(String s, int start, int before, int count) {
        // Any edit to the number hides the code field, so a code already requested no longer
        // applies to what is typed.
        NewPhoneChangeActivity.this.numberLayout.setVisibility(View.GONE);
        
        // Validation starts at 10 characters. For example, "010123456" (9) hides the send bar and
        // clears the message, while "0101234567" (10) is passed to the checks.
        if (s.length() >= 10) {
          if (s.equals(NewPhoneChangeActivity.this.user.getReserve_phone())) {
            // Typing the number already stored shows a message and hides the send bar instead of
            // offering a code request.
            NewPhoneChangeActivity.this.phoneLayout.showMassage(true, R.string.same_phone_number);
            NewPhoneChangeActivity.this.sendBar.setVisibility(View.GONE);
          }
          else
            updatePhoneState(s);
        }
        else {
          NewPhoneChangeActivity.this.phoneLayout.showMassage(false, 0);
          NewPhoneChangeActivity.this.sendBar.setVisibility(View.GONE);
        }
        
        phoneLayout.setCheck(false);
      }
  
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
    
      }
    });
  
    numberLayout.setEditListener(new InputLayout.EditListener() {
      @Override
      public void onTextChanged(String s, int start, int before, int count) {
        // A code of 4 or more characters enables sending, unless the field is currently showing a
        // message.
        if (s.length() >= 4 && !NewPhoneChangeActivity.this.numberLayout.isShowMessage()) setSendEnabled(true);
        else setSendEnabled(false);
      }
  
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
    
      }
    });
    
    // Asks for RECEIVE_SMS so the receiver can read the incoming code; both callbacks below take
    // no action.
    new TedPermission(getContext())
        .setPermissionListener(this)
        .setDeniedMessage(R.string.sms_permission_again)
        .setPermissions(Manifest.permission.RECEIVE_SMS)
        .check();
  }
  
  /**
   * Enabling changes the bar's label to "next", which onClick maps to the confirm request;
   * disabling only hides the bar.
   */
  private void setSendEnabled(boolean sendEnabled) {
    if (this.sendEnabled == sendEnabled) return;
    
    if (sendEnabled) {
      sendBar.setSelected(true);
      sendBar.setText(R.string.next);
      phoneLayout.showMassage(false, 0);
      sendBar.setVisibility(View.VISIBLE);
    }
    else sendBar.setVisibility(View.GONE);
    
    this.sendEnabled = sendEnabled;
  }
  
  private void updatePhoneState(String phoneNumber) {
    boolean isValidPhone = CommonUtils.isValidPhone(phoneNumber);
    
    // Acts only when validity changes relative to sendEnabled. For example, going from one valid
    // number to another valid one leaves the bar as it was.
    if (isValidPhone == sendEnabled) return;
    
    if (isValidPhone) {
      // The request_pin label is what onClick later matches to send the code request.
      sendBar.setText(R.string.request_pin);
      phoneLayout.showMassage(false, 0);
      sendBar.setVisibility(View.VISIBLE);
    }
    else {
      phoneLayout.showMassage(true, R.string.wrong_phone_number);
      sendBar.setVisibility(View.GONE);
    }
    
    this.sendEnabled = isValidPhone;
  }
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      default:
        break;
      
      // Both this option and the send bar store the chosen request in the apiManager field, which
      // the 408 retry dialogs read.
      case R.id.bottom_option_text_:
        if (v.isSelected()) requestVerification(apiManager = ApiManager.DIGIT_VERIFICATION_REQUEST);
        else errorBar.setText(R.string.please_try_again_later);
        break;
    
      case R.id.send_:
        // The send bar's label selects the step: request_pin asks for a code, next confirms it,
        // and any other label sends nothing.
        if (sendBar.getText().equals(getString(R.string.request_pin))) {
          if (v.isSelected()) requestVerification(apiManager = ApiManager.DIGIT_VERIFICATION_REQUEST);
          else errorBar.setText(R.string.please_try_again_later);
        }
        else if (sendBar.getText().equals(getString(R.string.next))) {
          if (v.isSelected()) requestVerification(apiManager = ApiManager.DIGIT_VERIFICATION_CONFIRM);
          else errorBar.setText(R.string.please_try_again_later);
        }
        break;
    }
    // Passed on to the base class, which handles views not matched here.
    super.onClick(v);
  }
  
  private void requestVerification(ApiManager apiManager) {
    DigitVerificationResponse vo = new DigitVerificationResponse();
    
    switch (apiManager) {
      case DIGIT_VERIFICATION_REQUEST:
        // Captures the typed number into phoneNumber at the moment the code is requested.
        vo.setPhone_number(phoneNumber = phoneLayout.getText());
        api.sendApi(1, apiManager, new TypeToken<DigitVerificationResponse>() {}, vo);
        break;
  
      case DIGIT_VERIFICATION_CONFIRM:
        // Confirmation pairs the stored number with the digits typed into the code field.
        vo.setPhone_number(phoneNumber);
        vo.setDigit(numberLayout.getText());
  
        api.sendApi(1, apiManager, new TypeToken<DigitVerificationResponse>() {}, vo);
        break;
    }
  }
  
  @Override
  public void onPermissionGranted() {
  
  }
  
  @Override
  public void onPermissionDenied(ArrayList<String> deniedPermissions) {
  
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
  
    unregisterReceiver(smsReceiver);
  }
  
  // Fills in the 4-digit code from an SMS sent by one of the service numbers
  private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
    // Builds each PDU with the "format" extra on API 23 and newer, and without it on older
    // versions. The bodies of all parts are joined, so a multipart message is searched as one
    // text, while the sender is taken from the last part.
    public void onReceive(Context context, Intent intent) {
      Bundle bundle = intent.getExtras();
    
      SmsMessage[] smsMsgList = null;
      StringBuilder sb = new StringBuilder();
      String address = "";
      
      if (bundle != null) {
        Object[] pdus = (Object[])bundle.get("pdus");
        if (pdus == null) return;
        smsMsgList = new SmsMessage[pdus.length];
        
        for (int i = 0; i < smsMsgList.length; ++i) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) smsMsgList[i] = SmsMessage.createFromPdu((byte[])pdus[i], bundle.getString("format"));
          else smsMsgList[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
          
          
          address = smsMsgList[i].getDisplayOriginatingAddress();
          sb.append(smsMsgList[i].getMessageBody());
        }
        
        if (!CommonUtils.isEmpty(address)) {
          // Keeps the part before any ";" and then drops every non-digit, so the sender can be
          // compared with both service numbers after HtmlUtils normalizes them.
          String phoneNo = address.contains(";") ? address.split(";")[0] : address;
          phoneNo = phoneNo.trim().replaceAll("[^0-9]", "");
          
          if (phoneNo.equals(HtmlUtils.replacePhoneNumber(getString(R.string.service_call_number))) || phoneNo.equals(HtmlUtils.replacePhoneNumber(getString(R.string.service_call_number_)))) {
            // Takes the first run of four digits. For example, "code 1234" gives "1234", and a run
            // such as "123456" gives "1234".
            Pattern p = Pattern.compile("\\d{4}");
            Matcher m = p.matcher(sb.toString());
            if (m.find()) {
              numberLayout.setText(m.group(0));
              // Focus moves to the send bar and the keyboard is hidden, so the filled-in code is
              // ready to submit.
              sendBar.setFocusable(true);
              sendBar.setFocusableInTouchMode(true);
              sendBar.requestFocus();
              
              hideKeyboard();
              
            }
          }
        }
      }
    }
  };
  
  @Override
  protected void updateView(Object data) {
    phoneLayout.setCheck(true);
    numberLayout.showMassage(false, 0);
    numberLayout.setVisibility(View.VISIBLE);
    sendBar.setVisibility(View.GONE);
    sendEnabled = false;
    numberLayout.setFocus(sendBar);
  }
  
  @Override
  protected void initBackButton() {
    back.setOnClickListener(clickListener);
    // Shows a close icon with no title, which fits the fade transition used by this screen.
    back.setImageResource(R.drawable.ic_close);
    title.setVisibility(View.GONE);
  }
  
  @Override
  protected void onApiResult(ApiManager apiManager, int statusCode, boolean success, Object data, Exception e) {
    switch (apiManager) {
      // The last step: on success the verified number becomes the reserve phone, is stored through
      // UserStore, and the screen finishes with RESULT_OK.
      case PHONE_VERIFY:
        if (success) {
          user.setReserve_phone(phoneNumber);
          UserStore.save(getContext(), user);
          setResult(Activity.RESULT_OK);
          finish();
        }
        else {
          CommonUtils.DialogBuilder(getContext()).content(CommonUtils.isNotNull(data) ? ((BaseBean)data).getMsg() : getString(R.string.no_response_from_server_))
              .buttonsGravity(GravityEnum.CENTER)
              .neutralText(R.string.retry)
              .onNeutral(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                  // The retry resends only the verify request, using the same phoneNumber.
                  api.sendApi(1, ApiManager.PHONE_VERIFY, new TypeToken<DigitVerificationResponse>() {}, new DigitVerificationResponse(phoneNumber));
                }
              })
              .show();
        }
        break;
  
      
      case DIGIT_VERIFICATION_REQUEST:
        if (success) {
          ToastUtil.show(getContext(), ((DigitVerificationResponse)data).getMessage());
          // A successful code request shows the server's message and then opens the code field.
          updateView(data);
        }
        else {
          // A message from the server is shown as is; otherwise the text depends on the status
          // code, and only 408 offers a retry of the request stored in the apiManager field.
          if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((DigitVerificationResponse)data).getMessage()))
            CommonUtils.DialogBuilder(getContext()).content(((DigitVerificationResponse)data).getMessage())
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .show();
          else
            CommonUtils.DialogBuilder(getContext()).content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(MaterialDialog dialog, DialogAction which) {
                    if (statusCode == 408) requestVerification(NewPhoneChangeActivity.this.apiManager);
                  }
                })
                .show();
        }
        break;
  
      
      case DIGIT_VERIFICATION_CONFIRM:
        if (success) {
          numberLayout.setCheck(true);
          
          // A confirmed code starts the verify request at once, and its reply arrives in the
          // PHONE_VERIFY branch above.
          api.sendApi(1, ApiManager.PHONE_VERIFY, new TypeToken<DigitVerificationResponse>() {}, new DigitVerificationResponse(phoneNumber));
  
          ToastUtil.show(getContext(), ((DigitVerificationResponse)data).getMessage());
        }
        else {
          if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((DigitVerificationResponse)data).getMessage()))
            CommonUtils.DialogBuilder(getContext()).content(((DigitVerificationResponse)data).getMessage())
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .show();
          else
            CommonUtils.DialogBuilder(getContext()).content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(MaterialDialog dialog, DialogAction which) {
                    if (statusCode == 408) requestVerification(NewPhoneChangeActivity.this.apiManager);
                  }
                })
                .show();
        }
        break;
    }
  }
  
  @Override
  protected void onLoaded() {
    
  }
  
  @Override
  protected void onEventReceived(int eventCode, Object data) {
  
  }

}

package kr.solvavik.abouthere.common.ui_compose;

public final class R {
  public static final class attr {
    public static int actionText = 2130968618;

    public static int birthdateText = 2130968708;

    public static int delay = 2130969021;

    public static int guideActionButtonText = 2130969217;

    public static int guideText = 2130969218;

    public static int inputField_enabled = 2130969285;

    public static int inputField_guideType = 2130969286;

    public static int inputField_size = 2130969287;

    public static int inputField_style = 2130969288;

    public static int inputField_type = 2130969289;

    public static int inputField_validation = 2130969290;

    public static int inputText = 2130969291;

    public static int is_timer_running = 2130969309;

    public static int labelText = 2130969350;

    public static int labelText_requiredMark = 2130969351;

    public static int lottie_fileName = 2130969495;

    public static int lottie_loop = 2130969498;

    public static int lottie_repeatCount = 2130969502;

    public static int lottie_reverseOnRepeat = 2130969504;

    public static int placeholder_text = 2130969737;

    public static int totalTime_seconds = 2130970136;

    public static int validationText = 2130970180;
  }

  public static final class drawable {
    public static int img_type_b2b_1 = 2131231774;

    public static int img_type_b2b_2 = 2131231775;

    public static int img_type_b2b_3 = 2131231776;

    public static int img_type_b2b_4 = 2131231777;
  }

  public static final class id {
    public static int action = 2131361844;

    public static int birthdate = 2131362001;

    public static int box = 2131362016;

    public static int error = 2131362519;

    public static int large = 2131362921;

    public static int line = 2131362942;

    public static int message = 2131363130;

    public static int none = 2131363333;

    public static int normal = 2131363334;

    public static int password = 2131363385;

    public static int passwordView = 2131363386;

    public static int small = 2131363624;

    public static int success = 2131363672;

    public static int time = 2131363734;
  }

  public static final class styleable {
    public static int DelayLottieComposeView_delay;

    public static int DelayLottieComposeView_lottie_fileName = 1;

    public static int[] DelayLottieComposeView = new int[] {
        2130969021,
        2130969495
      };

    public static int[] GCInputField = new int[] {
        2130968618,
        2130968708,
        2130969217,
        2130969218,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969309,
        2130969350,
        2130969351,
        2130969737,
        2130970136,
        2130970180
      };

    public static int GCInputField_actionText;

    public static int GCInputField_birthdateText = 1;

    public static int GCInputField_guideActionButtonText = 2;

    public static int GCInputField_guideText = 3;

    public static int GCInputField_inputField_enabled = 4;

    public static int GCInputField_inputField_guideType = 5;

    public static int GCInputField_inputField_size = 6;

    public static int GCInputField_inputField_style = 7;

    public static int GCInputField_inputField_type = 8;

    public static int GCInputField_inputField_validation = 9;

    public static int GCInputField_inputText = 10;

    public static int GCInputField_is_timer_running = 11;

    public static int GCInputField_labelText = 12;

    public static int GCInputField_labelText_requiredMark = 13;

    public static int GCInputField_placeholder_text = 14;

    public static int GCInputField_totalTime_seconds = 15;

    public static int GCInputField_validationText = 16;

    public static int LottieComposeView_lottie_fileName;

    public static int[] LottieComposeView = new int[] {
        2130969495,
        2130969498,
        2130969502,
        2130969504
      };

    public static int LottieComposeView_lottie_loop = 1;

    public static int LottieComposeView_lottie_repeatCount = 2;

    public static int LottieComposeView_lottie_reverseOnRepeat = 3;
  }
}

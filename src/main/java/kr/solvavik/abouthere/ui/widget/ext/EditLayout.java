/*
 * Builds a labelled text-input row from the cell_edit_text layout. initView inflates the layout,
 * reads the EditLayout attributes and sets up the child views for one of six modes, and that mode
 * later decides how clicks, visibility and the countdown behave. Focus changes, text changes and
 * the showMassage calls update shared fields such as dividerColor, hintRes and messageVisible,
 * which colour the divider, bring back the hint and decide whether a hidden message keeps its
 * space. Child clicks wired in initView and setupListeners all go through onClick, which passes
 * them on to the delete, view and general listeners. In time mode, setFocus starts a 180100 ms
 * CountDownTimer whose ticks write mm:ss into the option text and whose finish disables input and
 * shows a timeout error; resetInput, GONE visibility and detaching cancel it.
 */
package kr.solvavik.abouthere.ui.widget.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.Locale;

import kr.solvavik.abouthere.base.util.ObjectUtils;
import kr.solvavik.abouthere.base.util.resource.ResourceContext;
import kr.solvavik.abouthere.common.ui.R;

/**
 * 입력을 받을 때 사용하는 커스텀 EditText 레이아웃
 */
public class EditLayout extends FrameLayout implements NewEditText {

    /**
     * Child views found by id in initView; the other methods assume initView has run, which each
     * constructor ensures through the three-argument one.
     */
    public AccountEditText edit;
    public View checkIcon;
    public View messageLayout;
    public TextView messageText;
    public ImageView messageIcon;
    public TextView label;
    public View deleteButton;
    public TextView optionText;
    public TextView contentText;
    public TextView bottomOptionText;
    public View divider;
    public LinearLayout mainContainer;
    public LinearLayout bottomLayout;
    /**
     * A new countdown is created by each timerStart and it is null until the first start, so
     * resetInput and onDetachedFromWindow check it before cancelling.
     */
    public CountDownTimer timer;
    public LinearLayout optionsLayout;

    /**
     * Chosen from the edit_mode attribute in initView; it stays normal when the view is built
     * without attributes.
     */
    public Mode mode = Mode.normal;

    /**
     * Countdown length in milliseconds, 180100; the first tick formats 180 seconds as 03:00.
     */
    public final int TIMER_DURATION = 180000 + 100;

    public static final int ONE_SECOND = 1000;
    public static final int ONE_MINUTE = 1000 * 60;

    /**
     * viewClickListener receives clicks on the edit field itself, with this layout as the source.
     * clickListener receives the other child clicks and the IME done action.
     */
    public View.OnClickListener viewClickListener;
    public View.OnClickListener clickListener;

    public OnEditorActionListener editorActionListener;
    public OnTimerListener timerListener;
    public OnDeleteListener deleteListener;

    /**
     * Shared zero-length array that setMaxLength applies to remove every filter.
     */
    public static final InputFilter[] EMPTY_FILTERS = new InputFilter[0];

    /**
     * When true, a hidden message layout becomes INVISIBLE and keeps its space; when false it
     * becomes GONE and updateBottomVisibility hides the whole bottom layout. The field default is
     * false, but the attribute default is true when attributes are present.
     */
    public boolean messageVisible;
    /**
     * Last colour resource passed to setDividerColor; setEnabled(true) reuses it to restore the
     * divider after a disabled state.
     */
    public int dividerColor = R.color.nd8;
    /**
     * Hint resource put back on the edit field whenever it loses focus, since gaining focus blanks
     * the hint.
     */
    public int hintRes = R.string.empty;

    /**
     * labelAlways keeps the label visible and turns setLabelVisibility into a no-op; saveState
     * makes onSaveInstanceState write a Bundle; autoFocus is only read from attributes here.
     */
    public boolean labelAlways;
    public boolean saveState;
    public boolean autoFocus;

    public EditLayout(Context context) {
        this(context, null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    @Override
    public void showMassage(boolean isError, String massage, @ColorRes int messageColor) {
        if (!TextUtils.isEmpty(massage)) {
            messageText.setText(massage);
        }

        edit.setSelected(!isError);
        setMessageVisible(isError);
        setDividerColor(messageColor);
        messageText.setTextColor(ContextCompat.getColor(getContext(), messageColor));
        messageIcon.setColorFilter(ContextCompat.getColor(getContext(), messageColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showMassage(boolean isError, String massage) {
        if (!TextUtils.isEmpty(massage)) {
            messageText.setText(massage);
        }

        edit.setSelected(!isError);
        setMessageVisible(isError);
        setDividerColor(isError ? R.color.r500 : R.color.nd32);
        messageText.setTextColor(ContextCompat.getColor(getContext(), isError ? R.color.r500 : R.color.ntm80));
        messageIcon.setColorFilter(ContextCompat.getColor(getContext(), isError ? R.color.r500 : R.color.ntm80), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setEditListener(OnEditListener editListener) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.INVISIBLE);
                }

                if (editListener != null) {
                    editListener.onTextChanged(s.toString(), start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the label takes the hint's place and the hint is blanked. On blur the
                // label stays only if text remains, and the hint comes back from hintRes. The
                // editListener is told after these updates.
                if (hasFocus) {
                    setLabelVisibility(View.VISIBLE);
                    edit.setHint("");
                    setDividerColor(R.color.nd32);

                    if (edit.getText().length() > 0) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    setDividerColor(R.color.nd8);

                    if (edit.getText().length() > 0) {
                        setLabelVisibility(View.VISIBLE);
                    } else {
                        setLabelVisibility(View.INVISIBLE);
                    }

                    edit.setHint(hintRes);
                }

                if (editListener != null) {
                    editListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    @Override
    public void setOnDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // In disable mode the edit field is GONE, so the listener goes on the layout itself. In
        // other modes it is stored and called from onClick, unless a viewClickListener has already
        // taken an edit-field click, and on the IME done action.
        if (mode == Mode.disable) {
            super.setOnClickListener(onClickListener);
        } else {
            clickListener = onClickListener;
        }
    }

    private void setLabelVisibility(int visibility) {
        // The tag is kept equal to the requested visibility, as initView also does; with
        // labelAlways neither the tag nor the visibility is touched.
        if (labelAlways) return;

        label.setTag(visibility);
        label.setVisibility(visibility);
    }

    private void setDividerColor(@ColorRes int color) {
        // Stores the resource as well as painting it, so setEnabled(true) can restore the same
        // colour later.
        dividerColor = color;
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    @Override
    public void clearFocus() {
        // Moves focus onto the label by making it focusable. This takes focus away from the edit
        // field and runs its blur handling; the inherited clearFocus is not called.
        label.setFocusableInTouchMode(true);
        label.setFocusable(true);
        label.requestFocus();
    }

    @Override
    public void setCheck(boolean check) {
        // A shown check icon hides the delete button. The option margin is recomputed because it
        // depends on which icon is visible.
        if (check) {
            deleteButton.setVisibility(View.INVISIBLE);
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
        }

        updateOptionMargin();
    }

    @Override
    public String getHintText() {
        return edit.getHint().toString();
    }

    @Override
    public void setInputType(int type) {
        edit.setInputType(type);
        // The IME options string is passed along with each type change.
        edit.setPrivateImeOptions("defaultInputmode=english;");
    }

    @Override
    public int getInputType() {
        return edit.getInputType();
    }

    @Override
    public void setLabelText(String label) {
        // The null check guards against the label not being found in the inflated layout.
        if (ObjectUtils.isNotNull(this.label)) {
            this.label.setText(label);
        }
    }

    @Override
    public String getLabelText() {
        if (ObjectUtils.isNotNull(label)) {
            return label.getText().toString().trim();
        }

        return "";
    }

    @Override
    public void setText(String text) {
        // Writes both the edit field and contentText, so the value shows in whichever of the two
        // the mode leaves visible; disable mode shows contentText.
        edit.setText(text);
        contentText.setText(text);
    }

    @Override
    public String getText() {
        return edit.getText().toString();
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Replaces all filters, including any length filter set by setMaxLength.
        edit.setFilters(filters);
    }

    public InputFilter[] getFilters() {
        return edit.getFilters();
    }

    @Override
    public void setHintText(String hintText) {
        edit.setHint(hintText);
    }

    @Override
    public int length() {
        return edit.length();
    }

    @Override
    public void setSelection(int length) {
        edit.setSelection(length);
    }

    @Override
    public boolean isShowMessage() {
        // Only VISIBLE counts; INVISIBLE and GONE both report no message.
        return messageLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setOptionText(@StringRes int stringRes) {
        optionText.setText(stringRes);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // In time mode, hiding with GONE also clears the text and cancels the countdown; INVISIBLE
        // leaves both as they are.
        if (mode == Mode.time && visibility == GONE) resetInput();
    }

    @Override
    public void showMassage(boolean isError, int massageRes, @ColorRes int messageColor) {
        // Resource-id counterpart of the String variant: ids of 0 or less keep the existing text.
        if (massageRes > 0) {
            messageText.setText(massageRes);
        }

        edit.setSelected(!isError);
        setMessageVisible(isError);
        setDividerColor(messageColor);
        messageText.setTextColor(ContextCompat.getColor(getContext(), messageColor));
        messageIcon.setColorFilter(ContextCompat.getColor(getContext(), messageColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showMassage(boolean error, int massageRes) {
        // initView calls this with 0 to apply the non-error colours and hide the message without
        // setting any text.
        if (massageRes > 0) messageText.setText(massageRes);

        // 닉네임 추천 글자만 예외처리
        if (massageRes == R.string.nick_name_recommend) {
            // For this resource the divider and text always use ntm80, and the icon colour is
            // reversed from the other messages: ntm80 when the error flag is set, r500 when it is
            // not.
            setDividerColor(R.color.ntm80);
            messageText.setTextColor(ContextCompat.getColor(getContext(), R.color.ntm80));

            messageIcon.setColorFilter(ContextCompat.getColor(
                            getContext(),
                            error ? R.color.ntm80 : R.color.r500),
                    PorterDuff.Mode.SRC_IN
            );
        } else {
            // Other messages follow the same colour rule as the String variant without a colour
            // argument.
            setDividerColor(error ? R.color.r500 : R.color.nd32);
            messageText.setTextColor(ContextCompat.getColor(getContext(), error ? R.color.r500 : R.color.ntm80));
            messageIcon.setColorFilter(ContextCompat.getColor(getContext(), error ? R.color.r500 : R.color.ntm80), PorterDuff.Mode.SRC_IN);
        }

        setMessageVisible(error);
        edit.setSelected(!error);
    }

    public void setMessageVisible(boolean visible) {
        // Showing is unconditional; hiding picks INVISIBLE or GONE from messageVisible. Example:
        // messageVisible false with visible false gives GONE.
        if (visible) {
            messageLayout.setVisibility(View.VISIBLE);
        } else {
            messageLayout.setVisibility(messageVisible ? View.INVISIBLE : View.GONE);
        }
    }

    @Override
    public void setFocus(View view) {
        // In time mode this enables input and clears the selected state of bottomOptionText and
        // the given view. It schedules both to be selected again one minute later and then starts
        // a fresh countdown. While bottomOptionText is not attached its handler is null: only the
        // reselection is skipped, and the timer still starts.
        if (mode == Mode.time) {
            edit.setEnabled(true);

            Handler mHandler = bottomOptionText.getHandler();

            if(ObjectUtils.isNotNull(mHandler)) {
                bottomOptionText.setSelected(false);

                if(ObjectUtils.isNotNull(view)) {
                    view.setSelected(false);
                }

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ObjectUtils.isNotNull(bottomOptionText)) {
                            bottomOptionText.setSelected(true);
                        }

                        if(ObjectUtils.isNotNull(view)) {
                            view.setSelected(true);
                        }
                    }
                }, ONE_MINUTE);

            }

            timerStart();

        }

        // In every mode the cursor moves to the end, and the keyboard is requested 100 ms after
        // focus has been taken.
        edit.setSelection(edit.getText().length());
        edit.requestFocus();
        postDelayed(this::showKeyboard, 100);
    }

    /**
     * 에디트 텍스트에 포커스를 주고 커서를 끝으로 옮긴다
     */
    @Override
    public void setLastSelection() {
        try {
            // Posting defers the focus and cursor move until the edit field's queued work has run.
            edit.post(this::focusEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLength(int maxLength) {
        // A positive value installs a single LengthFilter and replaces any other filters. Zero or
        // a negative value, such as the -1 attribute default, removes all filters.
        if (maxLength > 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            edit.setFilters(EMPTY_FILTERS);
        }
    }

    @Override
    public void setMaxLine(int maxLine) {
        // One line or fewer turns on horizontal scrolling so the text stays on one line; larger
        // values allow wrapping up to maxLine lines.
        edit.setHorizontallyScrolling(maxLine <= 1);
        edit.setMaxLines(maxLine);
        invalidate();
    }

    @Override
    public void setonViewClickListener(View.OnClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        // Overrides the enabled state without calling super and changes only the two text views
        // and the divider. The divider uses dividerColor when enabled and nd4 when disabled, and
        // dividerColor itself is not overwritten.
        edit.setEnabled(isEnable);
        contentText.setEnabled(isEnable);

        if (isEnable) {
            divider.setBackgroundResource(dividerColor);
        } else {
            divider.setBackgroundResource(R.color.nd4);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by child id. An edit-field click goes only to viewClickListener when one is
        // set and skips clickListener. A delete click clears the text and then notifies
        // deleteListener. Every other id, and the edit field when it has no viewClickListener,
        // falls through to clickListener.
        int id = v.getId();

        if (id == kr.solvavik.abouthere.R.id.edit_) {
            if (viewClickListener != null) {
                viewClickListener.onClick(this);
                return;
            }
        } else if (id == kr.solvavik.abouthere.R.id.delete_) {
            // Clearing the text fires any watcher added by setEditListener, which hides the delete
            // button.
            edit.setText("");

            if(deleteListener != null) {
                deleteListener.onDeleted(edit);
            }
        }

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public final void initView(AttributeSet attrs) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and can be found by id below.
        LayoutInflater.from(getContext()).inflate(kr.solvavik.abouthere.R.layout.cell_edit_text, this, true);

        label = findViewById(kr.solvavik.abouthere.R.id.label_);
        edit = findViewById(kr.solvavik.abouthere.R.id.edit_);
        contentText = findViewById(kr.solvavik.abouthere.R.id.text_);
        deleteButton = findViewById(kr.solvavik.abouthere.R.id.delete_);
        checkIcon = findViewById(kr.solvavik.abouthere.R.id.check_);
        optionText = findViewById(kr.solvavik.abouthere.R.id.option_text_);
        divider = findViewById(kr.solvavik.abouthere.R.id.divider_);
        messageLayout = findViewById(kr.solvavik.abouthere.R.id.massage_layout_);
        messageIcon = findViewById(kr.solvavik.abouthere.R.id.massage_icon_);
        messageText = findViewById(kr.solvavik.abouthere.R.id.massage_);
        bottomOptionText = findViewById(kr.solvavik.abouthere.R.id.bottom_option_text_);
        mainContainer = findViewById(kr.solvavik.abouthere.R.id.main_container_);
        bottomLayout = findViewById(kr.solvavik.abouthere.R.id.bottom_layout_);
        optionsLayout = findViewById(kr.solvavik.abouthere.R.id.ll_options);

        // Without attributes the field defaults remain: mode stays normal, messageVisible stays
        // false and no length filter is set.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditLayout);

            // Fallbacks: -1 leaves no length filter, the IME action is done, the input type stays
            // as it is, and the field has one line.
            setMaxLength(typedArray.getInt(R.styleable.EditLayout_android_maxLength, -1));
            edit.setImeOptions(typedArray.getInt(R.styleable.EditLayout_android_imeOptions, EditorInfo.IME_ACTION_DONE));
            edit.setInputType(typedArray.getInt(R.styleable.EditLayout_android_inputType, edit.getInputType()));
            setMaxLine(typedArray.getInt(R.styleable.EditLayout_android_maxLines, 1));

            // Text attributes fall back to R.string.empty, and the label colour falls back to
            // ntm80.
            label.setText(typedArray.getResourceId(R.styleable.EditLayout_label, R.string.empty));
            label.setTextColor(typedArray.getInt(R.styleable.EditLayout_labelColor, ContextCompat.getColor(getContext(), R.color.ntm80)));
            messageText.setText(typedArray.getResourceId(R.styleable.EditLayout_massage, R.string.empty));
            optionText.setText(typedArray.getResourceId(R.styleable.EditLayout_option, R.string.empty));
            bottomOptionText.setText(typedArray.getResourceId(R.styleable.EditLayout_bottom_option, R.string.empty));

            labelAlways = typedArray.getBoolean(R.styleable.EditLayout_label_always, false);
            messageVisible = typedArray.getBoolean(R.styleable.EditLayout_message_visible, true);
            saveState = typedArray.getBoolean(R.styleable.EditLayout_isSaveState, false);

            hintRes = typedArray.getResourceId(R.styleable.EditLayout_android_hint, R.string.empty);
            autoFocus = typedArray.getBoolean(R.styleable.EditLayout_focus, false);

            // The integer attribute indexes Mode by declaration order; see Mode.getMode.
            mode = Mode.getMode(typedArray.getInt(R.styleable.EditLayout_edit_mode, Mode.normal.getMode()));

            typedArray.recycle();
        }

        // Per-mode setup. In normal mode, taps on the edit field reach onClick. time and resend
        // show the bottom option text and send its clicks through onClick. option, and check
        // through the final branch, show the option text and keep the message area visible.
        // disable swaps the edit field for contentText.
        if (mode == Mode.normal) {
            edit.setOnClickListener(this);

            optionText.setVisibility(GONE);
            bottomOptionText.setVisibility(GONE);
            setMessageVisible(false);
        } else if (mode == Mode.time) {
            optionText.setVisibility(GONE);
            // In time mode the option text is styled for the countdown and disabled; the first
            // tick makes it visible.
            TextViewCompat.setTextAppearance(optionText, R.style.font_13_m);
            optionText.setTypeface(ResourceContext.getFontOrNull(R.font.medium_font_family));
            optionText.setEnabled(false);

            bottomOptionText.setVisibility(VISIBLE);
            bottomOptionText.setOnClickListener(this);

            setMessageVisible(false);
        } else if (mode == Mode.resend) {
            optionText.setVisibility(GONE);
            bottomOptionText.setVisibility(VISIBLE);
            bottomOptionText.setOnClickListener(this);
            setMessageVisible(false);
        } else if(mode == Mode.option) {
            messageIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
            optionText.setVisibility(VISIBLE);
            bottomOptionText.setVisibility(GONE);
            setMessageVisible(true);
        } else if (mode == Mode.disable) {
            optionText.setVisibility(GONE);
            edit.setVisibility(GONE);
            contentText.setVisibility(VISIBLE);
        } else {
            messageIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
            optionText.setVisibility(VISIBLE);
            bottomOptionText.setVisibility(GONE);
            setMessageVisible(true);
        }

        // Applies the default colours and hides the message when no message text was configured;
        // this is skipped in disable mode.
        if (messageText.getText().length() == 0 && mode != Mode.disable) showMassage(false, 0);

        // contentText does not save its own text; onSaveInstanceState stores it under the key text
        // when saveState is set.
        contentText.setFreezesText(false);

        // The label starts visible only with labelAlways, and its tag is synced the same way
        // setLabelVisibility does it.
        label.setVisibility(labelAlways ? View.VISIBLE : View.INVISIBLE);
        label.setTag(label.getVisibility());

        // These run last because they read the visibility and attribute state set above.
        setupListeners();
        updateBottomVisibility();
        updateOptionMargin();
        updateHint();
    }

    public final void updateBottomVisibility() {
        // Example: with messageVisible false the whole bottom layout is hidden and the main
        // container gets padding_28 as bottom padding.
        if (!messageVisible) {
            bottomLayout.setVisibility(GONE);

            mainContainer.setPadding(mainContainer.getPaddingRight(),
                    mainContainer.getPaddingTop(),
                    mainContainer.getPaddingRight(),
                    getResources().getDimensionPixelOffset(R.dimen.padding_28));
        } else {
            bottomLayout.setVisibility(VISIBLE);
        }
    }

    public final void updateHint() {
        // Both views share the hint, so it shows in whichever one the mode displays.
        contentText.setHint(hintRes);
        edit.setHint(hintRes);
    }

    public final void setupListeners() {
        // deleteButton and optionText clicks go to onClick in every mode, while the edit field and
        // the bottom option text are wired per mode in initView.
        deleteButton.setOnClickListener(this);
        optionText.setOnClickListener(this);

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done action also counts as a click for clickListener, with the edit field as
                // the source. Returning false lets the default IME handling still run.
                if (actionId == EditorInfo.IME_ACTION_DONE && clickListener != null)
                    clickListener.onClick(v);

                if (editorActionListener != null)
                    editorActionListener.onEditorAction(actionId, event);

                return false;
            }
        });
    }

    public final void updateOptionMargin() {
        try {
            // hasIcon is true only when the option text is not visible and exactly one of the
            // delete button and check icon is visible. Example: delete visible, check GONE and
            // option GONE give hasIcon true, so the options row gets a right margin of minus
            // padding_10. Every other combination resets the margins to zero.
            boolean hasIcon = optionText.getVisibility() != View.VISIBLE
                    && (deleteButton.getVisibility() == View.VISIBLE && checkIcon.getVisibility() != View.VISIBLE
                    || deleteButton.getVisibility() != View.VISIBLE && checkIcon.getVisibility() == View.VISIBLE);

            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) optionsLayout.getLayoutParams());

            if (hasIcon) {
                params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.padding_10) * -1, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }

            optionsLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 타이머 시작
     */
    public void timerStart() {
        // resetInput clears the text and cancels any earlier countdown before the new one is
        // created, so at most one timer from this layout runs.
        resetInput();

        edit.setEnabled(true);
        edit.setSelected(true);

        timer = new CountDownTimer(TIMER_DURATION, ONE_SECOND) {
            @Override
            public void onFinish() {
                // On expiry the listener is told true, the option text shows date_init_timer and
                // input is disabled. Then the timeout error shows with an r500 divider, focus
                // moves to the label, and the keyboard is hidden 100 ms later.
                if (timerListener != null) timerListener.onFinish(true);
                optionText.setText(R.string.date_init_timer);
                edit.setEnabled(false);
                showMassage(true, R.string.phone_identify_timeout);
                setDividerColor(R.color.r500);
                clearFocus();

                postDelayed(EditLayout.this::hideKeyboard, 100);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick reports the remaining time and calls onFinish(false), so listeners
                // see false until the final call with true.
                if (timerListener != null) {
                    timerListener.onTimer(millisUntilFinished);
                    timerListener.onFinish(false);
                }

                // Without a handler, when the view is not attached, the display update for that
                // tick is skipped.
                Handler mHandler = optionText.getHandler();

                if (ObjectUtils.isNotNull(mHandler)) {
                    // Example: 125000 ms left is 125 seconds, and 125 / 60 = 2 and 125 % 60 = 5,
                    // shown as 02:05.
                    String timerStr = String.format(Locale.getDefault(), "%02d:%02d",
                            (millisUntilFinished / ONE_SECOND % 3600) / 60,
                            (millisUntilFinished / ONE_SECOND % 3600) % 60
                    );

                    // Posted to the option text's handler; it also makes the option text visible
                    // on the first tick.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            optionText.setVisibility(VISIBLE);
                            optionText.setText(timerStr);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 키보드 숨기기
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the keyboard only when it was not shown explicitly.
        imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 키보드 보이기
     */
    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // setFocus calls this 100 ms after requesting focus, so the edit field already has focus
        // when the keyboard is requested.
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 텍스트 초기화 및 타이머 취소
     */
    public final void resetInput() {
        // Used by timerStart and by setVisibility(GONE) in time mode.
        edit.setText("");
        if (ObjectUtils.isNotNull(timer)) timer.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown so no further tick or finish callbacks run against a detached view.
        if (ObjectUtils.isNotNull(timer)) timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnTimerListener(OnTimerListener timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * 텍스트 포커싱하기
     */
    public final void focusEditText() {
        edit.requestFocus();
        // Puts the cursor after the last character; this layout's length() is the edit field's
        // length.
        edit.setSelection(length());
    }

    @Override
    public void setOnEditorActionListener(OnEditorActionListener onEditorActionListener) {
        this.editorActionListener = onEditorActionListener;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A Bundle here comes from onSaveInstanceState with saveState on. Its nested superState
        // goes to the parent, and the text restore is posted so it runs after the current restore
        // pass has finished.
        if (state instanceof Bundle) {
            super.onRestoreInstanceState(((Bundle) state).getParcelable("superState"));
            post(() -> restoreState(state));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        if (saveState) {
            // The keys edit, text and superState are read back by onRestoreInstanceState and
            // restoreState.
            Bundle bundle = new Bundle();
            bundle.putString("edit", edit.getText().toString());
            bundle.putString("text", contentText.getText().toString());
            bundle.putParcelable("superState", super.onSaveInstanceState());
            return bundle;
        } else {
            super.onSaveInstanceState();
        }

        return null;
    }

    public final void restoreState(Parcelable state) {
        // Expects the Bundle written by onSaveInstanceState; onRestoreInstanceState passes only
        // Bundles here.
        edit.setText(((Bundle) state).getString("edit"));
        contentText.setText(((Bundle) state).getString("text"));
    }

    public AccountEditText getEdit() {
        return edit;
    }

    public View getDivider() {
        return divider;
    }

    public enum Mode {
        /**
         * Each value equals the constant's position in declaration order, which getMode(int)
         * relies on.
         */
        normal(0),
        option(1),
        time(2),
        check(3),
        resend(4),
        disable(5);

        private final int value;

        Mode(int value) {
            this.value = value;
        }

        /**
         * Returns a new array in declaration order on every call.
         */
        public static Mode[] getModes() {
            return new Mode[]{
                    normal,
                    option,
                    time,
                    check,
                    resend,
                    disable
            };
        }

        public int getMode() {
            return value;
        }

        public static Mode getMode(int value) {
            // Indexes values() directly, so 2 maps to time and any value outside 0 to 5 throws
            // ArrayIndexOutOfBoundsException.
            return Mode.values()[value];
        }
    }
}

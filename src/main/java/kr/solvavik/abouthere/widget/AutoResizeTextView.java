package kr.solvavik.abouthere.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.common.base.Preconditions;

import kr.solvavik.abouthere.R;

/**
 * 크기 자동 조절하고 텍스트 생략 표시 (말줄임) 지원하는 TextView
 * - 뷰 크기 내용에 맞게 자동으로 변동
 * - 뷰 크기 커지면 텍스트 사이즈를 키운다 (defaultTextSize 최대치)
 * - 텍스트 양이 상당히 많은 경우에는 라인단위로 "…" 처리
 */
public class AutoResizeTextView extends android.support.v7.widget.AppCompatTextView {
    private static final char ELEPSIS = '\u2026'; //(ELLIPSIS CHARACTER)

    private float minTextSize;     //최소 사이즈
    private float defaultTextSize; //기본 사이즈 (크기를 키울때는 이 사이즈를 초과할 수 없음)
    private boolean sizeToFit;     //크기 자동 조절 여부 (true:크기조절, false:기본값유지)

    private CharSequence originalText;
    private boolean measuring = false;

    public AutoResizeTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet set) {
        super(context, set);
        readAttributes(context, set);
    }

    public AutoResizeTextView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        readAttributes(context, set);
    }

    /**
     * defaultTextSize is taken from the current size before attributes are read, so it is the
     * upper bound for resizing. With no attrs, minTextSize and sizeToFit keep their field defaults
     * (0 and false).
     */
    private void readAttributes(Context context, AttributeSet attrs){
        defaultTextSize = getTextSize();

        if(attrs == null)
            return;

        //Load attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView);
        minTextSize = a.getDimension(R.styleable.AutoResizeTextView_minTextSize, context.getResources().getDimension(R.dimen.padding_16));
        sizeToFit = a.getBoolean(R.styleable.AutoResizeTextView_sizeToFit, true);
        a.recycle();
    }

    /**
     * Keeps defaultTextSize in step with explicit size changes; otherwise onMeasure would scale
     * from a stale size.
     */
    @Override
    public void setTextSize(float size) {//IMPORTANT!
        super.setTextSize(size);
        defaultTextSize = getTextSize();
    }

    /**
     *  현재 설정된 텍스트 리턴 (*자동조절에 의한 말줄임 표시 미포함)
     */
    public CharSequence getOriginalText() {
        if(this.originalText == null) {
            return getText();
        }
        return originalText;
    }

    /**
     * 외부에서 설정하는 텍스트만 originalText 저장
     * - onMeasure() 끝에서 setText() 강제 호출하는경우 measuring 변수를 통해 구분
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text set by onMeasure itself must not overwrite originalText, or the ellipsized text
        // would become the source for the next pass.
        if(measuring == false) {
            this.originalText = text == null ? null : text.toString();
        }
        super.setText(text, type);
    }

    /**
     * 부모뷰에 전달할 size에 따라 내부 세팅할 텍스트 변경
     *
     * @param widthMeasureSpec  (*뷰 너비 MATCH_PARENT인 경우에는  부모뷰 size로 들어옴)
     * @param heightMeasureSpec
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset in the finally block, so an early return or an exception cannot leave setText
        // ignoring callers.
        measuring = true;

        try {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                    : MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();

            // Width is checked after padding is removed; zero or negative space means there is
            // nothing to fit into.
            if (originalText == null || originalText.length() == 0 || width <= 0) {
                //측정할 텍스트가 없으면 기본 측정 결과 사용
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            TextPaint textPaint = getPaint();

            float targetTextSize = defaultTextSize; //기본 텍스트 사이즈 (기본값에서 변동 가능)
            String rawText = originalText.toString();//원본 텍스트

            Rect rect = measureTextBounds(rawText, textPaint, targetTextSize);//기본설정으로 계산

            //기본설정으로 width/height 초과하는지 여부 보고 resize를 적용할지 판단
            boolean requiredToCut = (rect.height() > height || rect.width() > width);

            if (sizeToFit && requiredToCut) { //자동크기 조절 설정이 되어있고 raw상태로 테스트해서 기준치 벗어났을때만 축소연산 수행
                // Example: at 20px, bounds 200x40 into 100x40 gives ratios 1.0 and 0.5, so the
                // size becomes 10px, then is clamped up to minTextSize.
                float ratio1 = height / (float) rect.height(); //actual height ratio
                float ratio2 = width / (float) rect.width(); //actual width ratio

                float ratio = Math.min(ratio1, ratio2);		//use the smallest ratio for both height and width to fit in

                //새로운 사이즈 계산
                targetTextSize = targetTextSize * ratio;
                targetTextSize = Math.max(targetTextSize, minTextSize);
                rect = measureTextBounds(rawText, textPaint, targetTextSize);
            }

            //resize 적용후에도 한줄 width를 초과하는경우 개행단위로 ellipsize 적용
            if (rect.width() > width) {
                StringBuilder txt = new StringBuilder();
                // Splits on the platform line separator, so the joined result keeps the same
                // separator between lines.
                String[] splits = rawText.split(System.getProperty("line.separator")); //개행넣은 단위로 처리

                for (int i = 0; i < splits.length; i++) {
                    // ellipsizeLine rejects empty strings, so a blank line between two line breaks
                    // is kept as it is.
                    txt.append(splits[i].isEmpty() ? splits[i] : ellipsizeLine(textPaint, splits[i], width)); //한줄단위로 ellipsize 적용
                    if (i != splits.length - 1)
                        txt.append(System.getProperty("line.separator"));
                }

                rawText = txt.toString();
                rect = measureTextBounds(rawText, textPaint, targetTextSize);
            }

            // measureTextBounds left the paint at its last size; this makes sure the drawn size is
            // the chosen one.
            textPaint.setTextSize(targetTextSize);

            boolean hasNewLine = rawText.indexOf('\n') > -1;
            if (hasNewLine) { //개행문자 있으면 줄간격 줄임
                setLineSpacing(0f, 0.8f);
                setIncludeFontPadding(false);
            } else { //한줄인 경우는 기본설정 (0f,1.0f)으로 복원
                setLineSpacing(0f, 1f);
                setIncludeFontPadding(true);
            }

            //내부 텍스트 셋팅 (끝에 zero width space 추가)
            setText(rawText + '\u200B');

            //부모뷰에 전달할 size 설정
            int w = rect.width() + getCompoundPaddingLeft() + getCompoundPaddingRight(); //개행단위 최대 너비 사용
            // The height is never less than the height spec size, but the width can be narrower
            // than the spec.
            int h = Math.max(rect.height() + getCompoundPaddingTop() + getCompoundPaddingBottom(), MeasureSpec.getSize(heightMeasureSpec));

            setMeasuredDimension(w, h);

        } finally {
            measuring = false;
        }
    }

    //텍스트 크기 범위 계산
    //@param:text 계산하려는 문자열
    //@param:paint text paint 설정
    //@param:targetTextSize 적용할 텍스트 사이즈
    //@return:계산된 rect
    private Rect measureTextBounds(String text, TextPaint paint, float targetTextSize){
        // Changes the view's shared paint as a side effect.
        paint.setTextSize(targetTextSize);

        //CASE1)
        //text를 모두 표시할수 있는 너비설정후 높이 계산
        StaticLayout original = new StaticLayout(text, paint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);

        //CASE2)
        //개행단위별로 width 계산
        String[] split = text.split(System.getProperty("line.separator"));
        int maxLineWidth = 0;
        for (int i = 0; i < split.length; i++) {
            maxLineWidth = Math.max(maxLineWidth, measureLineWidth(paint, split[i]));
        }

        //개행단위 최대 너비와 전체 text 높이로 셋팅
        return new Rect(0, 0, maxLineWidth, original.getHeight());
    }

    //한줄단위로 ellipsize 처리
    private String ellipsizeLine(TextPaint paint, String line, int targetWidth) {
        // Cuts characters from the middle until text plus ellipsis fits. Example: "abcdef" loses
        // 'd', then 'c', giving "ab…ef" if that fits.
        Preconditions.checkArgument(line != null && line.length() > 0, "expected non-empty string");

        int curWidth = measureLineWidth(paint, line);

        int insertAt = -1; //ellipsis 넣을 위치 (중앙)
        StringBuilder sb = new StringBuilder(line);

        //다시 width 기준치 적용해서 넘치는 문자열 제거
        while (curWidth > targetWidth && sb.length() > 0) {
            //뺀자리에 생략기호(ELEPSIS) 추가하기 위해 위치 백업
            insertAt = sb.length() / 2;

            sb.deleteCharAt(sb.length() / 2); //remove char from center
            // Width is measured with the ellipsis included, so the final string fits once the
            // ellipsis is inserted.
            curWidth = measureLineWidth(paint, sb.toString() + ELEPSIS);
        }

        //한글자라도 뺀 경우 마지막으로 뺀 위치에 생략기호 추가
        if (insertAt > -1) {
            sb.insert(insertAt, ELEPSIS);
        }

        return sb.toString();
    }
    
    //단일 라인의 width 계산
    private int measureLineWidth(TextPaint paint, String line) {
        return Math.round(paint.measureText(line));
    }
}

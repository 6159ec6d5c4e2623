/*
 * Turns a list of product detail content blocks into a vertical stack of child views inside the
 * bound inner LinearLayout. setData rebuilds the stack. Each non-null block becomes an
 * HTML-formatted text view when it has no media, a video view when its first media item is a
 * video, or a vertical group of images otherwise. Each add method appends its view to the stack
 * and returns it, so setData can then set margins that depend on the view kind and on whether the
 * block is first or last.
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

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

public class ExtrmDetailEditorView extends LinearLayout {
    @BindView(R.id.editor_linear_layout_)
    LinearLayout mLinearLayout;

    private LayoutInflater inflater;

    public ExtrmDetailEditorView(Context context) {
        this(context, null);
    }

    public ExtrmDetailEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view and binds mLinearLayout. Every constructor runs it, so
     * the bound field is set before setData can be called.
     */
    private void init() {
        inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.cell_extrm_detail_editor, this, true);
        ButterKnife.bind(this);
    }

    public void setData(List<ProductDetail.Content> contentList) {
        // A null or empty list returns early and leaves the views from any earlier call in place.
        // Otherwise the old children are removed first, so repeated calls do not stack duplicates.
        if(CommonUtils.isEmpty(contentList)) {
            return;
        }
        mLinearLayout.removeAllViews();

        // Spacing values converted to pixels for the current screen density.
        int margin24 = ImageUtils.dpToPx(getContext(), 24);
        int margin32 = ImageUtils.dpToPx(getContext(), 32);
        int left, right, top, bottom;

        for(int i=0; i< contentList.size(); i++) {
            View view;
            ProductDetail.Content data = contentList.get(i);
            // Null blocks, and blocks whose first media item is null, add nothing and are skipped.
            // They still count toward the index used for the first and last margins.
            if(data == null) {
                continue;
            }

            // 이미지 or 텍스트
            if(CommonUtils.isEmpty(data.medias)) {
                view = addTextView(data.content);
            } else {
                // Only the first media item decides the kind. A leading video shows just that
                // video; otherwise every item marked as an image in the list is shown.
                Media media = data.medias.get(0);
                if(media == null) {
                    continue;
                }
                if(media.isVideo()) {
                    view = addVideoView(media);
                } else {
                    view = addImageViews(data.medias);
                }
            }

            // Text gets 24dp side margins and 32dp bottom spacing, while image and video blocks
            // run edge to edge.
            if(view instanceof TextView) {
                left = right = margin24;
                bottom = top = margin32;
            } else {
                left = right = top = bottom = 0;
            }

            // The cast holds because addView gave the view LinearLayout params from mLinearLayout.
            // The top margin is 32dp for all but the first block, and the bottom margin is kept
            // only on the last block. For text, image, text the margins (left, top, right, bottom)
            // come out as 24,0,24,0 then 0,32,0,0 then 24,32,24,32 in dp.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            top = (i == 0) ? 0 : margin32;
            bottom = (i == (contentList.size() - 1)) ? bottom : 0;
            layoutParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(layoutParams);
        }
    }

    private View addTextView(String text) {
        // Inflated without a parent, so its layout parameters come from mLinearLayout when the
        // view is added.
        TextView textView = (TextView) inflater.inflate(R.layout.cell_extrm_detail_editor_item_text, null);
        textView.setText(HtmlUtils.fromHtml(text));
        mLinearLayout.addView(textView);
        return textView;
    }

    private View addVideoView(Media media) {
        ExtrmVideoView videoView = new ExtrmVideoView(getContext());
        videoView.setVideoUrl(media.filePath, media.thumbnail);
        mLinearLayout.addView(videoView);
        return videoView;
    }

    /**
     * Wraps the images of one block in a full-width vertical group, so the block gets a single set
     * of margins. Entries that are null, or whose media code is not image in any letter case, are
     * left out, so the group can end up empty.
     */
    private View addImageViews(List<Media> mediaList) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(VERTICAL);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for(Media media: mediaList) {
            if(media == null) {
                continue;
            }
            if(!"image".equalsIgnoreCase(media.mediaCode)) {
                continue;
            }

            // Picasso loads each image asynchronously into its own view.
            ImageView imageView = (ImageView) inflater.inflate(R.layout.cell_extrm_detail_editor_item_image, null);
            ImageLoader.getPicasso()
                    .load(media.filePath)
                    .into(imageView);
            layout.addView(imageView);
        }
        mLinearLayout.addView(layout);
        return layout;
    }
}

package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

/**
 * Replacement for the image slider library (not served): shows the slides one after another, each
 * image with its caption at the bottom when it has one.
 */
public class ImageSlider extends ViewFlipper {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed three-second flips with fades; the library reads its timing and cycling from
        // layout attributes and shows page indicators, which this stub lacks.
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
        removeAllViews();
        for (SlideModel slide : slides) {
            FrameLayout page = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType((slide.scaleType != null ? slide.scaleType : scaleType).scaleType);
            image.setImageResource(slide.imagePath);
            page.addView(image);
            if (slide.title != null && !slide.title.isEmpty()) {
                TextView caption = new TextView(getContext());
                caption.setText(slide.title);
                caption.setTextColor(Color.WHITE);
                caption.setBackgroundColor(0x99000000);
                caption.setPadding(24, 12, 24, 12);
                page.addView(caption, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            addView(page);
        }
        startFlipping();
    }
}

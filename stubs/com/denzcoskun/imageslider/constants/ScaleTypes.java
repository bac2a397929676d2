package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

/** Replacement for the image slider library's scale types (not served): the one the app uses. */
public enum ScaleTypes {
    /**
     * Only FIT here; the library has more.
     */
    FIT(ImageView.ScaleType.FIT_XY);

    public final ImageView.ScaleType scaleType;

    ScaleTypes(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}

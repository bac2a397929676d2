package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

/** Replacement for the image slider library's slide (not served): an image, its caption and, if given, its own scale type. */
public class SlideModel {
    /**
     * Only a resource id; the library also takes image URLs.
     */
    public final int imagePath;
    public final String title;
    public final ScaleTypes scaleType;

    public SlideModel(int imagePath, String title, ScaleTypes scaleType) {
        this.imagePath = imagePath;
        this.title = title;
        this.scaleType = scaleType;
    }
}

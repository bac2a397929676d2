/*
 * Reuses Asad's grid screen and overrides only its two hooks: the chapter list comes from
 * Makegoddo, and a tap opens GoddoPDFV through its static fields.
 */
package com.ralvera.hscmath1;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A grid of the chapters of Makegoddo, as Asad shows its own. A tap opens that chapter's PDF in
 * GoddoPDFV.
 */
public class Goddo extends Asad {

    @Override
    ArrayList<HashMap<String, String>> chapters() {
        Makegoddo.createMyAlbums();
        return Makegoddo.catArrayList;
    }

    @Override
    void openPdf(String pdfAssetName, String title) {
        GoddoPDFV.PDF_ASSET_NAME = pdfAssetName;
        GoddoPDFV.PDF_TITLE = title;
        startActivity(new Intent(this, GoddoPDFV.class));
    }
}

package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer library's load listener: told the page count once a PDF has loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

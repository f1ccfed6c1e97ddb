/* Stand-in for AndroidPdfViewer's OnPageErrorListener (com.github.barteksc:android-pdf-viewer, an AAR). */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}

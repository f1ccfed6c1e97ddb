/* Stand-in for AndroidPdfViewer's ScrollHandle (com.github.barteksc:android-pdf-viewer, an AAR):
   shows the current page while scrolling. */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
    void setPageNum(int pageNum);
}

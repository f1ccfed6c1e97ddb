/* Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, an AAR): shows the
   pages of a PDF file one under another in a scroll view, rendered with the platform PdfRenderer.
   Where PdfRenderer reads no pages (e.g. without native graphics), the pages are counted from the
   file's page objects and shown as blank sheets. Calls the load-complete listener with the page count
   and the page-change listener on load and whenever scrolling reaches another page. The table of
   contents is not read (PdfRenderer has no outline), so it is empty. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private final ScrollView scroll;
    private final LinearLayout pages;
    private int pageCount;
    private int currentPage = -1;
    private OnPageChangeListener pageChangeListener;
    private ScrollHandle scrollHandle;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> showPage(pageAt(y)));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    private int pageAt(int scrollY) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View p = pages.getChildAt(i);
            if (p.getBottom() > scrollY) return i;
        }
        return Math.max(0, pages.getChildCount() - 1);
    }

    private void showPage(int page) {
        if (page == currentPage || pageCount == 0) return;
        currentPage = page;
        if (scrollHandle != null) scrollHandle.setPageNum(page + 1);
        if (pageChangeListener != null) pageChangeListener.onPageChanged(page, pageCount);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;
        private ScrollHandle handle;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * Ignored here; the library draws annotations when this flag is true.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator spacing(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            handle = scrollHandle;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        /**
         * Renders every page before returning, on the calling thread; the library decodes in the
         * background and calls onLoad later.
         */
        public void load() {
            pages.removeAllViews();
            pageCount = 0;
            currentPage = -1;
            pageChangeListener = onPageChange;
            if (scrollHandle instanceof View) removeView((View) scrollHandle);
            scrollHandle = handle;
            if (handle instanceof View) {
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(ALIGN_PARENT_RIGHT);
                lp.addRule(CENTER_VERTICAL);
                addView((View) handle, lp);
            }
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int gap = (int) (spacing * getResources().getDisplayMetrics().density);
            try {
                List<Bitmap> rendered = render(width);
                int count = rendered.isEmpty() ? countPages() : rendered.size();
                for (int i = 0; i < count; i++) {
                    ImageView page = new ImageView(getContext());
                    page.setBackgroundColor(Color.WHITE);
                    page.setAdjustViewBounds(true);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                            i < rendered.size() ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (width * 1.414f));
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                    lp.bottomMargin = gap;
                    if (i < rendered.size()) page.setImageBitmap(rendered.get(i));
                    pages.addView(page, lp);
                }
                pageCount = count;
            } catch (IOException | RuntimeException e) {
                // A failed load goes to the page-error listener with page 0; the library reports
                // load failures to a separate OnErrorListener.
                if (onPageError != null) onPageError.onPageError(0, e);
                return;
            }
            if (pageCount == 0) {
                if (onPageError != null) onPageError.onPageError(0, new IOException("No pages in " + file));
                return;
            }
            if (onLoad != null) onLoad.loadComplete(pageCount);
            int page = Math.max(0, Math.min(defaultPage, pageCount - 1));
            showPage(page);
            View target = pages.getChildAt(page);
            scroll.post(() -> scroll.scrollTo(0, target.getTop()));
        }

        /**
         * Keeps one full-width bitmap per page in memory, whereas the library renders parts of
         * pages on demand.
         */
        private List<Bitmap> render(int width) throws IOException {
            List<Bitmap> out = new ArrayList<>();
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page p = renderer.openPage(i)) {
                        int height = Math.max(1, width * p.getHeight() / Math.max(1, p.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        out.add(bitmap);
                    }
                }
            } catch (IOException | RuntimeException | LinkageError e) {
                // Fall back to counting the page objects below.
                out.clear();
            }
            return out;
        }

        private int countPages() throws IOException {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) throw new IOException("Not a PDF file: " + file);
            Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
            int n = 0;
            while (m.find()) n++;
            return n;
        }
    }
}

package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RunWith(RobolectricTestRunner.class)
public class FilesStubTest {
    @Test
    public void pickedFileIsCompressedIntoTheCache() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File photo = new File(ctx.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelector.FILES_PROPERTY, photo.getPath() + ",/no/such/file.jpg");
        List<String> events = new ArrayList<>();
        try {
            PictureSelector.create(ctx).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            events.add("picked " + result.size());
                            Luban.with(ctx).load(result.get(0).getRealPath()).ignoreBy(100)
                                    .setRenameListener(path -> "CMP_1.jpg")
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            events.add(file.getName() + " " + file.length());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            events.add("error");
                                        }
                                    }).launch();
                        }

                        @Override
                        public void onCancel() {
                            events.add("cancel");
                        }
                    });
            for (int i = 0; i < 100 && events.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty(PictureSelector.FILES_PROPERTY);
        }
        assertEquals(List.of("picked 1", "CMP_1.jpg 3"), events);
    }

    @Test
    public void pdfViewCountsPagesAndReportsLoad() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File pdf = new File(ctx.getFilesDir(), "rules.pdf");
        Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n"
                + "2 0 obj << /Type /Page /Parent 1 0 R >> endobj\n3 0 obj << /Type/Page /Parent 1 0 R >> endobj\n%%EOF")
                .getBytes(StandardCharsets.ISO_8859_1));
        PDFView view = new PDFView(ctx);
        List<String> events = new ArrayList<>();
        view.fromFile(pdf).defaultPage(1).onLoad(n -> events.add("loaded " + n))
                .onPageChange((page, count) -> events.add("page " + page + "/" + count))
                .onPageError((page, t) -> events.add("error " + t)).spacing(10).load();
        assertEquals(List.of("loaded 2", "page 1/2"), events);
        assertTrue(view.getTableOfContents().isEmpty());
    }
}

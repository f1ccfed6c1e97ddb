package core;

import com.veldavan.face.api.IDTUIListener;

/** The face SDK's UI texts when the host customises nothing: every text stays as given, the close image is the default. */
public class DefaultUIListener implements IDTUIListener {
    @Override
    public String onAlertTitle(String title) {
        return title;
    }

    @Override
    public String onAlertMessage(String message) {
        return message;
    }

    @Override
    public String onAlertOKButton(String text) {
        return text;
    }

    @Override
    public String onAlertCancelButton(String text) {
        return text;
    }

    @Override
    public int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return true;
    }
}

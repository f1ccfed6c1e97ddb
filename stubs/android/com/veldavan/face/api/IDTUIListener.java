/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): IDTUIListener, the host's hooks to change the SDK's texts and close icon. */
package com.veldavan.face.api;

public interface IDTUIListener {
    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertOKButton(String text);

    String onAlertCancelButton(String text);

    int onPageScanCloseImage();

    boolean onIsPageScanCloseImageLeft();
}

/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): IDTUICallBack and its MessageBoxCallBack (the buttons of a message box). */
package com.veldavan.face.api;

public interface IDTUICallBack {
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}

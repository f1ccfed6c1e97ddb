package model;

import com.veldavan.face.api.IDTUICallBack;

/**
 * The outcome of one recognition or stage step: code "1000" (or no code) is success; another code
 * carries errorMsg, or for "Z6001" the texts and callback of a message box.
 */
public class IdentityResult {
    public String code;
    public String errorMsg;
    public String title;
    public String content;
    public String okText;
    public String cancelText;
    public IDTUICallBack.MessageBoxCallBack callback;
}

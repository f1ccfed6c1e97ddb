/* Stand-in for NiceDialog's ViewConvertListener (com.github.SheHuan:NiceDialog, JitPack AAR): fills in
   the dialog's views once its layout is inflated. */
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

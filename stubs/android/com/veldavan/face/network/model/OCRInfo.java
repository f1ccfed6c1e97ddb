/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): OCRInfo, what OCR read off an ID card (and where the card lies in the photo). */
package com.veldavan.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
    public String certName;
    public String certNo;
    public String cardLeft;
    public String cardTop;
    public String cardWidth;
    public String cardHeight;
}

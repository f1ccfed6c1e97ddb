/* Stand-in for PictureSelector v3 AnimationType (io.github.lucksiege:pictureselector, an AAR). */
package com.luck.picture.lib.animators;

public final class AnimationType {
    public static final int DEFAULT_ANIMATION = 0;
    public static final int ALPHA_IN_ANIMATION = 1;
    public static final int SLIDE_IN_BOTTOM_ANIMATION = 2;
}

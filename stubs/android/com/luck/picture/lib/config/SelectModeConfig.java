/* Stand-in for PictureSelector v3 SelectModeConfig (io.github.lucksiege:pictureselector, an AAR). */
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}

package app.files;

import java.io.File;
import java.util.Locale;

/**
 * File extensions and the category the screens show for them: 1 image, 2 document, 3 spreadsheet,
 * 4 presentation, 5 video, 6 audio, 0 anything else.
 */
public class FileTypeUtils {

    public static int getFileCategory(String ext) {
        if (ext == null) {
            return 0;
        }
        switch (ext.toLowerCase(Locale.ROOT).replace(".", "")) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return 1;
            case "doc": case "docx": case "pdf": case "txt": case "wps":
                return 2;
            case "xls": case "xlsx": case "csv":
                return 3;
            case "ppt": case "pptx":
                return 4;
            case "mp4": case "mov": case "avi": case "3gp": case "mkv":
                return 5;
            case "mp3": case "wav": case "m4a": case "aac": case "amr": case "flac": case "ogg":
                return 6;
            default:
                return 0;
        }
    }

    /** Text after the last dot of the file name, lower case; "" when there is none. */
    public static String getExtensionFromPath(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String getExtension(File file) {
        return getExtensionFromPath(file.getName());
    }

    /** Like getExtensionFromPath, ignoring a query or fragment. */
    public static String getFileExtensionFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) end = q;
        int h = url.indexOf('#');
        if (h >= 0 && h < end) end = h;
        return getExtensionFromPath(url.substring(0, end));
    }

    /** An image, document, spreadsheet, presentation or video file. */
    public static boolean isGenericFile(File file) {
        int category = getFileCategory(getExtension(file));
        return category >= 1 && category <= 5;
    }
}

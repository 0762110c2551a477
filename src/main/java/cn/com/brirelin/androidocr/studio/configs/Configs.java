/*
 * Holds the external-storage path prefix that captured photo file names are built from.
 */
package cn.com.brirelin.androidocr.studio.configs;

import android.os.Environment;

public class Configs {
    public static final String IMAGE_BASE = Environment.getExternalStorageDirectory().getPath() + "/documentocr";
}

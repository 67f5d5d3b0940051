package com.jalrato;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Path of the sub directory subDir in the app's cache directory.
     */
    public static String getCacheDirPath(String subDir, Context context) {
        return new File(context.getCacheDir(), subDir).getAbsolutePath();
    }
}

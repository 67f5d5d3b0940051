/*
 * Copies a bundled database file from the app's assets into the app's database directory on first
 * use, leaving an existing copy untouched. The asset name and the target file name are the same
 * string.
 */
package com.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetsUtils {

    /**
     * 从assets拷贝数据库文件到手机环境
     *
     * @param context    上下文环境
     * @param dbFileName 数据库名称
     */
    public static void copyAssetToDatabase(Context context, String dbFileName) {
        // getDatabasePath gives the file's location; its parent is the database folder, with a
        // slash appended so the file name can be joined onto it.
        String databasePath = context.getDatabasePath(dbFileName).getParent() + "/";
        File dbFile = new File(databasePath + dbFileName),
                destDir = new File(databasePath);
        if (!destDir.exists())
            destDir.mkdir();      //不存在文件夹则自动建立
        // An existing file is never overwritten, so a changed asset is not picked up while an old
        // copy remains.
        if (dbFile.exists())    //存在数据库文件则不必拷贝
            return;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open(dbFileName);
            //如果没有就拷贝过去
            fileOutputStream = new FileOutputStream(dbFile);
            // Copies in 1 KB chunks; read returns -1 at end of stream, and only the bytes actually
            // read in each pass are written.
            byte[] buffer = new byte[1024];
            int readSize = 0;
            while ((readSize = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readSize);
            }
            fileOutputStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partial file means the next call finds no file and tries the copy
            // again.
            dbFile.delete();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Both public methods cover the internal cache and, only when external storage is mounted, the
 * external cache. Sizes are summed recursively by getFolderSize and turned into text by
 * getFormatSize, while clearAllCache deletes depth first through deleteDir.
 */
package com.galnovel.carchain.utils.prefs;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders: the internal cache and, when storage is mounted,
 * the external one.
 */
public class CacheUtils {

    /**
     * Total size of both cache folders: "0K" below one kilobyte, otherwise two decimals and KB, MB,
     * GB or TB.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the folder's contents and the folder itself.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Children go first because a non-empty directory cannot be deleted. The first
                    // failure stops the walk and returns false, leaving the remaining entries in
                    // place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // A null folder counts as success. The cache folder itself is deleted too, and
        // clearAllCache ignores the result.
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        // listFiles gives null for an unreadable folder or a plain file, and that counts as 0
        // bytes.
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Each level divides by 1024 and rounds half-up to two places. Example: 1536 bytes gives 1.5
     * KB, shown as "1.50KB", while 500 bytes is under 1 KB and gives "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}

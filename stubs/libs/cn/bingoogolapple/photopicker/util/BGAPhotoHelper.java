// Stand-in for BGAPhotoPicker's BGAPhotoHelper (library not served by any registry).
// Working replacement: system gallery, camera and crop intents, the files they write to, the file
// path behind a picked Uri, and keeping the file paths across activity recreation.
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BGAPhotoHelper {
    private static final String STATE_KEY_CAMERA_FILE_PATH = "STATE_KEY_CAMERA_FILE_PATH";
    private static final String STATE_KEY_CROP_FILE_PATH = "STATE_KEY_CROP_FILE_PATH";

    private final File mCameraFileDir;
    private File mCameraFile;
    private File mCropFile;

    /**
     * @param cameraFileDir folder for the photos the camera takes and the cropped images
     */
    public BGAPhotoHelper(File cameraFileDir) {
        mCameraFileDir = cameraFileDir;
        if (!mCameraFileDir.exists()) {
            mCameraFileDir.mkdirs();
        }
    }

    /**
     * Intent that lets the user pick one image from the system gallery; the result's data is the
     * image's Uri.
     */
    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * Intent that has the camera write a new photo into the camera folder; the photo's path is
     * then {@link #getCameraFilePath()}.
     */
    public Intent getTakePhotoIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraFile = createImageFile("IMG_");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        return intent;
    }

    /**
     * Intent that crops the image at inputFilePath to width x height pixels into a new file in the
     * camera folder; that file's path is then {@link #getCropFilePath()}.
     */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        mCropFile = createImageFile("CROP_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inputFilePath)), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        return intent;
    }

    private File createImageFile(String prefix) throws IOException {
        if (!mCameraFileDir.exists()) {
            mCameraFileDir.mkdirs();
        }
        String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(mCameraFileDir, name);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    public String getCameraFilePath() {
        return mCameraFile == null ? null : mCameraFile.getAbsolutePath();
    }

    public String getCropFilePath() {
        return mCropFile == null ? null : mCropFile.getAbsolutePath();
    }

    public void deleteCameraFile() {
        if (mCameraFile != null) {
            mCameraFile.delete();
            mCameraFile = null;
        }
    }

    public void deleteCropFile() {
        if (mCropFile != null) {
            mCropFile.delete();
            mCropFile = null;
        }
    }

    /**
     * Path of the file behind a file:// or content:// Uri (a content Uri is looked up in the media
     * store), or null when there is none.
     */
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equals(scheme)) {
            Cursor cursor = BGAPhotoPickerUtil.getApp().getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public static void onSaveInstanceState(BGAPhotoHelper photoHelper, Bundle savedInstanceState) {
        if (photoHelper != null && savedInstanceState != null) {
            if (photoHelper.mCameraFile != null) {
                savedInstanceState.putString(STATE_KEY_CAMERA_FILE_PATH, photoHelper.mCameraFile.getAbsolutePath());
            }
            if (photoHelper.mCropFile != null) {
                savedInstanceState.putString(STATE_KEY_CROP_FILE_PATH, photoHelper.mCropFile.getAbsolutePath());
            }
        }
    }

    public static void onRestoreInstanceState(BGAPhotoHelper photoHelper, Bundle savedInstanceState) {
        if (photoHelper != null && savedInstanceState != null) {
            String cameraFilePath = savedInstanceState.getString(STATE_KEY_CAMERA_FILE_PATH);
            if (cameraFilePath != null) {
                photoHelper.mCameraFile = new File(cameraFilePath);
            }
            String cropFilePath = savedInstanceState.getString(STATE_KEY_CROP_FILE_PATH);
            if (cropFilePath != null) {
                photoHelper.mCropFile = new File(cropFilePath);
            }
        }
    }
}

/*
 * Drives a photo-picking flow for an Activity. launchCamera or pickImage starts the capture or
 * gallery screen, and onActivityResult routes each returning request code. Both routes hand the
 * image to cropImage for a square crop. On the crop result, the code decodes a downsampled bitmap
 * and turns it upright by its EXIF angle. The static cameraFile carries the camera photo from the
 * capture callback to the later crop callback, so rotation only applies when the capture result
 * comes before its crop result. The caller must keep the relative path returned by launchCamera
 * and pass it back as cameraPath. The remaining helpers save a bitmap as a fixed-name JPEG, encode
 * JPEG bytes, or look up a media-store uri for a file.
 */
package com.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.soundcloud.android.crop.Crop;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 相机工具类
 *
 */
public class PhotoUtils {
    /**
     * 相機拍照的文件臨時儲存對象
     */
    public static File cameraFile;

    /**
     * sd卡儲存圖片的文件夾絕對路徑
     */
    public static final String PIC_DIR_SDCARD = "/sdcard/p2p/pic/";
    /**
     * 應用存儲的地址
     */
    public static final String PIC_DIR_RELATIVE = "/p2p/pic/";



    // 以下是request code

    /**
     * 相機拍照
     */
    public static final int CAMERA_REQUEST_CODE = 10000 + 1;


    /**
     * 相機拍照
     *
     * @param activity 上下文
     */
    public static String launchCamera(Activity activity) {
        // Holds the path relative to external storage, built as appDirPath plus the current
        // millisecond time plus .jpg. It stays empty when storage is not mounted, and
        // onActivityResult treats an empty cameraPath as exactly that failure.
        String formatName = "";
        // 判斷存儲卡是否可以用，可用進行儲存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File parentFilePath = new File(Environment.getExternalStorageDirectory() + ConstantUtils.appDirPath);
            if (!parentFilePath.exists()) {
                parentFilePath.mkdir();
            }
            // The same relative name is used for the capture target and for the return value, so
            // onActivityResult can rebuild the exact File. For example, a time of 123456 ms gives
            // appDirPath + "123456.jpg".
            formatName = ConstantUtils.appDirPath + System.currentTimeMillis() + ".jpg";
            // EXTRA_OUTPUT makes the camera write the full-size photo into that file instead of
            // returning only a small thumbnail in the result Intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), formatName)));
            // The result comes back to the activity with CAMERA_REQUEST_CODE (10001), and the
            // activity must forward it to onActivityResult here together with the saved path.
            activity.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
        } else {
            FollowIosToast.showToast("没有存储卡，无法拍照，请求相册选择图片！");
        }
        return formatName;
    }

    /**
     * 請求相冊選擇圖片
     *
     * @param activity 上下文
     */
    public static void pickImage(Activity activity) {
        // Crop opens the gallery picker with its own request code, Crop.REQUEST_PICK, which
        // onActivityResult sends on to cropImage.
        Crop.pickImage(activity);
    }


    /**
     * 将bitmap缓存至本地SD卡或内存(如果SD不存在的话则缓存至内存)
     *
     * @param context -ctx
     * @param bitmap  -图片
     */
    public static File saveAvatar(Context context, Bitmap bitmap) {

        // Writes to a fixed portrait.jpg, so each call overwrites the previous image. The
        // directory is the absolute PIC_DIR_SDCARD when external storage is mounted; otherwise it
        // is PIC_DIR_RELATIVE under the app's private files directory.
        boolean sdcardEnabled = Environment.getExternalStorageState().equals
                (Environment.MEDIA_MOUNTED);
        String dirPath;

        if (sdcardEnabled) {
            dirPath = PIC_DIR_SDCARD;
        } else {
            dirPath = context.getApplicationContext().getFilesDir().getAbsolutePath() + PIC_DIR_RELATIVE;
        }
        FileOutputStream outStream = null;
        File file = null;
        try {
            String fileName = dirPath + "portrait.jpg";
            file = new File(fileName);
            if (!file.exists()) {
                // Missing parent directories are created before the empty file, because the
                // FileOutputStream below does not create directories.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Opening the stream truncates any existing file, and compress then writes JPEG at
            // quality 100, the highest setting.
            outStream = new FileOutputStream(file);
            // 把位图输出到指定的文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IO failure yields null instead of a File, so callers must check for null.
            return null;
        } finally {
            // This close covers the case where compress or flush throws before the close inside
            // try; an IOException from it is ignored.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }


    /**
     * 裁剪图片
     *
     * @param activity 上下文，Activity对象
     * @param uri      源image Uri
     */
    public static void cropImage(Activity activity, Uri uri) {
        // Each crop gets a fresh file in the app cache directory, named cropDirName plus the
        // current millisecond time, so a new crop does not overwrite an earlier output.
        File cropFile = new File(activity.getCacheDir(), ConstantUtils.cropDirName + System.currentTimeMillis());
        // 初始化 uri
        Uri imageUri = uri;
        // 要裁剪的目标文件 uri
        Uri outputUri = Uri.fromFile(cropFile);

        // asSquare fixes the crop frame to a 1:1 ratio. Crop then opens its crop screen, which
        // returns with Crop.REQUEST_CROP and is handled in onActivityResult.
        Crop.of(imageUri, outputUri).asSquare()
                .start(activity);
    }

    /**
     * 处理裁剪结果，返回Bitmap对象
     *
     * @param resultCode 返回码
     * @param result     Intent对象
     * @param reqWidth   请求的输出图片宽度
     * @param reqHeight  输出图片高度
     */
    public static Bitmap handleCropResult(int resultCode, Intent result, int reqWidth, int reqHeight) {

        Bitmap resultBitmap = null;

        // Only RESULT_OK yields a bitmap. Any other code shows the crop error's message as a toast
        // and returns null.
        if (resultCode == Activity.RESULT_OK) {
            Uri imageUri = Crop.getOutput(result);

            // The output uri is the file uri set in cropImage, so getPath gives a plain file path
            // that decodeSampledBitmap can read.
            resultBitmap = decodeSampledBitmap(imageUri.getPath(), reqWidth, reqHeight);

        } else {
            FollowIosToast.showToast(Crop.getError(result).getMessage());
        }

        return resultBitmap;
    }

    /**
     * 将Bitmap转换成JPEG字节数组
     *
     * @param bitmap 原始的Bitmap对象
     * @return JPEG数据
     */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes the whole image in memory at JPEG quality 100; the array is the complete JPEG
        // file content.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] rawImage = stream.toByteArray();
        return rawImage;
    }

    /**
     * 根据具体view大小或目标大小设定采样率，对源图压缩
     *
     * @param imagePath 源图的地址
     * @param reqWidth  请求的宽度
     * @param reqHeight 请求的长度
     * @return 解析后的bitmap对象
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {

        // A null or empty path returns null before any decoding is attempted.
        if (TextUtils.isEmpty(imagePath))
            return null;

        // Decoding runs twice on the same Options object. The first pass reads bounds only,
        // filling outWidth and outHeight without allocating pixels; the second pass does the real
        // decode with the computed sample size.
        BitmapFactory.Options option = new BitmapFactory.Options();
        // 不需要生成实际的bitmap对象
        option.inJustDecodeBounds = true;
        // 用来得到图片的高度和宽度
        BitmapFactory.decodeFile(imagePath, option);
        // calculateInSampleSize reads the outWidth and outHeight filled by the bounds pass, so it
        // must run between the two decodes.
        option.inSampleSize = calculateInSampleSize(option, reqWidth, reqHeight);
        // loading bitmap to memory
        option.inJustDecodeBounds = false;

        // The result is the source scaled down by inSampleSize; decodeFile returns null when the
        // file cannot be decoded.
        return BitmapFactory.decodeFile(imagePath, option);
    }

    /**
     * 计算采样率
     *
     * @param options   源图的尺寸信息
     * @param reqWidth  请求的宽度
     * @param reqHeight 请求的高度
     * @return 实际的采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // A sample size of 1 means full resolution. It is kept when either requested side is 0, or
        // when the source already fits within both requested sides.
        int inSampleSize = 1;
        if (reqWidth == 0 || reqHeight == 0) {
            return inSampleSize;
        }
        // 源图片的宽度
        int width = options.outWidth;
        int height = options.outHeight;


        // 只有源图比目标图像大才需要进行缩放压缩
        if (height > reqHeight || width > reqWidth) {
            // Each ratio is a source side over a requested side, rounded to nearest, and the
            // smaller ratio wins so the image is not shrunk much below the request. For example, a
            // 1000x500 source with a 200x200 request gives round(500/200)=3 and round(1000/200)=5,
            // so 3.
            int widthRadio = Math.round(height / (float) reqHeight);
            int heightRadio = Math.round(width / (float) reqWidth);
            inSampleSize = widthRadio < heightRadio ? widthRadio: heightRadio;
        }
        return inSampleSize;
    }


    /**
     * 接收拍照、相册选择和裁剪的回调结果
     *
     * @param activity
     * @return 裁剪完成时回传裁剪后图片的bitmap，否则为null
     */
    public static Bitmap onActivityResult(Context context, Activity activity, String cameraPath, int imgWidth, int imgHeight, int requestCode, int resultCode, Intent data) {
        // Only the crop branch returns a bitmap. The camera and gallery branches start a crop and
        // return null, as does any other request code.
        Bitmap bitmap = null;
        switch (requestCode) {
            //相机拍照返回
            case CAMERA_REQUEST_CODE:
                // An empty cameraPath means launchCamera found no mounted storage, so the user is
                // pointed to the gallery instead.
                if (!TextUtils.isEmpty(cameraPath)) {
                    // The file is kept in the static field so that the later crop callback can
                    // read the photo's EXIF orientation from it.
                    cameraFile = new File(Environment.getExternalStorageDirectory() + cameraPath);
                    // 文件存在时才进行裁剪
                    if (cameraFile.exists()) {
                        // The photo file itself is the crop source: the media store no longer takes
                        // a row that names a file path (Android 10 and later).
                        Uri path = Uri.fromFile(cameraFile);

                        cropImage(activity, path);
                    }
                } else {
                    FollowIosToast.showToast("sd卡存储不足，请去相册选择图片！");
                }
                break;

            // 相册选择返回
            case Crop.REQUEST_PICK:
                // 相册选图不需要按相机照片处理旋转
                cameraFile = null;
                if (data != null) {
                    Uri path = data.getData();
                    cropImage(activity, path);
                }

                break;

            // 裁剪返回
            case Crop.REQUEST_CROP:
                if (data != null) {
                    // Rotation stays 0 for gallery images, because the pick branch cleared
                    // cameraFile.
                    int needRotation = 0;
                    // 处理相机返回时可能会返回歪着的图片
                    if (cameraFile != null) {
                        // The angle is read from the original camera file, since the cropped copy
                        // is a separate file. cameraFile is then cleared so a later gallery crop
                        // is not rotated by it.
                        needRotation = readExifRotation(cameraFile.getAbsolutePath());
                        cameraFile = null;
                    }

                    // 获取裁剪后的结果
                    bitmap = handleCropResult(resultCode, data, ScreenUtils.getInstance(context).dpToPx(imgWidth), ScreenUtils.getInstance(context).dpToPx(imgHeight));
                    // imgWidth and imgHeight pass through ScreenUtils.dpToPx before they become
                    // the requested decode size.
                    if (bitmap != null) {
                        // A failed or cancelled crop leaves the bitmap null and skips rotation.
                        bitmap = rotateBitmap(needRotation, bitmap);
                    }
                }
                break;
        }
        return bitmap;
    }


    /**
     * 读取照片exif方向信息
     *
     * @param path 照片路径
     * @return 需要旋转的角度
     */
    public static int readExifRotation(String path) {
        // Maps the EXIF orientation tag to an angle: ROTATE_90, ROTATE_180 and ROTATE_270 give 90,
        // 180 and 270. A missing tag reads as ORIENTATION_NORMAL, and that value, the flip values
        // and anything else give 0.
        int orientation;
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            // An unreadable file prints the error and returns 0, leaving the image unrotated.
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * 角度得到旋转后的图片
     *
     * @param angle 角度
     * @param srcBitmap 原始bitmap
     * @return 处理后bitmap
     */
    public static Bitmap rotateBitmap(int angle, Bitmap srcBitmap) {
        Bitmap result = null;
        Matrix m = new Matrix();
        // postRotate turns about the origin, and createBitmap sizes the output to the rotated
        // bounds, so 90 or 270 swaps the sides: for example, 300x200 becomes 200x300. The true
        // flag filters for smoother resampling.
        m.postRotate(angle);
        result = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), m, true);
        return result;
    }

    /**
     * 通过图片文件找到媒体库中的content uri，没有记录时插入一条。
     *
     * @param imagePath 图片文件
     * @return content uri，文件不存在时为null
     */
    public static Uri getImageContentUri(Context context, File imagePath) {
        String filePath = imagePath.getAbsolutePath();
        // Looks up the image row whose DATA column equals the file's absolute path. On a match,
        // the row id is appended to the external images base uri; for example, id 42 becomes the
        // last path segment "42".
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed on both the match and the no-match paths before returning.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, an existing file gets a new row holding only its path, and the
            // inserted uri is returned; a missing file gives null.
            if (imagePath.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 将bitmap缓存至本地SD卡或内存(如果SD不存在的话则缓存至内存)
     *
     * @param context -ctx
     * @param bitmap  -图片
     * @return 文件的绝对路径，失败时为null
     */
    public static String saveHeadImage(Context context, Bitmap bitmap) {

        // Follows the same flow as saveAvatar but writes a fixed head.jpg and returns its absolute
        // path, or null on an IO failure.
        boolean sdcardEnabled = Environment.getExternalStorageState().equals
                (Environment.MEDIA_MOUNTED);
        String dirPath;

        if (sdcardEnabled) {
            dirPath = PIC_DIR_SDCARD;
        } else {
            dirPath = context.getApplicationContext().getFilesDir().getAbsolutePath() + PIC_DIR_RELATIVE;
        }
        FileOutputStream outStream = null;
        File file = null;
        try {
            String fileName = dirPath + "head.jpg";
            file = new File(fileName);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            outStream = new FileOutputStream(file);
            // 把位图输出到指定的文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file.getAbsolutePath();
    }
}

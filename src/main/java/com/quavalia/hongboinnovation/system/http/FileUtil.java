/*
 * Shrinks an image file for upload. compressImage first reads only the image size, picks a
 * power-of-two sample so the longer side is at most MAX_SIDE, decodes at that sample, and writes a
 * quality-80 JPEG into the app cache. Any decode or write failure returns the source path
 * unchanged.
 */
package com.quavalia.hongboinnovation.system.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quavalia.hongboinnovation.system.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具：压缩图片到应用可上传的文件
 */
public class FileUtil {

    private static final FileUtil imageUtil = new FileUtil();

    /** 压缩后的最大边长 */
    private static final int MAX_SIDE = 800;

    public static FileUtil getImageUtil() {
        return imageUtil;
    }

    /**
     * 按比例缩小并以JPEG写入应用缓存目录下的fileName
     * @return 压缩后的文件路径，失败时返回原路径
     */
    public String compressImage(String srcPath, String fileName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // For a 3000x2000 image: 3000/1 = 3000 and 3000/2 = 1500 are both above 800, while 3000/4
        // = 750 is not, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        // Reusing the same fileName overwrites the earlier file.
        File out = new File(BaseApplication.appContext.getCacheDir(), fileName);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            LogUtils.logDebugMessage(e.getMessage());
            return srcPath;
        }
        return out.getAbsolutePath();
    }
}

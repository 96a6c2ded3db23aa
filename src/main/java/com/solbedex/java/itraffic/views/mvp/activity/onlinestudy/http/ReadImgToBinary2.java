/*
 * Converts images between file paths, Bitmaps and Base64 text. Files are read through
 * BitmapFactory, either at full size or downsampled toward 480x800 and then passed to
 * SixInfoActivity.compressImage. Encoding compresses a Bitmap to JPEG or PNG and Base64-encodes
 * the bytes with DEFAULT flags, which insert line breaks. Decoding turns Base64 back into a JPEG
 * file under /sdcard/, and no state is shared between methods.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.SixInfoActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReadImgToBinary2 {
 
    /**
     * Returns null instead of throwing on failure: a null or empty path, or a file BitmapFactory
     * cannot decode, leaves bitmap null, so the compress call throws inside the try.
     */
    @SuppressWarnings("resource")
    public static String imgToBase64(String imgPath) {
        ByteArrayOutputStream out = null;
        try {
            // 读取图片字节数组
            Bitmap bitmap = null;
            if (imgPath != null && imgPath.length() > 0) {
                bitmap = readBitmap(imgPath);
            }
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        }catch (Exception e) {
            return null;
        } finally {
            // By the time anything in the try can throw an Exception, out is already assigned;
            // closing a ByteArrayOutputStream again has no effect.
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private static Bitmap readBitmap(String imgPath) {
        try {
            return BitmapFactory.decodeFile(imgPath);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The sample size comes from the longer side. A 1920x1080 image gives (int)(1920/480)=4 and
     * decodes at 480x270. A 1080x2400 image gives (int)(2400/800)=3, which the decoder rounds down
     * to 2, giving 540x1200. A square image matches neither branch and decodes at full size.
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath,newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //现在主流手机比较多是800*480分辨率，所以高和宽我们设置为
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例

        newOpts.inSampleSize = be;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        Bitmap bit =   SixInfoActivity.compressImage(bitmap);
        return bit;
    }

    /**
     * PNG is lossless, so the encoder ignores bitmapQuality; a null bitmap throws
     * NullPointerException.
     */
    public static String bitmaptoString(Bitmap bitmap, int bitmapQuality) {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, bitmapQuality,
                bao);
        byte[] bis = bao.toByteArray();
        String string= Base64.encodeToString(bis,Base64.DEFAULT);
        return string;
    }


    /**
     * Malformed Base64 throws IllegalArgumentException before any file is touched; data that
     * decodes but is not an image leaves bitmap null, so compress fails later.
     */
    public static void base64ToBitmap(String base64Data,String  fileName,String destName) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        FileOutputStream destFile = null;
        File file = new File("/sdcard/",fileName);
        try {
            // A missing directory or a denied write makes the open fail; the error is printed and
            // nothing is written.
            destFile = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        boolean isOk;
        try {
            isOk = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, destFile);
        } catch (RuntimeException e) {
            // Closes the file before rethrowing so the handle is released; the empty or partial
            // file stays on disk.
            try {
                destFile.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        try {
            if (isOk) {
                destFile.flush();
                destFile.close();
            } else {
                destFile.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

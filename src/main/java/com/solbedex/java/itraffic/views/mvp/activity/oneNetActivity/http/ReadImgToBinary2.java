/*
 * Converts images between Base64 text and Android Bitmaps. imgToBase64 reads a file path through
 * readBitmap into Base64 JPEG text, bitmaptoString encodes an in-memory Bitmap as Base64 PNG text,
 * and base64ToBitmap decodes Base64 text and writes it out as a JPEG file. All methods are static
 * and keep no state.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReadImgToBinary2 {

    /**
     * Writes a JPEG named imageName under /sdcard/. It returns without writing when the bytes are
     * not an image or the file cannot be opened; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is not caught here.
     */
    public static void base64ToBitmap(String encodedStr, String imageName, String destName) {
        //能调用png，jpg等网络编码，自动识别类型
        byte[] decode = Base64.decode(encodedStr, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        if (bitmap == null) {
            return;
        }
        File myCaptureFile = new File("/sdcard/", imageName);
        FileOutputStream fos1 = null;
        try {
            fos1 = new FileOutputStream(myCaptureFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Quality 100 keeps JPEG loss lowest. The stream is closed whether or not compress
        // succeeded, and the method reports nothing back.
        boolean isCompress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos1);
        try {
            if (isCompress) {
                fos1.flush();
                fos1.close();
            } else {
                fos1.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String bitmaptoString(Bitmap bitmap, int bitmapQuality) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores bitmapQuality here; the DEFAULT flag inserts line
        // breaks into the Base64 output.
        bitmap.compress(Bitmap.CompressFormat.PNG, bitmapQuality, bStream);
        byte[] bytes = bStream.toByteArray();
        String encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        return encodedImage;
    }


    /**
     * 将图片转换成Base64编码的字符串
     */
    public static String imgToBase64(String imgPath) {
        Bitmap bitmap = null;
        // A null or empty path, or a file BitmapFactory cannot decode, leaves bitmap null;
        // compress then throws, and the catch returns null.
        if (imgPath != null && imgPath.length() > 0) {
            bitmap = readBitmap(imgPath);
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            // Reading after close works because closing a ByteArrayOutputStream has no effect.
            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * decodeFile returns null for a missing or undecodable file, and the catch turns any thrown
     * exception into null as well.
     */
    private static Bitmap readBitmap(String imgPath) {
        try {
            return BitmapFactory.decodeFile(imgPath);
        } catch (Exception e) {
            return null;
        }
    }
}

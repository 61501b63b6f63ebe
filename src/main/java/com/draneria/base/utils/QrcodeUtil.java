/*
 * Renders text as a QR code bitmap in caller-chosen colours, and writes bitmaps to a file as PNG.
 * createQRCodeBitmap collects optional ZXing encoding hints, lets QRCodeWriter build a bit matrix
 * of the requested size, then copies each module into a pixel array. saveBmpToSdcard is
 * independent and can store that result. Encoding and I/O failures come back as null or false
 * rather than as a thrown exception.
 */
package com.draneria.base.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class QrcodeUtil {
    // 创建二维码通用方法
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction_level,
                                            String margin, int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) return null;
        // 宽和高>=0
        if (width < 0 || height < 0) return null;
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                // Each hint is added only when its string is non-empty, so a null or empty
                // argument leaves ZXing on its own default for that setting.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction_level)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bm = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // Fills the array row by row at index y * width + x, the row-major layout that
            // setPixels reads with stride width. For example, with width 200, pixel (5, 2) goes to
            // index 405.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bm.get(x,y) 返回true 对应黑色，否则为白色
                    if (bm.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride width match the packing of the array built above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // On an encoding failure the caller gets null, the same result as empty content or a
            // negative size.
            return null;
        }
    }

    /**
     * Writes bmp to pngFileUrl as a quality-100 PNG, replacing any existing file. Returns true
     * once compress and flush finish without an exception, and false for a null bitmap or empty
     * path.
     */
    public static boolean saveBmpToSdcard(Bitmap bmp, String pngFileUrl) {
        if (bmp == null || TextUtils.isEmpty(pngFileUrl)) return false;
        boolean success = false;
        FileOutputStream fos = null;
        try {
            final File f = new File(pngFileUrl);
            if (f.exists()) {
                f.delete();
            }
            fos = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            success = true;
        } catch (Exception e1) {
            success = false;
            e1.printStackTrace();
        } finally {
            // Closing happens in finally so the stream is released on both paths. A failure while
            // closing is swallowed and does not change the returned result.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e2) {
            }
        }
        return success;
    }
}

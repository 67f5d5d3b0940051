/*
 * Encodes a text with non-ASCII characters into a 300 x 300 QR bitmap. It reads the pixels back
 * and decodes them with ZXing's QR reader to compare with the input.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lormelia.xiata.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The share dialog's QR code reads back as the text it was made from. */
@RunWith(AppTestRunner.class)
public class ZXingUtilsTest {

    @Test
    public void qrCodeDecodesBackToItsText() throws Exception {
        String text = "https://example.com/share?code=AB12&name=会员";
        Bitmap qr = ZXingUtils.createQrCode(text, 300, 300);
        int[] pixels = new int[300 * 300];
        // A row stride of 300 copies the whole image into the array row after row.
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
        // An empty text gives no bitmap at all.
        assertNull("nothing to encode", ZXingUtils.createQrCode("", 300, 300));
    }
}

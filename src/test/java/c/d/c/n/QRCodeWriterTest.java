/*
 * Unit tests for QRCodeWriter: the rendered size, centring and module scale, the effect of the
 * margin and error-correction hints, and the argument checks.
 */
package c.d.c.n;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeWriterTest {

    @Test
    public void rendersCentredSquareModulesWithQuietZone() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 200, 160);
        assertEquals(200, matrix.getWidth());
        assertEquals(160, matrix.getHeight());
        // 21 modules plus a 4-module margin on each side is 29; 160 / 29 gives 5 pixels a module.
        assertArrayEquals(new int[] {47, 27, 105, 105}, matrix.getEnclosingRectangle());
        // The finder pattern's dark outer ring is 7 modules, 35 pixels, wide.
        assertEquals(true, matrix.get(47 + 34, 27 + 4));
        // Pixel 35 falls in module 7 of the top row, the white separator after the finder pattern.
        assertEquals(false, matrix.get(47 + 35, 27 + 4));
    }

    @Test
    public void hintsChangeMarginAndErrorCorrection() throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix noMargin = new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 200, 160, hints);
        // With no margin the code alone is 21 modules, so the scale rises to 160 / 21 = 7, and the
        // 147-pixel square starts at (200 - 147) / 2 = 26 and (160 - 147) / 2 = 6.
        assertArrayEquals(new int[] {26, 6, 147, 147}, noMargin.getEnclosingRectangle());

        // The string H is matched by name to level H, and the higher level changes the modules
        // even though the size stays the same.
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        assertNotEquals(noMargin, new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 200, 160, hints));
    }

    @Test
    public void rejectsEmptyContentsOtherFormatsAndNegativeSizes() {
        assertThrows(IllegalArgumentException.class, () -> new QRCodeWriter().encode("", BarcodeFormat.QR_CODE, 10, 10));
        assertThrows(IllegalArgumentException.class, () -> new QRCodeWriter().encode("hello", BarcodeFormat.EAN_13, 10, 10));
        // Zero would pass the size check; only a negative side is rejected.
        assertThrows(IllegalArgumentException.class, () -> new QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, -1, 10));
    }
}

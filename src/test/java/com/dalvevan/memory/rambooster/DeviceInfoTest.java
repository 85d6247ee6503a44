/*
 * Robolectric tests of the device information screen: the build fields and screen size it prints,
 * the RAM, storage and CPU bars, the banner ad once loaded, the back arrow, and the release name
 * shown for a given SDK level.
 */
package com.dalvevan.memory.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void showsDeviceFieldsAndUsageBars() {
        // 4 GB total with 1 GB free, and 262144 data blocks with 131072 free, give 75 percent RAM
        // and 50 percent storage in use.
        Device.set(4L << 30, 1L << 30, 262144, 131072);
        DeviceInfoactivity info = Robolectric.buildActivity(DeviceInfoactivity.class).setup().get();

        // At the default SDK level the release name is expected to be empty.
        assertEquals("", text(info, R.id.tv_version_name));
        assertEquals(Build.PRODUCT, text(info, R.id.tv_device_name));
        assertEquals(Build.MODEL, text(info, R.id.tv_model));
        assertEquals(Build.MANUFACTURER, text(info, R.id.tv_manufacture));
        assertEquals(Build.VERSION.RELEASE, text(info, R.id.tv_os_version));
        assertEquals(Build.SERIAL, text(info, R.id.tv_seriel));
        Point size = new Point();
        info.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(size.x + " x " + size.y, text(info, R.id.tv_resolution));

        assertEquals(75, info.ramProgressBar.getProgress());
        assertEquals("75", info.ramCenterText.getText().toString());
        assertEquals(50, info.storageProgressBar.getProgress());
        assertEquals("50", info.storageCenterText.getText().toString());
        // The bar is compared with the same reading rounded, so the check holds whatever
        // temperature the method reads.
        int cpu = Math.round(DeviceInfoactivity.readCpuTemperature());
        assertEquals(cpu, info.cpuProgressBar.getProgress());
        assertEquals("" + cpu, info.cpuCenterText.getText().toString());

        info.nativeBannerAd.listener.onAdLoaded(info.nativeBannerAd);
        // Calling onAdLoaded directly must add one view to the banner container.
        assertEquals(1, ((LinearLayout) info.findViewById(R.id.native_banner_ad_container)).getChildCount());

        info.findViewById(R.id.back_arrow).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void namesTheAndroidRelease() {
        // SDK_INT is replaced by reflection before the screen is built, since the name is expected
        // right after setup; level 28 must give Pie.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        DeviceInfoactivity info = Robolectric.buildActivity(DeviceInfoactivity.class).setup().get();
        assertEquals("Pie", text(info, R.id.tv_version_name));
    }

    private static String text(DeviceInfoactivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}

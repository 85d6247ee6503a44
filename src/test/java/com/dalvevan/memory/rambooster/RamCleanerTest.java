/*
 * Opens RamCleaner with AppInfo rows as the scan hands them over, and checks the rendered rows,
 * the running totals as rows are toggled, the hand-off to ProcessBoost, the empty cases and the
 * double back press. Every row starts selected, and each tap toggles one app, updating the size
 * text, the "Can save" text and the count together. The open helper first fills the static
 * LoadingActivity.appIcons with one drawable per app, matching the one icon per app that the scan
 * path adds.
 */
package com.dalvevan.memory.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.boost.main.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RamCleanerTest {

    @Test
    public void listsRowsTogglesSelectionAndHandsOverToBoost() {
        // Both rows start selected: 1024 + 2048 KB = 3072 KB, shown as "3.0 MB", with a count of
        // 2.
        RamCleaner cleaner = open(app("One", 1024), app("Two", 2048));
        RecyclerView list = cleaner.findViewById(R.id.runningList);
        View row = list.getChildAt(0);
        assertEquals("One", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
        assertEquals("1.0 MB", ((TextView) row.findViewById(R.id.app_size)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.check_box)).isChecked());
        assertEquals(2, list.getChildCount());
        assertEquals("3.0 MB", cleaner.sizeText.getText().toString());
        assertEquals("2", cleaner.runningAppsCountText.getText().toString());

        // Tapping row One deselects it: 3072 − 1024 = 2048 KB, "2.0 MB", count 1; a second tap
        // restores 3.0 MB and 2.
        tap(list, row);
        assertEquals("2.0 MB", cleaner.sizeText.getText().toString());
        assertEquals("Can save 2.0 MB", cleaner.ramUsedText.getText().toString());
        assertEquals("1", cleaner.runningAppsCountText.getText().toString());
        tap(list, row);
        assertEquals("3.0 MB", cleaner.sizeText.getText().toString());
        assertEquals("2", cleaner.runningAppsCountText.getText().toString());

        assertEquals(View.VISIBLE, cleaner.boostCard.getVisibility());
        // The expected order [1, 0] puts row 0 last, after it was deselected and selected again.
        cleaner.boostCard.performClick();
        Intent boost = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(ProcessBoost.class.getName(), boost.getComponent().getClassName());
        assertEquals(2, boost.getParcelableArrayListExtra("appList").size());
        assertEquals(Arrays.asList(1, 0), boost.getIntegerArrayListExtra("selectedList"));

        // Deselecting both rows makes boosting refuse with the "Must Select atleast one app!"
        // toast.
        tap(list, row);
        tap(list, list.getChildAt(1));
        cleaner.boostCard.performClick();
        assertEquals("Must Select atleast one app!", ShadowToast.getTextOfLatestToast());

        // The first back press only shows the press-again toast and keeps the activity; the second
        // one finishes it.
        cleaner.onBackPressed();
        assertEquals(cleaner.getString(R.string.str_pressagain), ShadowToast.getTextOfLatestToast());
        assertFalse(cleaner.isFinishing());
        cleaner.onBackPressed();
        assertTrue(cleaner.isFinishing());
    }

    @Test
    public void emptyOrMissingListHasNothingToBoost() {
        // Three empty cases: an empty list, no extras at all, and a selectedList without appList;
        // each shows a count of 0 and the "All apps are boosted!" toast on boost.
        Intent noExtras = new Intent(Device.app(), RamCleaner.class);
        Intent noList = new Intent(noExtras).putExtra("selectedList", new ArrayList<Integer>());
        for (RamCleaner cleaner : Arrays.asList(open(), Robolectric.buildActivity(RamCleaner.class, noExtras).setup().get(),
                Robolectric.buildActivity(RamCleaner.class, noList).setup().get())) {
            assertEquals("0", cleaner.runningAppsCountText.getText().toString());
            cleaner.boostCard.performClick();
            assertEquals("All apps are boosted!", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Advances the looper two seconds after setup before any rows are read.
     */
    private static RamCleaner open(AppInfo... apps) {
        LoadingActivity.appIcons.clear();
        for (AppInfo ignored : apps) {
            LoadingActivity.appIcons.add(new ColorDrawable());
        }
        Intent intent = new Intent(Device.app(), RamCleaner.class).putExtra("appList", new ArrayList<>(Arrays.asList(apps)));
        RamCleaner cleaner = Robolectric.buildActivity(RamCleaner.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return cleaner;
    }

    private static AppInfo app(String title, float sizeKb) {
        AppInfo info = new AppInfo();
        info.setTitle(title);
        info.size = sizeKb;
        info.selected = true;
        return info;
    }

    /**
     * Sends a DOWN then an UP 10 ms later at the row's centre through the RecyclerView, then idles
     * one second so the toggle and totals are updated before the caller checks them.
     */
    private static void tap(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

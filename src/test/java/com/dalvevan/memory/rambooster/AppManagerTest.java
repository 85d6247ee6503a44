/*
 * Robolectric tests of the app manager screen. The first test checks that the screen lists
 * launchable apps without FLAG_SYSTEM, asks to uninstall one through ACTION_DELETE, rebuilds the
 * list after a resume, shows the banner ad once it loads and finishes on the back arrow. The
 * second test binds AppListAdapter rows directly to check the fallback for a package that is not
 * installed and a label given as a styled CharSequence.
 */
package com.dalvevan.memory.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.boost.list.AppListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void listsUserAppsToUninstallAndRebuildsOnResume() throws Exception {
        Device.install("com.example.one", "One", 0, true);
        Device.install("com.example.two", "Two", 0, true);
        // The system app also has a launcher activity, so its absence from the list shows that the
        // FLAG_SYSTEM check removes it, not the launcher query.
        Device.install("com.android.system", "System", ApplicationInfo.FLAG_SYSTEM, true);
        ActivityController<AppManagerActivity> controller = Robolectric.buildActivity(AppManagerActivity.class).setup();
        AppManagerActivity manager = controller.get();
        // Idling the main looper runs the posted work, so the rows are laid out before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = manager.recyclerView;
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("One", ((TextView) row.findViewById(R.id.app_label)).getText().toString());
        assertEquals("com.example.one", ((TextView) row.findViewById(R.id.app_package)).getText().toString());
        // assertSame requires the very drawable that Device.install registered, not a default
        // icon.
        assertSame(manager.getPackageManager().getApplicationIcon("com.example.one"), ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals("Two", ((TextView) list.getChildAt(1).findViewById(R.id.app_label)).getText().toString());

        row.findViewById(R.id.ib_uninstall).performClick();
        Intent delete = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The uninstall intent names the row's package as a package: URI.
        assertEquals("package:com.example.one", delete.getDataString());

        shadowOf(manager.getPackageManager()).removePackage("com.example.one");
        shadowOf(manager.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), "com.example.one");
        // Pausing and resuming makes the screen rebuild its list, and only the remaining user app
        // is expected.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("com.example.two", ((TextView) list.getChildAt(0).findViewById(R.id.app_package)).getText().toString());

        // Calling the listener's onAdLoaded directly drives the load path with no network, after
        // which one view is expected in the container.
        manager.nativeBannerAd.listener.onAdLoaded(manager.nativeBannerAd);
        assertEquals(1, ((LinearLayout) manager.findViewById(R.id.native_banner_ad_container)).getChildCount());

        manager.findViewById(R.id.back_arrow).performClick();
        assertTrue(manager.isFinishing());
    }

    @Test
    public void goneAppShowsUnknownWithFallbackIconAndStyledLabelShows() {
        // Without a launcher activity the styled app does not appear in the screen's list, so it
        // is reached only through the adapter.
        Device.install("com.example.styled", new SpannableString("Styled"), 0, false);
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        // The adapter takes package names, so a name with no installed package can still be bound.
        AppListAdapter adapter = new AppListAdapter(manager, Arrays.asList("com.example.gone", "com.example.styled"));
        AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder) adapter.onCreateViewHolder(manager.recyclerView, 0);
        adapter.onBindViewHolder(holder, 0);
        // A missing package shows Unknown, its package name as given and the launcher background
        // drawable as its icon.
        assertEquals("Unknown", holder.label.getText().toString());
        assertEquals("com.example.gone", holder.packageLabel.getText().toString());
        assertEquals(R.drawable.ic_launcher_background, shadowOf(holder.iconView.getDrawable()).getCreatedFromResId());
        adapter.onBindViewHolder(holder, 1);
        // A Spanned label must come out as its plain text.
        assertEquals("Styled", holder.label.getText().toString());
    }
}

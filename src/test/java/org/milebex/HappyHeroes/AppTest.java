/*
 * Robolectric tests that check the built app's manifest and resources rather than any app logic.
 * They cover the launch intent and activity title and icon, the declared and requested permission,
 * and the mapping of each R constant back to its type and name. They also check that two layouts
 * inflate with their expected views. Every test reads through the one application context held in
 * the field.
 */
package org.milebex.HappyHeroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric builds this application from the manifest and resources under test, so every
     * lookup below reflects the packaged app.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launchStartsMainActivity() {
        // This returns null when no activity is declared as the launcher, and the next line would
        // then throw instead of failing an assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the title reflects what
        // is applied at launch.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("HappyHeroes", activity.getTitle().toString());
        assertEquals(R.drawable.icon, activity.getApplicationInfo().icon);
    }

    @Test
    public void declaresAndRequestsGetuiPermission() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Only index 0 is checked, so this holds only while this permission is the first one
        // declared and the first one requested.
        assertEquals(Manifest.permission.GetuiService, info.permissions[0].name);
        assertEquals(Manifest.permission.GetuiService, info.requestedPermissions[0]);
    }

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        // Each nested class of R, such as drawable, layout or id, must have a simple name equal to
        // the resource type name of every constant it holds.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            }
        }
    }

    @Test
    public void updateDialogInflatesWithItsViews() throws Exception {
        // The null parent inflates the layout standalone, with no layout params from a parent
        // view.
        View dialog = LayoutInflater.from(context).inflate(R.layout.umeng_update_dialog, null);
        for (Field field : R.id.class.getFields()) {
            // Every id whose name starts with this prefix must exist in this one layout, so adding
            // such an id to another layout fails this test.
            if (field.getName().startsWith("umeng_update")) {
                assertNotNull(field.getName(), dialog.findViewById(field.getInt(null)));
            }
        }
    }

    @Test
    public void downloadNotificationAppliesAsRemoteViews() {
        // Applying the views inflates the layout through RemoteViews, so it fails if the layout
        // uses a view class that RemoteViews does not support.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.umeng_common_download_notification);
        // With a max of 100 and a progress of 40, the bar reports 40 after apply. Only the
        // progress is asserted, not the text.
        views.setProgressBar(R.id.umeng_common_progress_bar, 100, 40, false);
        views.setTextViewText(R.id.umeng_common_progress_text, "40%");
        View shown = views.apply(context, null);
        assertEquals(40, ((ProgressBar) shown.findViewById(R.id.umeng_common_progress_bar)).getProgress());
    }
}

/*
 * Robolectric tests that launch the editor on a drawable PNG, check the tool strip's items and tap
 * results, and drive saving through the ad callback.
 */
package com.Galtaria.Horse.Photoeditor.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.Galtaria.Horse.Photoeditor.R;
import com.google.android.gms.ads.AdError;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VexappEditorActivityTest {

    private VexappEditorActivity start() {
        // The path is relative, so the tests must run from the module root.
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.fromFile(new File("src/main/res/drawable/ic_neon.png")));
        return Robolectric.buildActivity(VexappEditorActivity.class, intent).setup().get();
    }

    @Test
    public void toolStripReportsTappedTool() {
        RecyclerView strip = start().recycler_view_tools;
        // A 5000-pixel width lets all fourteen items be laid out as children, not only those that
        // fit on screen.
        strip.layout(0, 0, 5000, 100);
        assertEquals(14, strip.getChildCount());
        // The label for position 1 is "Frame", while the toast shows the enum name BACKGROUND.
        assertEquals("Frame", strip.getChildAt(1).<TextView>findViewById(R.id.text_view_tool_name).getText());
        assertNotNull(strip.getChildAt(1).<ImageView>findViewById(R.id.image_view_tool_icon).getDrawable());
        strip.getChildAt(1).performClick();
        assertEquals("BACKGROUND", ShadowToast.getTextOfLatestToast());
        strip.getChildAt(7).performClick();
        assertEquals("SQUAEBLUR", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveNeedsPermissionAndLoadsNextAd() {
        // AsyncTask work runs on the calling thread, so the file exists before the assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        VexappEditorActivity activity = start();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Before permission is granted, the failure callback must write nothing and leave a
        // permission request behind.
        new VexappEditorActivity$1(activity).onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(0, pictures.list().length);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Object shown = activity.mInterstitialAd;
        // With the stub a loaded ad is always present, so this tap goes through show() and its
        // showed and dismissed callbacks. The test expects that path to save and to load a fresh
        // ad.
        activity.button_save.performClick();
        assertTrue(pictures.listFiles()[0].length() > 0);
        assertNotSame(shown, activity.mInterstitialAd);
    }
}

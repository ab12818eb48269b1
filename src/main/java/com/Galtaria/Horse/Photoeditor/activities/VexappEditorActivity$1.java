/*
 * Handles the editor activity's full-screen ad events. When the ad is dismissed, or fails to show,
 * it starts a SaveEditingBitmap task, but only if the write-storage permission check passes. When
 * the ad appears it calls the activity's mInterstitial method.
 */
package com.Galtaria.Horse.Photoeditor.activities;

import com.Galtaria.Horse.Photoeditor.picker.PermissionsUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class VexappEditorActivity$1 extends FullScreenContentCallback {
    final VexappEditorActivity activity;

    VexappEditorActivity$1(final VexappEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (PermissionsUtils.checkWriteStoragePermission(activity)) {
            activity.new SaveEditingBitmap().execute();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed ad still runs the same save, so saving does not depend on the ad ever showing.
        if (PermissionsUtils.checkWriteStoragePermission(activity)) {
            activity.new SaveEditingBitmap().execute();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.mInterstitial();
    }
}

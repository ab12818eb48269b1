/*
 * Reports whether write-external-storage permission is held, requesting it when it isn't.
 */
package com.Galtaria.Horse.Photoeditor.picker;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionsUtils {

    public static boolean checkWriteStoragePermission(Activity activity) {
        if (activity.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request runs asynchronously, so false returns before the user answers, and the
        // result arrives with request code 1.
        activity.requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }
}

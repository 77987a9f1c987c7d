// Stands in for XXPermissions (com.hjq.permissions): asks Android for permissions and reports the outcome.
// MANAGE_EXTERNAL_STORAGE is granted on its own settings screen from Android 11; before that,
// WRITE_EXTERNAL_STORAGE is asked for in its place.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static int nextKey;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) asked.add(systemName(permission));
        }
        if (asked.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
        } else if (asked.contains(MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // Back from the settings screen: ask for the rest, or report if it was not granted there.
            launch(new ActivityResultContracts.StartActivityForResult(), intent, () -> {
                if (isGranted(MANAGE_EXTERNAL_STORAGE)) request(callback);
                else report(callback);
            });
        } else {
            launch(new ActivityResultContracts.RequestMultiplePermissions(), asked.toArray(new String[0]),
                    () -> report(callback));
        }
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, Runnable done) {
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry()
                .register("XXPermissions" + nextKey++, contract, result -> {
                    launcher.get(0).unregister();
                    done.run();
                }));
        launcher.get(0).launch(input);
    }

    private void report(OnPermission callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean forGood = true;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                String name = systemName(permission);
                forGood &= !MANAGE_EXTERNAL_STORAGE.equals(name)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.noPermission(denied, forGood);
    }

    private boolean isGranted(String permission) {
        String name = systemName(permission);
        // The File form: the bare one looks up an external volume first (Robolectric has none) and then, like
        // this one, asks only the app's ops.
        if (MANAGE_EXTERNAL_STORAGE.equals(name)) return Environment.isExternalStorageManager(activity.getFilesDir());
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static String systemName(String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return permission;
    }
}

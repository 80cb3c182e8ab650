/*
 * Reports the activity window's system-bar insets to JavaScript in density-independent pixels. The
 * "get" action is routed to a helper that moves to the UI thread, reads the decor view's root
 * window insets, and divides each edge by the display density. The four edges go back as one JSON
 * object through the success callback, or as an error message if the decor view or JSON step
 * fails.
 */
package com.custom.plugins;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeInsets extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Any other action returns false, telling Cordova it was not handled.
        if (action.equals("get")) {
            this.getSafeInsets(callbackContext);
            // True is returned before the insets are read, so the result reaches the callback
            // later.
            return true;
        }
        return false;
    }

    private void getSafeInsets(CallbackContext callbackContext) {
        // The view and its insets are read on the UI thread, and the callback is completed from
        // there.
        cordova.getActivity().runOnUiThread(() -> {
            View decorView = cordova.getActivity().getWindow().getDecorView();
            if (decorView != null) {
                WindowInsetsCompat windowInsets = WindowInsetsCompat.toWindowInsetsCompat(decorView.getRootWindowInsets());
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

                // Convert pixels to the device's density-independent pixels (dp)
                float density = cordova.getActivity().getResources().getDisplayMetrics().density;

                try {
                    JSONObject result = new JSONObject();
                    // Division is in float, so 66 px at density 2.75 gives 24.0 dp.
                    result.put("top", insets.top / density);
                    result.put("bottom", insets.bottom / density);
                    result.put("left", insets.left / density);
                    result.put("right", insets.right / density);
                    callbackContext.success(result);
                } catch (JSONException e) {
                    callbackContext.error("Failed to create JSON object for insets.");
                }
            } else {
                callbackContext.error("Could not get window insets. Requires Android API 23+.");
            }
        });
    }
}

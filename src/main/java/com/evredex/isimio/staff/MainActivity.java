/*
 * Hosts the Cordova web app: once the base activity is set up, it loads the launch page named in
 * config.xml.
 */
package com.evredex.isimio.staff;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchUrl is set by <content src="index.html" /> in res/xml/config.xml
        loadUrl(launchUrl);
    }
}

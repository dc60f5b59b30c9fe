/*
 * Entry activity with no content view; it applies the app theme before super.onCreate so the
 * window is built under it.
 */
package ru.quavitia.app;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash theme shows while the app starts; the app's own theme takes over here.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}

/*
 * Launches MainActivity under Robolectric and checks the app name and the URL its bridge's WebView
 * holds after startup.
 */
package pl.jalvivan.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsWebApp() {
        // Registers a fake current WebView package, so code that queries it while the activity
        // starts finds one.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setup() drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Jalvivan", activity.getString(R.string.app_name));
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}

/*
 * Checks StartActivity under Robolectric: its countdown, the privacy dialog, the web mode and the
 * no-network dialog. appIds rewrites the SERVICE, SERVICE_2 and BMOB metaData in place before
 * launch, to choose which config entries the screen asks for. launch sends a launcher intent.
 * waitForDialog waits until a dialog is both created and showing. Each test then checks where the
 * splash screen leads: MainActivity, MyWebview, a closed screen or the system settings.
 */
package com.valnerix.hp.crudeoilpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.MyWebview;
import com.wenhs.hp.crudeoilpress.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The splash screen: its countdown, the config it fetches (and its fallbacks), and where it leads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static StartActivity launch() {
        // The same launcher intent a home screen sends, with an explicit class.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        return Ui.launch(StartActivity.class, launcher);
    }

    /** Points the manifest's app ids (SERVICE, SERVICE_2, BMOB) at the given config entries. */
    private static void appIds(String service, String service2, String bmob) {
        Context app = RuntimeEnvironment.getApplication();
        // The mutable package info is edited in place, so StartActivity reads these values when it
        // looks up its metaData.
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("SERVICE", service);
        metaData.putString("SERVICE_2", service2);
        metaData.putString("BMOB", bmob);
    }

    private static AlertDialog waitForDialog() {
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void countsDownWhileNoConfigAnswers() {
        appIds("unknown", "unknown", "unknown");
        StartActivity start = launch();
        TextView text = start.findViewById(R.id.start_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no config answering, one second of looper time shows 5秒后跳转 and the next shows
        // 4秒后跳转.
        assertEquals("5秒后跳转", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4秒后跳转", text.getText().toString());
    }

    @Test
    public void configShowsPrivacyDialogAndAgreeingOpensMain() {
        Ui.dropping("http", () -> {
            StartActivity start = launch();
            AlertDialog dialog = waitForDialog();
            assertEquals("用户隐私协议", shadowOf(dialog).getTitle().toString());
            Ui.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            assertTrue(start.isFinishing());
        });
        Ui.next(MainActivity.class);
    }

    @Test
    public void refusingThePrivacyDialogCloses() {
        StartActivity start = launch();
        // Refusing the dialog finishes the splash screen without starting any other screen.
        Ui.click(waitForDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void webModeOpensTheConfiguredPageWithShareAndContact() {
        appIds("oilpress-web", "unknown", "unknown");
        StartActivity start = launch();
        Ui.waitFor(start::isFinishing);
        MyWebview web = Ui.next(MyWebview.class);
        ShadowWebView webView = shadowOf((android.webkit.WebView) web.findViewById(R.id.my_webview));
        assertEquals("http://web.example/app/index.html", webView.getLastLoadedUrl());
        assertEquals("客服QQ: 800012345", Ui.text(web, R.id.my_webview_kfqq));
        Ui.click(web, R.id.my_webview_share);
        Intent chooser = shadowOf(web).getNextStartedActivity();
        // The share button starts a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("原油快报"));
    }

    @Test
    public void unknownAppIdFallsBackToTheSecondOne() {
        // SERVICE is unknown, so the SERVICE_2 entry decides the web mode.
        appIds("unknown", "oilpress-web", "unknown");
        StartActivity start = launch();
        Ui.waitFor(start::isFinishing);
        Ui.next(MyWebview.class);
    }

    @Test
    public void unreachableConfigServersFallBackInTurn() {
        // All three ids name real entries. The two runs differ only in the extra host passed to
        // Ui.dropping: the first ends on the web page, the second on the privacy dialog.
        appIds("oilpress-main", "oilpress-web", "oilpress_config");
        Ui.dropping("https", () -> {
            StartActivity start = launch();
            Ui.waitFor(start::isFinishing);
            Ui.next(MyWebview.class);
        }, "www.config-backup.example");
        Ui.dropping("https", () -> {
            launch();
            assertEquals("用户隐私协议", shadowOf(waitForDialog()).getTitle().toString());
        });
    }

    @Test
    public void bothUnknownFallBackToBmobWhichShowsThePrivacyDialog() {
        // Both service ids are unknown, so the BMOB entry is the one that leads to the privacy
        // dialog.
        appIds("unknown", "unknown", "oilpress_config");
        launch();
        AlertDialog dialog = waitForDialog();
        assertEquals("用户隐私协议", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void tappingTheCountdownSkipsIt() {
        appIds("unknown", "unknown", "oilpress_web");
        StartActivity start = launch();
        TextView text = start.findViewById(R.id.start_text);
        // Taps repeatedly until the screen finishes. A countdown still between 2 and 5 seconds
        // shows that the tap skipped it rather than letting it run out.
        Ui.waitFor(() -> {
            Ui.click(text);
            return start.isFinishing();
        });
        assertTrue(text.getText().toString().matches("[2-5]秒后跳转"));
        Ui.next(MyWebview.class);
    }

    @Test
    public void noNetworkAsksToCheckTheSettings() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every network removed, the 网络异常 dialog is already showing when launch returns, so
        // no wait is needed. Its positive button opens the system settings and finishes the splash
        // screen.
        shadowOf(connectivity).clearAllNetworks();
        StartActivity start = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络异常", shadowOf(dialog).getTitle().toString());
        Ui.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(start).getNextStartedActivity().getAction());
        assertTrue(start.isFinishing());
    }
}

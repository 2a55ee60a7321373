package com.valnerix.hp.crudeoilpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.valnerix.hp.crudeoilpress.activity.LoginActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * What the tests do as a user: launch, click, type, pull, and run the main looper as a device
 * does until the backend stand-in's replies have arrived.
 */
public final class Ui {
    /** A user the backend stand-in knows from its data. */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    static {
        waitForBackend();
    }

    private Ui() {
    }

    /** Runs the main looper, letting its clock follow real time, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a view of the activity shows the text. */
    public static void waitForText(Activity activity, int id, String text) {
        waitFor(() -> text.contentEquals(((TextView) activity.findViewById(id)).getText()));
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the screen the app started last, which must be of the given type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            fail("no screen was started");
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, scrolled into view once the rows have come. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row at the position, bound again to the other position as a scrolled list reuses it. */
    public static View reuse(RecyclerView list, int position, int other) {
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, position));
        list.getAdapter().onBindViewHolder(holder, other);
        return holder.itemView;
    }

    /** The text of a view in the list's row at the position. */
    public static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The list of the page the pager shows. */
    public static RecyclerView shownPage(ViewPager pager) {
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.pageAll_recycler);
    }

    /** The HTML that the article screen's web view shows once its reply has come. */
    public static String articleBody(Activity article) {
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.content_webView));
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    /** A finger drag on the view: down (pulls down, to refresh) or up (to load more). */
    public static void pull(View view, boolean down) {
        float x = view.getWidth() / 2f;
        float from = view.getHeight() / 2f;
        float step = down ? 50 : -50;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 6; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 70, MotionEvent.ACTION_UP, x, from + 6 * step, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the body on a network that drops the scheme's requests ("http" or "https", or both when
     * null), except those to the reachable hosts: they go to a proxy that isn't there.
     */
    public static void dropping(String scheme, Runnable body, String... reachable) {
        String[] schemes = scheme == null ? new String[] {"http", "https"} : new String[] {scheme};
        OkGo.getOkHttpClient().connectionPool().evictAll();
        for (String s : schemes) {
            System.setProperty(s + ".proxyHost", "localhost");
            System.setProperty(s + ".proxyPort", "9");
        }
        System.setProperty("http.nonProxyHosts", String.join("|", reachable));
        try {
            body.run();
        } finally {
            for (String s : schemes) {
                System.clearProperty(s + ".proxyHost");
                System.clearProperty(s + ".proxyPort");
            }
            System.clearProperty("http.nonProxyHosts");
        }
    }

    /** Waits until no request is in flight and the main looper has nothing left to run. */
    public static void waitForNoRequests() {
        Dispatcher dispatcher = OkGo.getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Waits until the list shows that many rows. */
    public static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Scrolls the list to its end and pulls the layout up, to load more. */
    public static void loadMore(View layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> !list.canScrollVertically(1));
        pull(layout, false);
    }

    /** Scrolls the list back to its top and pulls the layout down, to refresh. */
    public static void refresh(View layout, RecyclerView list) {
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        pull(layout, true);
    }

    /** Opens the app at its main screen, logged out. */
    public static MainActivity openMain() {
        MyFragment.loggedIn = false;
        return launch(MainActivity.class);
    }

    /** Opens the main screen and logs in through the login screen. */
    public static MainActivity openMainLoggedIn() {
        MainActivity main = openMain();
        click(main, R.id.my_login);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.login_user, PHONE);
        type(login, R.id.login_paw, PASSWORD);
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        return main;
    }

    /** The last code the backend stand-in sent to the phone (its inbox is target/sms.log). */
    public static String smsCode(String phone) throws IOException {
        String code = null;
        for (String line : Files.readAllLines(Paths.get("target", "sms.log"))) {
            if (line.startsWith(phone + " ")) {
                code = line.substring(phone.length() + 1).trim();
            }
        }
        return code;
    }

    /** A phone number no one has registered yet in this run. */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000);
    }

    /** Waits (once per JVM, from the static block) until the backend stand-in accepts connections. */
    public static void waitForBackend() {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            try (Socket socket = new Socket("127.0.0.1", 80)) {
                return;
            } catch (IOException e) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }
}

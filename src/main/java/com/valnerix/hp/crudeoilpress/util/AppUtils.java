/*
 * Gathers the helpers the screens share around one eagerly created singleton. init must give it a
 * context before showToast(String) or startActivity runs, since both read the stored context.
 * StringGetRequest sends through OkGo's GET, while MapPostRequest builds a plain OkHttp form call
 * on OkGo's client. ApiResponse and PrefsHelper share one Gson instance: the first reads replies,
 * and the second saves objects with their class names so they can be read back without naming a
 * type. The other nested classes wrap dates, Glide, dialogs and fragment transactions.
 */
package com.valnerix.hp.crudeoilpress.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.utils.HttpUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the screens: the application context, toasts and logs, JSON replies, HTTP
 * requests, dates, images, dialogs, fragment switching and a store of objects by key.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    /**
     * Created when the class loads, so getInstance never returns null. getContext stays null until
     * init runs.
     */
    private static final AppUtils INSTANCE = new AppUtils();
    /**
     * Gson instances can be shared across threads, and this one serves both ApiResponse and
     * PrefsHelper.
     */
    private static final Gson GSON = new Gson();

    /**
     * The application context; the toasts called without a context use it.
     */
    private Context context;

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context instead of the caller's, so a screen passed in is not held
        // after it closes.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /* ---------------------------------------- 提示与日志 -------------------------------------- */

    public static void showToast(Context context, String message) {
        // Posting to the main thread lets this be called from OkHttp's callback thread, where
        // making a toast directly fails for want of a Looper.
        MainThread.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(String message) {
        showToast(INSTANCE.context, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /**
     * Starts a screen from the application context, so it opens in a new task.
     */
    public static void startActivity(Intent intent) {
        // A non-activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK. addFlags
        // sets it on the caller's own intent and returns that intent.
        INSTANCE.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * A JSON reply {code, msg, data}; a body that isn't JSON reads as code 0.
     */
    public static class ApiResponse {
        private final String body;
        private JSONObject json;

        public ApiResponse(String body) {
            this.body = body;
            try {
                // String.valueOf turns a null body into the text "null". JSONObject rejects that
                // as not an object, so a null body also ends in the empty object.
                json = new JSONObject(String.valueOf(body));
            } catch (JSONException e) {
                // With an empty object, getCode gives 0 and getMessage gives an empty string, so
                // callers need no try block.
                json = new JSONObject();
            }
        }

        public int getCode() {
            return json.optInt("code");
        }

        public String getMessage() {
            return json.optString("msg");
        }

        /**
         * The whole reply as a bean.
         */
        public <T> T parse(Class<T> type) {
            // Parses the raw body again, not the JSONObject, so it is stricter than the getters. A
            // null body gives null.
            return GSON.fromJson(body, type);
        }
    }

    /**
     * A GET whose map becomes the query; the callback runs on the main thread.
     */
    public static class StringGetRequest {
        private final String url;
        private final Map<String, String> query;

        public StringGetRequest(String url) {
            // An empty map means execute always has a map to hand to params.
            this(url, Collections.<String, String>emptyMap());
        }

        public StringGetRequest(String url, Map<String, String> query) {
            this.url = url;
            this.query = query;
        }

        public void execute(StringCallback callback) {
            OkGo.<String>get(url).params(query).execute(callback);
        }
    }

    /**
     * A form POST through OkGo's client; the callback runs on OkHttp's thread.
     */
    public static class MapPostRequest {
        private final Request request;

        public MapPostRequest(String url, Map<String, String> params) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // FormBody.Builder.add does not take a null value, so a null is sent as an empty
                // field.
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            // Built once here, so later changes to the map have no effect. Each enqueue makes a
            // new call from the same request.
            request = new Request.Builder().url(url).post(form.build()).build();
        }

        public void enqueue(Callback callback) {
            // Going past OkGo to its OkHttpClient skips OkGo's switch to the main thread. Any UI
            // work in the callback must go through MainThread.post.
            OkGo.getOkHttpClient().newCall(request).enqueue(callback);
        }
    }

    public static class MainThread {
        public static void post(Runnable runnable) {
            HttpUtils.runOnUiThread(runnable);
        }
    }

    /**
     * Formats epoch seconds, and gives today's month, day and weekday.
     */
    public static class TimeFormatter {
        /**
         * Captured when the formatter is made, so the three getters keep giving that day even
         * after midnight. format does not use it.
         */
        private final Calendar today = Calendar.getInstance();

        public String format(String epochSeconds) {
            // Date takes milliseconds, so seconds are multiplied by 1000: "1700000000" becomes
            // 1700000000000. A null or non-numeric string throws NumberFormatException.
            Date date = new Date(Long.parseLong(epochSeconds) * 1000);
            // Each call makes a fresh SimpleDateFormat, so no instance of that non-thread-safe
            // class is shared. Times are in the device's default zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
        }

        public String getMonth() {
            // Calendar months count from 0, so May, stored as 4, shows as 5.
            return (today.get(Calendar.MONTH) + 1) + "月";
        }

        public String getDay() {
            return String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        }

        public String getWeek() {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
            // seven characters from Sunday on. Wednesday is 4 and picks index 3.
            return "星期" + "日一二三四五六".charAt(today.get(Calendar.DAY_OF_WEEK) - 1);
        }
    }

    public static class ImageLoader {
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static class AlertBuilder {
        private final AlertDialog.Builder builder;

        public AlertBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public AlertBuilder setContent(int icon, String title, String message, View view) {
            builder.setIcon(icon).setTitle(title).setMessage(message).setView(view);
            return this;
        }

        public AlertBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog show() {
            // Builds and shows in one step, and returns the dialog so the caller can dismiss it.
            return builder.show();
        }
    }

    /**
     * Adds the fragments to the container once, under their keys as tags, and shows one at a time.
     * After a re-creation the fragment manager already holds them, and those are used.
     */
    public static class FragmentSwitcher {
        /**
         * Only checked against null. A non-null bundle means re-creation, when the manager may
         * already hold tagged fragments.
         */
        private final Bundle savedInstanceState;
        private final FragmentManager manager;
        /**
         * This is the caller's own map. init replaces its values with any restored fragments, so
         * afterwards the caller's map holds the live instances.
         */
        private Map<Object, Fragment> fragments;
        private Fragment current;

        public FragmentSwitcher(Bundle savedInstanceState, FragmentActivity activity, FragmentManager manager) {
            this.savedInstanceState = savedInstanceState;
            this.manager = manager;
        }

        public void init(Map<Object, Fragment> fragments, int containerId, Object first) {
            this.fragments = fragments;
            FragmentTransaction transaction = manager.beginTransaction();
            for (Map.Entry<Object, Fragment> entry : fragments.entrySet()) {
                String tag = String.valueOf(entry.getKey());
                // Looked up by the same tag that add uses. Without saved state nothing is looked
                // up, so a fresh start adds every fragment.
                Fragment restored = savedInstanceState == null ? null : manager.findFragmentByTag(tag);
                if (restored != null) {
                    entry.setValue(restored);
                } else {
                    // A fragment that is already added can't be added again, so only fragments not
                    // found by tag are added.
                    transaction.add(containerId, entry.getValue(), tag);
                }
                // Every fragment is hidden, restored ones included, so only first ends visible
                // once the transaction applies.
                transaction.hide(entry.getValue());
            }
            // first must be a key of the map, or current is null.
            current = fragments.get(first);
            // commit runs the change later on the main thread, and throws if called after the
            // activity has saved its state.
            transaction.show(current).commit();
        }

        public void switchTo(Object key) {
            // init must have run and key must be in its map, since fragments and current are set
            // only there.
            Fragment next = fragments.get(key);
            manager.beginTransaction().hide(current).show(next).commit();
            current = next;
        }
    }

    /**
     * Objects kept by key in SharedPreferences as JSON, with the name of their class, so that
     * get(key) gives back an object of the class it was saved as.
     */
    public static class PrefsHelper {
        /**
         * The class name is stored beside the JSON under the key plus this suffix. Key "user" is
         * stored as "user" and "user.class".
         */
        private static final String CLASS_SUFFIX = ".class";
        private final SharedPreferences prefs;
        /**
         * When true, writes use commit and block. When false, they use apply and are written in
         * the background.
         */
        private final boolean commitNow;

        public PrefsHelper(Context context, String name, int mode, boolean commitNow) {
            prefs = context.getSharedPreferences(name, mode);
            this.commitNow = commitNow;
        }

        public void putObject(String key, Object object) {
            // Both strings go in one edit so they are written together. object must not be null,
            // since getClass is called on it.
            SharedPreferences.Editor editor = prefs.edit()
                    .putString(key, GSON.toJson(object))
                    .putString(key + CLASS_SUFFIX, object.getClass().getName());
            if (commitNow) {
                editor.commit();
            } else {
                editor.apply();
            }
        }

        public Object get(String key) {
            String className = prefs.getString(key + CLASS_SUFFIX, null);
            // No class name means putObject never stored anything under this key.
            if (className == null) {
                return null;
            }
            try {
                // Reads back as the saved class only. An ArrayList comes back with Gson's default
                // map elements, because element types aren't stored, so typed lists need getObject
                // with a full Type.
                return getObject(key, Class.forName(className));
            } catch (ClassNotFoundException e) {
                // A stored name that no longer resolves to a class gives null instead of an
                // exception.
                return null;
            }
        }

        public Object getObject(String key, Type type) {
            String json = prefs.getString(key, null);
            // Unlike a Class, a Type can carry generic arguments, such as a Gson TypeToken for
            // List<HistoriesBean>. Such a Type lets list elements come back as beans.
            return json == null ? null : GSON.fromJson(json, type);
        }
    }
}

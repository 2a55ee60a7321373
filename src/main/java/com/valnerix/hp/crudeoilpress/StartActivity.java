/*
 * Runs a splash screen that checks for a network, fetches launch settings from up to three
 * sources, and then opens either a privacy agreement or a web view. The sources are tried in a
 * chain: requestConfig, then requestFallbackConfig, then loadFromBmob. Each one runs only when the
 * one before it fails on the network, returns no JSON object, or answers with a code other than
 * 200. Replies are stored in shared fields, several of them public and static, and navigateNext
 * reads them to pick the next screen. A one-second handler tick counts down alongside the
 * requests, and navigateNext cancels any pending tick before it decides, whether it was reached
 * from a reply, the countdown or a tap.
 */
package com.valnerix.hp.crudeoilpress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.google.gson.Gson;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.MyWebview;
import com.valnerix.hp.crudeoilpress.bean.ServiceBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its static fields keep the last fetched values for the life of the process, so a later instance
 * that fetches nothing new still carries them into navigateNext.
 */
public class StartActivity extends Activity {


    /**
     * ButterKnife.bind fills this in onCreate; the handler writes the countdown label here, and a
     * tap on it skips the wait.
     */
    @BindView(R.id.start_text)
    TextView startText;
    /**
     * Seconds left on the splash. handleMessage shows the value and then lowers it, so starting
     * from 5 the label reads 5, 4, 3, 2, 1 on ticks one to five. The sixth tick, about six seconds
     * after start, calls navigateNext.
     */
    private int countdown = 5;
    /**
     * All three sources set this; navigateNext prefers it over backupUrl whenever it is not null.
     */
    public static String primaryUrl;  //manage_app_url1
    /**
     * Read only when primaryUrl is null.
     */
    public static String backupUrl;  //manage_app_url2
    /**
     * Sent to the web view as the "kfqq" extra. Only the two HTTP sources set it, so after a Bmob
     * reply it keeps whatever an earlier fetch stored, or null.
     */
    public static String customerServiceQq;  //客服qq

    /**
     * Sent as the "share" extra; like customerServiceQq, the Bmob path leaves it untouched.
     */
    public static String shareText;

    /**
     * Null until a source replies, and while it is null navigateNext does nothing beyond
     * cancelling ticks. "1" leads to the privacy dialog and any other value to the web view.
     */
    private String manageState;//状态 1、隐私显示

    /**
     * First endpoint; it is posted an appid form field read from the SERVICE meta-data entry.
     */
    private String configUrl = "https://config.example/index.php/Admin/interface/get";
    /**
     * Second endpoint, used by requestFallbackConfig with the SERVICE_2 entry.
     */
    private String fallbackConfigUrl = "https://www.config-backup.example/index.php/Admin/interface/get\n";

    /**
     * If both URLs are null, navigateNext leaves this at its previous value, which may itself be
     * null.
     */
    public static String targetUrl;

    /**
     * Sets up a full-screen splash and drops duplicate launcher starts. It then either asks the
     * user to fix the network, or starts the config chain and the countdown together.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws if a
        // feature is requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        // Binding must follow setContentView so that startText resolves before the first tick
        // writes to it.
        ButterKnife.bind(this);

        //检查当前activity是不是所在任务栈的根，如果不是判定当前应用已经启动，结束当前Activity,直接退出即可
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a plain launcher start (MAIN action with the LAUNCHER category) is dropped;
            // other intents that reach a non-root instance still run the splash.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Without a network, neither the request nor the countdown starts, so the dialog is the
        // only way forward; its button opens system settings and closes the splash.
        if (!isNetworkConnected()) {
            new AppUtils.AlertBuilder(this)
                    .setContent(R.mipmap.logo1, "网络异常", "请检查您的网络是否开启", null)
                    .setPositiveButton("前去查看网络", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //打开设置界面
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
        } else {
            // The request runs on OkHttp's threads while the first tick is queued one second out,
            // so either may reach navigateNext first. A tick that arrives while manageState is
            // still null only cancels further ticks, and a successful reply then navigates on its
            // own.
            requestConfig(configUrl);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }


    /**
     * Posts the SERVICE appid to the given URL asynchronously. A 200 code fills the shared fields
     * on the main thread and navigates; any other outcome hands over to requestFallbackConfig from
     * the OkHttp callback.
     */
    private void requestConfig(String configUrl) {
        OkHttpClient client = new OkHttpClient();
        // getMetaData returns null when the entry is absent.
        FormBody formBody = new FormBody.Builder().add("appid", getMetaData(this, "SERVICE")).build();
        Request request = new Request.Builder().url(configUrl).post(formBody).build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                // string() reads the whole body once. The same text is then parsed twice: first
                // with JSONObject to check the code, then with Gson into ServiceBean.
                String responseBody = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // optInt gives 0 for a missing or non-numeric code, and that falls through to
                    // the fallback like any other non-200 value.
                    int resultCode = jsonObject.optInt("code");

                    if (resultCode == 200) {
                        ServiceBean serviceBean = gson.fromJson(responseBody, ServiceBean.class);

                        // Set on the main thread, where the countdown reads them.
                        runOnUiThread(() -> {
                            // Each field is overwritten, so a null in the reply replaces an
                            // earlier value.
                            manageState = serviceBean.getData().getManage_app_state();
                            primaryUrl = serviceBean.getData().getManage_app_url1();
                            backupUrl = serviceBean.getData().getManage_app_url2();

                            shareText = serviceBean.getData().getManage_app_share();

                            customerServiceQq = serviceBean.getData().getContent();

                            navigateNext();
                        });
                    } else {
                        requestFallbackConfig(fallbackConfigUrl);
                    }

                } catch (JSONException e) {
                    // A body that is not a JSON object goes the same way as a bad code.
                    requestFallbackConfig(fallbackConfigUrl);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures skip straight to the second endpoint, with no retry of the
                // first.
                requestFallbackConfig(fallbackConfigUrl);
            }
        });
    }


    /**
     * Mirrors requestConfig but sends the SERVICE_2 appid. Its failures fall through to
     * loadFromBmob, the last source, which uses the BMOB meta-data entry as the endpoint name.
     */
    private void requestFallbackConfig(String configUrl) {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().add("appid", getMetaData(this, "SERVICE_2")).build();
        Request request = new Request.Builder().url(configUrl).post(formBody).build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                String responseBody = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int resultCode = jsonObject.optInt("code");
                    if (resultCode == 200) {
                        ServiceBean serviceBean = gson.fromJson(responseBody, ServiceBean.class);

                        // Same field updates as the first endpoint, so a reply from either source
                        // leaves the activity in the same state before navigateNext runs.
                        runOnUiThread(() -> {
                            manageState = serviceBean.getData().getManage_app_state();
                            primaryUrl = serviceBean.getData().getManage_app_url1();
                            backupUrl = serviceBean.getData().getManage_app_url2();

                            shareText = serviceBean.getData().getManage_app_share();

                            customerServiceQq = serviceBean.getData().getContent();

                            navigateNext();
                        });
                    } else {
                        loadFromBmob(getMetaData(StartActivity.this, "BMOB"));
                    }
                } catch (JSONException e) {
                    loadFromBmob(getMetaData(StartActivity.this, "BMOB"));
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                loadFromBmob(getMetaData(StartActivity.this, "BMOB"));
            }
        });
    }


    /**
     * The handler is created while the activity is constructed on the main thread, so its messages
     * run there. what 1 is the only message used, and each tick schedules the next one while
     * seconds remain.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Below 1 the countdown is over; navigateNext also removes any queued tick, which
                // ends the chain.
                if (countdown < 1) {
                    navigateNext();
                } else {
                    // The post-decrement shows the current value before lowering it, so the label
                    // starts at 5.
                    startText.setText(countdown-- + "秒后跳转");
                    // Without this re-post, the countdown would stop after one tick.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }

            }
        }

    };

    //从bmob获取主地址信息
    public void loadFromBmob(String cloudCode) {
        AsyncCustomEndpoints ace = new AsyncCustomEndpoints();
        // callEndpoint runs the named cloud function. The listener receives either the result
        // object or an exception, and an exception is ignored.
        ace.callEndpoint(cloudCode, new CloudCodeListener() {
            @Override
            public void done(Object o, BmobException e) {
                if (e == null) {
                    // The string form of o is parsed as a JSON object; anything else ends in the
                    // JSONException handler.
                    String result = o.toString();   //o.toString()就是返回值
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String msg = jsonObject.optString("msg");   //parse Data
                        int code = jsonObject.optInt("code");
                        // A missing state yields 0, stored as "0", which sends navigateNext to the
                        // web view rather than to the dialog.
                        int state = jsonObject.optInt("state");
                        // State and URLs are stored before the code check, so even a non-200 reply
                        // leaves them in place for a later tick or tap.
                        manageState = String.valueOf(state);
                        // The null default keeps a missing key null, so navigateNext can fall back
                        // to url2 or to the old targetUrl.
                        primaryUrl = jsonObject.optString("url1", null);
                        backupUrl = jsonObject.optString("url2", null);

                        // Only a 200 code moves the splash forward. Otherwise the server's msg is
                        // shown as a toast, and the countdown carries on if a tick is still
                        // queued.
                        if (code == 200) {
                            // Ticks now in place of the queued tick, so the countdown keeps one chain.
                            handler.removeMessages(1);
                            // This immediate tick either updates the label and re-arms, or
                            // navigates at once if countdown is already below 1.
                            handler.sendEmptyMessage(1);
                        } else
                            Toast.makeText(StartActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } catch (JSONException f) {
                        f.printStackTrace();
                    }

                }
            }
        });
    }


    /*
     * 网络检测
     */
    public boolean isNetworkConnected() {
        // Only the branch for the running SDK sets its flags; the others stay false, so the OR at
        // the end works for both.
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        boolean anyNetworkConnected = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Before Android M, only the Wi-Fi and mobile network types are checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
            mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
        } else {
            // From M on, every network the system knows is checked, so other transports count as
            // well.
            Network[] networks = connectivityManager.getAllNetworks();
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                // Once this is true it stays true, so one connected network is enough; an empty
                // array leaves it false.
                anyNetworkConnected = anyNetworkConnected || networkInfo != null && networkInfo.isConnected();
            }
        }
        // True when any checked network reports itself connected.
        return anyNetworkConnected || mobileConnected || wifiConnected;
    }


    /**
     * 获取XML <meta-data></>
     *
     * @param key     定义的名字
     */
    public static String getMetaData(Context context, String key) {
        // Every failure path returns null instead of throwing, so callers receive null for any
        // missing value.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            PackageManager manager = context.getPackageManager();
            if (manager == null) {
                return null;
            }
            // GET_META_DATA is required, or metaData is not filled in.
            ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info == null || info.metaData == null) {
                return null;
            }
            // getString returns null if the key is absent or holds a non-string value, such as a
            // number declared in the manifest.
            return info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lets the user skip the countdown. Before any source has set manageState, a tap only cancels
     * the countdown.
     */
    @OnClick(R.id.start_text)
    public void onViewClicked() {
        navigateNext();
    }


    /**
     * Single exit point of the splash. It cancels pending ticks first so that no later tick can
     * navigate a second time once the next screen has started.
     */
    public void navigateNext() {
        if (handler != null) {
            handler.removeMessages(1);
        }

        // With no reply yet, the method returns after the cancel and the splash stays open.
        if (manageState != null) {
            // "1" shows the privacy dialog and leaves the splash running; the dialog's buttons
            // finish it.
            if (manageState.equals("1")) {
                showPrivacyDialog();
            } else {
                Intent intent = new Intent(this, MyWebview.class);

                // An empty string counts as present and wins over backupUrl. With both null,
                // targetUrl keeps its previous value, which may be null.
                if (primaryUrl != null)
                    targetUrl = primaryUrl;
                else if (backupUrl != null)
                    targetUrl = backupUrl;

                intent.putExtra("url", targetUrl);
                intent.putExtra("share", shareText);
                intent.putExtra("kfqq", customerServiceQq);
                // This extra always carries the same marker, whichever source supplied the data.
                intent.putExtra("from_bmob", "from_bmob");

                // Calling finish after startActivity removes the splash from the back stack, so
                // Back from the web view does not return here.
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any queued tick so the handler neither updates the label nor navigates from a
        // destroyed activity.
        handler.removeMessages(1);
    }

    /**
     * Agreement dialog: accepting opens MainActivity and closes the splash; refusing closes the
     * splash without opening anything.
     */
    private void showPrivacyDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("用户隐私协议");
        // The whole agreement goes into the dialog body as one message.
        builder.setMessage("一、特别提示\n" +
                "在此特别提醒您（用户）在注册成为本软件用户之前，请认真阅读本《本软件用户隐私声明》（以下简称“协议”），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。除非您接受本协议所有条款，否则您无权注册、登录或使用本协议所涉服务。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。\n" +
                "\n" +
                "本协议约定本软件与用户之间关于“本软件”服务（以下简称“服务”）的权利义务。“用户”是指注册、登录、使用本服务的个人。本协议可由本软件随时更新，更新后的协议条款一旦公布即代替原来的协议条款，恕不再另行通知，用户可在本APP中查阅最新版协议条款。在修改协议条款后，如果用户不接受修改后的条款，请立即停止使用本软件提供的服务，用户继续使用本软件提供的服务将被视为接受修改后的协议。\n" +
                "\n" +
                "二、账号注册\n" +
                "1、 用户在使用本服务前需要注册一个“本软件”账号。“本软件”账号应当使用\n" +
                "\n" +
                "手机号码绑定注册，请用户使用尚未与“本软件”账号绑定的手机号码，以及未被本软件根据本协议封禁的手机号码注册“本软件”账号。本软件可以根据用户需求或产品需要对账号注册和绑定的方式进行变更，而无须事先通知用户。\n" +
                "\n" +
                "2、 如果注册申请者有被本软件封禁的先例或涉嫌虚假注册及滥用他人名义注册，及其他不能得到许可的理由，本软件将拒绝其注册申请。\n" +
                "\n" +
                "3、 鉴于“本软件”账号的绑定注册方式，您同意本软件在注册时将允许您的手机号码及手机设备识别码等信息用于注册。\n" +
                "\n" +
                "4、 在用户注册及使用本服务时，本软件需要搜集能识别用户身份的个人信息以便本软件可以在必要时联系用户，或为用户提供更好的使用体验。本软件搜集的信息包括但不限于用户的姓名、地址；本软件同意对这些信息的使用将受限于第三条用户个人隐私信息保护的约束。\n" +
                "\n" +
                "三、账户安全\n" +
                "1、 用户一旦注册成功，成为本软件的用户，将得到一个用户名和密码，并有权利使用自己的用户名及密码随时登陆本软件。\n" +
                "\n" +
                "2、 用户对用户名和密码的安全负全部责任，同时对以其用户名进行的所有活动和事件负全责。\n" +
                "\n" +
                "3、 用户不得以任何形式擅自转让或授权他人使用自己的本软件用户名。\n" +
                "\n" +
                "4、 如果用户泄漏了密码，有可能导致不利的法律后果，因此不管任何原因导致用户的\n" +
                "\n" +
                "密码安全受到威胁，应该立即和本软件客服人员取得联系，否则后果自负。\n" +
                "\n" +
                "四、用户声明与保证\n" +
                "1、 用户承诺其为具有完全民事行为能力的民事主体，且具有达成交易履行其义务的能力。\n" +
                "\n" +
                "2、 用户有义务在注册时提供自己的真实资料，并保证诸如手机号码、姓名、所在地区\n" +
                "\n" +
                "等内容的有效性及安全性，保证本软件工作人员可以通过上述联系方式与用户取得联系。同时，用户也有义务在相关资料实际变更时及时更新有关注册资料。\n" +
                "\n" +
                "3、 用户通过使用本软件的过程中所制作、上载、复制、发布、传播的任何内容，包\n" +
                "\n" +
                "括但不限于账号头像、名称、用户说明等注册信息及认证资料，或文字、语音、图片、视频、图文等发送、回复和相关链接页面，以及其他使用账号或本服务所产生的内容，不得违反国家相关法律制度，包含但不限于如下原则：\n" +
                "\n" +
                "（1） 反对宪法所确定的基本原则的；\n" +
                "\n" +
                "（2） 危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；\n" +
                "\n" +
                "（3） 损害国家荣誉和利益的；\n" +
                "\n" +
                "（4） 煽动民族仇恨、民族歧视，破坏民族团结的；\n" +
                "\n" +
                "（5） 破坏国家宗教政策，宣扬邪教和封建迷信的；\n" +
                "\n" +
                "（6） 散布谣言，扰乱社会秩序，破坏社会稳定的；\n" +
                "\n" +
                "（7） 散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n" +
                "\n" +
                "（8） 侮辱或者诽谤他人，侵害他人合法权益的；\n" +
                "\n" +
                "（9） 含有法律、行政法规禁止的其他内容的。\n" +
                "\n" +
                "4、用户不得利用“本软件”账号或本服务制作、上载、复制、发布、传播下干扰\n" +
                "\n" +
                "“本软件”正常运营，以及侵犯其他用户或第三方合法权益的内容：\n" +
                "\n" +
                "（1） 含有任何性或性暗示的；\n" +
                "\n" +
                "（2） 含有辱骂、恐吓、威胁内容的；\n" +
                "\n" +
                "（3） 含有骚扰、垃圾广告、恶意信息、诱骗信息的；\n" +
                "\n" +
                "（4） 涉及他人隐私、个人信息或资料的；\n" +
                "\n" +
                "（5） 侵害他人名誉权、肖像权、知识产权、商业秘密等合法权利的；\n" +
                "\n" +
                "（6） 含有其他干扰本服务正常运营和侵犯其他用户或第三方合法权益内容的信息。\n" +
                "\n" +
                "五、服务内容\n" +
                "1、本软件具体服务内容由本软件根据实际情况提供，包括但不限于：\n" +
                "\n" +
                "（1） 在线咨询服务；\n" +
                "\n" +
                "（2） 服务商收入结算和用户支付费用：具体金额以本软件产生的统计数据为准。\n" +
                "\n" +
                "（3）\n" +
                "\n" +
                "2、 本软件有权随时审核或删除用户发布/传播的涉嫌违法或违反社会主义精神文明，或者被本软件认为不妥当的内容（包括但不限于文字、语音、图片、视频、图文等）。\n" +
                "\n" +
                "3、 所有发给用户的通告及其他消息都可通过APP或者用户所提供的联系方式发送。\n" +
                "\n" +
                "六、服务的终止\n" +
                "1、在下列情况下，本软件有权终止向用户提供服务：\n" +
                "\n" +
                "（1） 在用户违反本服务协议相关规定时，本软件有权终止向该用户提供服务。如该\n" +
                "\n" +
                "用户再一次直接或间接或以他人名义注册为用户的，一经发现，本软件有权直接单方面终止向该用户提供服务；\n" +
                "\n" +
                "（2） 如本软件通过用户提供的信息与用户联系时，发现用户在注册时填写的联系方\n" +
                "\n" +
                "式已不存在或无法接通，本软件以其它联系方式通知用户更改，而用户在三个工作日内仍未能提供新的联系方式，本软件有权终止向该用户提供服务；\n" +
                "\n" +
                "（3） 用户不得通过程序或人工方式进行刷量或作弊，若发现用户有作弊行为，本软件将立即终止服务，并有权扣留账户内金额；\n" +
                "\n" +
                "（4） 一旦本软件发现用户提供的数据或信息中含有虚假内容，本软件有权随时终止向该用户提供服务；\n" +
                "\n" +
                "（5） 本服务条款终止或更新时，用户明示不愿接受新的服务条款；\n" +
                "\n" +
                "（6） 其它本软件认为需终止服务的情况。 2、服务终止后，本软件没有义务为用户保留原账号中或与之相关的任何信息，或转\n" +
                "\n" +
                "发任何未曾阅读或发送的信息给用户或第三方。\n" +
                "\n" +
                "七、服务的变更、中断\n" +
                "1、 鉴于网络服务的特殊性，用户需同意本软件会变更、中断部分或全部的网络服\n" +
                "\n" +
                "务，并删除（不再保存）用户在使用过程中提交的任何资料，而无需通知用户，也无需对任何用户或任何第三方承担任何责任。\n" +
                "\n" +
                "2、 本软件需要定期或不定期地对提供网络服务的平台进行检测或者更新，如因此类\n" +
                "\n" +
                "情况而造成网络服务在合理时间内的中断，本软件无需为此承担任何责任。\n" +
                "\n" +
                "八、服务条款修改\n" +
                "1、 本软件有权随时修改本服务条款的任何内容，一旦本服务条款的任何内容发生变动，本软件将会通过适当方式向用户提示修改内容。\n" +
                "\n" +
                "2、 如果不同意本软件对本服务条款所做的修改，用户有权停止使用网络服务。\n" +
                "\n" +
                "3、 如果用户继续使用网络服务，则视为用户接受本软件对本服务条款所做的修改。\n" +
                "\n" +
                "九、免责与赔偿声明\n" +
                "1、 若本软件已经明示其服务提供方式发生变更并提醒用户应当注意事项，用户未按要求操作所产生的一切后果由用户自行承担。\n" +
                "\n" +
                "2、 用户明确同意其使用本软件所存在的风险将完全由其自己承担，因其使用本软件而产生的一切后果也由其自己承担。\n" +
                "\n" +
                "3、 用户同意保障和维护本软件及其他用户的利益，由于用户在使用本软件有违\n" +
                "\n" +
                "法、不真实、不正当、侵犯第三方合法权益的行为，或用户违反本协议项下的任何条款而给本软件及任何其他第三方造成损失，用户同意承担由此造成的损害赔偿责任。\n" +
                "\n" +
                "十、隐私声明\n" +
                "1、适用范围：\n" +
                "\n" +
                "（1） 在用户注册本软件账户时，根据要求提供的个人注册信息；\n" +
                "\n" +
                "（2） 在用户使用本软件，或访问其相关网页时，本软件自动接收并记录的用户浏\n" +
                "\n" +
                "览器上的服务器数值，包括但不限于IP地址等数据及用户要求取用的网页记录。 2、信息使用：\n" +
                "\n" +
                "（1） 本软件不会向任何人出售或出借用户的个人信息，除非事先得到用户的许可。\n" +
                "\n" +
                "（2） 本软件亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播用户的\n" +
                "\n" +
                "个人信息。任何用户如从事上述活动，一经发现，本软件有权立即终止与该用户的服务协议，查封其账号。\n" +
                "\n" +
                "（3） 为达到服务用户的目的，本软件可能通过使用用户的个人信息，向用户提供服\n" +
                "\n" +
                "务，包括但不限于向用户发出产品和服务信息，或者与本软件合作伙伴共享信息以便他们向用户发送有关其产品和服务的信息。\n" +
                "\n" +
                "3、信息披露：用户的个人信息将在下述情况下部分或全部被披露：\n" +
                "\n" +
                "（1） 经用户同意，向第三方披露；\n" +
                "\n" +
                "（2） 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "\n" +
                "（3） 如果用户出现违反中国有关法律或者网站政策的情况，需要向第三方披露；\n" +
                "\n" +
                "（4） 为提供用户所要求的产品和服务，而必须和第三方分享用户的个人信息；\n" +
                "\n" +
                "（5） 其它本软件根据法律或者网站政策认为合适的披露；\n" +
                "\n" +
                "（6） 用户使用本软件时提供的银行账户信息，本软件将严格履行相关保密约定。\n" +
                "\n" +
                "十一、其他\n" +
                "\n" +
                "1、 本软件郑重提醒用户注意本协议中免除本软件责任和限制用户权利的条款，请用户仔细阅读，自主考虑风险。未成年人应在法定监护人的陪同下阅读本协议。\n" +
                "\n" +
                "2、 本协议的效力、解释及纠纷的解决，适用于中华人民共和国法律。若用户和本软件之间发生任何纠纷或争议，首先应友好协商解决，协商不成的，用户同意将纠纷或争议提交本软件住所地有管辖权的人民法院管辖。\n" +
                "\n" +
                "3、 本协议的任何条款无论因何种原因无效或不具可执行性，其余条款仍有效，对双方具有约束力。\n" +
                "\n" +
                "4、 本协议从2018年10月1日起适用。 ");
        builder.setPositiveButton("我同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StartActivity.this.finish();
            }
        });
        // show() returns at once; the splash stays open until one of the buttons finishes it.
        builder.show();
    }
}

/*
 * Drives MainActivity's 我的 tab and the screens it opens under Robolectric, checking field errors,
 * toasts, finished screens and the tab's labels. openMy starts each test logged out on the tab and
 * keeps the controller, so comeBack can replay the lifecycle a covered screen goes through before
 * the tab is read again. login and register fill and submit the forms. register gets its code from
 * Ui.smsCode for a fresh phone from Ui.newPhone, so later steps can log in with password abc123.
 * Several tests chain these steps: register, then log in or reset the password, then check what
 * the tab shows.
 */
package com.valnerix.hp.crudeoilpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.valnerix.hp.crudeoilpress.activity.AboutUsActivity;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.activity.FeedbackActivity;
import com.valnerix.hp.crudeoilpress.activity.ForgetPassWordActivity;
import com.valnerix.hp.crudeoilpress.activity.ForumActivity;
import com.valnerix.hp.crudeoilpress.activity.HistoriesActivity;
import com.valnerix.hp.crudeoilpress.activity.LoginActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.MyMessageActivity;
import com.valnerix.hp.crudeoilpress.activity.PersonalInformationActivity;
import com.valnerix.hp.crudeoilpress.activity.RegisterActivity;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The 我的 tab and the user screens it leads to: login, registration, password reset, profile,
 * feedback, about / check update, messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /** Opens the main screen logged out, on the 我的 tab, keeping its controller to come back to it. */
    private static ActivityController<MainActivity> openMy() {
        // MyFragment.loggedIn is a static field, not tied to the activity built next, so it is
        // reset before each opening.
        MyFragment.loggedIn = false;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.click(main.get(), R.id.main_my);
        return main;
    }

    /** The main screen is covered by another one, then shows again. */
    private static void comeBack(ActivityController<MainActivity> main) {
        // Replays pause, stop, restart, start and resume, the order the system uses when a
        // covering screen closes. The assertions that follow expect the tab to show updated data
        // after this.
        main.pause().stop().restart().start().resume();
    }

    private static String error(Activity activity, int id) {
        // String.valueOf turns a missing error into the text "null", so a failed check reports a
        // value instead of throwing.
        return String.valueOf(((EditText) activity.findViewById(id)).getError());
    }

    private static void login(LoginActivity login, String phone, String password) {
        Ui.type(login, R.id.login_user, phone);
        Ui.type(login, R.id.login_paw, password);
        Ui.click(login, R.id.login_btn);
    }

    /** Registers a new phone with password abc123 through the login screen's 注册; returns the phone. */
    private static String register(LoginActivity login) throws IOException {
        Ui.click(login, R.id.login_zc);
        RegisterActivity register = Ui.next(RegisterActivity.class);
        String phone = Ui.newPhone();
        Ui.type(register, R.id.zc_user, phone);
        Ui.click(register, R.id.zc_text_yzm);
        // The code button ending in 秒 means the send was accepted and a countdown began. Only then
        // is Ui.smsCode asked for the code.
        Ui.waitFor(() -> Ui.text(register, R.id.zc_text_yzm).endsWith("秒"));
        Ui.type(register, R.id.zc_paw, "abc123");
        Ui.type(register, R.id.zc_edit_yzm, Ui.smsCode(phone));
        Ui.click(register, R.id.zc_btn);
        // Registration finishes itself on success, which returns to the login screen the caller
        // keeps using.
        Ui.waitFor(register::isFinishing);
        return phone;
    }

    private static String wrongCode(String code) {
        // Always returns a six-digit code different from the real one: a real 000000 gives 111111,
        // and any other code gives 000000.
        return "000000".equals(code) ? "111111" : "000000";
    }

    @Test
    public void loggedOutTabShowsHintAndCountsOpenedArticles() {
        ActivityController<MainActivity> main = openMy();
        MainActivity activity = main.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_hint).getVisibility());
        assertEquals("登录/注册", Ui.text(activity, R.id.my_login));
        // Logged out, the hint shows, the button reads 登录/注册 and the opened-article count starts
        // at 0.
        assertEquals("0", Ui.text(activity, R.id.my_history_length));
        Ui.click(activity, R.id.main_home);
        // The home tab's fragment is looked up by its tag 首页 to reach its article list.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("首页").getView()
                .findViewById(R.id.pageAll_recycler);
        Ui.click(Ui.row(list, 0));
        ContentActivity content = Ui.next(ContentActivity.class);
        Ui.click(content, R.id.content_return);
        // Opening one article and returning should raise the count from 0 to 1. The new count is
        // checked only after comeBack and reselecting the tab.
        comeBack(main);
        Ui.click(activity, R.id.main_my);
        assertEquals("1", Ui.text(activity, R.id.my_history_length));
    }

    @Test
    public void tabButtonsOpenTheirScreens() {
        MainActivity main = openMy().get();
        Ui.click(main, R.id.my_publish);
        ForumActivity forum = Ui.next(ForumActivity.class);
        // The forum screen is told which list to load through its "service" extra.
        assertEquals("App.Comment_CURD.Get_list", forum.getIntent().getStringExtra("service"));
        Ui.click(main, R.id.my_history);
        Ui.next(HistoriesActivity.class);
        Ui.click(main, R.id.my_set);
        // Logged out, both the settings button and the head open the login screen.
        Ui.next(LoginActivity.class);
        Ui.click(main, R.id.my_head);
        Ui.next(LoginActivity.class);
        Ui.click(main, R.id.my_clear_cache);
        Ui.waitForToast("清理完成");
        // Logged in, the same two buttons open the profile screen instead.
        MainActivity loggedIn = Ui.openMainLoggedIn();
        Ui.click(loggedIn, R.id.my_set);
        Ui.next(PersonalInformationActivity.class);
        Ui.click(loggedIn, R.id.my_head);
        Ui.next(PersonalInformationActivity.class);
    }

    @Test
    public void loginChecksTheFieldsThenLogsInAndTheTabShowsTheUser() {
        ActivityController<MainActivity> main = openMy();
        Ui.click(main.get(), R.id.my_login);
        LoginActivity login = Ui.next(LoginActivity.class);
        // Checks run in this order: an empty account, a ten-digit phone, a five-character
        // password, then a wrong password that only the server can reject.
        login(login, "", "");
        assertEquals("请填写账号", error(login, R.id.login_user));
        login(login, "1380000000", Ui.PASSWORD);
        assertEquals("无效的手机格式", error(login, R.id.login_user));
        login(login, Ui.PHONE, "12345");
        assertEquals("密码最少6位", error(login, R.id.login_paw));
        login(login, Ui.PHONE, "654321");
        Ui.waitForToast("账号或密码错误");
        Ui.dropping("http", () -> {
            login(login, Ui.PHONE, Ui.PASSWORD);
            Ui.waitForToast("登录成功!");
        });
        // A successful login finishes the login screen. After comeBack the tab shows the user's
        // name and hides the hint (INVISIBLE, not GONE).
        assertTrue(login.isFinishing());
        comeBack(main);
        assertEquals("油市老王", Ui.text(main.get(), R.id.my_login));
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.my_hint).getVisibility());
    }

    @Test
    public void registerSendsACodeAndRegistersWithIt() throws IOException {
        Ui.click(openMy().get(), R.id.my_login);
        LoginActivity login = Ui.next(LoginActivity.class);
        Ui.click(login, R.id.login_zc);
        RegisterActivity register = Ui.next(RegisterActivity.class);
        // Starts with 2 and has ten digits, so no code is sent and a toast explains why.
        Ui.type(register, R.id.zc_user, "2380000000");
        Ui.click(register, R.id.zc_text_yzm);
        Ui.waitForToast("无效的手机号码");
        String phone = Ui.newPhone();
        Ui.type(register, R.id.zc_user, phone);
        Ui.click(register, R.id.zc_text_yzm);
        Ui.waitFor(() -> Ui.text(register, R.id.zc_text_yzm).matches("\\d+秒"));
        String code = Ui.smsCode(phone);
        Ui.type(register, R.id.zc_paw, "abc123");
        // A wrong code is refused while the registration screen stays open; the real code is then
        // typed over it.
        Ui.type(register, R.id.zc_edit_yzm, wrongCode(code));
        Ui.click(register, R.id.zc_btn);
        Ui.waitForToast("验证码错误");
        Ui.type(register, R.id.zc_edit_yzm, code);
        Ui.dropping("http", () -> {
            Ui.click(register, R.id.zc_btn);
            Ui.waitForToast("注册成功");
        });
        assertTrue(register.isFinishing());
        // The login screen is still open under registration, so the new phone and abc123 are used
        // right away.
        login(login, phone, "abc123");
        Ui.waitForToast("登录成功!");
    }

    @Test
    public void forgotPasswordSetsANewOneWithTheSmsCode() throws IOException {
        Ui.click(openMy().get(), R.id.my_login);
        LoginActivity login = Ui.next(LoginActivity.class);
        String phone = register(login);
        Ui.click(login, R.id.login_wjmm);
        ForgetPassWordActivity forget = Ui.next(ForgetPassWordActivity.class);
        // A freshly made phone has no account, so no reset code is sent.
        Ui.type(forget, R.id.wjmi_user, Ui.newPhone());
        Ui.click(forget, R.id.wjmi_text_yzm);
        Ui.waitForToast("该手机号未注册");
        Ui.type(forget, R.id.wjmi_user, phone);
        Ui.click(forget, R.id.wjmi_text_yzm);
        // The reset screen's countdown text ends in 秒后可发送, unlike registration's plain 秒.
        Ui.waitFor(() -> Ui.text(forget, R.id.wjmi_text_yzm).matches("\\d+秒后可发送"));
        String code = Ui.smsCode(phone);
        Ui.type(forget, R.id.wjmi_paw, "xyz789");
        Ui.type(forget, R.id.wjmi_edit_yzm, wrongCode(code));
        Ui.click(forget, R.id.wjmi_btn);
        Ui.waitForToast("验证码错误");
        Ui.type(forget, R.id.wjmi_edit_yzm, code);
        Ui.click(forget, R.id.wjmi_btn);
        Ui.waitForToast("修改密码成功");
        assertTrue(forget.isFinishing());
        // Logging in with xyz789 instead of abc123 proves the reset took effect.
        login(login, phone, "xyz789");
        Ui.waitForToast("登录成功!");
    }

    @Test
    public void personalInformationSavesANewName() throws IOException {
        ActivityController<MainActivity> main = openMy();
        Ui.click(main.get(), R.id.my_login);
        LoginActivity login = Ui.next(LoginActivity.class);
        String phone = register(login);
        login(login, phone, "abc123");
        Ui.waitFor(login::isFinishing);
        comeBack(main);
        Ui.click(main.get(), R.id.my_set);
        PersonalInformationActivity info = Ui.next(PersonalInformationActivity.class);
        // A new account's nickname defaults to its phone number.
        assertEquals(phone, Ui.text(info, R.id.gr_name));
        assertEquals(phone, Ui.text(info, R.id.gr_phone));
        // A lone space counts as an empty nickname.
        Ui.type(info, R.id.gr_name, " ");
        Ui.click(info, R.id.gr_btn);
        assertEquals("请填写昵称", error(info, R.id.gr_name));
        Ui.type(info, R.id.gr_name, "新昵称");
        Ui.click(info, R.id.gr_btn);
        Ui.waitForToast("保存成功");
        Ui.click(info, R.id.id_break);
        assertTrue(info.isFinishing());
        comeBack(main);
        // After returning, the tab's login label shows the saved nickname.
        assertEquals("新昵称", Ui.text(main.get(), R.id.my_login));
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        Ui.click(openMy().get(), R.id.my_feedback);
        FeedbackActivity feedback = Ui.next(FeedbackActivity.class);
        Ui.click(feedback, R.id.feedback_btn);
        Ui.waitForToast("请输入反馈内容");
        Ui.type(feedback, R.id.feedback_edit, "行情页希望加上布伦特原油");
        Ui.click(feedback, R.id.feedback_btn);
        Ui.waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void checkUpdateSaysLatestAndAboutShowsNameAndVersion() {
        MainActivity main = openMy().get();
        Ui.click(main, R.id.my_update);
        AboutUsActivity update = Ui.next(AboutUsActivity.class);
        // One screen class serves both buttons, and its title tells them apart. The update text
        // comes later, so it is waited for, while the about text is there at once.
        assertEquals("检查更新", Ui.text(update, R.id.about_title));
        Ui.waitForText(update, R.id.about_text, "已是最新版本");
        Ui.click(main, R.id.my_about_us);
        AboutUsActivity about = Ui.next(AboutUsActivity.class);
        assertEquals("关于我们", Ui.text(about, R.id.about_title));
        assertEquals("原油资讯 版本 1.0", Ui.text(about, R.id.about_text));
    }

    @Test
    public void myMessagesShowsNoneAndBackCloses() {
        Ui.click(openMy().get(), R.id.my_message);
        MyMessageActivity messages = Ui.next(MyMessageActivity.class);
        assertFalse(messages.isFinishing());
        Ui.click(messages, R.id.id_break);
        assertTrue(messages.isFinishing());
    }

    /** LoginActivity.isValidPhone, RegisterActivity.isValidPhone, ForgetPassWordActivity.isPhoneNumber. */
    @Test
    public void phonePatternIsElevenDigitsStartingWithOne() {
        // The three screens' phone checks must agree. Eleven digits starting with 1 pass; ten or
        // twelve digits, a letter, a leading 2 or spaces fail.
        List<Predicate<String>> checks = Arrays.asList(LoginActivity::isValidPhone,
                RegisterActivity::isValidPhone, ForgetPassWordActivity::isPhoneNumber);
        for (Predicate<String> valid : checks) {
            assertTrue(valid.test("13800000000"));
            assertTrue(valid.test("19912345678"));
            assertFalse(valid.test("1380000000"));
            assertFalse(valid.test("138000000000"));
            assertFalse(valid.test("1380000000a"));
            assertFalse(valid.test("23800000000"));
            assertFalse(valid.test("138 0000 0000"));
        }
    }
}

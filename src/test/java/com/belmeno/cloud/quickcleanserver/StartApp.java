/*
 * Drives the app the way a user would, using Robolectric and the BackendRule server: consent
 * popup, main screen, login by SMS code, then the three tabs. After each step, settle() advances
 * both real time and the main looper so network answers and posted work can land. Then save()
 * renders a view to a PNG under target and prints that view's visible texts and the latest toast.
 * A single MainActivity controller is paused and stopped while the login activity runs, then
 * restarted and resumed so the main screen picks up the login.
 */
package com.belmeno.cloud.quickcleanserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmeno.cloud.quickcleanserver.mycenter.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import backend.BackendRule;

/**
 * The start (README): runs the app as its user does, against the backend stand-in, and saves each
 * screen it reaches as target/start-*.png with its texts printed. Not one of the tests: run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {

    /**
     * The rule provides server.backend, whose cleaners and smsCodes maps supply the phone and code
     * typed below.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device: location allowed, a fix in Hangzhou and its address
        Screens.locate();

        // the launcher: the consent, agreed
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent(app, WelcomeActivity.class)).setup().get();
        settle();
        // The consent lives in its own popup window, so the popup's root view is drawn; the
        // activity's decor view would not contain it.
        save("consent", welcome.popup.getContentView().getRootView());
        welcome.popup.getContentView().findViewById(R.id.pop_protocol_agree).performClick();
        settle();

        // Agreeing records a started intent instead of launching anything, so MainActivity is
        // built from that intent and gets the same extras.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        settle();
        save("orders", main);

        // the me tab, logged out: the login screen
        main.findViewById(R.id.rb_me).performClick();
        // The me tab, when logged out, starts another activity; pausing and stopping main mimics
        // leaving it, so the later restart and resume run its return path.
        controller.pause().stop();
        settle();
        // The started class is taken by name from the recorded intent and must be an Activity
        // subclass to be built.
        Activity login = Robolectric.buildActivity(Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName())
                .asSubclass(Activity.class)).setup().get();
        settle();
        save("login", login);

        // logged in as the normal cleaner: its phone, a code asked for, the code sent, the agreement ticked
        String phone = server.backend.cleaners.get("KJB1001").getString("tell");
        ((TextView) login.findViewById(R.id.et_login_cleaning_phone)).setText(phone);
        // The code only exists in smsCodes after this request has been answered, which is why
        // settle() runs before it is read.
        login.findViewById(R.id.tv_login_obtain_verification).performClick();
        settle();
        ((TextView) login.findViewById(R.id.et_login_cleaning_verification)).setText(server.backend.smsCodes.get(phone));
        // Without this tick the login is refused locally, as LoginActivityTest shows.
        login.findViewById(R.id.img_selection_images).performClick();
        settle();
        save("login-filled", login);
        login.findViewById(R.id.tv_login_button).performClick();
        settle();
        // Brings main back to the foreground after login, so its tabs load as the logged-in
        // cleaner.
        controller.restart().resume();
        settle();

        main.findViewById(R.id.rb_workbench).performClick();
        settle();
        save("workbench", main);
        main.findViewById(R.id.rb_me).performClick();
        settle();
        save("me", main);
        main.findViewById(R.id.rb_order_form).performClick();
        settle();
        save("orders-logged-in", main);
    }

    /** Lets the answers of the backend arrive and the delayed work run. */
    private static void settle() throws InterruptedException {
        // Each of 20 rounds sleeps 50 ms of real time for backend threads, then runs 200 ms of
        // looper time: about 1 s real and 4 s of looper time in total.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    private static void save(String name, Activity activity) throws Exception {
        save(name, activity.getWindow().getDecorView());
    }

    private static void save(String name, View root) throws Exception {
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a rerun overwrites the file.
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        System.out.println("== " + name + " (target/start-" + name + ".png)" + texts
                + (ShadowToast.getTextOfLatestToast() == null ? "" : "\n   toast: " + ShadowToast.getTextOfLatestToast()));
        // Clearing the toast record makes each printout show only toasts raised since the previous
        // save.
        ShadowToast.reset();
    }

    private static void texts(View view, StringBuilder into) {
        // A hidden or fully clipped view is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only non-empty texts are kept, in depth-first tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}

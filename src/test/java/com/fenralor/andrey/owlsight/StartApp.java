package com.fenralor.andrey.owlsight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralor.andrey.owlsight.testing.StandIn;
import com.fenralor.andrey.owlsight.views.intro.OwlsightIntroActivity;
import com.fenralor.andrey.owlsight.views.prelogin.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host: the server stand-in, the App of the manifest, then the launcher
 * activity. On a first run that is the intro, which is printed and skipped; then it prints the
 * visible texts of the screen reached and writes its picture (target/start.png, the intro's to
 * target/start-intro.png). Run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}; {@code mvn test}
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void server() {
        // Before the App is made, so its hosts point at the stand-in.
        System.out.println("server stand-in at " + StandIn.start().baseUrl());
    }

    @Test
    public void start() throws IOException {
        // setup() takes LoginActivity through create, start and resume. Robolectric only records
        // an activity it asks to start and never launches it.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // This is null when the login screen started nothing, which is what happens after the
        // first run.
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        // Only the intro is followed. Any other started activity is ignored, and the login screen
        // is what gets shown.
        if (next != null && next.getComponent().getClassName().equals(OwlsightIntroActivity.class.getName())) {
            // Built from the recorded intent, so the intro gets the extras the login screen gave
            // it.
            ActivityController<OwlsightIntroActivity> intro = Robolectric.buildActivity(OwlsightIntroActivity.class, next).setup();
            show("intro (first run)", intro.get(), "target/start-intro.png");
            intro.get().findViewById(R.id.skip).performClick();
            // Waits until the skip has finished the intro, so that its closing work runs before
            // teardown.
            StandIn.pump(() -> intro.get().isFinishing());
            intro.pause().stop().destroy();
        }
        // Idles the main looper exactly once, since the condition already holds. Work that the
        // login screen has posted then runs before it is drawn.
        StandIn.pump(() -> true);
        show("start screen", login.get(), "target/start.png");
    }

    private static void show(String name, Activity activity, String png) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) System.out.println("  " + text);
        // The size comes from the qualifiers: 360dp x 640dp at xhdpi (2x) gives 720 x 1280 px.
        // createBitmap throws if a side is 0, which happens when the window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(png);
        // Every path passed in has a directory part, so getParentFile() is non-null. mkdirs lets a
        // clean checkout write the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown() also checks the ancestors. Hidden or zero-size views and their whole subtrees
        // print nothing.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        // An empty field prints its hint in brackets, to tell it apart from typed text. A filled
        // EditText is a TextView, so it falls to the next branch.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}

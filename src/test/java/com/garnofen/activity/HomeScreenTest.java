/*
 * Robolectric tests of the launch screen. The app is started from its launch intent and must land
 * on HomeScreen showing four button labels. Go Premium must open GoPremium with both feature
 * texts. Privacy Policy must open a WebView page that the toolbar arrow closes. The first test
 * also draws the whole window into a bitmap and saves it as a PNG under target.
 */
package com.garnofen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.garnofen.paramedicquiz.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** The README's start command: the app as Android starts it, its screen written to target/home-screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startsOnHomeScreenWithItsButtons() throws Exception {
        Activity home = App.start();
        assertTrue(home instanceof HomeScreen);
        String shown = App.texts(home.getWindow().getDecorView());
        for (String button : new String[]{"Question of the Day", "Exam Builder", "Go Premium", "Privacy Policy"}) {
            // The whole window text is the failure message, so a missing label prints everything
            // that was shown.
            assertTrue(shown, shown.contains(button));
        }
        View screen = home.getWindow().getDecorView();
        // The decor view has already been laid out by setup(), so its width and height are
        // non-zero here.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream png = new FileOutputStream(new File("target", "home-screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    @Test
    public void goPremiumShowsBothFeaturePages() throws Exception {
        Activity home = App.start();
        App.click(home, R.id.goPremium);
        String shown = App.texts(App.next(home, GoPremium.class).getWindow().getDecorView());
        // Both phrases must be in the view hierarchy at the same time, so both feature pages have
        // to be built, not only the visible one.
        assertTrue(shown, shown.contains("every question") && shown.contains("no ads"));
    }

    @Test
    public void privacyPolicyLoadsThePolicyAndTheArrowClosesIt() throws Exception {
        Activity home = App.start();
        App.click(home, R.id.privacyPolicy);
        PrivacyPolicyActivity policy = App.next(home, PrivacyPolicyActivity.class);
        assertEquals("Privacy Policy", policy.getSupportActionBar().getTitle());
        assertEquals("https://apps.example/android-apps-privacy-policy",
                shadowOf((WebView) policy.findViewById(R.id.privacyWebview)).getLastLoadedUrl());
        Toolbar toolbar = policy.findViewById(R.id.toolbar);
        // Clicking every ImageButton child of the toolbar reaches the navigation arrow without
        // needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                App.click(toolbar.getChildAt(i));
            }
        }
        // isFinishing is true only if the arrow's click called finish on the activity.
        assertTrue(policy.isFinishing());
    }
}

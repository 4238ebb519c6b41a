package zensabex.music.android.virtual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launcherOpensBeforeSplashScreenForResult() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();

        assertEquals(BeforeSplashScreen.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1212, next.requestCode);
    }
}

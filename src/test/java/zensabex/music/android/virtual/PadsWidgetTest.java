/*
 * Places RecordWidgetV in a minimal FragmentActivity and checks that its pads play through the
 * RecordingWidgetFragment it hosts in record_widget_container. reloaded builds the host, calls
 * reload and idles so the fragment is attached before any lookup, and the pad checks come from
 * HomePadsTest. The second test reloads again to check three things: the widget replaces its
 * content rather than adding to it, the old fragment's pool is released, and removing the fragment
 * clears the static holders.
 */
package zensabex.music.android.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.recording.RecordingWidgetFragment;
import holders.IndicatorHolder;
import holders.ListenerHolder;
import registry.ListenerRegistry;
import sound.recorder.widget.RecordWidgetV;

/** The pads widget, a view any activity's layout can hold. */
@RunWith(RobolectricTestRunner.class)
public class PadsWidgetTest {
    /** A plain FragmentActivity whose layout holds the widget. */
    public static class Host extends FragmentActivity {
        RecordWidgetV widget;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that views built during creation use it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            // The widget is built in code with no attributes, so the host needs no layout
            // resource.
            widget = new RecordWidgetV(this, null);
            setContentView(widget);
        }
    }

    private static Host reloaded() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The fragment lookups below depend on reload having run at least once.
        host.widget.reload();
        HomePadsTest.idle(100);
        return host;
    }

    private static RecordingWidgetFragment fragment(Host host) {
        return (RecordingWidgetFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.record_widget_container);
    }

    @Test
    public void widgetPadPressPlaysItsSound() {
        Host host = reloaded();

        HomePadsTest.touch(host.findViewById(R.id.pad_e), MotionEvent.ACTION_DOWN);

        assertTrue(shadowOf(fragment(host).soundPool).wasResourcePlayed(R.raw.crashl_jazz));
    }

    @Test
    public void everyWidgetPadPlaysAlsoAfterASecondReloadAndOldViewsLetGo() {
        Host host = reloaded();
        // A width above zero shows the pads were laid out, so touches at half their width land
        // inside them.
        assertTrue("pads show", host.findViewById(R.id.pad_e).getWidth() > 0);
        SoundPool first = fragment(host).soundPool;
        HomePadsTest.checkEveryPad(host, shadowOf(first));

        host.widget.reload();
        HomePadsTest.idle(100);

        // A single child after the second reload means the old view was replaced, not kept beside
        // the new one.
        assertEquals(1, host.widget.getChildCount());
        HomePadsTest.checkEveryPad(host, shadowOf(fragment(host).soundPool));
        assertEquals("the old view's pool is released", 0, (int) ReflectionHelpers.getField(first, "mState"));

        RecordingWidgetFragment widget = fragment(host);
        assertSame(widget, ListenerHolder.listener);
        // commitNow removes the fragment synchronously, so the holders can be checked right away.
        host.getSupportFragmentManager().beginTransaction().remove(widget).commitNow();
        assertNull(ListenerHolder.listener);
        assertNull(ListenerRegistry.listener);
        assertNull(IndicatorHolder.listener);
    }
}

/*
 * Exercises MainActivity's asset gallery and ImageShow's full image and Apply button under
 * Robolectric, checking view tags, started intents, the shadow wallpaper manager and toasts. The
 * show helper opens ImageShow with an asset name under the "extra" key, and pressApply clicks the
 * one view whose text matches Apply.
 */
package com.prisabex.wallpapers.naturewallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    /**
     * Uses the same "extra" key that the gallery tap is checked to send, so these tests cover
     * ImageShow as the gallery would open it.
     */
    private ImageShow show(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShow.class).putExtra("extra", name);
        return Robolectric.buildActivity(ImageShow.class, intent).setup().get();
    }

    // Presses the button that says Apply, as a user would.
    private void pressApply(ImageShow activity) {
        // The text search ignores case and matches any view whose text contains Apply, so
        // requiring exactly one match keeps the click on a single button.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Apply", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    @Test
    public void galleryAddsOneTaggedThumbnailPerAsset() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout gallery = activity.findViewById(R.id.linearLayout);
        // The asset root listing sets the expected order: the gallery must hold one child per
        // entry, in the same order, each tagged with its file name.
        String[] names = activity.getAssets().list("");
        String[] tags = new String[gallery.getChildCount()];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = (String) gallery.getChildAt(i).getTag();
        }
        assertArrayEquals(names, tags);
        int forest = Arrays.asList(tags).indexOf("forest.jpg");
        assertNotNull(((ImageView) gallery.getChildAt(forest)).getDrawable());
    }

    @Test
    public void tapOpensImageShowWithTheName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout gallery = activity.findViewById(R.id.linearLayout);
        // Index 1 needs at least two assets, and the tag of the tapped child must arrive unchanged
        // as the extra.
        View thumbnail = gallery.getChildAt(1);
        thumbnail.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageShow.class.getName(), started.getComponent().getClassName());
        assertEquals(thumbnail.getTag(), started.getStringExtra("extra"));
    }

    @Test
    public void showsTheNamedAsset() {
        ImageView image = show("lake.jpg").findViewById(R.id.fullimage);
        assertNotNull(image.getDrawable());
        assertEquals("lake.jpg", image.getTag());
    }

    @Test
    public void missingAssetLeavesTheViewEmptyAndSetsNoWallpaper() {
        // With a name that is not among the assets, Apply is still pressed, to show that it sets
        // no wallpaper and shows no toast.
        ImageShow activity = show("none.jpg");
        ImageView image = activity.findViewById(R.id.fullimage);
        assertNull(image.getDrawable());
        assertNull(image.getTag());
        pressApply(activity);
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void applySetsTheWallpaperAndSaysSo() {
        ImageShow activity = show("forest.jpg");
        pressApply(activity);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The shadow keeps the bitmap set for the system flag, so a non-null one shows that Apply
        // reached WallpaperManager.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Changed!", ShadowToast.getTextOfLatestToast());
    }
}

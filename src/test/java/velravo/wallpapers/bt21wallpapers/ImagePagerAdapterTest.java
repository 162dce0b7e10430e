/*
 * Robolectric test that builds an ImagePagerAdapter over a real asset folder, instantiates page 1
 * into a bare container, and checks that the page is attached and shows that file's decoded image.
 * It then destroys the page and checks that the container is empty again. The same check runs for
 * two categories, so it also pins which folder belongs to which category number.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePagerAdapterTest {

    /**
     * The application context is enough, since the adapter is exercised without an activity or
     * pager.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    private void assertPageShows(String folder, int category) throws Exception {
        // Names come from the same listing call the activity uses, so page index 1 refers to the
        // same file in both.
        ArrayList<String> names = new ArrayList<>(Arrays.asList(context.getAssets().list(folder)));
        FrameLayout container = new FrameLayout(context);
        ImagePagerAdapter adapter = new ImagePagerAdapter(context, names, category);

        // Position 1 needs each tested folder to hold at least two images.
        Object page = adapter.instantiateItem(container, 1);

        assertEquals(names.size(), adapter.getCount());
        // The returned page object is the view itself, added as the container's only child.
        assertEquals(page, container.getChildAt(0));
        assertTrue(adapter.isViewFromObject(container.getChildAt(0), page));
        // The zoom view is looked up inside the container, so it must belong to the page just
        // added.
        ImageView zoom = container.findViewById(R.id.imgTouchZoom);
        try (InputStream in = context.getAssets().open(folder + "/" + names.get(1))) {
            // Compares decoded pixels of the shown drawable with the asset at index 1.
            assertTrue(((BitmapDrawable) zoom.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(in)));
        }
        adapter.destroyItem(container, 1, page);
        // destroyItem must remove the page view it was handed.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void pagesShowTheImageOfTheirCategorysFolder() throws Exception {
        // Category 1 uses "loveimages" and other numbers use "category" plus the number, as in the
        // viewer.
        assertPageShows("loveimages", 1);
        assertPageShows("category7", 7);
    }
}

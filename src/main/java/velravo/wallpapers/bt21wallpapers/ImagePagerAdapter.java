/*
 * Pager adapter that builds one page per image name. Each page inflates item_layout, decodes the
 * named asset from a folder chosen by the category number, and shows it in the zoomable view while
 * the plain image view stays hidden. The page count is fixed when the adapter is built, and pages
 * are matched to views by identity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private static String TAG = ImagePagerAdapter.class.getSimpleName();
    /**
     * Static, so it is shared by all instances; it only labels log lines.
     */
    private static String currentStep = "";
    private int count = 0;
    private Context context;
    private ArrayList<String> imageNames;
    private int category = 1;

    public ImagePagerAdapter(Context context, ArrayList<String> imageNames, int category) {

        this.context = context;
        this.imageNames = imageNames;

        // Read once here, so later changes to the list do not change getCount.
        count = this.imageNames.size();
        this.category = category;

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        currentStep = "instantiateItem";

        Log.i(TAG, currentStep);

        View itemView = null;

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.item_layout, null);

            ImageView recentImageView = itemView.findViewById(R.id.imgview_Pager);
            recentImageView.setVisibility(View.GONE);

            Bitmap bmp = null;

            InputStream inputStream = null;

            ZoomableImageView photoView = itemView.findViewById(R.id.imgTouchZoom);

            // Category 1 reads from loveimages/ and categories 2 to 9 from categoryN/; any other
            // value leaves the stream null.
            if (category == 1) {

                inputStream = context.getAssets().open("loveimages/" + imageNames.get(position));
            } else if (category == 2) {

                inputStream = context.getAssets().open("category2/" + imageNames.get(position));
            } else if (category == 3) {

                inputStream = context.getAssets().open("category3/" + imageNames.get(position));
            } else if (category == 4) {

                inputStream = context.getAssets().open("category4/" + imageNames.get(position));
            } else if (category == 5) {

                inputStream = context.getAssets().open("category5/" + imageNames.get(position));
            } else if (category == 6) {

                inputStream = context.getAssets().open("category6/" + imageNames.get(position));
            } else if (category == 7) {

                inputStream = context.getAssets().open("category7/" + imageNames.get(position));
            } else if (category == 8) {

                inputStream = context.getAssets().open("category8/" + imageNames.get(position));
            } else if (category == 9) {

                inputStream = context.getAssets().open("category9/" + imageNames.get(position));
            }

            // The stream is closed right after decoding. An exception from open or decode skips
            // the remaining steps, so the page is not added to the container.
            bmp = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }

            Log.i(TAG, currentStep + " bitmap>>>" + bmp);

            recentImageView.setImageBitmap(bmp);
            // The override also records the bitmap size that onMeasure uses to fit the image; a
            // null bitmap makes it throw into the catch below.
            photoView.setImageBitmap(bmp);
            // The pager requires the page to be added to the container before its key object is
            // returned.
            container.addView(itemView);

        } catch (Exception error) {
            // Any failure, such as a missing asset or a bad position, is only logged, and the
            // inflated view, or null, is still returned.
            error.printStackTrace();
            Log.e(TAG, currentStep + " error " + error.toString());
        }

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, so an identity check is enough.
        return view == object;
    }
}

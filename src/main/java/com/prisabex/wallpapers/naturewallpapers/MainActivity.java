package com.prisabex.wallpapers.naturewallpapers;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lists the assets root and adds one clickable thumbnail per entry. Tapping one opens ImageShow
 * with that entry's name.
 */
public class MainActivity extends AppCompatActivity {
    private AdView mAdView;
                                         
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout linearLayout = findViewById(R.id.linearLayout);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AssetManager assetManager = getAssets();

        try {
            // get all the files from a directory
            String[] fileList = assetManager.list("");

            // Entries keep the order returned by list, so thumbnails appear in that order.
            for ( String file : fileList ) {
                Log.d("File: ", file);

                // create ImageView
                ImageView imageView = new ImageView(getApplicationContext());

                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // make it clickable
                imageView.setClickable(true);

                // set an on click listener
                imageView.setOnClickListener(new View.OnClickListener() {

                    // handle the click
                    @Override
                    public void onClick(View v) {
                        // get the tag from the ImageView and convert to String
                        String fileName = v.getTag().toString();
                        // instantiate an Intent to start the new Activity
                        Intent intent = new Intent(MainActivity.this, ImageShow.class);
                        // put in an extra to say what image to show
                        intent.putExtra("extra", fileName);
                        // start the new intent
                        startActivity(intent);
                    }

                });

                // set the scale type
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // The tag is set even when this gives null, so an empty view still opens
                // ImageShow. A non-null bitmap is re-encoded as JPEG at quality 50 and decoded
                // again, so the shown thumbnail is that lossy copy. With density none, no density
                // scaling applies.
                Bitmap bitmap = getBitmapFromAsset(file);

                // set the tag
                imageView.setTag(file);

                // check the bitmap is not null
                if ( bitmap != null ) {

                    // create a ByteArrayOutputStream
                    ByteArrayOutputStream bytOuStr = new ByteArrayOutputStream( bitmap.getByteCount() );
                    // set the bitmap density
                    bitmap.setDensity(Bitmap.DENSITY_NONE);
                    // compress the bytes to the stream
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytOuStr);
                    // create byte array
                    byte[] byteArray=bytOuStr.toByteArray();
                    // decode the compressed bytes
                    Bitmap bm = BitmapFactory.decodeByteArray(byteArray, 0,byteArray.length);
                    // set the image on the view
                    imageView.setImageBitmap(bm);
                }

                // Added even when decoding gave null.
                linearLayout.addView(imageView);
                Log.d("Image Added: ", file);

            }
        } catch (IOException e) {
            // Reached on an IOException from list or any open. It ends the loop, but views already
            // added stay and the ad still loads.
            e.printStackTrace();
        }

        mAdView.loadAd(adRequest);
    }
    // get a bitmap from the asset folder
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        // Same helper as in ImageShow: a missing asset throws, and undecodable data gives null.
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }
}

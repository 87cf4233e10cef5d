package com.prisabex.wallpapers.naturewallpapers;

import android.app.WallpaperManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

/**
 * Full-screen view of one asset image, named by the "extra" string of the starting Intent, with an
 * action that sets it as the wallpaper.
 */
public class ImageShow extends AppCompatActivity {
    String file = null;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Stays null when the asset is missing or cannot be decoded, and the view is then left
        // empty.
        Bitmap bitmap = null;

        // get the file
        file = getIntent().getExtras().getString("extra");

        // find the image view asset
        ImageView imageView = findViewById(R.id.fullimage);
        
        // The tag is set only when opening the asset did not throw.
        try {

            // get the bitmap from the asset
            bitmap = getBitmapFromAsset(file);
            // set the tag
            imageView.setTag(file);
        }

        catch ( Exception e ) {
            System.err.print( "Image not found "+e.getMessage() );
        }

        // if the bitmap isnt null
        if ( bitmap != null ) {
            // set the bitmap
            imageView.setImageBitmap(bitmap);
        }

        mAdView.loadAd(adRequest);

        // create the interstitial ad and request one to show when a wallpaper is applied
        mInterstitialAd = new InterstitialAd(ImageShow.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
    }

    // get a bitmap from the asset folder
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        // strName is relative to the assets root. open throws IOException when it is absent, and
        // decodeStream gives null for undecodable data.
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }

    /**
     * Reads the asset named by file again instead of reusing the shown bitmap. On IOException no
     * toast appears.
     */
    public void apply(View view) {
        WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());

        try {
            // set the asset as wallpaper
            mywallpapermanager.setBitmap( getBitmapFromAsset(file) );

            // show the interstitial if it is loaded
            if(mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

            //inform user that wallpaper is set
            Toast.makeText(this,"Wallpaper Changed!",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
        }
    }
}

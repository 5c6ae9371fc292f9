/*
 * Home screen. onCreate loads a banner ad, prepares the shared interstitial, and attaches a
 * separate listener to every category, full-screen, meme and search button. The public static
 * fields are written by the list screens when a record is picked, and read by the detail screens,
 * so they hold only the latest pick. Back press opens an exit dialog instead of closing the screen
 * at once.
 */
package tamil.video.tamil.statuss;

import android.app.AlertDialog;
import android.os.Bundle;

import support.app.base.AppActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.handlers.CategoryAjithListener;
import app.handlers.CategoryAnirudhListener;
import app.handlers.CategoryComedyListener;
import app.handlers.CategoryDevotionalListener;
import app.handlers.CategoryDhanushListener;
import app.handlers.CategoryDialogListener;
import app.handlers.CategoryDubsmashListener;
import app.handlers.CategoryGvprakashListener;
import app.handlers.CategoryHarrisListener;
import app.handlers.CategoryHiphopListener;
import app.handlers.CategoryImmanListener;
import app.handlers.CategoryKamalListener;
import app.handlers.CategoryLoveListener;
import app.handlers.CategoryMixListener;
import app.handlers.CategoryMotivationListener;
import app.handlers.CategoryNewStatusListener;
import app.handlers.CategoryOldListener;
import app.handlers.CategoryRahmanListener;
import app.handlers.CategoryRajiniListener;
import app.handlers.CategorySadListener;
import app.handlers.CategorySimbuListener;
import app.handlers.CategorySivakarthikeyanListener;
import app.handlers.CategorySuryaListener;
import app.handlers.CategoryTrendingListener;
import app.handlers.CategoryVijayListener;
import app.handlers.CategoryVijayantonyListener;
import app.handlers.CategoryVijaysethupathiListener;
import app.handlers.CategoryYuvanListener;
import app.handlers.ExitDialogListener;
import app.handlers.FullScreenOpenListener;
import app.handlers.MainAdListener;
import app.handlers.MemeOpenListener;
import app.handlers.RateAppDialogListener;
import app.handlers.SearchOpenListener;

/**
 * Home screen. The picked item travels to the next screens through these static fields: videoTitle,
 * videoUrl (the image address), fileName (the video address) and shareText ("/name.mp4").
 */
public class MainActivity
  extends AppActivity
{
  /**
   * This and the next three statics stay null until a pick sets them. Meme_Show_Activity reads
   * videoTitle and videoUrl in onCreate.
   */
  public static String videoTitle;
  public static String videoUrl;
  /**
   * As Feed.pick sets it, a record named x gives fileName ending /videos/x.mp4, while videoUrl
   * ends /images/x.png.
   */
  public static String fileName;
  /**
   * Holds the video's name with its leading slash, for example "/x.mp4", ready to append to a
   * folder path.
   */
  public static String shareText;
  // Sent to the feed as AVER.
  public static String apiVersion = "1";
  /**
   * Static so that other classes can reach it. Each run of onCreate replaces it with a new
   * instance bound to the newest MainActivity.
   */
  public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        // The banner loads on its own request, independent of the interstitial.
        mAdView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        // The listener is attached before loadAd, so the events from this load reach it.
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Each id must exist in activity_main; otherwise findViewById returns null and this call
        // throws. Each listener gets this activity to start its screen from.
        findViewById(R.id.category_ajith).setOnClickListener(new CategoryAjithListener(this));
        findViewById(R.id.category_anirudh).setOnClickListener(new CategoryAnirudhListener(this));
        findViewById(R.id.category_comedy).setOnClickListener(new CategoryComedyListener(this));
        findViewById(R.id.category_devotional).setOnClickListener(new CategoryDevotionalListener(this));
        findViewById(R.id.category_dhanush).setOnClickListener(new CategoryDhanushListener(this));
        findViewById(R.id.category_dialog).setOnClickListener(new CategoryDialogListener(this));
        findViewById(R.id.category_dubsmash).setOnClickListener(new CategoryDubsmashListener(this));
        findViewById(R.id.category_gvprakash).setOnClickListener(new CategoryGvprakashListener(this));
        findViewById(R.id.category_harris).setOnClickListener(new CategoryHarrisListener(this));
        findViewById(R.id.category_hiphop).setOnClickListener(new CategoryHiphopListener(this));
        findViewById(R.id.category_imman).setOnClickListener(new CategoryImmanListener(this));
        findViewById(R.id.category_kamal).setOnClickListener(new CategoryKamalListener(this));
        findViewById(R.id.category_love).setOnClickListener(new CategoryLoveListener(this));
        findViewById(R.id.category_mix).setOnClickListener(new CategoryMixListener(this));
        findViewById(R.id.category_motivation).setOnClickListener(new CategoryMotivationListener(this));
        findViewById(R.id.category_newstatus).setOnClickListener(new CategoryNewStatusListener(this));
        findViewById(R.id.category_old).setOnClickListener(new CategoryOldListener(this));
        findViewById(R.id.category_rahman).setOnClickListener(new CategoryRahmanListener(this));
        findViewById(R.id.category_rajini).setOnClickListener(new CategoryRajiniListener(this));
        findViewById(R.id.category_sad).setOnClickListener(new CategorySadListener(this));
        findViewById(R.id.category_simbu).setOnClickListener(new CategorySimbuListener(this));
        findViewById(R.id.category_sivakarthikeyan).setOnClickListener(new CategorySivakarthikeyanListener(this));
        findViewById(R.id.category_surya).setOnClickListener(new CategorySuryaListener(this));
        findViewById(R.id.category_trending).setOnClickListener(new CategoryTrendingListener(this));
        findViewById(R.id.category_vijay).setOnClickListener(new CategoryVijayListener(this));
        findViewById(R.id.category_vijayantony).setOnClickListener(new CategoryVijayantonyListener(this));
        findViewById(R.id.category_vijaysethupathi).setOnClickListener(new CategoryVijaysethupathiListener(this));
        findViewById(R.id.category_yuvan).setOnClickListener(new CategoryYuvanListener(this));
        // The last three buttons lead to the full-screen, meme and search screens rather than to a
        // category.
        findViewById(R.id.fullscreen).setOnClickListener(new FullScreenOpenListener(this));
        findViewById(R.id.meme).setOnClickListener(new MemeOpenListener(this));
        findViewById(R.id.search).setOnClickListener(new SearchOpenListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the screen stays open unless a dialog button's
        // listener acts. Dismissing the dialog leaves the app where it was.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new ExitDialogListener(this))
                .setNegativeButton("Rate App", new RateAppDialogListener(this))
                .show();
    }
}

/*
 * Runs a screen with a banner ad, a fragment container and a side drawer listing nine guide pages.
 * onCreate loads the banner, puts the first guide fragment into the container, requests an
 * interstitial ad that shows itself as soon as it loads, and wires up the drawer list, toolbar and
 * toggle. Each drawer tap swaps in the fragment for that row, requests a new interstitial the same
 * way, retitles the action bar and closes the drawer. The three row arrays feed the list adapter,
 * and the tap handler's switch cases follow the same order, so the two must stay aligned. Back
 * presses go through a confirmation dialog instead of leaving at once.
 */
package app.me.cheat1125.guidedrdriving;

import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    FragmentManager fm;
    ListView listview;
    InterstitialAd mInterstitialAd;
    /**
     * Row titles. Index i is both the label of drawer row i and the title that case i of
     * onItemClick sets, so reordering this array means reordering the switch as well.
     */
    String[] mediumtext = new String[]{"New Guide App 2017", "The Secret Of Game", "Special Tips for The Game", "Top 7 Tips (Recomended)", "10 Hints", "New Tricks get More Money", "How To Win Quickly", "Cheats For The Games (Rekomended)", "Password"};
    private DrawerLayout mnavigation_drawer;
    /**
     * Second line of each row, paired with mediumtext by index. It needs at least as many entries
     * as mediumtext.
     */
    String[] smalltext = new String[]{"Rating = 3 Stars", "Rating = 4 Stars", "Rating = 3 Stars", "Rating = 5 Stars", "Rating = 2 Stras", "Rating = 3 Stars", "Rating = 5 Stars", "Rating = 4 Stars", "Rating = 3 Stars"};
    /**
     * Image resource for each row, all the same drawable here. Its length must cover every index
     * of mediumtext.
     */
    Integer[] featureimage = new Integer[]{R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage, R.drawable.featureimage};


    /**
     * Order matters here: setContentView must run before any findViewById, and setSupportActionBar
     * must run before getSupportActionBar and before the toggle is built on the toolbar.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAadView = (AdView) findViewById(R.id.aadView);
        AdRequest aadRequest = new AdRequest.Builder().build();
        mAadView.loadAd(aadRequest);
        // Shows the first guide page at start, matching row 0 of the drawer. replace drops
        // whatever the container held before.
        getFragmentManager().beginTransaction().replace(R.id.framelayout, new Newguideapp2017()).commit();
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
        AdRequest adrequest1 = new AdRequest.Builder().build();
        // The listener shows the interstitial the moment loading finishes, so the ad appears as
        // soon as the request completes. The listener is set before loadAd so that no load can
        // complete without it.
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                MainActivity.this.mInterstitialAd.show();
            }
        });
        this.mInterstitialAd.loadAd(adrequest1);
        // The adapter and the click listener both work by list position, which is what ties row i
        // to case i in onItemClick.
        Adpaternavigationdrawer aadapter = new Adpaternavigationdrawer(this, this.mediumtext, this.smalltext, this.featureimage);
        this.listview = (ListView) findViewById(R.id.listviewid);
        this.listview.setAdapter(aadapter);
        this.listview.setOnItemClickListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.mnavigation_drawer = (DrawerLayout) findViewById(R.id.navigation_drawer);
        // Starts the screen with the drawer shut.
        this.mnavigation_drawer.closeDrawers();
        // The toggle links the toolbar's home button to the drawer. The onDrawerOpened override
        // only passes the call on to the superclass.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.mnavigation_drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // Registering the toggle as the drawer listener lets it follow the drawer's opening and
        // closing.
        this.mnavigation_drawer.setDrawerListener(toggle);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState matches the toggle icon to the drawer's current open or closed state. It runs
        // after the listener and action bar are set up.
        toggle.syncState();
    }

    /**
     * Does not call super, so back never closes the screen directly. The dialog is not cancelable,
     * so it can only be left through Yes, which finishes the activity, or No, which dismisses the
     * dialog.
     */
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                MainActivity.this.finish();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Each case repeats the same steps for its row: replace the fragment, create a new
     * interstitial that shows on load, request it, and set the action bar title.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A position outside 0 to 8 matches no case, and the drawer is still closed after the
        // switch.
        switch (position) {
            case 0:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new Newguideapp2017()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest1 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest1);
                // The title strings repeat the mediumtext entries as literals rather than reading
                // them from the array, so both must be edited together.
                getSupportActionBar().setTitle("New Guide App 2017");
                break;
            case 1:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new TheSecretGame()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest2 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest2);
                getSupportActionBar().setTitle("The Secret Of Game");
                break;
            case 2:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new SpecialTipsforTheGame()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest3 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest3);
                getSupportActionBar().setTitle("Special Tips for The Game");
                break;
            case 3:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new Top7Tips()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest4 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest4);
                getSupportActionBar().setTitle("Top 7 Tips (Recomended)");
                break;
            case 4:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new Hints()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest5 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest5);
                getSupportActionBar().setTitle("10 Hints");
                break;
            case 5:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new NewTricksgetMoreMoney()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest6 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest6);
                getSupportActionBar().setTitle("New Tricks get More Money");
                break;
            case 6:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new HowToWin()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest7 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest7);
                getSupportActionBar().setTitle("How To Win Quickly");
                break;
            case 7:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new CheatsForTheGames()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest8 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest8);
                getSupportActionBar().setTitle("Cheats For The Games (Rekomended)");
                break;
            case 8:
                getFragmentManager().beginTransaction().replace(R.id.framelayout, new Password()).commit();
                this.mInterstitialAd = new InterstitialAd(this);
                this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intads));
                AdRequest adrequest9 = new AdRequest.Builder().build();
                this.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        MainActivity.this.mInterstitialAd.show();
                    }
                });
                this.mInterstitialAd.loadAd(adrequest9);
                getSupportActionBar().setTitle("Password");
                break;
        }
        ((DrawerLayout) findViewById(R.id.navigation_drawer)).closeDrawer(GravityCompat.START);
    }

    /**
     * Marks the row at position as checked and sets the title from mediumtext. position must be a
     * valid index of that array.
     */
    public void selectItem(int position) {
        this.listview.setItemChecked(position, true);
        setTitle(this.mediumtext[position]);
    }

    /**
     * Takes a String, so it overloads Activity.setTitle(CharSequence) rather than overriding it.
     * Calls that pass a String, like selectItem's, land here and set the support action bar title,
     * which requires setSupportActionBar to have run.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Closes the drawer each time the screen returns to the foreground.
     */
    protected void onResume() {
        super.onResume();
        this.mnavigation_drawer.closeDrawers();
    }

    /**
     * Shows a short toast naming the new orientation. Any other orientation value shows nothing.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Presents a paged tutorial in which each page is one text and one drawable, both picked by the
 * shared index tempcount, which two layout buttons step backward and forward with wraparound.
 * onCreate sets up the toolbar, starts loading an interstitial ad, wires the buttons and draws
 * page 0. After that, each click changes the index and calls bindData to redraw. The loaded ad is
 * shown when the user presses back, or when the activity is destroyed other than for a
 * configuration change. The options menu shares a text with the store link, opens the developer
 * page or opens the app's page, using the strings in Glob.
 */
package solrirel.guidepokemongo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InfoActivity extends AppCompatActivity {
    private LinearLayout button1,button2;
    private ImageView IVContent;
    private TextView tvContent;
    private InterstitialAd iad;
    /**
     * Index of the current page, shared by both click listeners and bindData; the listeners keep
     * it within 0..datastring.length-1, which is 0..25 for the 26 texts.
     */
    private int tempcount=0;
    /**
     * Page texts; the length of this array, not of imagearray, decides where paging wraps around.
     */
    private String[] datastring = {"To start Pokemon Go first you must enter your date of birth and submit it. Make sure your GPS connection is turned on or else you will get the GPS signal not found error, that appears on the screenshot above. When you apply the first 2 steps you are pretty much ready to do further. \n The next step is to agree to the terms and conditions as displayed on the screenshoot below.","Singing in to the newsletter is an option it is not required to play so you might just skip it.","Introducion to the Pokemon GO World\n-Before you can catch your first pokemon \nProfessor Willow Appears to give you a word or two about pokemon and basic mechanics of the game.","Create your TRAINER! \n- the creator is a very handy tool first you get to choose if you are a male or a female","the creator gives you 8 different options to customize . You can change your skin tone" ,"hair colour","cap style","hoodie colour","trousers type and colour","and even your backpack and shoes","After you are done with customization we are finally ready to enter the world of Pokemon GO. First look at the world map and 1st POKEMON! The first screen you get after making your trainer is a cut look of the world map with professor Willow that gives the player notice that there are wild pokemon nearby.","Catch your POKEMON you get to choose from 3 types of pokemon: \n Squirtle the water type.\nCharmander the fire type.\nBulbasaur the leaf type.","To make you choise you must press the pokemon you want to catch. When you pick a pokemon that matches your needs the game will ask you to turn on you camera for the encounter.","The battle is a simple minigame that involve tossing a pokeball at a pokemon","when you catch your pokemon for example squirtle it gets registered into your pokedex. Pokedex is your trainers computer used to register pokemon you encounter and catch","This is how the summary card of you pokemon looks like from here you can lvl it up or evolve if you meet the requirements.","CONGRATULATIONS !","Now the finall part of the introduction you get to pick your Trainer Nickname","now you are finnaly able to see the full world map and begin exploration","in the left corner of the screen you can see your trainer and lvl \n the right corner shows you wild pokemon that you might encounter nearby\nthe blue signs with a rectangle are Poke-Stops by wandering into these places you get free items like pokeballs, potions etc.","there is another type of location called a GYM when you can test your skills at pokemon battles but you need to be at least lvl 5 to join","The pokeball symbol in the center bottom of the screen gives you acces to several tools like...","POKEMON","POKEDEX","AND PREMIUM SHOP","Congratulations on learning the basics of Pokemon GO with these information and simple steps you should be able to enjoy the game."};
    /**
     * Drawables paired by position with datastring, so entry i is shown with text i and reordering
     * either array changes which picture goes with which text. This array has 28 entries, so every
     * index kept valid for datastring is also in range here.
     */
    private int[] imagearray = {R.drawable.a1,R.drawable.a2,R.drawable.a3,
            R.drawable.a4,R.drawable.a5,R.drawable.a6,R.drawable.a7,R.drawable.a8,R.drawable.a9,
            R.drawable.a10,R.drawable.a11,R.drawable.a12,R.drawable.a13,R.drawable.a14,R.drawable.a15,
            R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a20,R.drawable.a21,R.drawable.a28,
            R.drawable.a29,R.drawable.a22,R.drawable.a26,R.drawable.a24,R.drawable.a25,R.drawable.a27,R.drawable.a23};


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shows the ad as the activity goes away, if it finished loading, but not when it is only
        // recreated for a configuration change. iad is always set in onCreate, so it is non-null here.
        if (!isChangingConfigurations() && iad.isLoaded()) {
            iad.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first and the ad check follows, so the ad is shown after the
        // activity has begun finishing.
        super.onBackPressed();
        if (iad.isLoaded()) {
            iad.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_tell, action_more and action_rate items handled in
        // onOptionsItemSelected; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_tell) {
            try {
                String selectedText = Glob.sharestring + Glob.storeurl;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
                // With no chooser, the system picks the handler. If nothing can handle text/plain,
                // a toast says so.
                startActivity(sendIntent);
            } catch(ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find app to share", Toast.LENGTH_LONG).show();
            }
            catch(NumberFormatException e) {
                e.printStackTrace();
            }
            catch(NoSuchMethodError e) {
                e.printStackTrace();
            }
            catch(IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch(NullPointerException e) {
                e.printStackTrace();
            }
            catch(Exception e) {
                // This catch of Exception must stay after the narrower catches above it, because
                // Java rejects a catch for a subtype placed after one for its supertype.
                e.printStackTrace();
            }
            // Returns true so the item counts as handled even when no activity could be started.
            return true;
        }
        else if (id == R.id.action_more) {
            try {
                // Opens the developer listing URL with ACTION_VIEW, and the system picks an app
                // able to show it.
                Uri uri1 = Uri.parse(Glob.accountstring);
                Intent myAppLinkToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                try {
                    // The inner catch turns a missing viewer into a toast, so the outer catches
                    // only see other failures, which are just logged.
                    startActivity(myAppLinkToMarket1);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }
            catch(NoSuchMethodError e) {
                e.printStackTrace();
            }
            catch(IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch(NullPointerException e) {
                e.printStackTrace();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        else if (id == R.id.action_rate) {
            try {
                // Same flow as action_more, but it opens the app's own store page from
                // Glob.storeurl.
                Uri uri1 = Uri.parse(Glob.storeurl);
                Intent myAppLinkToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                try {
                    startActivity(myAppLinkToMarket1);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }
            catch(NoSuchMethodError e) {
                e.printStackTrace();
            }
            catch(IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch(NullPointerException e) {
                e.printStackTrace();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        else {
            // Any other id, including the home/up button enabled in onCreate, is passed to the
            // superclass.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // The toolbar becomes the action bar, so the options menu and up button appear on it.
        Toolbar toolbar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);

        // After setSupportActionBar the support action bar is expected to exist, so the following
        // calls use it directly.
        assert getSupportActionBar() != null;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loading starts here so the ad may be ready when back or destroy checks isLoaded; an ad
        // still loading at that moment is not shown.
        iad = new InterstitialAd(this);
        iad.setAdUnitId(getString(R.string.full));
        iad.loadAd(new AdRequest.Builder().build());

        button1 = findViewById(R.id.laybutton1);
        button2 = findViewById(R.id.laybutton2);
        IVContent = findViewById(R.id.imageView1);
        tvContent = findViewById(R.id.textView1);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous page: from page 0 the index drops to -1 and wraps to 25, the last text.
                tempcount--;
                if(tempcount == -1)
                    tempcount=datastring.length-1;
                bindData();
                temp++;
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next page: from page 25 it reaches 26, equal to the length, and wraps to 0.
                tempcount++;
                if(tempcount == datastring.length)
                    tempcount = 0;
                bindData();
                temp++;
            }
        });


        // Draws page 0 before any click; without this the views keep their layout content until
        // the first button press.
        bindData();
    }
    int temp = 0;
    /**
     * Sets both views from tempcount with no bounds check of its own, so callers must already have
     * brought the index into range.
     */
    private void bindData() {
        IVContent.setImageResource(imagearray[tempcount]);
        tvContent.setText(datastring[tempcount]);
    }
}

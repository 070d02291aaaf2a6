/*
 * Robolectric tests drive InfoActivity: before each test a fresh activity is built and fully set
 * up, then the tests click the paging buttons, menu items or Back. They check the page text and
 * image, the intents started, a toast, or log lines. Page checks read textView1 and imageView1,
 * and menu checks click through the activity's shadow and read the next started intent. Ad display
 * is checked by counting log lines, since InterstitialAd.show logs "Interstitial <ad unit id>
 * shown" when a loaded ad is shown.
 */
package solrirel.guidepokemongo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * These are only prefixes of the page texts, because assertPage matches them with startsWith.
     */
    private static final String PAGE_1 = "To start Pokemon Go";
    private static final String PAGE_2 = "Singing in to the newsletter";
    private static final String PAGE_26 = "Congratulations on learning the basics";

    private ActivityController<InfoActivity> controller;
    private InfoActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start, resume and visible, so the toolbar and
        // its menu exist before any test step.
        controller = Robolectric.buildActivity(InfoActivity.class).setup();
        activity = controller.get();
    }

    private void assertPage(String textStart, int picture) {
        String text = ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
        // The actual text is the failure message, so a wrong page shows what was displayed.
        assertTrue(text, text.startsWith(textStart));
        ImageView image = activity.findViewById(R.id.imageView1);
        // The image is identified by the resource id its drawable was created from, as recorded by
        // the shadow.
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    private Intent startedBy(int menuItem) {
        // clickMenuItem must report the item as handled; getNextStartedActivity then takes the
        // intent that the click started.
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnPageOneWithToolbarAsActionBar() {
        assertPage(PAGE_1, R.drawable.a1);
        Toolbar toolbar = activity.findViewById(R.id.appbar);
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(Glob.appname, toolbar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNotNull(toolbar.getNavigationIcon());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_tell));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_more));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_rate));
    }

    @Test
    public void nextShowsPageTwoAndWrapsFromTheLastPage() {
        click(R.id.laybutton2, 1);
        assertPage(PAGE_2, R.drawable.a2);
        // From page 2, 24 more clicks reach page 26, yet its image is a25, so the last page's
        // drawable number differs from its page number.
        click(R.id.laybutton2, 24);
        assertPage(PAGE_26, R.drawable.a25);
        // One click past page 26 must wrap back to page 1.
        click(R.id.laybutton2, 1);
        assertPage(PAGE_1, R.drawable.a1);
    }

    @Test
    public void previousOnPageOneWrapsToTheLastPage() {
        click(R.id.laybutton1, 1);
        assertPage(PAGE_26, R.drawable.a25);
    }

    @Test
    public void shareSendsTheStoreLinkAndIsConsumedWithNoAppForIt() {
        Intent send = startedBy(R.id.action_tell);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(Glob.sharestring + Glob.storeurl, send.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so this click checks the handler catches it and still reports
        // the item handled.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_tell));
    }

    @Test
    public void moreAppsOpensTheAccountPageOrToastsWithNoStoreApp() {
        Intent view = startedBy(R.id.action_more);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Glob.accountstring, view.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_more));
        // The leading space is part of the expected toast text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheAppsStorePage() {
        Intent view = startedBy(R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Glob.storeurl, view.getDataString());
    }

    @Test
    public void interstitialIsShownOnceOnLeavingWithBack() {
        // The ad unit id in the expected line comes from the full string resource.
        String shownLine = "Interstitial " + activity.getString(R.string.full) + " shown";
        activity.onBackPressed();
        assertEquals(1, logsOf(shownLine));
        // Tearing the activity down must not show the ad a second time, so the count stays at 1.
        controller.pause().stop().destroy();
        assertEquals(1, logsOf(shownLine));
    }

    private static long logsOf(String message) {
        // Counts logged messages under any tag that equal the text exactly.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }
}

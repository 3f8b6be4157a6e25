/*
 * Drives Setting_Activity under Robolectric by clicking each row and checking the Intent it
 * starts, plus the version label and the back arrow. The second test registers only a browser for
 * the web store page and turns on activity resolution checks, so Rate us must fall back to the web
 * link when no store app answers the market uri.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: Setting_Activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The store path shared by the share text, the market uris and the web page;
     * BuildConfig.APPLICATION_ID keeps it matched to the built package.
     */
    static final String DETAILS = "details?id=" + BuildConfig.APPLICATION_ID;
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Clicks the view with that id and returns the next Intent recorded on the application shadow,
     * which removes it from the queue; each click must be checked before the next, and null comes
     * back when nothing started.
     */
    Intent click(Setting_Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails unless the Intent is a chooser, then returns the Intent it wraps under EXTRA_INTENT.
     */
    static Intent inner(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test public void eachRowStartsItsIntentOrShowsTheVersion() {
        Setting_Activity a = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        LinearLayout version = a.findViewById(R.id.version_layout);
        // The version text is read from the last child of the version row.
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) version.getChildAt(version.getChildCount() - 1)).getText().toString());

        Intent share = inner(click(a, R.id.share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith lets the shared text carry any message before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/" + DETAILS));

        // With no resolution check the market uri starts directly.
        assertEquals(Uri.parse("market://" + DETAILS), click(a, R.id.Rateus).getData());
        Intent more = click(a, R.id.Moreapps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:" + a.getString(R.string.store_developer), more.getDataString());

        Intent mail = inner(click(a, R.id.feedback));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + a.getString(R.string.feedback_email), mail.getDataString());

        Intent privacy = click(a, R.id.privacyP);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Constants.PRIVACYPOLICY, privacy.getDataString());

        assertEquals(Settings.ACTION_LOCALE_SETTINGS, click(a, R.id.languages).getAction());

        // The back arrow must finish the activity rather than start anything.
        a.findViewById(R.id.backarrow).performClick();
        assertTrue(a.isFinishing());
    }

    @Test public void rateOpensTheWebPageWhereNoStoreAppAnswers() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + DETAILS));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities(true) a start that nothing resolves throws, so the market uri fails
        // and only the web page registered above can open.
        shadowOf(app).checkActivities(true);

        Setting_Activity a = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        // Only the data uri is compared, so the test holds whatever action or flags the fallback
        // Intent carries.
        assertEquals(web.getData(), click(a, R.id.Rateus).getData());
    }
}

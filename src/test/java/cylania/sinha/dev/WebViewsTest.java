/*
 * Robolectric tests for three WebView subclasses, each built through the (Context, AttributeSet)
 * constructor an inflater would use. Every view must load its fixed page with user agent "1",
 * JavaScript and built-in zoom enabled, and must load other web links in itself; the banner and
 * ads views must also pass non-web links on as a view intent.
 */
package cylania.sinha.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    /**
     * setup() drives the activity to the resumed state, and the shadow of its application decides
     * whether the started intents must resolve.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The attributes an inflater hands to the view's (Context, AttributeSet) constructor. */
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void bannerLoadsItsPageAndKeepsLinks() {
        BannerWebView view = new BannerWebView(activity, attrs);
        assertHandsAppLinkOn(view);
        assertKeepsOwnPage(view, "https://banner.example/api/ads.php");
    }

    @Test
    public void adsTvLoadsItsPageAndKeepsLinks() {
        PanaciAdsTV_WebView view = new PanaciAdsTV_WebView(activity, attrs);
        assertHandsAppLinkOn(view);
        assertKeepsOwnPage(view, "https://ads.example/api/ads/autoads_0.php");
    }

    @Test
    public void backdropLoadsItsPageAndKeepsLinks() {
        // Only page loading and web links are checked for this view; app-link handing is not
        // tested here.
        assertKeepsOwnPage(new PanaciTheme1_P2PWebView(activity, attrs),
                "https://backdrop.example/api/backdrop.php");
    }

    private void assertHandsAppLinkOn(WebView view) {
        String link = "tel:123";
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Nothing is registered for tel:, so with checking on the start fails; the client must
        // still return true and leave no started intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, link));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With checking off, the start succeeds and is recorded, so the intent can be read back.
        shadowOf(activity.getApplication()).checkActivities(false);
        assertTrue(client.shouldOverrideUrlLoading(view, link));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
    }

    private static void assertKeepsOwnPage(WebView view, String page) {
        ShadowWebView shadow = shadowOf(view);
        assertEquals(page, shadow.getLastLoadedUrl());

        WebSettings settings = view.getSettings();
        assertEquals("1", settings.getUserAgentString());
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getBuiltInZoomControls());

        String link = "https://elsewhere.example/next";
        // The last loaded URL changing to the link shows the client loaded it into this same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadow.getLastLoadedUrl());
    }
}

package cylania.sinha.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The attributes an inflater hands to the view's (Context, AttributeSet) constructor. */
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void bannerLoadsItsPageAndKeepsLinks() {
        assertKeepsOwnPage(new BannerWebView(activity, attrs), "https://banner.example/api/ads.php");
    }

    @Test
    public void adsTvLoadsItsPageAndKeepsLinks() {
        assertKeepsOwnPage(new PanaciAdsTV_WebView(activity, attrs),
                "https://ads.example/api/ads/autoads_0.php");
    }

    @Test
    public void backdropLoadsItsPageAndKeepsLinks() {
        assertKeepsOwnPage(new PanaciTheme1_P2PWebView(activity, attrs),
                "https://backdrop.example/api/backdrop.php");
    }

    private static void assertKeepsOwnPage(WebView view, String page) {
        ShadowWebView shadow = shadowOf(view);
        assertEquals(page, shadow.getLastLoadedUrl());

        WebSettings settings = view.getSettings();
        assertEquals("1", settings.getUserAgentString());
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getBuiltInZoomControls());

        String link = "https://elsewhere.example/next";
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadow.getLastLoadedUrl());
    }
}

/*
 * Shows a fixed ads page inside a WebView built from a layout; the constructor loads the page,
 * installs a routing client and applies the same settings as the banner view.
 */
package cylania.sinha.dev;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PanaciAdsTV_WebView extends WebView {

    private int unusedValue;

    /**
     * Called by the layout inflater, so loading starts as soon as the view is created from XML.
     */
    public PanaciAdsTV_WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cylania();
    }

    private void cylania() {
        String expectedClassName = new String(new byte[]{115, 117, 98, 104, 97, 109, 46, 115, 105, 110, 104, 97, 46, 100,
                101, 118, 46, 83, 117, 98, 104, 97, 109, 87, 101, 98, 86, 105, 101, 119});

        if (!getClass().getName().equals(expectedClassName)) {
        }
        loadUrl("https://ads.example/api/ads/autoads_0.php");
        setWebViewClient(new PanaciAdsTV_WebViewClient());
        // Requests carry "1" as their user agent string instead of the platform default.
        getSettings().setUserAgentString("1");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
    }

    private class PanaciAdsTV_WebViewClient extends WebViewClient {
        private PanaciAdsTV_WebViewClient() {
        }

        // Keeps every web navigation inside this view; other links go to an app
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            // URLs outside the schemes URLUtil checks, for example tel:, are passed to whichever
            // activity handles ACTION_VIEW.
            if (!URLUtil.isValidUrl(newUrl)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                } catch (ActivityNotFoundException e) {
                    // No app opens it; this page stays
                }
                // True here tells the WebView the link is handled, so it does not try to show a
                // scheme it cannot load.
                return true;
            }
            // Valid URLs reload this same view and true stops the default handling, so each page
            // opens here and never in a browser.
            view.loadUrl(newUrl);
            return true;

        }

    }
}

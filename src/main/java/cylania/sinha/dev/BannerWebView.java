/*
 * Shows a fixed banner page inside a WebView that sets itself up as soon as it is built. The
 * constructor runs one setup method, which starts the page load, installs a client that routes
 * later navigations, and sets the user agent, JavaScript and zoom. That client keeps web links in
 * this same view and hands other URLs to an app.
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

public class BannerWebView extends WebView {

    private int unusedValue;

    /**
     * Two-argument form the layout inflater calls for a view declared in XML, so each inflated
     * banner sets itself up at once.
     */
    public BannerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cylania();
    }

    private void cylania() {
        String expectedClassName = new String(new byte[]{115, 117, 98, 104, 97, 109, 46, 115, 105, 110, 104, 97, 46, 100, 101, 118, 46, 83, 117, 98, 104, 97, 109, 87, 101, 98, 86, 105, 101, 119});

        if (!getClass().getName().equals(expectedClassName)) {
        }
        loadUrl("https://banner.example/api/ads.php");
        setWebViewClient(new BannerWebViewClient());
        // Every request from this view sends the one-character string "1" in place of the default
        // user agent.
        getSettings().setUserAgentString("1");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
    }

    private class BannerWebViewClient extends WebViewClient {
        private BannerWebViewClient() {
        }

        // Keeps every web navigation inside this view; other links go to an app
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            // A scheme URLUtil does not accept, such as tel:, lands here and goes out as a view
            // intent.
            if (!URLUtil.isValidUrl(newUrl)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                } catch (ActivityNotFoundException e) {
                    // No app opens it; this page stays
                }
                return true;
            }
            // Loading the valid URL by hand and returning true means the WebView never follows the
            // link by itself.
            view.loadUrl(newUrl);
            return true;
        }

    }
}

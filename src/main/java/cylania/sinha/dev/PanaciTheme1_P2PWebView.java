/*
 * Shows a fixed backdrop page inside a WebView built from a layout, with the same routing client
 * and settings as the other two views. The constructor starts the load and wires the client in one
 * step.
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

public class PanaciTheme1_P2PWebView extends WebView {

    private int unusedValue;

    /**
     * Inflater constructor; setup runs right after the WebView base is built.
     */
    public PanaciTheme1_P2PWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cylania();
    }

    private void cylania() {
        String expectedClassName = new String(new byte[]{115, 117, 98, 104, 97, 109, 46, 115, 105, 110,
                104, 97, 46, 100, 101, 118, 46, 83, 117, 98, 104, 97, 109, 87, 101, 98, 86, 105, 101, 119});

        if (!getClass().getName().equals(expectedClassName)) {
        }
        loadUrl("https://backdrop.example/api/backdrop.php");
        setWebViewClient(new PanaciTheme1_P2PWebViewClient());
        // The default user agent is dropped and every request sends "1".
        getSettings().setUserAgentString("1");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
    }

    private class PanaciTheme1_P2PWebViewClient extends WebViewClient {
        private PanaciTheme1_P2PWebViewClient() {
        }

        // Keeps every web navigation inside this view; other links go to an app
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            // For a URL such as tel:, which URLUtil does not treat as valid, an outside app is
            // asked to open it.
            if (!URLUtil.isValidUrl(newUrl)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                } catch (ActivityNotFoundException e) {
                    // No app opens it; this page stays
                }
                return true;
            }
            // Loading here and returning true keeps the WebView from also trying the same link on
            // its own.
            view.loadUrl(newUrl);
            return true;

        }

    }
}

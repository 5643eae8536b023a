package app.model.list;

import com.obbetia.healthmanager.R;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.data.loader.NavigationEvent;

import kotlin.Unit;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import legal.AccountAction;

import logging.AppLog;

public final class DeepLinkWebItem extends MVPRecyclerItem {
    public String url;
    public final Function1<NavigationEvent, Unit> linkHandler;
    public final WebViewClient webViewClient;

    /**
     * No url and no handler, so links are never intercepted.
     */
    public DeepLinkWebItem() {
        this(null, null);
    }

    @Override // de.renvivex.mvplib.presenter.MVPRecyclerItem
    public final int getLayoutId() {
        return R.layout.item_dialog_webview;
    }

    @Override // de.renvivex.mvplib.presenter.MVPRecyclerItem
    public final int getItemId() {
        // Same item id that ItemBase assigns by default.
        return 35;
    }

    public DeepLinkWebItem(String url, Function1<? super NavigationEvent, Unit> function1) {
        this.url = url;
        this.linkHandler = (Function1<NavigationEvent, Unit>) function1;
        this.webViewClient = new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                AccountAction accountAction = null;
                Uri uri;
                // A null request yields a null URI, which fails the scheme test and falls through
                // to the default handling.
                if (webResourceRequest == null) {
                    uri = null;
                } else {
                    uri = webResourceRequest.getUrl();
                }
                AppLog.logger.log("isDeeplinkAvailable " + uri);
                if (Objects.equals(uri == null ? null : uri.getScheme(), "examplehealth")) {
                    // Compares the whole URI string, so any extra characters such as query
                    // parameters prevent a match; the first matching action wins.
                    for (AccountAction accountAction3 : AccountAction.values()) {
                        if (Objects.equals(new StringBuilder("examplehealth://").append(accountAction3.getLink()).toString(), uri.toString())) {
                            accountAction = accountAction3;
                            break;
                        }
                    }
                    AppLog.logger.log("DeepLink " + accountAction);
                }
                if (accountAction != null) {
                    Function1<NavigationEvent, Unit> function12 = DeepLinkWebItem.this.linkHandler;
                    // Without a handler, a matched link is not consumed and is loaded like any
                    // other URL.
                    if (function12 != null) {
                        function12.invoke(new NavigationEvent.DeepLinkClicked(accountAction));
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        };
    }
}

/*
 * Robolectric tests for two behaviours. A deep-link web item, bound through its generated binding,
 * gives its WebView a client that consumes one exact custom-scheme link and forwards it to an
 * ItemActionPresenter's onDeepLink. A list presenter installs the static
 * DeviceRepository.backAction only while it is resumed. The request helper fakes
 * WebResourceRequest with a dynamic proxy, and boundClient reads the client back after the
 * bindings run. Because backAction is static, the second test clears it before it goes on to check
 * removeItem.
 */
package app.model.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.databinding.ViewDataBinding;
import app.analytics.ItemDialogModel;
import app.analytics.PresenterEventForwarder;
import app.callbacks.DashboardStateBase;
import app.data.loader.ItemActionPresenter;
import app.data.loader.NavigationEvent;
import app.ui.list.ItemListPresenter;
import com.obbetia.healthmanager.R;
import core.DeviceRepository;
import databinding.ItemDialogWebviewBindingImpl;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import legal.AccountAction;
import mm.FragmentTransition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links in a dialog's web content reach the dialog's listener; list screens own the back hook while resumed. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDialogAndListBackTest {

    /**
     * Only getUrl answers. Every other method returns null, which for a primitive return type ends
     * in a NullPointerException, so the client under test may only read the URL.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    /** The web item's client, as the item_dialog_webview binding hands it to the WebView (built as the pending mapper does). */
    private static WebViewClient boundClient(DeepLinkWebItem item) {
        // The item supplies its own layout id, so this binding class must match that layout; the
        // null component and themed inflater mirror normal inflation.
        ViewDataBinding binding = new ItemDialogWebviewBindingImpl(null, LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(item.getLayoutId(), null, false));
        // setVariable returns true only if the binding declares that variable id, so this catches
        // an item whose getItemId does not fit the layout.
        assertTrue(binding.setVariable(item.getItemId(), item));
        // Runs the binding adapters now; without it the client would not yet be set on the
        // WebView.
        binding.executePendingBindings();
        // The layout's root is the WebView itself, so the client can be read straight off it.
        return ((WebView) binding.getRoot()).getWebViewClient();
    }

    @Test
    public void deepLinkInDialogWebContentReachesTheDialogListenerOnly() {
        // Collects every event delivered to onDeepLink so later asserts can count them.
        List<NavigationEvent> links = new ArrayList<>();
        // The other callbacks are no-ops; only onDeepLink is observed.
        ItemActionPresenter dialog = new ItemActionPresenter(new ItemDialogModel(null), new ItemActionPresenter.ItemActions() {
            @Override public void onPrimary(String result) { }
            @Override public void onSecondary(String result) { }
            @Override public void onClose() { }
            @Override public void onDeepLink(NavigationEvent navigationEvent) { links.add(navigationEvent); }
        });
        // The item's handler is a forwarder around the dialog presenter, so a consumed link
        // travels client, forwarder, presenter, listener.
        WebViewClient client = boundClient(new DeepLinkWebItem("<a href=\"examplehealth://data-protection\">x</a>",
                new PresenterEventForwarder(dialog)));
        WebView view = new WebView(RuntimeEnvironment.getApplication());

        // Returning true tells the WebView not to load the URL itself.
        assertTrue("a known deep link is consumed", client.shouldOverrideUrlLoading(view, request("examplehealth://data-protection")));
        assertEquals(1, links.size());
        // The data-protection host maps to AccountAction.DATA_PROTECTION and arrives wrapped in a
        // DeepLinkClicked event.
        assertEquals(AccountAction.DATA_PROTECTION, ((NavigationEvent.DeepLinkClicked) links.get(0)).link);

        // Other schemes, unknown targets and inexact forms load as usual and reach nobody.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://example.org/data-protection")));
        // Only exact known targets match: an unknown host here, and a query string on the next
        // line, both return false.
        assertFalse(client.shouldOverrideUrlLoading(view, request("examplehealth://terms")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("examplehealth://data-protection?x=1")));
        assertEquals(1, links.size());

        // A closed dialog drops the link instead of reporting it.
        dialog.onDestroy();
        // After onDestroy the link is still consumed, so the WebView does not open it, but nothing
        // reaches the listener.
        assertTrue(client.shouldOverrideUrlLoading(view, request("examplehealth://data-protection")));
        assertEquals(1, links.size());

        // Web content shown without a handler keeps every link for the WebView.
        assertFalse(boundClient(new DeepLinkWebItem()).shouldOverrideUrlLoading(view, request("examplehealth://data-protection")));
    }

    @Test
    public void onlyTheResumedListHandlesBackAndRemovingNothingDropsTheLastRow() {
        // An array element, because the anonymous navigator cannot assign a captured local.
        int[] backs = {0};
        ItemListPresenter list = new DashboardStateBase();
        list.navigator = new ItemListPresenter.Navigator() {
            @Override public void navigateTo(androidx.fragment.app.Fragment f, FragmentTransition t, boolean z) { }
            @Override public void navigateBack() { backs[0]++; }
            @Override public void onClose() { }
        };
        // Resuming installs the back hook, which calls navigator.navigateBack.
        list.onResume();
        DeviceRepository.backAction.invoke();
        assertEquals(1, backs[0]);
        list.onPause();
        assertNull("a paused list no longer handles back", DeviceRepository.backAction);

        list.onResume();
        // Destroying without pausing leaves the hook installed, which is why the next line can
        // invoke it; it just no longer navigates.
        list.onDestroy();
        DeviceRepository.backAction.invoke();
        assertEquals("a destroyed list does not navigate", 1, backs[0]);
        // Clears the static hook so it cannot leak into other tests.
        DeviceRepository.backAction = null;

        MVPRecyclerItem first = new DeepLinkWebItem();
        MVPRecyclerItem second = new DeepLinkWebItem();
        list.items.add(first);
        list.items.add(second);
        // With [first, second], removeItem(null) drops the last row and leaves [first]; after
        // first is removed, a second null call on the empty list leaves it empty.
        list.removeItem(null);
        assertEquals(List.of(first), list.items);
        list.removeItem(first);
        list.removeItem(null);
        assertTrue(list.items.isEmpty());
    }
}

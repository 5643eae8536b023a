/*
 * Two paths are checked here. The first builds a ContentRepository over assets zipped into a
 * temporary package and reads them through DailyContentManager. Per-category JSON is picked by the
 * default locale's language with English as the fallback, then parsed, and the items and language
 * are stored. The second builds ProductApi with Retrofit against an in-process HttpServer. That
 * server answers from the answers map, keyed by "METHOD uri", and records each request body in
 * requests. Each test creates only what it needs, and restore() resets the locale, clears the
 * store and stops the server after every test.
 */
package app.content;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import app.api.ProductApi;
import app.article.DailyContentManager;
import app.compose.util.ViewExtensionsKt;
import app.exceptions.ApiException;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoArticle;
import app.fenlerel.RalviRoRecipe;
import app.fenlerel.RalviRoRecipe.*;
import app.product.*;
import app.product.model.*;
import app.realmdb.RalviRoRealmProvider;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Heart-matters content read from the bundled JSON (ralviro/&lt;Category&gt;_&lt;LANG&gt;.json) by the content store the
 * component builds, as the daily content manager loads it; and the product calls (ProductApi as PurchaseService, still
 * pending, makes them) against a local server, including a refused purchase. No purchase is made to pass here: the
 * billing stand-in stays unpaid, only the server's answers are fed in.
 */
@RunWith(RobolectricTestRunner.class)
public class BundledContentAndProductsTest {
    /**
     * The folder is deleted after each test, so the package written by withAssets lasts for one
     * test only.
     */
    @Rule public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Captured when the instance is built, before a test changes it, so restore() can put the JVM
     * default back and later tests do not run with a German locale.
     */
    private final Locale before = Locale.getDefault();
    private final RalviRoRealmProvider contentDb = new RalviRoRealmProvider();
    /**
     * Only the content test assigns this; it stays null in the product test, which is why
     * restore() checks it.
     */
    private ContentRepository store;
    private HttpServer server;
    /**
     * The value's first three characters are the status code and everything after the fourth is
     * the body, e.g. "402 {...}". Keys with no entry get "404 {}".
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Bodies in arrival order, so get(0) is the first purchase and get(1) the second; GET requests
     * append empty strings too.
     */
    private final List<String> requests = new ArrayList<>();

    @After
    public void restore() {
        Locale.setDefault(before);
        // Drops the stored content and the daily entry so the next test starts with an empty
        // content Realm.
        if (store != null) store.clear();
        // A delay of 0 stops the server without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    /** The app's context, its assets being a package that holds the given files under assets/ralviro/. */
    private Context withAssets(String... namesAndTexts) throws Exception {
        // Asset files are looked up under assets/ inside a package, so each name gets the
        // assets/ralviro/ prefix below.
        File apk = folder.newFile("content.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Arguments alternate name and text; an odd count would read past the end at i + 1.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry("assets/ralviro/" + namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getAbsolutePath());
        // The wrapper hands out this manager instead of the application's, so the repository sees
        // exactly the zipped files.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    /** German device: a category without a German file falls back to English; the German one is read; none at all throws. */
    @Test
    public void bundledContentIsReadInTheDeviceLanguageOrElseEnglish() throws Exception {
        // With Germany as the default, each category's _DE file is tried first. Recipe has only an
        // EN file, Give_Me_Five has both, and USEFUL_INFO has neither.
        Locale.setDefault(Locale.GERMANY);
        store = new ContentRepository(withAssets(
                "Recipe_EN.json", "[{\"id\":12,\"items\":[{\"category\":[1,4],\"calories\":\"300 kcal\",\"sugar\":\"4 g\","
                        + "\"allergens\":[3,4],\"carbs\":\"40 g\",\"instruction\":\"Cook.\",\"ingredients\":[{\"name\":\"Oats\","
                        + "\"quantity\":\"80\",\"unit\":\"g\"}],\"protein\":\"10 g\",\"portion\":\"1\",\"name\":\"Porridge\","
                        + "\"fat\":\"5 g\"},{\"category\":[2],\"calories\":\"a\",\"sugar\":\"b\",\"carbs\":\"c\",\"instruction\":\"d\","
                        + "\"ingredients\":[],\"protein\":\"e\",\"portion\":\"f\",\"name\":\"Stew\",\"fat\":\"g\"}]}]",
                "Give_Me_Five_DE.json", "[{\"id\":3,\"title\":\"Gehen\",\"description\":\"Fünf Minuten\"}]",
                "Give_Me_Five_EN.json", "[{\"id\":3,\"title\":\"Walk\",\"description\":\"Five minutes\"}]"), contentDb);
        // The other four arguments are null, and the calls below still succeed with only the store
        // supplied.
        DailyContentManager content = new DailyContentManager(store, null, null, null, null);

        List<RalviRoRecipe> recipes = content.getCategoryList(MatterOfHeartsCategory.ENJOY_HEALTHY);
        assertEquals(1, recipes.size());
        RalviRoRecipe recipe = recipes.get(0);
        assertEquals(12, recipe.recipeId);
        RecipeVariant porridge = recipe.variants.get(0);
        // Category codes [1,4] come back as BREAKFAST and DESSERT, and allergen codes [3,4] as
        // VEGAN and LACTOSE_FREE.
        assertEquals(Arrays.asList(RecipeCategory.BREAKFAST, RecipeCategory.DESSERT), porridge.categories);
        assertEquals(Arrays.asList(RecipeAllergen.VEGAN, RecipeAllergen.LACTOSE_FREE), porridge.allergens);
        // JSON keys land in differently named fields: sugar in summary, carbs in carbohydrates,
        // instruction in instructions.
        assertEquals(Arrays.asList("Porridge", "300 kcal", "4 g", "40 g", "Cook.", "10 g", "1", "5 g"), Arrays.asList(porridge.recipeName,
                porridge.calories, porridge.summary, porridge.carbohydrates, porridge.instructions, porridge.protein, porridge.portion, porridge.fat));
        RecipeNote oats = porridge.notes.get(0);
        // An ingredient's name, quantity and unit become the note's title, body and source.
        assertEquals(Arrays.asList("Oats", "80", "g"), Arrays.asList(oats.title, oats.body, oats.source));
        RecipeVariant stew = recipe.variants.get(1);
        assertEquals(Collections.singletonList(RecipeCategory.MAIN_COURSE), stew.categories);
        assertNull("no allergen key, no allergen list", stew.allergens);
        // Loaded once: stored under the category, with the device language remembered.
        assertEquals("de", store.getRealm().name);
        // Reading back from the store shows the parsed recipe, allergens included, was written
        // under ENJOY_HEALTHY with id 12.
        RalviRoRecipe stored = store.findAt(MatterOfHeartsCategory.ENJOY_HEALTHY, 12);
        assertEquals(Arrays.asList(RecipeAllergen.VEGAN, RecipeAllergen.LACTOSE_FREE), stored.variants.get(0).allergens);

        List<RalviRoArticle> exercises = content.getCategoryList(MatterOfHeartsCategory.GIVE_ME_FIVE);
        // The German file wins over the English one when both exist.
        assertEquals(Arrays.asList(3, "Gehen", "Fünf Minuten"),
                Arrays.asList(exercises.get(0).id, exercises.get(0).title, exercises.get(0).description));
        assertEquals("Gehen", store.<RalviRoArticle>findAt(MatterOfHeartsCategory.GIVE_ME_FIVE, 3).title);

        // With no file in either language the lookup ends in FileNotFoundException, which reaches
        // the caller unchanged.
        try {
            content.getCategoryList(MatterOfHeartsCategory.USEFUL_INFO);
            fail("neither a German nor an English file");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof FileNotFoundException);
        }
    }

    private ProductApi server() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress() for the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The URI includes its query string, so the video key must repeat the query exactly as
            // Retrofit builds it.
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = answers.getOrDefault(key, "404 {}");
            // substring(4) skips the three-digit status and the space after it.
            byte[] body = answer.substring(4).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(answer.substring(0, 3)), body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // Retrofit tries converter factories in the order added, so object bodies go through Gson
        // before the scalars converter is considered.
        return new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).addConverterFactory(ScalarsConverterFactory.create())
                .build().create(ProductApi.class);
    }

    /** PurchaseService.getByKey: the product code, and only the part that was bought. */
    private static ProductPurchaseRequestJson request(ProductPurchaseData data) {
        // Only the bought part becomes a nested object; the other stays null, and Gson leaves null
        // fields out by default, so the first body has no heartMatters key.
        return new ProductPurchaseRequestJson(data.product.getCode(),
                data.cardiolyse != null ? new PurchaseCardiolyseResponseJson(data.cardiolyse.numberOfReports) : null,
                data.heartMatters != null ? new PurchaseRalviRoResponseJson(data.heartMatters.trialDays) : null);
    }

    private static void refused(String message, Call<?> call) {
        try {
            // getOrThrow must fail with an ApiException whose message is exactly the text given.
            ViewExtensionsKt.getOrThrow(call, message);
            // fail throws an AssertionError, which is not an Exception, so the catch below does
            // not swallow it.
            fail(message);
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof ApiException && message.equals(e.getMessage()));
        }
    }

    /** A bought report pack or 30-day trial is sent as such; the server's product state is read back; refusals throw. */
    @Test
    public void purchasesAreSentAndTheServersAnswerIsRead() throws Exception {
        ProductApi api = server();
        answers.put("POST /products/purchase", "200 {\"cardiolyse\":{\"owned\":true,\"numberOfReports\":10,\"timeOfPurchase\":1700000000},"
                + "\"heartMatters\":{\"owned\":false,\"startedAt\":1690000000}}");
        // A pack of 10 reports and no heart-matters data; the sent body carries product code 1 for
        // CARDIOLYSE.
        ProductPurchaseData reports = ProductPurchaseData.copy(new ProductPurchaseData(ProductType.CARDIOLYSE), new PurchaseCardiolyseData(10), null, 5);
        ProductResponseJson state = ViewExtensionsKt.getOrThrow(api.purchaseProduct(request(reports)), "Update Purchase failed");
        // Compared as parsed JSON trees, so key order and spacing do not matter.
        assertEquals(JsonParser.parseString("{\"product\":1,\"cardiolyse\":{\"numberOfReports\":10}}"), JsonParser.parseString(requests.get(0)));
        ProductCardiolyseResponseJson cardiolyse = state.getCardiolyse();
        assertEquals(Arrays.asList(true, 10, 1700000000L), Arrays.asList(cardiolyse.isOwned(), cardiolyse.getNumberOfReports(), cardiolyse.getTimeOfPurchase()));
        ProductMatterOfHeartsResponseJson heart = state.getHeartMatters();
        // Keys absent from the answer read back as null, not as false or zero.
        assertEquals(Arrays.asList(false, null, 1690000000L, null),
                Arrays.asList(heart.isOwned(), heart.getTimeOfPurchase(), heart.getStartedAt(), heart.getExpiresAt()));

        ProductPurchaseData trial = ProductPurchaseData.copy(new ProductPurchaseData(ProductType.MATTER_OF_HEARTS), null, new PurchaseRalviRoData(30), 3);
        // A 402 status makes the call refused with the message passed in by the caller.
        answers.put("POST /products/purchase", "402 {\"error\":\"not paid\"}");
        refused("Update Purchase failed", api.purchaseProduct(request(trial)));
        // A refused purchase still reached the server: its body is recorded, with product code 0
        // for MATTER_OF_HEARTS.
        assertEquals(JsonParser.parseString("{\"product\":0,\"heartMatters\":{\"trialDays\":30}}"), JsonParser.parseString(requests.get(1)));
        // A 200 status whose body is null is still refused.
        answers.put("GET /products", "200 null");
        refused("Error while getting product", api.getProducts());

        // The video of a topic, as PurchaseService.getItem asks for it.
        answers.put("GET /products/heartmatters?topic=givemefive&timeZone=60",
                "200 {\"url\":\"https://localhost/v.m3u8\",\"subtitles\":{\"de\":\"https://localhost/de.vtt\"}}");
        ProductRalviRoVideoDetailsResponseJson video = ViewExtensionsKt.getOrThrow(api.getHeartMatterProduct("givemefive", 60), "video");
        assertEquals("https://localhost/v.m3u8", video.getUrl());
        assertEquals(Collections.singletonMap("de", "https://localhost/de.vtt"), video.getSubtitles());
        // No answer exists for this topic, so the server's 404 makes the call refused.
        refused("Error while getting matter of heart video url", api.getHeartMatterProduct("recipe", 60));
    }
}

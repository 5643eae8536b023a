/*
 * Checks the export table columns, a PDF row height and the decision dialog models. ExportColumns
 * is asked for the table of every MeasurementCategory, and the test checks the first label, the
 * total width against the page and the comment and medication columns at the end. One
 * PdfTableReport row is drawn on a bitmap canvas, and the test measures how far yPosition moves.
 * For every DialogType, an ItemDialogModel is built from the Bundle that ShowDialogAction fills,
 * and the buttons ItemActionPresenter derives from it are read back.
 */
package app.export4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import androidx.appcompat.view.ContextThemeWrapper;
import app.analytics.DialogType;
import app.analytics.ItemDialogModel;
import app.analytics.LegalDocumentsArgsSetter;
import app.analytics.PrivacyPolicyArgsSetter;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.ItemActionPresenter;
import app.device.store.DocumentFileStore;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.model.list.IconTextItem;
import app.realmdb.GeneralRealmProvider;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import measurement.types.MeasurementCategory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pdf.PdfTableReport;
import pdf.TableCell;
import pdf.TableColumn;
import pdf.TableData;
import pdf.TableRow;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * Export table columns of every category, as the export job asks for them per selected category
 * (its caller MultiTaskOperation is still pending), and the decision dialog model of every dialog
 * type, built from the arguments ShowDialogAction writes, as DecisionDialogFragment builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportColumnsAndDialogTypesTest {
    /**
     * Wrapped in AppTheme so that themed lookups resolve against the app's theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Holds the machine's default locale between setUp and tearDown, so the US override does not
     * leak into later tests.
     */
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    /**
     * Distance stays metric and glucose stays in mg/dL; the three formats passed in are the only
     * varying choices, and every other setting is null.
     */
    private static UserSettingsData settings(WeightFormat weight, TemperatureFormat temperature, FluidFormat fluid) {
        return new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, weight, temperature, fluid, GlucoseFormat.MG_DL, null, null);
    }

    private static List<String> labels(List<TableColumn> columns) {
        List<String> labels = new ArrayList<>();
        for (TableColumn column : columns) labels.add(column.label);
        return labels;
    }

    @Test
    public void everyCategoryHasATableThatFitsThePageWithNotesLast() {
        UserSettingsData metric = settings(WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE);
        // A single config selecting every category serves all the column calls below.
        ExportQueryConfig config = new ExportQueryConfig(ExportType.PDF, 0, 1,
                Arrays.asList(MeasurementCategory.values()), true);
        String date = context.getString(R.string.history_timeline_date);
        String comment = context.getString(R.string.comment);
        String medication = context.getString(R.string.medication);
        for (MeasurementCategory category : MeasurementCategory.values()) {
            List<TableColumn> columns = ExportColumns.buildColumns(category, context, metric, config);
            List<String> labels = labels(columns);
            assertEquals(category + " starts with the date", date, labels.get(0));
            // Sums the column widths, which must leave the table's right edge at or inside the
            // page.
            float width = 0;
            for (TableColumn column : columns) width += column.width;
            // PdfTableReport draws a table from x 50 to 50 + the column widths, on a 598-wide page.
            assertTrue(category + " fits the page: " + width, 50 + width <= 598);
            // There are three endings. Comments end on the comment column and have no medication
            // column. Medication puts its own column before the comment column. Every other
            // category ends with comment and then medication.
            int n = labels.size();
            if (category == MeasurementCategory.COMMENT) {
                assertEquals(comment, labels.get(n - 1));
                assertTrue(!labels.contains(medication));
            } else if (category == MeasurementCategory.MEDICATION) {
                assertEquals(Arrays.asList(medication, comment), labels.subList(n - 2, n));
            } else {
                assertEquals(category + " ends with comment, medication", Arrays.asList(comment, medication), labels.subList(n - 2, n));
            }
        }

        // The blood pressure time-range tables: a blank first header, then min and max, four equal columns.
        List<TableColumn> range = ExportColumns.buildRangeColumns(context);
        assertEquals(4, range.size());
        assertEquals(Arrays.asList("", context.getString(R.string.min), context.getString(R.string.max)),
                labels(range).subList(0, 3));
        // Four columns of 60 make 240, so the range table ends at 290 of the 598 page width.
        for (TableColumn column : range) assertEquals(60f, column.width, 0f);
    }

    /** A PDF table row is as tall as its tallest cell wraps to: 15 units a line, a part line counting whole. */
    @Test
    public void pdfTableRowTakesTheLinesOfItsTallestCell() {
        // This test only calls drawTableRow and reads the writer's fields, so most collaborators
        // are given as null.
        PdfTableReport report = new PdfTableReport(context, new DocumentFileStore(context, new GeneralRealmProvider()), null,
                new UserMigrationManager(null, null, null, null, null, null, null, null, null, null), new UserSessionLogic(null, null, null), null);
        // A real 598 by 842 bitmap canvas lets the row be drawn under Robolectric. Starting
        // yPosition at 100 makes the row height the difference read back below.
        report.writer.currentCanvas = new Canvas(Bitmap.createBitmap(598, 842, Bitmap.Config.ARGB_8888));
        report.writer.yPosition = 100f;
        String comment = "Measured again after resting ten minutes, the cuff felt loose";
        String time = "08:15 AM";
        // the comment is 3.5 times as wide as its column (4 lines); the later time cell needs 2
        float commentWidth = report.writer.regularPaint.measureText(comment) / 3.5f;
        float timeWidth = report.writer.regularPaint.measureText(time) / 1.5f;
        TableRow row = new TableRow(Arrays.asList(new TableCell(comment), new TableCell(time)));
        report.drawTableRow(new TableData(Arrays.asList(commentWidth, timeWidth), row, new ArrayList<>()), row, false);
        // The tallest cell wins: 4 lines of 15 units move yPosition from 100 to 160, not by the
        // time cell's 30.
        assertEquals("the row's height", 4 * 15f, report.writer.yPosition - 100f, 0.01f);
    }

    /**
     * ShowDialogAction writes the type and the extras into a fresh Bundle, which ItemDialogModel
     * then reads back.
     */
    private static ItemDialogModel model(DialogType type, kotlin.jvm.functions.Function1<Bundle, Unit> extras) {
        Bundle arguments = new Bundle();
        new ShowDialogAction(type, extras).invoke(arguments);
        return new ItemDialogModel(arguments);
    }

    @Test
    public void everyDialogTypeComesBackWithItsTextsAndEitherTwoButtonsOrOkAndClose() {
        for (DialogType type : DialogType.values()) {
            ItemDialogModel model = model(type, b -> Unit.INSTANCE);
            assertEquals(type, model.type);
            // Every type's content is an IconTextItem. The assertions show the title resource
            // stored in summaryRes and the message resource stored in iconRes.
            IconTextItem content = (IconTextItem) model.content;
            assertEquals(Integer.valueOf(model.config.titleResId), content.summaryRes);
            assertEquals(Integer.valueOf(model.config.messageResId), content.iconRes);
            assertTrue(type + " has a title", context.getString(model.config.titleResId).length() > 0);

            ItemActionPresenter presenter = new ItemActionPresenter(model, null);
            assertTrue(type + " has a primary button", presenter.hasPrimaryButton);
            // Types without a secondary button show the close control instead and use OK as their
            // primary text.
            assertEquals(type + ": a close button exactly when there is no confirmation button",
                    !presenter.hasSecondaryButton, presenter.closeVisible.get());
            if (!presenter.hasSecondaryButton) {
                assertEquals(type + " answers with OK", Integer.valueOf(R.string.dialog_button_ok), presenter.primaryTextResId);
            }
        }

        // The legal documents' text wins over privacy policy text; the latter is the fallback.
        ItemDialogModel both = model(DialogType.LOGIN_LEGAL_DOCUMENTS, b -> {
            // The policy text is written first and the legal text second, both into the same
            // Bundle.
            new PrivacyPolicyArgsSetter("policy").invoke(b);
            new LegalDocumentsArgsSetter("terms").invoke(b);
            return Unit.INSTANCE;
        });
        assertEquals("terms", ((IconTextItem) both.content).label);
        // The model exposes equal text items through both content and item.
        assertEquals(both.content, both.item);
        ItemDialogModel legalNull = model(DialogType.LOGIN_LEGAL_DOCUMENTS, b -> {
            // A null legal text written first does not block the policy text written after it.
            new LegalDocumentsArgsSetter(null).invoke(b);
            new PrivacyPolicyArgsSetter("policy").invoke(b);
            return Unit.INSTANCE;
        });
        assertEquals("policy", ((IconTextItem) legalNull.content).label);
    }
}

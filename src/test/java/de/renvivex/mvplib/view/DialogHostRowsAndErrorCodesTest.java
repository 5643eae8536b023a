/*
 * Drives an MVP dialog through show, activity recreation and dismiss, checking the order of its
 * presenter's callbacks, that its marked state survives, and that its list's adapter is removed. A
 * second test lays out a list with a no-argument MVPRecyclerAdapter and expects row creation and
 * null items to be refused. A third runs failing background work through seven shared
 * ErrorHandlers and compares what they log through a planted Timber tree.
 */
package de.renvivex.mvplib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.alarmsettings.ErrorHandler;
import app.model8.LabeledValueItem;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPPresenter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import timber.log.Timber;

/**
 * MVP dialog hosts keep their presenter's state across recreation and free their lists when closed;
 * list rows are created and bound from their item's layout; shared error handlers log by their code.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogHostRowsAndErrorCodesTest {

    /**
     * The presenter records each lifecycle callback in order, and chosen is its only field kept in
     * saved state. onHostDestroyed still calls super, so the base class's own handling runs.
     */
    public static class PickerPresenter extends MVPPresenter {
        @MVPIncludeToState int chosen;
        final List<String> calls = new ArrayList<>();
        @Override public void onStart() { calls.add("start"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onHostDestroyed() { calls.add("hostDestroyed"); super.onHostDestroyed(); }
        @Override public void onDestroy() { calls.add("destroy"); }
    }

    /**
     * The host creates its PickerPresenter through createPresenter and exposes it as mPresenter.
     * list is kept so the test can check its adapter after dismiss.
     */
    public static class PickerDialog extends MVPDialogFragment<PickerPresenter> {
        RecyclerView list;
        @Override public PickerPresenter createPresenter() { return new PickerPresenter(); }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            list = new RecyclerView(inflater.getContext());
            // no rows: creating one needs the data-binding mapper, which does not compile yet
            RecyclerViewBindings.setItems(list, new ObservableArrayList<LabeledValueItem>());
            root.addView(list);
            return root;
        }
    }

    /**
     * Removes every planted tree so the recording tree from the logging test does not collect logs
     * in other tests.
     */
    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void dialogPresenterKeepsItsStateOnRecreationAndClosingFreesItsList() {
        // setup drives the activity through create, start and resume, so the dialog is shown to a
        // resumed host.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new PickerDialog().show(controller.get().getSupportFragmentManager(), "picker");
        // Runs the pending fragment transaction from show, so the dialog exists and its presenter
        // has started before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        PickerDialog first = (PickerDialog) controller.get().getSupportFragmentManager().findFragmentByTag("picker");
        assertEquals(Arrays.asList("start"), first.mPresenter.calls);
        assertSame(controller.get(), first.mPresenter.getContext());
        // This value is set on the first presenter only, so finding it on the recreated one proves
        // it came through saved state.
        first.mPresenter.chosen = 4;

        // Recreation tears down the first host. Its presenter must see stop, then hostDestroyed,
        // then destroy, in that order.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start", "stop", "hostDestroyed", "destroy"), first.mPresenter.calls);
        PickerDialog again = (PickerDialog) controller.get().getSupportFragmentManager().findFragmentByTag("picker");
        // The recreated dialog has a new presenter, which is bound to the new activity, and chosen
        // 4 is restored from the saved Bundle.
        assertEquals(4, again.mPresenter.chosen);
        assertSame(controller.get(), again.mPresenter.getContext());

        // The view is held in a local because the check after dismiss must look at the same
        // RecyclerView that the dialog showed.
        RecyclerView list = again.list;
        assertTrue(list.getAdapter() instanceof MVPRecyclerAdapter);
        again.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list.getAdapter());
        // Dismissing runs the same closing sequence on the recreated presenter that recreation ran
        // on the first one.
        assertEquals(Arrays.asList("start", "stop", "hostDestroyed", "destroy"), again.mPresenter.calls);
    }

    /**
     * Fixed 400 by 800 measure and layout make the RecyclerView create rows, which is when the
     * adapter's row creation runs.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list;
    }

    @Test
    public void anAdapterWithoutItsLayoutRefusesToCreateRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ObservableArrayList<LabeledValueItem> rows = new ObservableArrayList<>();
        rows.add(new LabeledValueItem(R.string.app_name, "72"));
        // the no-argument adapter has no layout: its subclass must create the rows
        RecyclerView plain = new RecyclerView(activity);
        // The no-argument constructor leaves the adapter without a row layout, so the first row it
        // has to create throws.
        RecyclerViewBindings.setItemsWithAdapter(plain, rows, new MVPRecyclerAdapter<LabeledValueItem>());
        // Laying out the list triggers row creation, and the exception is identified by the start
        // of its message.
        assertTrue(assertThrows(RuntimeException.class, () -> laidOut(plain)).getMessage()
                .startsWith("You used the wrong Constructor of MVPRecyclerAdapter"));
        // Passing null items is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new MVPRecyclerAdapter<LabeledValueItem>().setItems(null));
    }

    @Test
    public void sharedErrorHandlersLogDropOrReportByTheirCode() {
        List<String> logged = new ArrayList<>();
        // Each log line is recorded as priority|tag|text. The text is the throwable's message when
        // one is passed, otherwise the log message.
        Timber.plant(new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(priority + "|" + tag + "|" + (t != null ? "thrown " + t.getMessage() : message));
            }
        });
        MVPPresenter presenter = new MVPPresenter();
        // Seven handlers produce five expected lines, so two of them log nothing. Handler 99 is
        // built here from a bare code.
        for (ErrorHandler handler : Arrays.asList(ErrorHandler.LOG_SETTINGS_LOAD, ErrorHandler.LOG_ECG, ErrorHandler.IGNORE,
                ErrorHandler.errorCase23, ErrorHandler.REPORT_16, ErrorHandler.STACK_TRACE_0, new ErrorHandler(99))) {
            // LOG_ECG gets a null message, and its expected line shows WARN with the tag
            // ECGException and a null message.
            String message = handler == ErrorHandler.LOG_ECG ? null : "no settings";
            presenter.doInBackground(52, () -> { throw new IllegalStateException(message); }).addOnError(handler).execute();
        }
        // The log is read right after the loop, and the lines are expected in the same order as
        // the handlers.
        assertEquals(Arrays.asList(
                android.util.Log.INFO + "|null|loadSettings exception java.lang.IllegalStateException: no settings",
                android.util.Log.WARN + "|ECGException|null",
                android.util.Log.ERROR + "|null|thrown no settings",
                android.util.Log.ERROR + "|null|thrown no settings",
                android.util.Log.ERROR + "|null|thrown no settings"), logged);
    }
}

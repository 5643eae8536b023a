/*
 * Checks which error pages ErrorDataFactory.getErrorData returns for a device type and a
 * connection state, and fixes each page's resource ids to literal values. Each assertion packs the
 * page count and several fields into one list, so a single failure message shows every differing
 * value at once. Where a whole page is compared, the check goes through ErrorData's own equals.
 * The tests cover adapter, location and other failures, PIN-error pages that vary by device, and
 * the sequence of pages after a search timeout.
 */
package syncerror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.bloodpressure4.DeviceConnectionState;
import app.device.model.DeviceType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ErrorDataFactory as the pending DeviceStatePresenter uses it (new ErrorDataFactory().getErrorData(device, state)):
 * the states and devices PairingErrorsAlarmsAndChartsTest does not take.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncErrorPagesTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own factory.
     */
    private final ErrorDataFactory factory = new ErrorDataFactory();

    /** Bluetooth and location states give one page each; location drops header and error title; any other failure the generic page. */
    @Test
    public void adapterAndLocationStatesGiveOnePageAndOtherFailuresTheGenericPage() {
        ErrorData[] bluetooth = factory.getErrorData(DeviceType.BM54, DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED);
        // The list holds, in order, the page count followed by the header title, error title,
        // title, text and image ids of the single page; the header title is the one null.
        assertEquals(Arrays.asList(1, null, 2131821033, 2131821035, 2131821034, 2131231284), Arrays.asList(bluetooth.length,
                bluetooth[0].errorHeaderTitleResId, bluetooth[0].errorTitleResId, bluetooth[0].titleResId, bluetooth[0].textResId, bluetooth[0].imageResId));
        ErrorData[] location = factory.getErrorData(DeviceType.BF600, DeviceConnectionState.FAILURE_LOCATION_SERVICES_NOT_ENABLED);
        // Unlike the Bluetooth page, both the header title and the error title are null here, and
        // the image is not checked.
        assertEquals(Arrays.asList(1, null, null, 2131821074, 2131821073), Arrays.asList(location.length,
                location[0].errorHeaderTitleResId, location[0].errorTitleResId, location[0].titleResId, location[0].textResId));
        // Expected page built by hand; both assertions below compare it with ErrorData.equals, not
        // field by field.
        ErrorData generic = new ErrorData(null, 2131821198, 2131821200, null, 2131231289, 9);
        // Arrays.asList on the returned array gives its elements, so this also requires exactly
        // one page.
        assertEquals(Arrays.asList(generic), Arrays.asList(factory.getErrorData(DeviceType.AS80, DeviceConnectionState.FAILURE_OTHER)));
        // A denied permission must give the same page as FAILURE_OTHER, not the location-services
        // page above.
        assertEquals("a denied location permission has no page of its own", Arrays.asList(generic),
                Arrays.asList(factory.getErrorData(DeviceType.BF600, DeviceConnectionState.FAILURE_LOCATION_PERMISSION_NOT_GRANTED)));
        // fail throws an AssertionError, which the catch below does not take, so a call that
        // returns normally still fails the test.
        try {
            factory.getErrorData(DeviceType.BF600, null);
            fail("a null state must be refused");
        } catch (NullPointerException expected) {
            // Intrinsics.checkNotNullParameter
        }
    }

    /** PIN errors: the BF405/BF500/BF980 scales use their own titles, GL49 and BM69 have no text, others the shared page. */
    @Test
    public void pinErrorPagesFollowTheDevice() {
        for (DeviceType scale : new DeviceType[]{DeviceType.BF405, DeviceType.BF500, DeviceType.BF980}) {
            ErrorData page = factory.getErrorData(scale, DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR)[0];
            // The device name is the assertion message, so a failure shows which scale broke.
            assertEquals(scale.name(), Arrays.asList(2131821022, 2131821023, null), Arrays.asList(page.errorTitleResId, page.titleResId, page.textResId));
        }
        for (DeviceType noText : new DeviceType[]{DeviceType.GL49, DeviceType.BM69, DeviceType.SERIES800}) {
            ErrorData page = factory.getErrorData(noText, DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR)[0];
            // These devices share the error title and title of the BM57 page below but have a null
            // text.
            assertEquals(noText.name(), Arrays.asList(2131821080, 2131821082, null), Arrays.asList(page.errorTitleResId, page.titleResId, page.textResId));
        }
        ErrorData shared = factory.getErrorData(DeviceType.BM57, DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR)[0];
        // The shared page has a text and an image, and its header title is null.
        assertEquals(Arrays.asList(null, 2131821080, 2131821082, 2131821081, 2131231288), Arrays.asList(
                shared.errorHeaderTitleResId, shared.errorTitleResId, shared.titleResId, shared.textResId, shared.imageResId));
    }

    /** A timeout for a non-scale, non-tracker device: timeout page, the fixed page, its sync pages, the device page last. */
    @Test
    public void timeoutPagesOfOtherDevicesWrapTheirSyncPages() {
        ErrorData[] bm57 = factory.getErrorData(DeviceType.BM57, DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
        assertEquals(4, bm57.length);
        // Checks the first page's error title, then the titles of pages one to three.
        assertEquals(Arrays.asList(2131821100, 2131821066, 2131821060, 2131821051), Arrays.asList(
                bm57[0].errorTitleResId, bm57[1].titleResId, bm57[2].titleResId, bm57[3].titleResId));
        assertNull("the fixed page drops its error title", bm57[1].errorTitleResId);
        ErrorData[] bm93 = factory.getErrorData(DeviceType.BM93, DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
        // BM93 gets three pages equal to BM57's pages zero, one and three, so only the sync page
        // is dropped and the last page is identical for both devices.
        assertEquals("BM93 has no sync pages", Arrays.asList(bm57[0], bm57[1], bm57[3]), Arrays.asList(bm93));
        // Every device type must give at least one page for a timeout, and none may throw.
        for (DeviceType type : DeviceType.values()) {
            assertTrue(type.name(), factory.getErrorData(type, DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT).length > 0);
        }
    }
}

/*
 * Chooses which error pages to show for a device type and a failing sync state, returned as an
 * ordered ErrorData array. getErrorData switches on the state. For a search timeout it joins these
 * parts: a timeout page, sometimes an extra page, the device-specific pages from getSyncErrorData,
 * and sometimes a closing page from getDeviceErrorData. Several branches match by DeviceType
 * ordinal, so reordering that enum changes which devices get which pages. getErrorData always
 * returns at least one entry.
 */
package syncerror;

import app.bloodpressure4.DeviceConnectionState;

import app.device.model.DeviceModels;

import app.device.model.DeviceType;

import kotlin.jvm.internal.SpreadBuilder;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementCategory;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorDataFactory {

    public final ErrorData[] getErrorData(DeviceType device, DeviceConnectionState syncStep) {
        // Both arguments are required, and checkNotNullParameter throws on null before any lookup.
        Intrinsics.checkNotNullParameter(device, "deviceType");
        Intrinsics.checkNotNullParameter(syncStep, "syncState");
        ErrorData[] errorData = null;

        switch (syncStep) {
            case FAILURE_PAIRING_PIN_ERROR:
                ErrorData pairingError;

                // Cases are DeviceType ordinals
                switch (device.ordinal()) {
                    case 6:
                        // Mask 1 nulls only the header, so the error title, title and text all
                        // show. Every pairing page in this switch uses the same image.
                        pairingError = new ErrorData(null, 2131821080, 2131821082, 2131820877, 2131231288, 1);
                        break;
                    case 7:
                        // Mask 9 also nulls the text, so this page has only an error title and a
                        // title. The null passed for text would be nulled anyway.
                        pairingError = new ErrorData(null, 2131821080, 2131821082, null, 2131231288, 9);
                        break;
                    case 27:
                        pairingError = new ErrorData(null, 2131821080, 2131820884, 2131820883, 2131231288, 1);
                        break;
                    case 28:
                        pairingError = new ErrorData(null, 2131821080, 2131820718, 2131821088, 2131231288, 1);
                        break;
                    case 30:
                    case 31:
                    case 39:
                        // This ordinal group gets its own error title and title, again without
                        // text.
                        pairingError = new ErrorData(null, 2131821022, 2131821023, null, 2131231288, 9);
                        break;
                    case 37:
                        pairingError = new ErrorData(null, 2131821080, 2131820874, 2131820873, 2131231288, 1);
                        break;
                    case 12:
                    case 11:
                        pairingError = new ErrorData(null, 2131821080, 2131821082, null, 2131231288, 9);
                        break;
                    default:
                        // Any ordinal not listed above gets the common pairing page, with text.
                        pairingError = new ErrorData(null, 2131821080, 2131821082, 2131821081, 2131231288, 1);
                }

                errorData = new ErrorData[]{pairingError};
                break;

            case FAILURE_LOCATION_SERVICES_NOT_ENABLED:
                // Mask 3 leaves only the title and text, with no header or error title.
                errorData = new ErrorData[]{new ErrorData(null, null, 2131821074, 2131821073, 2131231284, 3)};
                break;

            case FAILURE_BLUETOOTH_NOT_ENABLED:
                errorData = new ErrorData[]{new ErrorData(null, 2131821033, 2131821035, 2131821034, 2131231284, 1)};
                break;

            case FAILURE_SEARCHING_TIMEOUT:
                // This page is built up front, but only the second group and the default below add
                // it. The first group shows no timeout page.
                ErrorData timeoutError = new ErrorData(null, 2131821100, 2131821101, null, 2131231284, 9);
                ErrorData[] timeoutErrors;

                // Unlike the ordinal switches, this one matches named enum constants.
                switch (device) {
                    case GS435:
                    case DM20:
                    case BF850:
                    case BF950:
                    case BF1000:
                    case BF710:
                    case SRBF1:
                    case BF105:
                    case BF720:
                    case BF700:
                    case BF600:
                        // First group: the device's sync pages, then one device page. The 2 is
                        // only a capacity hint, because addSpread can add any number of entries.
                        SpreadBuilder timeoutErrorList1 = new SpreadBuilder(2);
                        timeoutErrorList1.addSpread(this.getSyncErrorData(device));
                        timeoutErrorList1.add(this.getDeviceErrorData(device));
                        // If getSyncErrorData returns its empty array, this list holds only the
                        // device page.
                        timeoutErrors = (ErrorData[]) timeoutErrorList1.toArray(new ErrorData[timeoutErrorList1.size()]);
                        break;

                    case AS80:
                    case AS87:
                    case AS81:
                    case AS97:
                    case AS98:
                    case AS99:
                        // Second group: the timeout page, then the sync pages, with no closing
                        // device page.
                        SpreadBuilder timeoutErrorList2 = new SpreadBuilder(2);
                        timeoutErrorList2.add(timeoutError);
                        timeoutErrorList2.addSpread(this.getSyncErrorData(device));
                        timeoutErrors = (ErrorData[]) timeoutErrorList2.toArray(new ErrorData[timeoutErrorList2.size()]);
                        break;

                    default:
                        // Default order: the timeout page, an extra title-and-text page, the sync
                        // pages, then the device page. For example, a device with two sync pages
                        // yields five pages.
                        SpreadBuilder timeoutErrorList3 = new SpreadBuilder(4);
                        timeoutErrorList3.add(timeoutError);
                        timeoutErrorList3.add(new ErrorData(null, null, 2131821066, 2131821065, 2131231284, 3));
                        timeoutErrorList3.addSpread(this.getSyncErrorData(device));
                        timeoutErrorList3.add(this.getDeviceErrorData(device));
                        timeoutErrors = (ErrorData[]) timeoutErrorList3.toArray(new ErrorData[timeoutErrorList3.size()]);
                }

                errorData = timeoutErrors;
                break;

            case TRANSFERRING_DATA:
                ErrorData syncError;

                // Devices in the weight category get their own page and image, with text. Every
                // other category gets the common page without text.
                MeasurementCategory category = DeviceModels.deviceCategory(device);
                boolean isWeightDevice = category == MeasurementCategory.WEIGHT;

                if (isWeightDevice) {
                    syncError = new ErrorData(null, 2131822434, 2131822435, 2131822433, 2131231115, 1);
                } else {
                    syncError = new ErrorData(null, 2131821198, 2131821200, null, 2131231289, 9);
                }

                errorData = new ErrorData[]{syncError};
                break;

            default:
                // Any other sync state falls back to the same page that non-weight devices get
                // while transferring data.
                errorData = new ErrorData[]{new ErrorData(null, 2131821198, 2131821200, null, 2131231289, 9)};
        }

        return errorData;
    }

    /**
     * Returns the closing page for timeout lists. GL50_EVO gets its own title and text, and every
     * other type gets a shared pair. Both use the same image and mask 3.
     */
    public final ErrorData getDeviceErrorData(DeviceType deviceType) {
        switch (deviceType) {
            case GL50_EVO:
                return new ErrorData(null, null, 2131820882, 2131820881, 2131231283, 3);
            default:
                return new ErrorData(null, null, 2131821051, 2131821050, 2131231283, 3);
        }
    }

    /**
     * Returns the device-specific sync pages added to timeout lists, looked up by ordinal. Many
     * ordinals map to one title-and-text page. Some groups return two or three pages, and one
     * returns none.
     */
    public final ErrorData[] getSyncErrorData(DeviceType deviceType) {
        ErrorData[] errors;
        // Cases are DeviceType ordinals
        switch (deviceType.ordinal()) {
            case 6:
                errors = new ErrorData[]{new ErrorData(null, null, 2131820880, 2131820879, 2131231284, 3), new ErrorData(null, null, 2131820876, 2131820875, 2131231284, 3)};
                break;
            case 7:
                errors = new ErrorData[]{new ErrorData(null, null, 2131820880, 2131821057, 2131231284, 3)};
                break;
            case 27:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821064, 2131821058, 2131231284, 3)};
                break;
            case 28:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821063, 2131821057, 2131231284, 3)};
                break;
            case 30:
            case 31:
            case 39:
            case 37:
            case 29:
            case 32:
            case 35:
            case 42:
            case 36:
            case 38:
            case 40:
            case 34:
            case 33:
                // These thirteen ordinals share the same two pages. Ordinal 41 below differs only
                // in the first page's text.
                errors = new ErrorData[]{new ErrorData(null, null, 2131822377, 2131822376, 2131231284, 3), new ErrorData(null, null, 2131822405, 2131822407, 2131231284, 3)};
                break;
            case 12:
            case 11:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821061, 2131821054, 2131231284, 3)};
                break;
            case 41:
                errors = new ErrorData[]{new ErrorData(null, null, 2131822377, 2131822391, 2131231284, 3), new ErrorData(null, null, 2131822405, 2131822407, 2131231284, 3)};
                break;
            case 0:
            case 1:
            case 2:
            case 5:
                // Three pages with the same error title. The first and third have only a title
                // (mask 9), and the middle one also has text (mask 1).
                errors = new ErrorData[]{new ErrorData(null, 2131820869, 2131820868, null, 2131231284, 9), new ErrorData(null, 2131820869, 2131820866, 2131820865, 2131231284, 1), new ErrorData(null, 2131820869, 2131820867, null, 2131231284, 9)};
                break;
            case 3:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821055, 2131231284, 3)};
                break;
            case 4:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821055, 2131231284, 3)};
                break;
            case 25:
                // Unlike the other single pages here, this one keeps its error title (mask 1).
                errors = new ErrorData[]{new ErrorData(null, 2131820872, 2131820870, 2131820871, 2131231284, 1)};
                break;
            case 8:
            case 9:
            case 10:
            case 13:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821053, 2131231284, 3)};
                break;
            case 23:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821059, 2131821054, 2131231284, 3)};
                break;
            case 14:
            case 15:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821061, 2131821054, 2131231284, 3)};
                break;
            case 16:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821055, 2131231284, 3)};
                break;
            case 17:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821062, 2131821055, 2131231284, 3)};
                break;
            case 18:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821062, 2131821055, 2131231284, 3)};
                break;
            case 19:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821054, 2131231284, 3)};
                break;
            case 22:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821056, 2131231284, 3)};
                break;
            case 24:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821060, 2131821055, 2131231284, 3)};
                break;
            case 20:
                // This ordinal adds no sync pages, so its timeout list holds only the fixed pages
                // around them.
                errors = new ErrorData[0];
                break;
            case 21:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821063, 2131821057, 2131231284, 3)};
                break;
            case 26:
                errors = new ErrorData[]{new ErrorData(null, null, 2131821063, 2131821057, 2131231284, 3)};
                break;
            default:
                // Only ordinals 0 to 42 have cases. A DeviceType with a higher ordinal throws
                // here, and so does any timeout lookup in getErrorData that reaches this method.
                throw new NoWhenBranchMatchedException();
        }

        return errors;
    }
}

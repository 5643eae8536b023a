/*
 * Defines the navigation and dialog events of the scale integration flow as subclasses of one
 * abstract type. Events without data are singletons reached through INSTANCE, and they compare by
 * identity because they inherit Object's equals. Events with data override equals, hashCode and
 * toString, so two instances with the same field value compare equal and hash alike.
 */
package app.scale.integration;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import device.model.ScaleUser;

public abstract class IntegrationNavEvent {

    /**
     * Carries the device type the integration finished for.
     */
    public static final class CloseIntegrationWithSuccessEvent extends IntegrationNavEvent {
        public final DeviceType deviceType;

        public CloseIntegrationWithSuccessEvent(DeviceType deviceType) {
            this.deviceType = deviceType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Device types are compared with ==, so two events are equal only when they hold the
            // same deviceType reference.
            return (obj instanceof CloseIntegrationWithSuccessEvent) && this.deviceType == ((CloseIntegrationWithSuccessEvent) obj).deviceType;
        }

        public int hashCode() {
            // The constructor does not null-check deviceType, so hashCode assumes a non-null value
            // and throws NullPointerException otherwise.
            return this.deviceType.hashCode();
        }

        public String toString() {
            StringBuilder sbB = new StringBuilder("CloseIntegrationWithSuccess(deviceType=");
            sbB.append(this.deviceType);
            sbB.append(')');
            return sbB.toString();
        }
    }

    public static final class ExitIntegrationEvent extends IntegrationNavEvent {
        /**
         * No equals is defined, so an instance compares equal only to itself; any object made with
         * new would not be equal to INSTANCE.
         */
        public static final ExitIntegrationEvent INSTANCE = new ExitIntegrationEvent();
    }

    public static final class GoSameUserScreenEvent extends IntegrationNavEvent {
        public final boolean addUserListToBackStack;

        public GoSameUserScreenEvent(boolean addUserListToBackStack) {
            this.addUserListToBackStack = addUserListToBackStack;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof GoSameUserScreenEvent) && this.addUserListToBackStack == ((GoSameUserScreenEvent) obj).addUserListToBackStack;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0; the early return and the final ternary give the same
            // result for true.
            boolean addUserListToBackStack = this.addUserListToBackStack;
            if (addUserListToBackStack) {
                return 1;
            }
            return addUserListToBackStack ? 1 : 0;
        }

        public String toString() {
            // For example, this yields "GoSameUserScreen(addUserListToBackStack=true)".
            return new StringBuilder("GoSameUserScreen(addUserListToBackStack=").append(this.addUserListToBackStack).append(')').toString();
        }
    }

    public static final class GoUserListScreenEvent extends IntegrationNavEvent {
        /**
         * The list reference is kept as given after a non-null check, and equality and hashCode
         * delegate to the list, so they follow its current contents: changing the list after
         * construction changes the event's hash.
         */
        public final List<ScaleUser> userList;

        public GoUserListScreenEvent(List<ScaleUser> list) {
            Intrinsics.checkNotNullParameter(list, "userList");
            this.userList = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoUserListScreenEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.userList, ((GoUserListScreenEvent) obj).userList);
        }

        public int hashCode() {
            return this.userList.hashCode();
        }

        public String toString() {
            return new StringBuilder("GoUserListScreen(userList=").append(this.userList).append(')').toString();
        }
    }

    public static final class NavigateBackEvent extends IntegrationNavEvent {
        public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
    }

    public static final class ShowBabyTaraModeEvent extends IntegrationNavEvent {
        public static final ShowBabyTaraModeEvent INSTANCE = new ShowBabyTaraModeEvent();
    }

    public static final class ShowDifferentUserEvent extends IntegrationNavEvent {
        public static final ShowDifferentUserEvent INSTANCE = new ShowDifferentUserEvent();
    }

    public static final class ShowExistingUserSyncEvent extends IntegrationNavEvent {
        public static final ShowExistingUserSyncEvent INSTANCE = new ShowExistingUserSyncEvent();
    }

    public static final class ShowNewUserEvent extends IntegrationNavEvent {
        public static final ShowNewUserEvent INSTANCE = new ShowNewUserEvent();
    }

    public static final class ShowPinTutorialEvent extends IntegrationNavEvent {
        public static final ShowPinTutorialEvent INSTANCE = new ShowPinTutorialEvent();
    }

    public static final class ShowPregnancyModeEvent extends IntegrationNavEvent {
        public static final ShowPregnancyModeEvent INSTANCE = new ShowPregnancyModeEvent();
    }

    public static final class ShowTakeMeasurementEvent extends IntegrationNavEvent {
        public static final ShowTakeMeasurementEvent INSTANCE = new ShowTakeMeasurementEvent();
    }

    public static final class UpdateCancelIntegrationDialogEvent extends IntegrationNavEvent {
        public final boolean show;

        /**
         * This no-argument constructor is the only one, so show is always true and every instance
         * of this event equals every other.
         */
        public UpdateCancelIntegrationDialogEvent() {
            this.show = true;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof UpdateCancelIntegrationDialogEvent) && this.show == ((UpdateCancelIntegrationDialogEvent) obj).show;
        }

        public int hashCode() {
            boolean show = this.show;
            if (show) {
                return 1;
            }
            // Always returns 1 here, since show is never false.
            return show ? 1 : 0;
        }

        public String toString() {
            return new StringBuilder("UpdateCancelIntegrationDialog(show=").append(this.show).append(')').toString();
        }
    }

    public static final class ShowPairingEvent extends IntegrationNavEvent {
        public static final ShowPairingEvent INSTANCE = new ShowPairingEvent();
    }

    public static final class GoCreateNewUserScreenEvent extends IntegrationNavEvent {
        public static final GoCreateNewUserScreenEvent INSTANCE = new GoCreateNewUserScreenEvent();
    }

    /**
     * Opens the settings of the given device; compared by value like CloseIntegrationWithSuccessEvent.
     */
    public static final class ShowDeviceSettingsEvent extends IntegrationNavEvent {
        public final DeviceType deviceType;

        public ShowDeviceSettingsEvent(DeviceType deviceType) {
            this.deviceType = deviceType;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof ShowDeviceSettingsEvent) && this.deviceType == ((ShowDeviceSettingsEvent) obj).deviceType);
        }

        public int hashCode() {
            // Makes the same non-null assumption about deviceType as
            // CloseIntegrationWithSuccessEvent.hashCode.
            return this.deviceType.hashCode();
        }

        public String toString() {
            // Gives the same format as the builder-based toString methods above, with the device
            // type's toString between "deviceType=" and the closing parenthesis.
            return "ShowDeviceSettings(deviceType=" + this.deviceType + ')';
        }
    }
}

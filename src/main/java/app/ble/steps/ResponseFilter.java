/*
 * Lets the command held in a shared Ref process each notification packet, then decides whether
 * that command has finished. Kind 0 drives a DeleteUserCommand, kind 1 a SetUnitCommand, and other
 * kinds a GetUserInfoCommand. A null command makes every kind return false.
 */
package app.ble.steps;

import app.device.timeout.ResponseWatchdog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.bf700.DeleteUserCommand;
import app.bf700.SetUnitCommand;
import app.userdata.GetUserInfoCommand;
import io.reactivex.functions.Predicate;

public final class ResponseFilter implements Predicate {

    public final int kind;
    /**
     * Shared with the other steps of the same run. element is read again at each step rather than
     * cached.
     */
    public final Ref.ObjectRef holder;

    public ResponseFilter(Ref.ObjectRef holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean test(Object e) {
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef holder = this.holder;
                byte[] it = (byte[]) e;
                Intrinsics.checkNotNullParameter(holder, "$btbF700DeleteUser");
                Intrinsics.checkNotNullParameter(it, "it");

                DeleteUserCommand cmd = (DeleteUserCommand) holder.element;
                if (cmd != null) {
                    // Only a matching packet is handled as the response, but onResponse sees every
                    // packet.
                    if (cmd.matchesResponse(it)) {
                        cmd.handleResponse(it);
                    }

                    cmd.onResponse(it);
                }

                DeleteUserCommand current = (DeleteUserCommand) holder.element;
                // The command is done once it reports acknowledged, or once this packet is the
                // timeout payload.
                return (current != null && current.acknowledged) || (current != null && current.isTimeoutData(it));
            }
            case 1: {
                Ref.ObjectRef holder = this.holder;
                byte[] it = (byte[]) e;
                Intrinsics.checkNotNullParameter(holder, "$currentStep");
                Intrinsics.checkNotNullParameter(it, "it");

                SetUnitCommand cmd = (SetUnitCommand) holder.element;
                if (cmd != null && cmd.matchesResponse(it)) {
                    SetUnitCommand current = (SetUnitCommand) holder.element;
                    if (current != null) {
                        current.handleResponse(it);
                    }
                }

                // onResponse comes from ResponseWatchdog and runs for every packet, whether it
                // matched or not.
                ResponseWatchdog base = (SetUnitCommand) holder.element;
                if (base != null) {
                    base.onResponse(it);
                }

                SetUnitCommand latest = (SetUnitCommand) holder.element;
                // Finished once the command has responded, or when this packet is the timeout
                // payload.
                return (latest != null && latest.responded) || (latest != null && latest.isTimeoutData(it));
            }
            default: {
                Ref.ObjectRef holder = this.holder;
                byte[] it = (byte[]) e;
                Intrinsics.checkNotNullParameter(holder, "$currentStep");
                Intrinsics.checkNotNullParameter(it, "it");

                GetUserInfoCommand cmd = (GetUserInfoCommand) holder.element;
                // A matching packet is parsed into results before the count check below, so the
                // last reply is counted in this same call.
                if (cmd != null && cmd.matchesResponse(it)) {
                    GetUserInfoCommand current = (GetUserInfoCommand) holder.element;
                    if (current != null) {
                        current.handleResponse(it);
                    }
                }

                // send the next request while responses are still missing
                GetUserInfoCommand pending = (GetUserInfoCommand) holder.element;
                // recordIndex must stay within simpleUserDataList, or get throws IndexOutOfBoundsException.
                if (pending != null && pending.simpleUserDataList.size() != pending.results.size()) {
                    GetUserInfoCommand next = (GetUserInfoCommand) holder.element;
                    if (next != null) {
                        next.sendRequest(next.service, next.connection, next.simpleUserDataList.get(next.recordIndex));
                    }
                }

                GetUserInfoCommand last = (GetUserInfoCommand) holder.element;
                // Example: with three users and one result so far, the request for the entry at
                // recordIndex is sent and false is returned. Once three results exist, no request
                // is sent and the filter returns true.
                return last != null && last.simpleUserDataList.size() == last.results.size();
            }
        }
    }
}

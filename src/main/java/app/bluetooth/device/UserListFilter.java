/*
 * Handles two steps of reading a user list into one shared UserListParser: caseIndex 0 returns the
 * parsed users, and any other value files each incoming frame.
 */
package app.bluetooth.device;

import obbetia.device.Bf600CommandType;
import app.scale.setup.UserListParser;
import bytecodec.ByteArrayHexWriter;
import io.reactivex.functions.Function;

public final class UserListFilter implements Function {
    public final int caseIndex;
    public final UserListParser currentStep;

    @Override
    public final Object apply(Object input) {
        switch (this.caseIndex) {
            case 0:
                UserListParser userListParser = this.currentStep;
                return userListParser.parseUsers();
            default:
                UserListParser userListParser2 = this.currentStep;
                byte[] entry = (byte[]) input;
                timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(entry, new StringBuilder("BF600 data filter user list entry ")));
                // The length-one requirement applies only to the COMPLETE marker; the EMPTY marker
                // is checked on frames of any length. Either one sets isSent without storing the
                // frame.
                if ((entry.length == 1 && Bf600CommandType.BF600_GET_USER_LIST_COMPLETE.isValid(entry)) || Bf600CommandType.BF600_GET_USER_LIST_EMPTY.isValid(entry)) {
                    userListParser2.isSent = true;
                } else {
                    userListParser2.dataParts.add(entry);
                    // Reaching exactly eight stored parts also ends the read; later frames are
                    // still stored, but the count no longer equals eight.
                    if (userListParser2.dataParts.size() == 8) {
                        userListParser2.isSent = true;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public UserListFilter(UserListParser userListParser, int caseIndex) {
        this.caseIndex = caseIndex;
        this.currentStep = userListParser;
    }
}

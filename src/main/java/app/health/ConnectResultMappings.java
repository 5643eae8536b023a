package app.health;

import app.scale.setup.WifiSetConnectStep;

/**
 * The table the compiler made for ConnectResultListener's switch over a Wi-Fi connect result code: the index is
 * the code's ordinal, the value the branch it takes, in the order the codes are declared (1 success, 2 only the
 * access point reached, 3 no connection, 4 and 5 not successful or unknown, which share one branch, 6 encryption).
 * PairingWifiCredentialsFragmentPresenter shows the same hints for the partly connected (2) and the disconnected (3)
 * state.
 */
public final class ConnectResultMappings {
    public static final int[] resultCodeSwitchMap;

    static {
        int[] map = new int[WifiSetConnectStep.WifiConnectResultCode.values().length];
        map[WifiSetConnectStep.WifiConnectResultCode.SUCCESS.ordinal()] = 1;
        map[WifiSetConnectStep.WifiConnectResultCode.ERROR_ONLY_ACCESS_POINT.ordinal()] = 2;
        map[WifiSetConnectStep.WifiConnectResultCode.ERROR_NO_CONNECTION.ordinal()] = 3;
        map[WifiSetConnectStep.WifiConnectResultCode.ERROR_NOT_SUCCESSFUL.ordinal()] = 4;
        map[WifiSetConnectStep.WifiConnectResultCode.ERROR_UNKNOWN.ordinal()] = 5;
        map[WifiSetConnectStep.WifiConnectResultCode.ERROR_ENCRYPTION.ordinal()] = 6;
        resultCodeSwitchMap = map;
    }

    private ConnectResultMappings() {
    }
}

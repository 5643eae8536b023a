/*
 * Holds two payload-free request frames, software version (command 39) and battery (command 19);
 * each is the command byte, fourteen zeros and a matching checksum.
 */
package device.protocol;

/**
 * 软件版本和电池信息相关请求
 * 用于获取设备的软件版本和电池状态信息
 */
public final class SoftwareBatteryRequests {

    private SoftwareBatteryRequests() {
    }

    /**
     * 获取软件版本请求
     * 用于从设备读取软件版本信息
     */
    public static final byte[] GET_SOFTWARE_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.GET_SOFTWARE);

    /**
     * 获取电池信息请求
     * 用于从设备读取电池状态
     */
    public static final byte[] GET_BATTERY_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.GET_BATTERY);



}

/*
 * Holds one 16-byte get-defaults request frame, command 66 with no payload, built once at class
 * load.
 */
package device.protocol;

/**
 * 设备默认设置请求模块
 * 用于获取设备的默认配置信息
 */
public final class DefaultRequests {

    private DefaultRequests() {
    }

    /**
     * 获取默认设置请求
     * 用于从设备读取默认的配置设置
     */
    public static final byte[] GET_DEFAULTS_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.GET_DEFAULTS);



}

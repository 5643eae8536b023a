/*
 * Holds one 16-byte alarm-command frame whose payload is the single byte 2, which gives a checksum
 * of 90.
 */
package device.protocol;

/**
 * 心率报警相关的特定请求
 */
public final class HeartRateAlarmRequests {

    private HeartRateAlarmRequests() {
    }

    /**
     * 设置心率报警请求（负载值0x02）
     */
    public static final byte[] SET_HEART_RATE_ALARM_REQUEST = CommandCodec
        .buildFrameWithByte(CommandCodec.CommandCode.SET_HEART_RATE_ALARM, (byte) 2);


}

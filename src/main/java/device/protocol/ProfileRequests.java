/*
 * Holds prebuilt request frames that carry only a command byte. Each frame is that byte, then
 * fourteen zero bytes, then a checksum equal to the byte, so SET_PROFILE_SETTINGS gives 2, the
 * zeros, then 2. The two resting heart rate constants come from separate builds and have equal
 * contents. This alarm frame has no payload, so its checksum is 88 rather than the 90 of the frame
 * that carries payload 2.
 */
package device.protocol;

/**
 * 用户资料和个人设置相关请求
 * 包括个人资料、活动目标和心率设置
 */
public final class ProfileRequests {

    /**
     * Private, so the class holds only its static frames and cannot be instantiated from outside.
     */
    private ProfileRequests() {
    }

    /**
     * 设置个人资料
     */
    public static final byte[] SET_PROFILE_SETTINGS_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_PROFILE_SETTINGS);

    /**
     * 设置距离单位格式
     */
    public static final byte[] SET_DISTANCE_FORMAT_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_DISTANCE_FORMAT_SETTINGS);

    /**
     * 设置活动目标
     */
    public static final byte[] SET_ACTIVITY_GOAL_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_ACTIVITY_GOAL_SETTINGS);



    /**
     * 设置最大心率
     */
    public static final byte[] SET_MAX_HEART_RATE_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_MAX_HEART_RATE_SETTINGS);

    /**
     * 设置静息心率
     */
    public static final byte[] SET_RESTING_HEART_RATE_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_RESTING_HEART_RATE_SETTINGS);

    /**
     * 设置静息心率（备用标识符）
     */
    public static final byte[] SET_RESTING_HEART_RATE_REQUEST_ALT = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_RESTING_HEART_RATE_SETTINGS);

    /**
     * 设置心率报警（不带负载）
     */
    public static final byte[] SET_HEART_RATE_ALARM_REQUEST = CommandCodec
        .buildEmptyFrame(CommandCodec.CommandCode.SET_HEART_RATE_ALARM);



}

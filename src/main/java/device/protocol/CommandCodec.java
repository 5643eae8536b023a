package device.protocol;



import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/**
 * 命令编码和解码工具对象
 * 处理命令的编码、校验和验证以及数据转换
 */
public final class CommandCodec {

    /**
     * Static helpers; INSTANCE is the only instance.
     */
    private CommandCodec() {
    }

    public static final CommandCodec INSTANCE = new CommandCodec();

    /** 参与校验和计算的字节范围（索引0-14） */
    public static final IntRange RANGE_0_14 = new IntRange(0, 14);

    /**
     * 构建序列化请求，包括命令字节、数据有效载荷和校验和
     *
     * 协议说明：
     * - 请求和应答包长度固定为16字节
     * - 请求长度的数据格式：CMD+Payload数据(最多14字节)+Checksum(总和)
     * - 校验和为前面所有字节之和的低8位
     *
     * @param cmd 命令枚举
     * @param payload 负载数据（0-14字节）
     * @return 编码后的完整帧数据
     */
    public static byte[] buildFrame(CommandCode cmd, byte[] payload) {
        // AS98的请求不应大于14字节
        if (!(payload.length <= 14)) {
            // A frame is always 16 bytes: command, 14 payload bytes, checksum. A longer payload
            // cannot fit, and a null payload fails on .length.
            throw new IllegalArgumentException("The AS98 request should not be greater than 14");
        }

        byte[] withCmd = ArraysKt.plus(new byte[]{cmd.getCommandByte()}, payload);

        // Pad the payload with zeros up to 14 bytes
        byte[] padding = new byte[14 - payload.length];

        for (int i = 0; i < padding.length; i++) {
            padding[i] = 0;
        }

        byte[] newData = ArraysKt.plus(withCmd, padding);

        // Add sum of all bytes as checksum
        int sum = 0;

        // Signed byte sums give the same low 8 bits as unsigned ones. An empty frame's checksum
        // therefore equals its command byte, e.g. 66 for GET_DEFAULTS.
        for (byte b : newData) {
            sum += b;
        }

        // append the checksum
        newData = Arrays.copyOf(newData, newData.length + 1);
        // The cast keeps only the low 8 bits. Example: a sum of 300 is stored as 44.
        newData[newData.length - 1] = (byte) sum;

        return newData;
    }

    /**
     * 构建不带负载的请求帧
     * @param cmd 命令枚举
     * @return 编码后的完整帧数据
     */
    public static byte[] buildEmptyFrame(CommandCode cmd) {
        return buildFrame(cmd, new byte[0]);
    }

    /**
     * 构建带单字节负载的请求帧
     * @param cmd 命令枚举
     * @param value 负载字节
     * @return 编码后的完整帧数据
     */
    public static byte[] buildFrameWithByte(CommandCode cmd, byte value) {
        return buildFrame(cmd, new byte[]{value});
    }

    /**
     * 校验响应是否有效
     *
     * 验证流程：
     * 1. 长度必须为16字节
     * 2. 首字节必须为预期的命令字节
     * 3. 校验和必须等于前15个字节（索引0-14）的累加和
     *
     * @param cmd 期望的命令枚举
     * @param data 接收到的响应数据
     * @return true表示帧有效，false表示无效
     */
    public static boolean isValidFrame(CommandCode cmd, byte[] data) {
        // Any length other than 16 is rejected before any byte is read.
        boolean isRightSize = data.length == CHECKSUM_INDEX + 1; // 功能码+14字节+校验码 = 16字节
        if (!isRightSize) return false;

        // 第一个字节是Command ID
        byte cmdCode = ArraysKt.first(data);
        boolean isCorrectCmdCode = cmdCode == cmd.getCommandByte();
        // 其余字节是数据载荷，如果有填充则为0

        // 校验和固定在帧的最后一个字节，与前15个字节的累加和比较
        byte checksumRead = ArraysKt.last(data);
        byte[] sum = ArraysKt.sliceArray(data, RANGE_0_14);
        int checksum = 0;
        // Summed into an int and cast to a byte, the same arithmetic buildFrame uses for its
        // checksum.
        for (byte b : sum) {
            checksum += b;
        }
        byte checksumCalculated = (byte) checksum;
        boolean isCorrectChecksum = checksumCalculated == checksumRead;

        // Payload contents are not checked, only the command byte and the checksum.
        return isCorrectCmdCode && isCorrectChecksum;
    }

    /**
     * BCD编码转换为十进制数
     * BCD编码：每字节存储两位数字，高4位存十位，低4位存个位
     * @param bcd BCD编码字节
     * @return 十进制数值
     */
    public static int bcdToInt(byte bcd) {
        // Masking with 0xFF stops sign extension for bytes at or above 0x80. Example: 0x59 gives
        // 59. Nibbles above 9 are not rejected, so 0x1A gives 20.
        int unsignedByte = bcd & 0xFF;
        return (unsignedByte >> 4 & 0x0F) * 10 + (unsignedByte & 0x0F);
    }

    /**
     * 十进制数转换为BCD编码
     * @param value 十进制数值（仅支持2位数字）
     * @return BCD编码字节
     */
    public static byte intToBcd(int value) {
        // Accepts values whose magnitude is below 100. Example: 47 encodes as 0x47.
        if (!(value / 100 == 0)) {
            throw new IllegalArgumentException("We can only represent 2-digit numbers as Byte");
        }
        return (byte) (value % 10 + ((value / 10 % 10) << 4));
    }

    /** 校验和在数据帧中固定的位置索引 */
    private static final int CHECKSUM_INDEX = 15;

    /**
     * 设备命令及其命令字节
     */
    public enum CommandCode {
        /**
         * The command byte is sent first in every request and must come back first in the response
         * for isValidFrame to accept it.
         */
        SET_TIME((byte) 1),
        SET_TIME_FORMAT((byte) 55),
        SET_PROFILE_SETTINGS((byte) 2),
        SET_DISTANCE_FORMAT_SETTINGS((byte) 15),
        SET_ACTIVITY_GOAL_SETTINGS((byte) 11),
        SET_HEART_RATE_ALARM((byte) 88),
        GET_DEFAULTS((byte) 66),
        GET_DATA((byte) 67),
        DELETE_DATA((byte) 4),
        GET_BATTERY((byte) 19),
        GET_SOFTWARE((byte) 39),
        SET_MOVEMENT_REMINDER((byte) 37),
        SET_ALARM((byte) 35),
        GET_ALARM((byte) 36),
        SET_MAX_HEART_RATE_SETTINGS((byte) 104),
        SET_RESTING_HEART_RATE_SETTINGS((byte) 108),
        SET_HEART_RATE_ZONES_SETTINGS((byte) 100),
        GET_HEART_RATES((byte) 107),
        NOTIFICATION((byte) 77);

        private final byte commandByte;

        CommandCode(byte commandByte) {
            this.commandByte = commandByte;
        }

        public final byte getCommandByte() {
            return commandByte;
        }
    }
}
